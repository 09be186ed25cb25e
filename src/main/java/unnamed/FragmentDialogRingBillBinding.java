/*
 * Binds the ring-bill dialog layout. A static table maps three view ids to slots, mapBindings
 * fills those slots plus the root at slot 0, and the constructor exposes the three views as typed
 * fields. No data is bound, so the dirty flag only goes from set, in invalidateAll, to cleared, in
 * executeBindings. The static inflate builds the whole binding from a LayoutInflater without a
 * parent.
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
import androidx.recyclerview.widget.RecyclerView;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/fragment_dialog_ring_bill, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentDialogRingBillBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes the constructor reads and stay below the size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.styleButton, 1);
        sViewsWithIds.put(R.id.createButton, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final TextView createButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView styleButton;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialogRingBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, and the three mapped ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentDialogRingBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view with one of these ids but another class fails its cast here, and an id missing
        // from the layout leaves its field null.
        this.createButton = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.styleButton = (TextView) bindings[1];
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
    public static FragmentDialogRingBillBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root's layout_ attributes are not
        // applied, and the caller must add the returned root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ring_bill, null, false);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
