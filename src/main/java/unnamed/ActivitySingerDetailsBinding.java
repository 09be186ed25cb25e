/*
 * Holds typed references to the singer details screen. These are a toolbar with a back button and
 * title, a header with a cover image, a name and three count texts, a label list, and a music list
 * inside a SmartRefreshLayout. The public constructor has mapBindings fill a 13-slot array
 * following the id map, and the private one casts each slot into a final field, with the root
 * LinearLayout in slot 0. No data is bound; the only state is mDirtyFlags, which invalidateAll
 * raises, hasPendingBindings reads and executeBindings clears.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_singer_details, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivitySingerDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of the entries here; musicRecycler's slot, 12, is the highest,
        // which gives 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.backgroundView, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.listenCount, 7);
        sViewsWithIds.put(R.id.collectCount, 8);
        sViewsWithIds.put(R.id.songCount, 9);
        sViewsWithIds.put(R.id.labelRecycler, 10);
        // smartRefresh and musicRecycler get separate slots, so each has its own field even though
        // the list sits inside the refresh layout.
        sViewsWithIds.put(R.id.smartRefresh, 11);
        sViewsWithIds.put(R.id.musicRecycler, 12);
    }

    @NonNull
    public final LinearLayout backgroundView;

    @NonNull
    public final TextView collectCount;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView labelRecycler;

    @NonNull
    public final TextView listenCount;

    @NonNull
    public final RecyclerView musicRecycler;

    @NonNull
    public final TextView nameText;

    /**
     * SmartRefreshLayout comes from the scwang smart refresh library; the cast at slot 11 needs
     * the layout to use that class.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView songCount;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySingerDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 12 plus one; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivitySingerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no local fields are observed, matching onFieldChange.
        super(bindingComponent, root, 0);
        this.backgroundView = (LinearLayout) bindings[4];
        this.collectCount = (TextView) bindings[8];
        this.coverImage = (ImageView) bindings[5];
        this.ivBack = (ImageView) bindings[2];
        this.labelRecycler = (RecyclerView) bindings[10];
        this.listenCount = (TextView) bindings[7];
        this.musicRecycler = (RecyclerView) bindings[12];
        this.nameText = (TextView) bindings[6];
        this.smartRefresh = (SmartRefreshLayout) bindings[11];
        this.songCount = (TextView) bindings[9];
        this.toolbar = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping.
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        // Starts with one pending pass.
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
        // Any variable id is reported as set, and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x1; this happens
     * after the initializer, because initializers run right after super() returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
