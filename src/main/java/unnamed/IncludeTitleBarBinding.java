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
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_empty, 3);
    }

    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvTitle;
    @NonNull public final View vEmpty;

    public IncludeTitleBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private IncludeTitleBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        ivBack = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        vEmpty = (View) bindings[3];
    }
}
