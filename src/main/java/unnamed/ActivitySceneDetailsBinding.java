/*
 * Exposes the scene details screen's toolbar, back button, title, background image and list.
 * mapBindings locates them in a 6-slot array, and each slot is cast into a final field. Slot 0
 * holds the root LinearLayout, and slots 1 to 5 follow the id map. No data is bound, so the
 * binding's only state is a flag marking a pending, empty pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_scene_details, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivitySceneDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids iv_back and tv_title use underscores in the layout but become ivBack and tvTitle
        // below; the slot numbers, not the names, tie them together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySceneDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5 for recyclerView, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySceneDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[2];
        this.ivBackground = (ImageView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        // toolbar in slot 1 is an ordinary view here. Its children ivBack and tvTitle are mapped
        // to their own slots rather than reached through an included binding.
        this.toolbar = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // Always false, because nothing is observed and so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update; it only resets the pending state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
