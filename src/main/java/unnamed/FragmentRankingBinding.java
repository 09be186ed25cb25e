/*
 * Gives typed access to a search bar, a Banner, a frame named adFl and a RecyclerView from one
 * inflated layout. mapBindings fills a five-slot array using the static id table. The superclass
 * takes the array, and the private constructor casts slots 1 to 4 into the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxm.happinessrings.R;
import com.youth.banner.Banner;

/** Binding for layout/fragment_ranking (the data binding compiler's form, written by hand). */
public class FragmentRankingBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchBar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.adFl, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull public final LinearLayout searchBar;
    /**
     * Banner is an outside library widget; the layout must declare that class or a subclass under
     * the banner id, or construction fails with ClassCastException.
     */
    @NonNull public final Banner banner;
    @NonNull public final FrameLayout adFl;
    @NonNull public final RecyclerView recyclerView;

    public FragmentRankingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentRankingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        searchBar = (LinearLayout) bindings[1];
        banner = (Banner) bindings[2];
        adFl = (FrameLayout) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
    }
}
