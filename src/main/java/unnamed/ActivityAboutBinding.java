/*
 * Exposes the about screen's views as typed fields filled once at construction, with the title bar
 * as a nested binding. Since the layout declares no variables, a rebind only clears the dirty flag
 * and passes on to the title bar, and invalidation and pending checks include the title bar as
 * well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_about, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes include_title_bar at slot 1; the six ids take slots 2
        // to 7, eight in all.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.userAgreement, 4);
        sViewsWithIds.put(R.id.privacyPolicy, 5);
        sViewsWithIds.put(R.id.contactService, 6);
        sViewsWithIds.put(R.id.ll_update, 7);
    }

    @NonNull
    public final TextView contactService;

    @NonNull
    public final LinearLayout llUpdate;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView userAgreement;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The field assignments below read slots by those numbers, so the tables, the count and
        // the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contactService = (TextView) bindings[6];
        this.llUpdate = (LinearLayout) bindings[7];
        this.privacyPolicy = (TextView) bindings[5];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Links the title bar to this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        this.tvAppName = (TextView) bindings[2];
        this.tvVersion = (TextView) bindings[3];
        this.userAgreement = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Turns the all-ones start value into a single dirty bit and schedules the first
        // executeBindings.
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
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding is clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id; the call still returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change here ever asks for a rebind.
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
     * Runs right after super() returns, before the constructor body, so invalidateAll there
     * overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
