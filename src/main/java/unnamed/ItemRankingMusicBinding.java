/*
 * Binds a layout's rank text, cover, name, description, more button and FrameLayout to final
 * fields, each found once from the root view.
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

/** Binding for layout/item_ranking_music (the data binding compiler's form, written by hand). */
public class ItemRankingMusicBinding extends NoVariablesBinding {
    /**
     * Six id keys give slots 1 to 6 in the same order as the casts below; the two lists must stay
     * aligned.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvMusicName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.btnMore, 5);
        sViewsWithIds.put(R.id.flAd, 6);
    }

    @NonNull public final TextView tvRank;
    @NonNull public final ImageView ivCover;
    @NonNull public final TextView tvMusicName;
    @NonNull public final TextView tvDesc;
    @NonNull public final ImageView btnMore;
    @NonNull public final FrameLayout flAd;

    public ItemRankingMusicBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 is slot 6 plus one; a seventh view would need 8.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ItemRankingMusicBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tvRank = (TextView) bindings[1];
        ivCover = (ImageView) bindings[2];
        tvMusicName = (TextView) bindings[3];
        tvDesc = (TextView) bindings[4];
        // btnMore is cast to ImageView, so the view under that id must be an ImageView or a
        // subclass, not a Button, or construction throws ClassCastException.
        btnMore = (ImageView) bindings[5];
        flAd = (FrameLayout) bindings[6];
    }
}
