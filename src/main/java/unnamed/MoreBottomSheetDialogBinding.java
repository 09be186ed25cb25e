/*
 * Binds a bottom sheet made of a close button and a list. Besides the usual map-then-cast
 * constructors, it adds inflate(), which creates the view and its binding in one step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.csxm.happinessrings.R;

/** Binding for layout/more_bottom_sheet_dialog (the data binding compiler's form, written by hand). */
public class MoreBottomSheetDialogBinding extends NoVariablesBinding {
    /**
     * Slot 0 is the root; the two ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull public final TextView closeButton;
    @NonNull public final RecyclerView recyclerView;

    public MoreBottomSheetDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 3 slots: the root, the close button and the list.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MoreBottomSheetDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        closeButton = (TextView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
    }

    @NonNull public static MoreBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the root is not attached and gets no parent layout params, so
        // the caller must add it to its container.
        return DataBindingUtil.inflate(inflater, R.layout.more_bottom_sheet_dialog, null, false);
    }
}
