/*
 * Hand-built view binding that exposes the layout's ViewPager2 as a field. mapBindings fills a
 * two-slot array, and sViewsWithIds puts the view with id viewPager in slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;

/** Binding for layout/fragment_tiktok (the data binding compiler's form, written by hand). */
public class ViewPagerBindingImpl extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    @NonNull public final ViewPager2 viewPager;

    public ViewPagerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewPagerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // The cast fails with ClassCastException if the view under that id is not a ViewPager2.
        viewPager = (ViewPager2) bindings[1];
    }
}
