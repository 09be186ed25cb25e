/*
 * Gives typed access to thirty views of one inflated layout, most of them six repeated tab groups
 * labelled A to F. Each group is a RelativeLayout, an ImageView and a TextView in consecutive
 * slots, and each has a matching inner FrameLayout further on. The public constructor fills a
 * 31-slot array through mapBindings and the static id table. The private constructor passes it to
 * the superclass and casts every slot into its final field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;

/** Binding for layout/fragment_home_diff (the data binding compiler's form, written by hand). */
public class FragmentHomeDiffBinding extends NoVariablesBinding {
    /**
     * Slots follow a fixed pattern: group A uses 5, 6 and 7, and each later group adds 3, so group
     * F starts at 5 + 5 * 3 = 20 and ends at 22; the inner frames then take 23 to 28 in the same A
     * to F order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.ivRed, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rlA, 5);
        sViewsWithIds.put(R.id.tabA, 6);
        sViewsWithIds.put(R.id.tabTvA, 7);
        sViewsWithIds.put(R.id.rlB, 8);
        sViewsWithIds.put(R.id.tabB, 9);
        sViewsWithIds.put(R.id.tabTvB, 10);
        sViewsWithIds.put(R.id.rlC, 11);
        sViewsWithIds.put(R.id.tabC, 12);
        sViewsWithIds.put(R.id.tabTvC, 13);
        sViewsWithIds.put(R.id.rlD, 14);
        sViewsWithIds.put(R.id.tabD, 15);
        sViewsWithIds.put(R.id.tabTvD, 16);
        sViewsWithIds.put(R.id.rlE, 17);
        sViewsWithIds.put(R.id.tabE, 18);
        sViewsWithIds.put(R.id.tabTvE, 19);
        sViewsWithIds.put(R.id.rlF, 20);
        sViewsWithIds.put(R.id.tabF, 21);
        sViewsWithIds.put(R.id.tabTvF, 22);
        // The inner frame of a group sits at 23 plus the group's position counted from zero, so
        // flInnerC, the third group, is at 23 + 2 = 25.
        sViewsWithIds.put(R.id.flInnerA, 23);
        sViewsWithIds.put(R.id.flInnerB, 24);
        sViewsWithIds.put(R.id.flInnerC, 25);
        sViewsWithIds.put(R.id.flInnerD, 26);
        sViewsWithIds.put(R.id.flInnerE, 27);
        sViewsWithIds.put(R.id.flInnerF, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.fragmentContainer, 30);
    }

    /**
     * top is typed as plain View, so the cast of slot 1 accepts any view the layout places under
     * that id.
     */
    @NonNull public final View top;
    @NonNull public final LinearLayout searchBar;
    @NonNull public final ImageView ivRed;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RelativeLayout rlA;
    @NonNull public final ImageView tabA;
    @NonNull public final TextView tabTvA;
    @NonNull public final RelativeLayout rlB;
    @NonNull public final ImageView tabB;
    @NonNull public final TextView tabTvB;
    @NonNull public final RelativeLayout rlC;
    @NonNull public final ImageView tabC;
    @NonNull public final TextView tabTvC;
    @NonNull public final RelativeLayout rlD;
    @NonNull public final ImageView tabD;
    @NonNull public final TextView tabTvD;
    @NonNull public final RelativeLayout rlE;
    @NonNull public final ImageView tabE;
    @NonNull public final TextView tabTvE;
    @NonNull public final RelativeLayout rlF;
    @NonNull public final ImageView tabF;
    @NonNull public final TextView tabTvF;
    @NonNull public final FrameLayout flInnerA;
    @NonNull public final FrameLayout flInnerB;
    @NonNull public final FrameLayout flInnerC;
    @NonNull public final FrameLayout flInnerD;
    @NonNull public final FrameLayout flInnerE;
    @NonNull public final FrameLayout flInnerF;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final FrameLayout fragmentContainer;

    public FragmentHomeDiffBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 31 is one more than fragmentContainer's slot 30; a new view would take slot 31 and raise
        // this count to 32, unless the literal slots in both the table and the casts are
        // renumbered together.
        this(component, root, mapBindings(component, root, 31, null, sViewsWithIds));
    }

    /**
     * Assignments read slots by literal index, so this body and the table must agree; swapping two
     * RelativeLayout slots would compile and run while pointing the fields at the wrong groups.
     */
    private FragmentHomeDiffBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        top = (View) bindings[1];
        searchBar = (LinearLayout) bindings[2];
        ivRed = (ImageView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        rlA = (RelativeLayout) bindings[5];
        tabA = (ImageView) bindings[6];
        tabTvA = (TextView) bindings[7];
        rlB = (RelativeLayout) bindings[8];
        tabB = (ImageView) bindings[9];
        tabTvB = (TextView) bindings[10];
        rlC = (RelativeLayout) bindings[11];
        tabC = (ImageView) bindings[12];
        tabTvC = (TextView) bindings[13];
        rlD = (RelativeLayout) bindings[14];
        tabD = (ImageView) bindings[15];
        tabTvD = (TextView) bindings[16];
        rlE = (RelativeLayout) bindings[17];
        tabE = (ImageView) bindings[18];
        tabTvE = (TextView) bindings[19];
        rlF = (RelativeLayout) bindings[20];
        tabF = (ImageView) bindings[21];
        tabTvF = (TextView) bindings[22];
        flInnerA = (FrameLayout) bindings[23];
        flInnerB = (FrameLayout) bindings[24];
        flInnerC = (FrameLayout) bindings[25];
        flInnerD = (FrameLayout) bindings[26];
        flInnerE = (FrameLayout) bindings[27];
        flInnerF = (FrameLayout) bindings[28];
        viewPager = (ViewPager2) bindings[29];
        fragmentContainer = (FrameLayout) bindings[30];
    }
}
