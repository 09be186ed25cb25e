/*
 * Binds the update-info dialog. mapBindings finds the root and the five listed ids in one tree
 * walk, the views go to DialogCommonUpdateInfoBinding2 through its constructor, and only the root
 * stays here. No variables exist, so executeBindings just clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeFrameLayout;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/dialog_common_update_info, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class DialogCommonUpdateInfoBinding extends DialogCommonUpdateInfoBinding2 {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 index the bindings array; slot 0 is the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImage, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.inputEdit, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
        sViewsWithIds.put(R.id.dialogFrame, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogCommonUpdateInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogCommonUpdateInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the super constructor's parameter order, not slot order:
        // submitButton 4, inputEdit 3, dialogFrame 5, closeImage 1, messageText 2. A cast that
        // does not match the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[4]
                , (AppCompatEditText) bindings[3]
                , (ShapeFrameLayout) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Every variable id is reported as set, though none is kept.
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
     * All bits are set until invalidateAll in the constructor lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
