/*
 * Binds a layout's SmartRefreshLayout and RecyclerView to final fields, each resolved once from
 * the root view at construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxm.happinessrings.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding for layout/fragment_search_video (the data binding compiler's form, written by hand). */
public class FragmentSearchVideoBinding extends NoVariablesBinding {
    /**
     * Keys match FragmentSearchRingBinding's, but each class keeps its own map, filled once when
     * the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;

    public FragmentSearchVideoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Array length 3 equals the highest slot, 2, plus one.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentSearchVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Indexes 1 and 2 come from the map above; swapping them would cast the wrong view and
        // throw.
        refreshLayout = (SmartRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
    }
}
