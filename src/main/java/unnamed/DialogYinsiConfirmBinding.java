/*
 * Keeps references to the content, agree and disagree texts of the dialog_yinsi_confirm layout,
 * found once when the binding is built. The public constructor has mapBindings walk the inflated
 * tree into a four-slot array. The root goes to slot 0 and each id'd view to the slot
 * sViewsWithIds gives it. The private constructor then casts the slots into fields. Since nothing
 * is bound, the dirty flag only records whether the first pass requested by invalidateAll has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/dialog_yinsi_confirm, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class DialogYinsiConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the bindings index the private constructor reads, e.g.
        // tvContent is put at 1 and read back from bindings[1].
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvAgree, 2);
        sViewsWithIds.put(R.id.tvDisagree, 3);
    }

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    private final LinearLayout mboundView0;

    public DialogYinsiConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three mapped ids; a view added to the map needs this
        // count raised as well, or its slot lies past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogYinsiConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvAgree = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[1];
        this.tvDisagree = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock, since these methods may be
        // called from different threads.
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

    @NonNull
    public static DialogYinsiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_yinsi_confirm, null, false);
    }

    /**
     * Every bit is set at first; invalidateAll lowers it to 0x1 and executeBindings to 0, the only
     * value at which hasPendingBindings returns false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
