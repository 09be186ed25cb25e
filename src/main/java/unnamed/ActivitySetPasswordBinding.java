/*
 * Binds the set password screen: two password fields, each with a visibility toggle, a submit
 * button, and a title bar included from another layout. mapBindings fills a 7-slot array. It puts
 * the included title bar's binding in slot 1 through sIncludes, and the other views in slots 2 to
 * 6 through the id map. Invalidation, the pending check and the binding pass all cascade to the
 * title bar, which the constructor registers as a contained binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_set_password, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivitySetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each password field is followed by its toggle, so the fields take the even slots 2 and 4
        // and the toggles the odd slots 3 and 5.
        sViewsWithIds.put(R.id.etPassword1, 2);
        sViewsWithIds.put(R.id.toggleVisibility1, 3);
        sViewsWithIds.put(R.id.etPassword2, 4);
        sViewsWithIds.put(R.id.toggleVisibility2, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etPassword1;

    @NonNull
    public final EditText etPassword2;

    @NonNull
    public final ImageView toggleVisibility1;

    @NonNull
    public final ImageView toggleVisibility2;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the title bar and five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSubmit = (TextView) bindings[6];
        this.etPassword1 = (EditText) bindings[2];
        this.etPassword2 = (EditText) bindings[4];
        this.toggleVisibility1 = (ImageView) bindings[3];
        this.toggleVisibility2 = (ImageView) bindings[5];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Links the title bar's binding to this one, so its rebind requests go through this
        // binding.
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
        // Cascades after the local flag is set, so both bindings are dirty before the single
        // rebind request below.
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
        // This check is reached only after this binding's own flag is found clear.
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
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title bar's bindings run inside this pass rather than on their own schedule.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
