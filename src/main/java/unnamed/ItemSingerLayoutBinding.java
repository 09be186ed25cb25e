/*
 * Binds a singer header. Six id'd views are found once from the root and kept as final fields: the
 * cover, the name, three count texts and an ad container. The public constructor maps them and the
 * private one casts them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxm.happinessrings.R;

/** Binding for layout/item_singer_layout (the data binding compiler's form, written by hand). */
public class ItemSingerLayoutBinding extends NoVariablesBinding {
    /**
     * Slot numbers must match the indexes read in the private constructor; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvAllCount, 3);
        sViewsWithIds.put(R.id.tvListenCount, 4);
        sViewsWithIds.put(R.id.tvCollectCount, 5);
        sViewsWithIds.put(R.id.flAd, 6);
    }

    @NonNull public final ImageView ivCover;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvAllCount;
    @NonNull public final TextView tvListenCount;
    @NonNull public final TextView tvCollectCount;
    @NonNull public final FrameLayout flAd;

    public ItemSingerLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 = the root plus six ids, so the array reaches index 6.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ItemSingerLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        ivCover = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        tvAllCount = (TextView) bindings[3];
        tvListenCount = (TextView) bindings[4];
        tvCollectCount = (TextView) bindings[5];
        // Each field is assigned once here and never changes for the life of the binding.
        flAd = (FrameLayout) bindings[6];
    }
}
