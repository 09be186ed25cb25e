/*
 * Wraps an inflated layout so its SmartRefreshLayout and RecyclerView are typed fields.
 * mapBindings walks the root with a two-entry id table into a three-slot array. The private
 * constructor then passes the array to the superclass and casts slots 1 and 2, so the array is
 * built only once.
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

/** Binding for layout/fragment_home_vp (the data binding compiler's form, written by hand). */
public class FragmentHomeVpBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull public final SmartRefreshLayout smartRefresh;
    @NonNull public final RecyclerView recyclerView;

    public FragmentHomeVpBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeVpBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        smartRefresh = (SmartRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
    }
}
