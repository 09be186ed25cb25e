/*
 * Binds the nickname dialog: a name field with cancel and confirm texts under a LinearLayout root.
 * mapBindings gathers the root and the three listed ids into a four-slot array, which the private
 * constructor splits into fields. The layout has no variables, so binding passes only clear the
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/dialog_nickname, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class DialogNicknameBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers into the bindings array; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    private final LinearLayout mboundView0;

    public DialogNicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogNicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etName = (EditText) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared first, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 alone stands for rebinding everything; nothing else can be dirty here.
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
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Held under the same lock as the other flag methods; after this, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent; the caller attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_nickname, null, false);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
