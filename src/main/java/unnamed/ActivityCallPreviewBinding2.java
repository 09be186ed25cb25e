/*
 * Gives typed access to a back button, a container frame and a status bar view on the call preview
 * screen, all found at construction. There is no included layout, and with no variables a rebind
 * just clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_call_preview, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityCallPreviewBinding2 extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 and these three at 1 to 3 make the four slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.vStatusBar, 2);
        sViewsWithIds.put(R.id.back, 3);
    }

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final View vStatusBar;

    @NonNull
    private final FrameLayout mboundView0;

    public ActivityCallPreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The include table is null, so no nested binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCallPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.back = (ImageView) bindings[3];
        this.flContainer = (FrameLayout) bindings[1];
        // Left as a plain View, so any view type in the layout fits this cast.
        this.vStatusBar = (View) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view.
        setRootTag(root);
        // Schedules the first rebind; with no variables it only clears the flag.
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
        // Every id returns true, yet nothing is stored.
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

    /**
     * Set to all ones after super() returns; invalidateAll then lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
