/*
 * Exposes an ImageView and two TextViews of its layout as final fields, found once under the root
 * view.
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

/** Binding for layout/item_call_video (the data binding compiler's form, written by hand). */
public class ItemCallVideoBinding extends NoVariablesBinding {
    /**
     * Keys are the snake_case ids while the fields use camelCase, so tv_title fills tvTitle via
     * slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_like, 3);
    }

    @NonNull public final ImageView iv;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvLike;

    public ItemCallVideoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 4 gives slots 0 to 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemCallVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Slot order here must match the map; the casts fix each field's type.
        iv = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvLike = (TextView) bindings[3];
    }
}
