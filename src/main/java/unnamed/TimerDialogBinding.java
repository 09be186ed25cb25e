/*
 * Binds a dialog layout with a FrameLayout root, a timer text, a list and two buttons. Four ids
 * map to slots 1 to 4, and mapBindings is asked for five slots with the root at slot 0. The
 * constructor passes the typed views to the superclass in the order btCancel, btConfirm,
 * recyclerView, tvTimer. It then marks the binding dirty until executeBindings clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.csxm.happinessrings.R;

public class TimerDialogBinding extends BaseTimerDialogBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // tvTimer gets slot 1, which is passed last, as AppCompatTextView. btCancel gets slot 3
        // and btConfirm gets slot 4; both are passed first, as ShapeButton.
        viewsWithIds.put(R.id.tvTimer, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.btCancel, 3);
        viewsWithIds.put(R.id.btConfirm, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public TimerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private TimerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is 3, 4, 2, 1, not slot order, so reordering these
        // arguments would assign views to the wrong fields.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[3]
                , (ShapeButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings returns true after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the locked writes in invalidateAll and
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state; no view is touched.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
