/*
 * Wraps an inflated ranking screen and exposes a banner image, a SmartRefreshLayout, a
 * RecyclerView and a nested title bar binding as fields. mapBindings fills five slots from the
 * include table and the id table, and the constructor casts them. The layout has no variables, so
 * the rebind cycle only forwards invalidation, pending checks and execution to the title bar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxm.happinessrings.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_ranking_list, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityRankingListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0 and include_title_bar at 1, then ids up to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        // ivBanner is slot 2, smartRefreshLayout slot 3 and rvList slot 4. The highest slot, 4,
        // sets the count of five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRankingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 given to mapBindings has to agree with the IncludedLayouts count and the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRankingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBanner = (ImageView) bindings[2];
        this.rvList = (RecyclerView) bindings[4];
        // Slot 3 is cast to SmartRefreshLayout, so the view with that id in the layout must be
        // that class or a subclass.
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[3];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Registers the nested title bar. This must happen after the toolbar assignment, because
        // invalidateAll reaches into toolbar.
        setContainedBinding(this.toolbar);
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
        // Invalidates the title bar together with this binding, so one requestRebind covers both.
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
        // Also reports true when only the title bar has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // Executes the title bar's bindings in the same pass as this one.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
