/*
 * Binds the settings screen: its rows, three switches, a logout button and a title bar that comes
 * from an included layout with its own binding. mapBindings fills a 14-slot array. It uses
 * sIncludes to put the included title bar's binding in slot 1, and the id map for slots 2 to 13.
 * Every step is forwarded to that child: invalidateAll invalidates it, hasPendingBindings also
 * asks it, and executeBindings runs its pending bindings, so the title bar updates in the same
 * pass as the screen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_set, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivitySetBinding extends ViewDataBinding {
    /**
     * Describes the layouts included in this one; its size, 14, matches the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(14);
        // Slot 0, the root, includes one layout tagged include_title_bar. Its binding goes into
        // slot 1 and is built from R.layout.include_title_bar.
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is the included title bar.
        sViewsWithIds.put(R.id.rlAccountSet, 2);
        sViewsWithIds.put(R.id.rlPreference, 3);
        sViewsWithIds.put(R.id.switchPreference, 4);
        sViewsWithIds.put(R.id.rlPlayMode, 5);
        sViewsWithIds.put(R.id.switchPlayMode, 6);
        sViewsWithIds.put(R.id.switchStarted, 7);
        sViewsWithIds.put(R.id.rlClearCache, 8);
        sViewsWithIds.put(R.id.rlFeedback, 9);
        sViewsWithIds.put(R.id.rlAbout, 10);
        sViewsWithIds.put(R.id.rlNoAction, 11);
        sViewsWithIds.put(R.id.rlOptionDialog, 12);
        sViewsWithIds.put(R.id.tvLogout, 13);
    }

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlAccountSet;

    @NonNull
    public final RelativeLayout rlClearCache;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlNoAction;

    @NonNull
    public final RelativeLayout rlOptionDialog;

    @NonNull
    public final RelativeLayout rlPlayMode;

    @NonNull
    public final RelativeLayout rlPreference;

    @NonNull
    public final SwitchCompat switchPlayMode;

    @NonNull
    public final SwitchCompat switchPreference;

    @NonNull
    public final SwitchCompat switchStarted;

    /**
     * This is the included layout's binding object, not a view; its views are reached through its
     * own fields.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the layouts without includes, this call passes sIncludes, so slot 1 receives a
        // binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rlAbout = (RelativeLayout) bindings[10];
        this.rlAccountSet = (RelativeLayout) bindings[2];
        this.rlClearCache = (RelativeLayout) bindings[8];
        this.rlFeedback = (RelativeLayout) bindings[9];
        this.rlNoAction = (RelativeLayout) bindings[11];
        this.rlOptionDialog = (RelativeLayout) bindings[12];
        this.rlPlayMode = (RelativeLayout) bindings[5];
        this.rlPreference = (RelativeLayout) bindings[3];
        this.switchPlayMode = (SwitchCompat) bindings[6];
        this.switchPreference = (SwitchCompat) bindings[4];
        this.switchStarted = (SwitchCompat) bindings[7];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Registers this binding as the toolbar's container, so the toolbar's rebinds are handled
        // through this binding's pass.
        setContainedBinding(this.toolbar);
        this.tvLogout = (TextView) bindings[13];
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
        // Invalidates the child too; otherwise the title bar would keep its last state after a
        // full invalidation.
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
        // A clean parent still has pending work if the included title bar is dirty.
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
        // Runs the title bar's pending bindings after clearing this binding's flag; the parent has
        // nothing of its own to bind.
        executeBindingsOn(toolbar);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
