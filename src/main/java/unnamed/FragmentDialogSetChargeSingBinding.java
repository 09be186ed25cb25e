/*
 * Binds the fragment_dialog_set_charge_sing layout through its root LinearLayout only, with no
 * exposed children and no variables. Construction maps and tags the root and marks one dirty bit.
 * That bit is cleared by the first executeBindings, which has nothing else to apply.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/fragment_dialog_set_charge_sing, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentDialogSetChargeSingBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialogSetChargeSingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 with a null id table means only the root is collected, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentDialogSetChargeSingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step, so the requested rebind starts from a binding whose root is already
        // tagged.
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
        // Every id is accepted and discarded, so the result is true for all of them.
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
     * All bits set at first, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
