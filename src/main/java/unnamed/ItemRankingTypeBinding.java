/*
 * Binds a layout's title and more texts, a nested RecyclerView and two FrameLayouts to final
 * fields, found once from the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxm.happinessrings.R;

/** Binding for layout/item_ranking_type (the data binding compiler's form, written by hand). */
public class ItemRankingTypeBinding extends NoVariablesBinding {
    /**
     * Keys fill slots 1 to 5; cvFd and adContainer are both FrameLayouts, so a swapped slot there
     * would cast without error.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.moreView, 2);
        sViewsWithIds.put(R.id.rvMusic, 3);
        sViewsWithIds.put(R.id.cvFd, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
    }

    @NonNull public final TextView tvTitle;
    @NonNull public final TextView moreView;
    @NonNull public final RecyclerView rvMusic;
    @NonNull public final FrameLayout cvFd;
    @NonNull public final FrameLayout adContainer;

    public ItemRankingTypeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: 0 plus five mapped views.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ItemRankingTypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Each cast throws ClassCastException if the view under its id has another type.
        tvTitle = (TextView) bindings[1];
        moreView = (TextView) bindings[2];
        // rvMusic is the only nested list; its adapter and layout manager are not set by this
        // binding.
        rvMusic = (RecyclerView) bindings[3];
        cvFd = (FrameLayout) bindings[4];
        adContainer = (FrameLayout) bindings[5];
    }
}
