/*
 * Finds the six id'd views of a search row once, when the binding is built, and keeps them as
 * final fields. The public constructor runs mapBindings over the root with the static id table.
 * The private constructor then casts each slot to its field type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.csxm.happinessrings.R;

/** Binding for layout/item_search_discovered (the data binding compiler's form, written by hand). */
public class ItemSearchDiscoveredBinding extends NoVariablesBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_rank, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tvNo, 3);
        sViewsWithIds.put(R.id.tvMusicName, 4);
        sViewsWithIds.put(R.id.iv_music_hot, 5);
        sViewsWithIds.put(R.id.cl_search_bg, 6);
    }

    @NonNull public final ConstraintLayout clRank;
    @NonNull public final ImageView iv;
    @NonNull public final TextView tvNo;
    @NonNull public final TextView tvMusicName;
    @NonNull public final ImageView ivMusicHot;
    @NonNull public final ShapeConstraintLayout clSearchBg;

    public ItemSearchDiscoveredBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 slots: the root plus the six ids, the highest index being 6.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ItemSearchDiscoveredBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Each cast reads the slot the table gave that id; a layout view of another class makes
        // the constructor throw ClassCastException.
        clRank = (ConstraintLayout) bindings[1];
        iv = (ImageView) bindings[2];
        tvNo = (TextView) bindings[3];
        tvMusicName = (TextView) bindings[4];
        ivMusicHot = (ImageView) bindings[5];
        clSearchBg = (ShapeConstraintLayout) bindings[6];
    }
}
