/*
 * Binds a splash screen: an included loading layout with its own binding, and a FrameLayout named
 * splashAdContainer. mapBindings fills three slots, with the loading binding at 1 and the
 * container at 2. The loading binding is registered as a child, and every step of the rebind cycle
 * is passed on to it. This binding itself only toggles its one flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_front_splash, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityFrontSplashBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots. The include_splash_layout_loading include hangs off view 0 and takes slot
        // 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"include_splash_layout_loading"},
                new int[] {1},
                new int[] {R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashAdContainer, 2);
    }

    @NonNull
    public final IncludeSplashLayoutLoadingBinding loadingLayout;

    @NonNull
    public final FrameLayout splashAdContainer;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFrontSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFrontSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loadingLayout = (IncludeSplashLayoutLoadingBinding) bindings[1];
        // Links the loading binding to this one so its rebinds are driven from here.
        setContainedBinding(this.loadingLayout);
        this.splashAdContainer = (FrameLayout) bindings[2];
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
        // Invalidates the loading layout as well, so a full invalidation reaches both bindings.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the loading layout has work, even if this flag is clear.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable.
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
        // Applies the loading layout's pending bindings in this same pass.
        executeBindingsOn(loadingLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
