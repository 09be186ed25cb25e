/*
 * Gives typed access to thirteen views of one inflated layout: a tab layout, a ViewPager2, two
 * image views, four text views and five frame layouts. The public constructor builds the bindings
 * array with mapBindings and the static id table. The private constructor passes it upward and
 * casts slots 1 through 13 into the final fields in the table's order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout/fragment_freering_crbt (the data binding compiler's form, written by hand). */
public class FragmentFreeringCrbtBinding extends NoVariablesBinding {
    /**
     * Keys mix camelCase and snake_case resource names while the fields use camelCase, so
     * tv_change_language reaches tvChangeLanguage through slot 5, not by matching names.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.ivSrmm, 3);
        sViewsWithIds.put(R.id.ivJrjq, 4);
        sViewsWithIds.put(R.id.tv_change_language, 5);
        sViewsWithIds.put(R.id.tv_change_volume, 6);
        sViewsWithIds.put(R.id.tv_birthday_nature, 7);
        sViewsWithIds.put(R.id.tv_char_produce, 8);
        sViewsWithIds.put(R.id.fl_crbt_rlzh, 9);
        sViewsWithIds.put(R.id.fl_crbt_jfzh, 10);
        sViewsWithIds.put(R.id.fl_crbt_szsc, 11);
        sViewsWithIds.put(R.id.fl_shengxiao, 12);
        sViewsWithIds.put(R.id.fl_xuexing, 13);
    }

    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final ImageView ivSrmm;
    @NonNull public final ImageView ivJrjq;
    @NonNull public final TextView tvChangeLanguage;
    @NonNull public final TextView tvChangeVolume;
    @NonNull public final TextView tvBirthdayNature;
    @NonNull public final TextView tvCharProduce;
    @NonNull public final FrameLayout flCrbtRlzh;
    @NonNull public final FrameLayout flCrbtJfzh;
    @NonNull public final FrameLayout flCrbtSzsc;
    @NonNull public final FrameLayout flShengxiao;
    @NonNull public final FrameLayout flXuexing;

    public FragmentFreeringCrbtBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 14 covers slots 0 to 13; the highest table entry, fl_xuexing at 13, must fit.
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    /**
     * Split from the public constructor because Java allows no statement before super(...), so the
     * array is computed once in the this(...) argument and reused here for the field casts.
     */
    private FragmentFreeringCrbtBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tabLayout = (TabLayout) bindings[1];
        viewPager = (ViewPager2) bindings[2];
        ivSrmm = (ImageView) bindings[3];
        ivJrjq = (ImageView) bindings[4];
        tvChangeLanguage = (TextView) bindings[5];
        tvChangeVolume = (TextView) bindings[6];
        tvBirthdayNature = (TextView) bindings[7];
        tvCharProduce = (TextView) bindings[8];
        flCrbtRlzh = (FrameLayout) bindings[9];
        flCrbtJfzh = (FrameLayout) bindings[10];
        flCrbtSzsc = (FrameLayout) bindings[11];
        flShengxiao = (FrameLayout) bindings[12];
        flXuexing = (FrameLayout) bindings[13];
    }
}
