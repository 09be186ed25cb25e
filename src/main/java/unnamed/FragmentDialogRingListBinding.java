/*
 * Binds the ring-list dialog layout, exposing its RecyclerView as a field and keeping the root
 * LinearLayout private. mapBindings collects the root and the one mapped id, the constructor casts
 * them, then it tags the root and requests a rebind. executeBindings only clears the single dirty
 * bit. The static inflate creates a detached instance from a LayoutInflater.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/fragment_dialog_ring_list, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentDialogRingListBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the one the constructor reads for recyclerView, and it must stay below the
        // array size of 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialogRingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentDialogRingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view with this id must be a RecyclerView, or the cast throws. No adapter or layout
        // manager is attached here.
        this.recyclerView = (RecyclerView) bindings[1];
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
    public static FragmentDialogRingListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and the caller decides where it
        // goes.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ring_list, null, false);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
