/*
 * Gives a layout's cover image, title and count text as final fields, looked up once from the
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

/** Binding for layout/item_ring_bell (the data binding compiler's form, written by hand). */
public class ItemRingBellBinding extends NoVariablesBinding {
    /**
     * Built once on class load; ivCover, tvTitle and tvCount take slots 1, 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
    }

    @NonNull public final ImageView ivCover;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvCount;

    public ItemRingBellBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 4, one past slot 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemRingBellBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // ivCover is the only ImageView; the other two must be TextViews or the casts throw.
        ivCover = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvCount = (TextView) bindings[3];
    }
}
