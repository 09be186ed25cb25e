/*
 * Binds a theme row by mapping its background image and name text into slots 1 and 2, then casting
 * them into final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxm.happinessrings.R;

/** Binding for layout/item_theme (the data binding compiler's form, written by hand). */
public class ItemThemeBinding extends NoVariablesBinding {
    /**
     * Built once per class; slot 0 stays the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @NonNull public final ImageView ivBg;
    @NonNull public final TextView tvName;

    public ItemThemeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 3 slots hold the root and the two ids; fewer would leave no room for the name view.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemThemeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        ivBg = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
    }
}
