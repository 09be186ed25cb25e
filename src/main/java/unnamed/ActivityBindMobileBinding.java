/*
 * Holds typed fields for the phone-binding form's views and the included title bar, all read from
 * one array when constructed. With no variables declared, its state is just a dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it and runs the title
 * bar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_bind_mobile, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityBindMobileBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0, include_title_bar at slot 1 and four ids at 2 to 5 make six slots.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.sendCode, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    @NonNull
    public final TextView confirm;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBindMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds that six-slot array; each field cast below must match the view type at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBindMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.confirm = (TextView) bindings[5];
        this.etCode = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[2];
        this.sendCode = (TextView) bindings[4];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // From here on, the title bar's rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        // The binding is kept on the root so it can be got back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag value counts as pending.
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
        // Returns true for every id while binding nothing.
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
        executeBindingsOn(toolbar);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll reduces it to 0x1 before any frame.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
