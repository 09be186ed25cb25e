/*
 * Gives a layout's icon, name text and a second image as final fields, resolved once from the
 * root.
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

/** Binding for layout/item_more_sheet (the data binding compiler's form, written by hand). */
public class ItemMoreSheetBinding extends NoVariablesBinding {
    /**
     * Static, filled on class load and shared by all instances; keys map to slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivAd, 3);
    }

    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvName;
    @NonNull public final ImageView ivAd;

    public ItemMoreSheetBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots: 0 plus three mapped views.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemMoreSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // ivIcon and ivAd are both ImageViews, so swapping their slots would not fail a cast but
        // would mix the views up.
        ivIcon = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        ivAd = (ImageView) bindings[3];
    }
}
