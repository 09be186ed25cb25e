/*
 * Holds direct references to the views of the singer works screen and to its nested title bar
 * binding, resolved once when the binding is built. The public constructor walks the root view
 * with the static index tables, and the private one casts each slot into a field and registers the
 * title bar as a child binding. With no variables to bind, the dirty flag only tracks whether a
 * rebind is pending. Every invalidate, pending check and execute is forwarded to the title bar.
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
 * Binding for layout/activity_singer_works, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivitySingerWorksBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the included title bar, and 2 and 3 the views
        // with ids. The same 4 must be passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
    }

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final IncludeTitleBarBinding titleBar;

    @NonNull
    public final FrameLayout top;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySingerWorksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySingerWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flContent = (FrameLayout) bindings[3];
        this.titleBar = (IncludeTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.top = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root view carried for index lookup, now that mapBindings has consumed
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        executeBindingsOn(titleBar);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
