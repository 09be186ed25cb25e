/*
 * Exposes the favourite-ring fragment's play button text, refresh layout and list as typed fields.
 * The static table numbers the three ids 1 to 3, mapBindings fills them into an array with the
 * root at 0, and the constructor passes the array to NoVariablesBinding and then casts each slot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxm.happinessrings.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding for layout/fragment_favorite_ring (the data binding compiler's form, written by hand). */
public class FragmentFavoriteRingBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playFirst, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull public final TextView playFirst;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;

    public FragmentFavoriteRingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots: the root at index 0 and the three table ids at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentFavoriteRingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // The view with id playFirst must be a TextView, or this cast throws. If that id is
        // missing from the layout, the field stays null.
        playFirst = (TextView) bindings[1];
        refreshLayout = (SmartRefreshLayout) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
    }
}
