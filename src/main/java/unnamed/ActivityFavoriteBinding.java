/*
 * Binds a favorites screen: an included title bar, two tab pairs of TextView and ImageView for
 * rings and videos, and a ViewPager2 below. mapBindings returns seven slots, with the title bar's
 * own binding at 1 and plain views at 2 to 6. The binding holds no data of its own. Its rebind
 * cycle clears one flag and drives the contained title bar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_favorite, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityFavoriteBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root, the include and five ids. The include's parent is view 0.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each tab's text sits one slot before its icon: tvRing at 2 and iv_ring at 3, tvVideo at
        // 4 and iv_video at 5.
        sViewsWithIds.put(R.id.tvRing, 2);
        sViewsWithIds.put(R.id.iv_ring, 3);
        sViewsWithIds.put(R.id.tvVideo, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    public final ImageView ivRing;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvRing;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFavoriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivRing = (ImageView) bindings[3];
        this.ivVideo = (ImageView) bindings[5];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Must follow the assignment above, since it links the object just read from slot 1.
        setContainedBinding(this.toolbar);
        this.tvRing = (TextView) bindings[2];
        this.tvVideo = (TextView) bindings[4];
        this.viewPager = (ViewPager2) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the title bar before scheduling, so the coming pass finds its work pending
        // too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value and still returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Delegates to the child so its pending bindings are applied in the same pass.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
