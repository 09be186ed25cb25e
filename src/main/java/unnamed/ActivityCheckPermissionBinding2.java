/*
 * Exposes the permission-check screen's rows, status icons and header views as typed fields taken
 * from one array in the constructor. The header is a plain LinearLayout here rather than an
 * included binding, so no nested binding is linked, invalidated or executed. With no variables
 * declared, the whole state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_check_permission, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityCheckPermissionBinding2 extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0 and the thirteen ids take slots 1 to 13, fourteen in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.flPhonePermission, 4);
        sViewsWithIds.put(R.id.ivPhonePermissionStatus, 5);
        sViewsWithIds.put(R.id.flFloatWindow, 6);
        sViewsWithIds.put(R.id.ivFloatWindowStatus, 7);
        sViewsWithIds.put(R.id.flWriteSettings, 8);
        sViewsWithIds.put(R.id.ivWriteSettingsStatus, 9);
        sViewsWithIds.put(R.id.flBackgroundPopup, 10);
        sViewsWithIds.put(R.id.ivBackgroundPopupStatus, 11);
        // The lock screen and auto-start rows are registered without a status icon, unlike the
        // four rows above.
        sViewsWithIds.put(R.id.flLockscreen, 12);
        sViewsWithIds.put(R.id.flAutoStart, 13);
    }

    @NonNull
    public final FrameLayout flAutoStart;

    @NonNull
    public final FrameLayout flBackgroundPopup;

    @NonNull
    public final FrameLayout flFloatWindow;

    @NonNull
    public final FrameLayout flLockscreen;

    @NonNull
    public final FrameLayout flPhonePermission;

    @NonNull
    public final FrameLayout flWriteSettings;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackgroundPopupStatus;

    @NonNull
    public final ImageView ivFloatWindowStatus;

    @NonNull
    public final ImageView ivPhonePermissionStatus;

    @NonNull
    public final ImageView ivWriteSettingsStatus;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCheckPermissionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no include table, so every slot but the root comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityCheckPermissionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout at that slot, or construction throws
        // ClassCastException.
        this.flAutoStart = (FrameLayout) bindings[13];
        this.flBackgroundPopup = (FrameLayout) bindings[10];
        this.flFloatWindow = (FrameLayout) bindings[6];
        this.flLockscreen = (FrameLayout) bindings[12];
        this.flPhonePermission = (FrameLayout) bindings[4];
        this.flWriteSettings = (FrameLayout) bindings[8];
        this.ivBack = (ImageView) bindings[2];
        this.ivBackgroundPopupStatus = (ImageView) bindings[11];
        this.ivFloatWindowStatus = (ImageView) bindings[7];
        this.ivPhonePermissionStatus = (ImageView) bindings[5];
        this.ivWriteSettingsStatus = (ImageView) bindings[9];
        // This is only a view, so nothing is set as a contained binding.
        this.toolbar = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so the view leads back to it.
        setRootTag(root);
        // Replaces the all-ones start value with one bit and schedules executeBindings.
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
        // With no nested binding, only this flag decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists; any id returns true and nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: nothing is observed, so no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized after super() returns but before the constructor body, where invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
