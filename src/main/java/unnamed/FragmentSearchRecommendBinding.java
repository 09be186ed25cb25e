/*
 * Exposes three RecyclerViews, rvHistory, rvTags and rvDiscovered, from one inflated layout. The
 * public constructor has mapBindings fill a four-slot array using the static table and passes it
 * through this(...), so it is built once. The private constructor hands it to the superclass
 * before casting slots 1 to 3, and an id missing from the layout leaves its field null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxm.happinessrings.R;

/** Binding for layout/fragment_search_recommend (the data binding compiler's form, written by hand). */
public class FragmentSearchRecommendBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvHistory, 1);
        sViewsWithIds.put(R.id.rvTags, 2);
        sViewsWithIds.put(R.id.rvDiscovered, 3);
    }

    @NonNull public final RecyclerView rvHistory;
    @NonNull public final RecyclerView rvTags;
    @NonNull public final RecyclerView rvDiscovered;

    public FragmentSearchRecommendBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentSearchRecommendBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        rvHistory = (RecyclerView) bindings[1];
        rvTags = (RecyclerView) bindings[2];
        rvDiscovered = (RecyclerView) bindings[3];
    }
}
