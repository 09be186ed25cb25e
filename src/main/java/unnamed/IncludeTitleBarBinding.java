package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxm.happinessrings.R;

/** Binding for layout/include_title_bar (the data binding compiler's form, written by hand). */
public class IncludeTitleBarBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvRight, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
    }

    @NonNull public final View vStatusBar;
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvRight;
    @NonNull public final ImageView ivRight;

    public IncludeTitleBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private IncludeTitleBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        this.vStatusBar = (View) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tvRight = (TextView) bindings[4];
        this.ivRight = (ImageView) bindings[5];
    }
}
