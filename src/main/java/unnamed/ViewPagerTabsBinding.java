/*
 * Binds a layout of placeholder views, a top image, a search view, tabs and a ViewPager2 under a
 * ConstraintLayout root. Eleven ids map to slots 1 to 11, mapBindings is asked for twelve slots
 * with the root at slot 0, and the constructor casts each slot for the superclass. A dirty flag is
 * set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;
import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabsBinding extends BaseViewPagerTabsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the superclass as plain View arguments, in slot order, after the tab
        // layout argument.
        viewsWithIds.put(R.id.view, 1);
        viewsWithIds.put(R.id.view1, 2);
        viewsWithIds.put(R.id.view2, 3);
        viewsWithIds.put(R.id.view3, 4);
        viewsWithIds.put(R.id.view4, 5);
        viewsWithIds.put(R.id.view5, 6);
        viewsWithIds.put(R.id.view6, 7);
        // ivTopBg gets slot 8 and becomes the first argument. ll_search gets slot 9 and is cast to
        // ImageView as the second. tabLayout gets slot 10 and is the third.
        viewsWithIds.put(R.id.ivTopBg, 8);
        viewsWithIds.put(R.id.ll_search, 9);
        viewsWithIds.put(R.id.tabLayout, 10);
        viewsWithIds.put(R.id.viewPager2, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewPagerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is eleven ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11, the ViewPager2, is passed last even though slots 1 to 7 come between it and the
        // tab layout. The order must match the superclass constructor.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (TabLayout) bindings[10]
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (ViewPager2) bindings[11]
        );
        // Slot 0 is the root and has no entry in viewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones dirtyFlags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // This stays true until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work a rebind does here is clearing the pending flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
