/*
 * Binds a layout made of a refresh container and a list under a ShapeFrameLayout root. Two view
 * ids map to slots 1 and 2, mapBindings is asked for three slots with the root at slot 0, and the
 * typed views go to the superclass. A dirty flag tracks pending rebinds and is cleared by
 * executeBindings, since nothing else is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.csxm.happinessrings.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends BaseRefreshListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 becomes the SmartRefreshLayout argument, and slot 2 becomes the RecyclerView
        // argument.
        viewsWithIds.put(R.id.fragment_smart_refresh, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final ShapeFrameLayout rootLayout;

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the two mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // The root at slot 0 must be a ShapeFrameLayout in the inflated layout, or this cast
        // throws.
        this.rootLayout = (ShapeFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This overwrites the initial all-ones dirtyFlags with 0x1 and requests a rebind.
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
            // This is true from construction until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, but no value is kept.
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
            // Clearing the flag is the only effect of executing bindings here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
