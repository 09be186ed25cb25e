/*
 * Exposes the web page screen's custom title bar, its back and close icons, its title text and the
 * page container. No layout is included, so only the id table is used. The public constructor has
 * mapBindings fill six slots from the root view, and the private constructor casts each into its
 * field. Without variables or child bindings, the dirty flag just marks a pending pass that
 * executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
 * Binding for layout/activity_webview, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total: 0 is the root and the five ids below take 1 to 5, e.g. ll_adpage at
        // 5. There is no include table, so null is passed in its place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_sgad_back, 2);
        sViewsWithIds.put(R.id.tv_sgad_title, 3);
        sViewsWithIds.put(R.id.iv_web_close, 4);
        sViewsWithIds.put(R.id.ll_adpage, 5);
    }

    @NonNull
    public final FrameLayout flTitleBar;

    @NonNull
    public final ImageView ivSgadBack;

    @NonNull
    public final ImageView ivWebClose;

    @NonNull
    public final LinearLayout llAdpage;

    @NonNull
    public final TextView tvSgadTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flTitleBar = (FrameLayout) bindings[1];
        this.ivSgadBack = (ImageView) bindings[2];
        this.ivWebClose = (ImageView) bindings[4];
        this.llAdpage = (LinearLayout) bindings[5];
        this.tvSgadTitle = (TextView) bindings[3];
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
        // Only this binding is invalidated; there is no child binding to forward to.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
