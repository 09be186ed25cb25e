/*
 * Maps seventeen views of the fragment_crbt layout into typed public fields and binds no data to
 * them. A static table gives each view id a slot number. mapBindings walks the inflated tree and
 * fills an array with the root at slot 0 and each listed view at its slot, and the constructor
 * casts every slot into its field. After that, the only state is mDirtyFlags: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.csxm.happinessrings.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_crbt, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentCrbtBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its slot index. The indexes run from 1 to 17 and must match the ones
        // the constructor reads, and all of them must stay below the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.ivSrmm, 4);
        sViewsWithIds.put(R.id.ivJrjq, 5);
        sViewsWithIds.put(R.id.tv_change_language, 6);
        sViewsWithIds.put(R.id.tv_change_volume, 7);
        sViewsWithIds.put(R.id.tv_birthday_nature, 8);
        sViewsWithIds.put(R.id.tv_char_produce, 9);
        sViewsWithIds.put(R.id.fl_crbt_rlzh, 10);
        sViewsWithIds.put(R.id.fl_crbt_jfzh, 11);
        sViewsWithIds.put(R.id.fl_crbt_szsc, 12);
        sViewsWithIds.put(R.id.fl_shengxiao, 13);
        sViewsWithIds.put(R.id.fl_xuexing, 14);
        sViewsWithIds.put(R.id.like_recyclerView, 15);
        sViewsWithIds.put(R.id.fragmentContainer, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    /**
     * Filled from slot 11. The fields are declared alphabetically, not in slot order, so check the
     * static table before renumbering.
     */
    @NonNull
    public final FrameLayout flCrbtJfzh;

    @NonNull
    public final FrameLayout flCrbtRlzh;

    @NonNull
    public final FrameLayout flCrbtSzsc;

    @NonNull
    public final FrameLayout flShengxiao;

    @NonNull
    public final FrameLayout flXuexing;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivJrjq;

    @NonNull
    public final ImageView ivSrmm;

    @NonNull
    public final RecyclerView likeRecyclerView;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvBirthdayNature;

    @NonNull
    public final TextView tvChangeLanguage;

    @NonNull
    public final TextView tvChangeVolume;

    @NonNull
    public final TextView tvCharProduce;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCrbtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 is the root, and indexes 1 to 17 hold the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentCrbtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast is a precondition on the layout. A view with a listed id but a different class
        // throws ClassCastException here, and an id absent from the layout leaves its slot, and so
        // the @NonNull field, null.
        this.flCrbtJfzh = (FrameLayout) bindings[11];
        this.flCrbtRlzh = (FrameLayout) bindings[10];
        this.flCrbtSzsc = (FrameLayout) bindings[12];
        this.flShengxiao = (FrameLayout) bindings[13];
        this.flXuexing = (FrameLayout) bindings[14];
        this.fragmentContainer = (FrameLayout) bindings[16];
        this.ivJrjq = (ImageView) bindings[5];
        this.ivSrmm = (ImageView) bindings[4];
        // Slot 15 must hold a RecyclerView. The adapter and layout manager are not set here, so
        // the caller supplies both.
        this.likeRecyclerView = (RecyclerView) bindings[15];
        this.searchBar = (LinearLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.titleBar = (LinearLayout) bindings[1];
        this.tvBirthdayNature = (TextView) bindings[8];
        this.tvChangeLanguage = (TextView) bindings[6];
        this.tvChangeVolume = (TextView) bindings[7];
        this.tvCharProduce = (TextView) bindings[9];
        // ViewPager2 comes from the androidx viewpager2 library, not the older ViewPager widget,
        // so the view in the layout must be that class.
        this.viewPager = (ViewPager2) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root has no id in the table. It is found through its layout tag, which is cleared
        // here once it has been used.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind scheduled here never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone stands for the whole layout, because there are no expressions that need
            // separate bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is not stored, and every id reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero passed to super means no observable fields are registered, so no change ever
        // reaches this method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that invalidateAll and hasPendingBindings use gives all
            // three one consistent view of the flag across threads.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
