/*
 * Holds typed references to the timer dialog's cancel and confirm buttons, its list and its timer
 * text, so code using the dialog reaches them without lookups by id. Each field is final and
 * assigned once in the constructor, so the references never change for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;

/**
 * The abstract half of the binding for layout/fragment_dialog_set_timer (the data binding compiler generates it next
 * to TimerDialogBinding): one public final field per view with an id, set once by TimerDialogBinding.
 */
public abstract class BaseTimerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btCancel;

    @NonNull
    public final ShapeButton btConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTimer;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass decides how many observable
     * fields it watches.
     */
    protected BaseTimerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton btCancel,
            ShapeButton btConfirm,
            RecyclerView recyclerView,
            AppCompatTextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.recyclerView = recyclerView;
        this.tvTimer = tvTimer;
    }
}
