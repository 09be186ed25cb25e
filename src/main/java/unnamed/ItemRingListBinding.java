/*
 * Binds a layout's number, MusicVisualizer, cover, title, artist, duration and listener texts to
 * final fields, each found once from the root.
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
import com.obsadex.ringelves.view.MusicVisualizer;

/** Binding for layout/item_ring_list (the data binding compiler's form, written by hand). */
public class ItemRingListBinding extends NoVariablesBinding {
    /**
     * Seven keys give slots 1 to 7; the ids already use camelCase, so each field shares its id's
     * name.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvNum, 1);
        sViewsWithIds.put(R.id.musicVisualizer, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvArtist, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.tvListener, 7);
    }

    @NonNull public final TextView tvNum;
    @NonNull public final MusicVisualizer musicVisualizer;
    @NonNull public final ImageView ivCover;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvArtist;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvListener;

    public ItemRingListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 8 is the top slot, 7, plus one; the array also holds slot 0.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    /**
     * Casts run in slot order; computing the array in the public constructor lets super and these
     * casts share it.
     */
    private ItemRingListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tvNum = (TextView) bindings[1];
        // The visualizer is cast to MusicVisualizer, so the layout must declare that view class
        // under musicVisualizer, else ClassCastException.
        musicVisualizer = (MusicVisualizer) bindings[2];
        ivCover = (ImageView) bindings[3];
        tvTitle = (TextView) bindings[4];
        tvArtist = (TextView) bindings[5];
        tvDuration = (TextView) bindings[6];
        tvListener = (TextView) bindings[7];
    }
}
