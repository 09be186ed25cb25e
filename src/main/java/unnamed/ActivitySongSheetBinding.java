/*
 * Binds the song sheet screen's views: header image and title, edit text, logo, sheet title, play
 * text, the song list RecyclerView and the nested title bar binding. The public constructor asks
 * mapBindings to fill nine slots from the root view using the static include and id tables. The
 * private constructor casts each slot to its field and registers the toolbar as a child binding.
 * Since nothing is bound from data, the dirty flag just marks a pending pass, and each invalidate,
 * pending check and execute is passed on to the toolbar.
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
 * Binding for layout/activity_song_sheet, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivitySongSheetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the title bar include, and 2 to 8 the views put below, e.g.
        // rvSongSheet at 8. The count here, the one passed to mapBindings and the highest index
        // used plus one must agree.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSongSheetTop, 2);
        sViewsWithIds.put(R.id.tvSongSheetTopTitle, 3);
        sViewsWithIds.put(R.id.tvSongSheetTopEdit, 4);
        sViewsWithIds.put(R.id.ivSongSheetLogo, 5);
        sViewsWithIds.put(R.id.tvSongSheetTitle, 6);
        sViewsWithIds.put(R.id.tvPlay, 7);
        sViewsWithIds.put(R.id.rvSongSheet, 8);
    }

    @NonNull
    public final ImageView ivSongSheetLogo;

    @NonNull
    public final ImageView ivSongSheetTop;

    @NonNull
    public final RecyclerView rvSongSheet;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvPlay;

    @NonNull
    public final TextView tvSongSheetTitle;

    @NonNull
    public final TextView tvSongSheetTopEdit;

    @NonNull
    public final TextView tvSongSheetTopTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySongSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySongSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.ivSongSheetLogo = (ImageView) bindings[5];
        this.ivSongSheetTop = (ImageView) bindings[2];
        this.rvSongSheet = (RecyclerView) bindings[8];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.tvPlay = (TextView) bindings[7];
        this.tvSongSheetTitle = (TextView) bindings[6];
        this.tvSongSheetTopEdit = (TextView) bindings[4];
        this.tvSongSheetTopTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 marks one pending pass; requestRebind then schedules executeBindings rather
        // than running it here.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
            // Resetting first means an invalidateAll arriving while the toolbar executes leaves
            // the flag set for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
