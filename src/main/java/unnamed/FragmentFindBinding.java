/*
 * Gives typed access to twelve views of one inflated layout: a title bar, a search bar, two frame
 * layouts, four image entries and four recycler views. Construction runs in one pass. mapBindings
 * fills a 13-slot array from the view tree using the id-to-index table, the superclass receives
 * that array, and each field is cast from its fixed slot. The table is static and built once when
 * the class loads, so every instance reads the same mapping.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxm.happinessrings.R;

/** Binding for layout/fragment_find (the data binding compiler's form, written by hand). */
public class FragmentFindBinding extends NoVariablesBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slots run 1 to 12 with none reused,
     * and a repeated id key would replace its earlier slot and leave one field null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.flAdTop, 3);
        sViewsWithIds.put(R.id.listDetailsEntry1, 4);
        sViewsWithIds.put(R.id.listDetailsEntry2, 5);
        sViewsWithIds.put(R.id.listDetailsEntry3, 6);
        sViewsWithIds.put(R.id.listDetailsEntry4, 7);
        sViewsWithIds.put(R.id.rvHot, 8);
        sViewsWithIds.put(R.id.rvInterest, 9);
        sViewsWithIds.put(R.id.rvRanking, 10);
        sViewsWithIds.put(R.id.rvFootprint, 11);
        sViewsWithIds.put(R.id.flAd, 12);
    }

    @NonNull public final View titleBar;
    @NonNull public final LinearLayout searchBar;
    @NonNull public final FrameLayout flAdTop;
    @NonNull public final ImageView listDetailsEntry1;
    @NonNull public final ImageView listDetailsEntry2;
    @NonNull public final ImageView listDetailsEntry3;
    @NonNull public final ImageView listDetailsEntry4;
    @NonNull public final RecyclerView rvHot;
    @NonNull public final RecyclerView rvInterest;
    @NonNull public final RecyclerView rvRanking;
    @NonNull public final RecyclerView rvFootprint;
    @NonNull public final FrameLayout flAd;

    public FragmentFindBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 13 is one more than the highest slot, 12; a smaller count would not hold flAd's slot.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private FragmentFindBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        titleBar = (View) bindings[1];
        searchBar = (LinearLayout) bindings[2];
        flAdTop = (FrameLayout) bindings[3];
        listDetailsEntry1 = (ImageView) bindings[4];
        listDetailsEntry2 = (ImageView) bindings[5];
        listDetailsEntry3 = (ImageView) bindings[6];
        listDetailsEntry4 = (ImageView) bindings[7];
        rvHot = (RecyclerView) bindings[8];
        rvInterest = (RecyclerView) bindings[9];
        rvRanking = (RecyclerView) bindings[10];
        rvFootprint = (RecyclerView) bindings[11];
        flAd = (FrameLayout) bindings[12];
    }
}
