/*
 * Gives typed access to a layout's TabLayout and ViewPager2, looked up once from the root view
 * when the binding is made.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout/fragment_search_result (the data binding compiler's form, written by hand). */
public class FragmentSearchResultBinding extends NoVariablesBinding {
    /**
     * Built once per class and shared by all instances; each id key gives the slot mapBindings
     * fills, here 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    public FragmentSearchResultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // A size of 3 spans slots 0 to 2, one past the highest mapped slot.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentSearchResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tabLayout = (TabLayout) bindings[1];
        viewPager = (ViewPager2) bindings[2];
    }
}
