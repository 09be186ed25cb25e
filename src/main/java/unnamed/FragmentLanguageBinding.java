/*
 * Exposes a SmartRefreshLayout named refresh and a RecyclerView named rv from one inflated layout.
 * The ids refresh and rv map to slots 1 and 2, and mapBindings fills a three-slot array. The
 * private constructor hands the array to the superclass before casting those slots, so a view of
 * another type under either id throws ClassCastException.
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

/** Binding for layout/fragment_language (the data binding compiler's form, written by hand). */
public class FragmentLanguageBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    @NonNull public final SmartRefreshLayout refresh;
    @NonNull public final RecyclerView rv;

    public FragmentLanguageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentLanguageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        refresh = (SmartRefreshLayout) bindings[1];
        rv = (RecyclerView) bindings[2];
    }
}
