/*
 * Gives the search screen typed references to its title bar, search box and results container.
 * mapBindings fills an 8-slot array by the id map, and each slot is cast into a field. No values
 * are bound; invalidateAll, hasPendingBindings and executeBindings only raise, read and clear one
 * pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_search, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.ivSearchBg, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
        // fl takes slot 7, the highest, so the constructor asks for 8 slots.
        sViewsWithIds.put(R.id.fl, 7);
    }

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearchBg;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the includes means mapBindings looks only for the root and for views by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // etSearch must be an EditText in the layout; a different widget at slot 5 fails this cast
        // when the binding is built.
        this.etSearch = (EditText) bindings[5];
        this.fl = (FrameLayout) bindings[7];
        this.ivBack = (ImageView) bindings[2];
        this.ivSearchBg = (ImageView) bindings[4];
        this.search = (LinearLayout) bindings[3];
        this.titleBar = (LinearLayout) bindings[1];
        this.tvSearch = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the low bit is set; any non-zero value means a pass is pending.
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
        // Any variable id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
