/*
 * Dirty tracking uses one flag: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What every generated binding of this app has in common: its layout declares no variables (BR has
 * only "_all"), so a binding only holds its views and a binding pass just clears the dirty flag.
 * Subclasses map their views with mapBindings and pass the result here; slot 0 is the root.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    protected NoVariablesBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // With 0 observed fields nothing is watched, so onFieldChange never has work to do.
        super(component, root, 0);
        // The root keeps the binding, not the "layout/..._0" tag the layout gave it.
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    /**
     * No variable id is accepted, so every call reports false.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
