/*
 * Binds a layout's disc image, title and bottom text to final fields, resolved once from the root.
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

/** Binding for layout/item_bell_list (the data binding compiler's form, written by hand). */
public class ItemBellListBinding extends NoVariablesBinding {
    /**
     * Three id keys fill slots 1 to 3 in the order the fields are assigned below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDisc, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBottomText, 3);
    }

    @NonNull public final ImageView ivDisc;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvBottomText;

    public ItemBellListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is one more than the highest slot.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemBellListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Each cast trusts the slot map; a different view type there throws ClassCastException
        // while constructing.
        ivDisc = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvBottomText = (TextView) bindings[3];
    }
}
