/*
 * Gives typed access to a title, three tab TextViews with matching indicator views, and a
 * ViewPager2 from one inflated layout. Tabs take slots 2 to 4 and their indicators 5 to 7, so each
 * tab's indicator is three slots after it, for example tabSecond at 3 and indicatorSecond at 6.
 * mapBindings fills a 9-slot array from the static table, and the private constructor casts each
 * slot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;

/** Binding for layout/fragment_rank (the data binding compiler's form, written by hand). */
public class FragmentRankBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tabFirst, 2);
        sViewsWithIds.put(R.id.tabSecond, 3);
        sViewsWithIds.put(R.id.tabThird, 4);
        sViewsWithIds.put(R.id.indicatorFirst, 5);
        sViewsWithIds.put(R.id.indicatorSecond, 6);
        sViewsWithIds.put(R.id.indicatorThird, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    /**
     * tv_title is a snake_case id but the field is tvTitle; the link is slot 1, not the name.
     */
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tabFirst;
    @NonNull public final TextView tabSecond;
    @NonNull public final TextView tabThird;
    @NonNull public final View indicatorFirst;
    @NonNull public final View indicatorSecond;
    @NonNull public final View indicatorThird;
    @NonNull public final ViewPager2 viewPager;

    public FragmentRankBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FragmentRankBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tvTitle = (TextView) bindings[1];
        tabFirst = (TextView) bindings[2];
        tabSecond = (TextView) bindings[3];
        tabThird = (TextView) bindings[4];
        indicatorFirst = (View) bindings[5];
        indicatorSecond = (View) bindings[6];
        indicatorThird = (View) bindings[7];
        viewPager = (ViewPager2) bindings[8];
    }
}
