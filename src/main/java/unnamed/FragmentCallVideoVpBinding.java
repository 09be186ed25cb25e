/*
 * Exposes the refreshLayout and recyclerView of fragment_call_video_vp, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. mapBindings puts the root in slot 0 and the two id'd
 * views in the slots sViewsWithIds names. The private constructor then casts them into fields and
 * schedules one empty binding pass. With no variable or observable field, nothing after
 * construction marks the binding dirty again except a call to invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxm.happinessrings.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/fragment_call_video_vp, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentCallVideoVpBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // refreshLayout is slot 1 and recyclerView slot 2, matching bindings[1] and bindings[2]
        // below; changing only one side would cast the wrong view and throw.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCallVideoVpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCallVideoVpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on it.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
