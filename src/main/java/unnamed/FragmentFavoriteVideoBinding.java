/*
 * Wraps an inflated layout root so its SmartRefreshLayout and RecyclerView can be reached as typed
 * fields. The public constructor asks mapBindings to walk the view tree and place each view whose
 * id is in sViewsWithIds at that id's index. The private constructor then hands the array to the
 * superclass and casts slots 1 and 2 into the fields.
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

/** Binding for layout/fragment_favorite_video (the data binding compiler's form, written by hand). */
public class FragmentFavoriteVideoBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull public final SmartRefreshLayout smartRefreshLayout;
    @NonNull public final RecyclerView recyclerView;

    public FragmentFavoriteVideoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentFavoriteVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
    }
}
