/*
 * Binds a layout's cover image and three TextViews to final fields, each resolved once from its
 * root view.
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

/** Binding for layout/item_local_ring (the data binding compiler's form, written by hand). */
public class ItemLocalRingBinding extends NoVariablesBinding {
    /**
     * Four id keys fill slots 1 to 4; tv_local_number is the only snake_case key and lands in
     * tvLocalNumber.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.songText, 2);
        sViewsWithIds.put(R.id.singerText, 3);
        sViewsWithIds.put(R.id.tv_local_number, 4);
    }

    @NonNull public final ImageView ivCover;
    @NonNull public final TextView songText;
    @NonNull public final TextView singerText;
    @NonNull public final TextView tvLocalNumber;

    public ItemLocalRingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 5 is the top slot, 4, plus one; adding a view means raising it.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ItemLocalRingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Casts follow slot order; computing the array once in the public constructor lets super
        // and these casts share it.
        ivCover = (ImageView) bindings[1];
        songText = (TextView) bindings[2];
        singerText = (TextView) bindings[3];
        tvLocalNumber = (TextView) bindings[4];
    }
}
