/*
 * Binds fragment_bottom_diff_bar, a LinearLayout holding a cover image, a title, play-pause and
 * next images, the btDownload text and the ivDownloadAd image. mapBindings gathers these into
 * seven slots, the root first. The private constructor casts each slot into a public field, so
 * callers change the views directly. The binding itself writes no view, as no variable is
 * declared.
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
import com.csxm.happinessrings.R;

/**
 * Binding for layout/fragment_bottom_diff_bar, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentBottomDiffBarBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btDownload is cast to TextView from slot 5, so the layout's view with that id must be a
        // TextView or a subclass of it, or building the binding throws ClassCastException.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivPlayPause, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.btDownload, 5);
        sViewsWithIds.put(R.id.ivDownloadAd, 6);
    }

    @NonNull
    public final TextView btDownload;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDownloadAd;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBottomDiffBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentBottomDiffBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btDownload = (TextView) bindings[5];
        this.ivCover = (ImageView) bindings[1];
        this.ivDownloadAd = (ImageView) bindings[6];
        this.ivNext = (ImageView) bindings[4];
        this.ivPlayPause = (ImageView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, once every field is set; it sets the flag to 0x1 and schedules the pass that
        // ends in executeBindings.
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

    /**
     * Begins with every bit set; invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
