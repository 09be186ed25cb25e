/*
 * Gives typed access to thirty-one views of one large inflated layout, including a tab layout with
 * a ViewPager2, several recycler views, frame containers, text buttons and two plain divider
 * views. Construction happens in a single chain. The public constructor asks mapBindings to walk
 * the root's view tree with the static id table and fill a 32-slot array, then the private
 * constructor hands that array to the superclass and copies each slot into its final field. All
 * fields are final, so nothing here changes after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout/fragment_home (the data binding compiler's form, written by hand). */
public class FragmentHomeBinding extends NoVariablesBinding {
    /**
     * Fixes the slot for every id, and the table must stay in step with the casts in the private
     * constructor: slot 14 is read as a TextView for but_festivals, and any other view type placed
     * there would throw ClassCastException at construction.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.ll_shape, 3);
        sViewsWithIds.put(R.id.rvRecommend, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
        sViewsWithIds.put(R.id.ivRed, 8);
        sViewsWithIds.put(R.id.flMain, 9);
        sViewsWithIds.put(R.id.ivMainYbcx, 10);
        sViewsWithIds.put(R.id.ivMainSrmmjd, 11);
        sViewsWithIds.put(R.id.llBmi, 12);
        sViewsWithIds.put(R.id.llJtcs, 13);
        sViewsWithIds.put(R.id.but_festivals, 14);
        sViewsWithIds.put(R.id.but_duration, 15);
        sViewsWithIds.put(R.id.but_rate, 16);
        sViewsWithIds.put(R.id.fl_home_sxcx, 17);
        sViewsWithIds.put(R.id.fl_home_dxxzh, 18);
        sViewsWithIds.put(R.id.ll_birth_book, 19);
        sViewsWithIds.put(R.id.tv_time_change, 20);
        sViewsWithIds.put(R.id.tv_length_change, 21);
        sViewsWithIds.put(R.id.iv_searsh, 22);
        sViewsWithIds.put(R.id.tv_tradition_color, 23);
        sViewsWithIds.put(R.id.tv_air_rank, 24);
        sViewsWithIds.put(R.id.tv_ring, 25);
        sViewsWithIds.put(R.id.tv_crbt, 26);
        sViewsWithIds.put(R.id.divider_ring, 27);
        sViewsWithIds.put(R.id.divider_crbt, 28);
        sViewsWithIds.put(R.id.cl_ring, 29);
        sViewsWithIds.put(R.id.fl_crbt, 30);
        // recyclerView_tab takes slot 31, the highest, which sets the array size passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.recyclerView_tab, 31);
    }

    @NonNull public final View titleBar;
    @NonNull public final LinearLayout searchBar;
    @NonNull public final LinearLayout llShape;
    @NonNull public final RecyclerView rvRecommend;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final FrameLayout fragmentContainer;
    @NonNull public final ImageView ivRed;
    @NonNull public final FrameLayout flMain;
    @NonNull public final ImageView ivMainYbcx;
    @NonNull public final ImageView ivMainSrmmjd;
    @NonNull public final LinearLayout llBmi;
    @NonNull public final LinearLayout llJtcs;
    @NonNull public final TextView butFestivals;
    @NonNull public final TextView butDuration;
    @NonNull public final TextView butRate;
    @NonNull public final FrameLayout flHomeSxcx;
    @NonNull public final FrameLayout flHomeDxxzh;
    @NonNull public final LinearLayout llBirthBook;
    @NonNull public final TextView tvTimeChange;
    @NonNull public final TextView tvLengthChange;
    @NonNull public final ImageView ivSearsh;
    @NonNull public final TextView tvTraditionColor;
    @NonNull public final TextView tvAirRank;
    @NonNull public final TextView tvRing;
    @NonNull public final TextView tvCrbt;
    @NonNull public final View dividerRing;
    @NonNull public final View dividerCrbt;
    @NonNull public final ConstraintLayout clRing;
    @NonNull public final FrameLayout flCrbt;
    @NonNull public final RecyclerView recyclerViewTab;

    public FragmentHomeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 32 is the largest slot, 31, plus one; adding a view means a new table entry, a new
        // field, a new cast and raising this count, all together.
        this(component, root, mapBindings(component, root, 32, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // titleBar and the two dividers are cast only to View, so any view type in the layout is
        // accepted for those slots.
        titleBar = (View) bindings[1];
        searchBar = (LinearLayout) bindings[2];
        llShape = (LinearLayout) bindings[3];
        rvRecommend = (RecyclerView) bindings[4];
        tabLayout = (TabLayout) bindings[5];
        viewPager = (ViewPager2) bindings[6];
        fragmentContainer = (FrameLayout) bindings[7];
        ivRed = (ImageView) bindings[8];
        flMain = (FrameLayout) bindings[9];
        ivMainYbcx = (ImageView) bindings[10];
        ivMainSrmmjd = (ImageView) bindings[11];
        llBmi = (LinearLayout) bindings[12];
        llJtcs = (LinearLayout) bindings[13];
        // The but_ ids are read as TextView; a Button from the layout would still pass the cast
        // because Button extends TextView.
        butFestivals = (TextView) bindings[14];
        butDuration = (TextView) bindings[15];
        butRate = (TextView) bindings[16];
        flHomeSxcx = (FrameLayout) bindings[17];
        flHomeDxxzh = (FrameLayout) bindings[18];
        llBirthBook = (LinearLayout) bindings[19];
        tvTimeChange = (TextView) bindings[20];
        tvLengthChange = (TextView) bindings[21];
        ivSearsh = (ImageView) bindings[22];
        tvTraditionColor = (TextView) bindings[23];
        tvAirRank = (TextView) bindings[24];
        tvRing = (TextView) bindings[25];
        tvCrbt = (TextView) bindings[26];
        dividerRing = (View) bindings[27];
        dividerCrbt = (View) bindings[28];
        clRing = (ConstraintLayout) bindings[29];
        flCrbt = (FrameLayout) bindings[30];
        recyclerViewTab = (RecyclerView) bindings[31];
    }
}
