/*
 * Wraps an inflated screen holding a ViewPager2 inside a LinearLayout root and exposes the pager
 * as a field. mapBindings fills two slots by id, and the constructor assigns them. With no
 * variables or includes, the dirty-flag methods only mark and clear a rebind that sets nothing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_play_music, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityPlayMusicBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings, this table is created inline and is never null. The static block
     * then adds viewPager at slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityPlayMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and viewPager at 1, with null for includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityPlayMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. The order against the viewPager
        // assignment does not matter, since both read from the finished array.
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager2) bindings[1];
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
