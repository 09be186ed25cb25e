/*
 * Wraps an inflated music player screen and exposes its cover images, title and info texts, a
 * SeekBar and the playback control images as typed fields, plus a nested title bar binding.
 * mapBindings fills sixteen slots from the include table and the id table, and the constructor
 * casts and assigns them. With no variables declared, the dirty-flag methods only pass
 * invalidation and execution on to the title bar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_play_local_music, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityPlayLocalMusicBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: the root at 0, include_title_bar at 1 and ids at 2 to 15. The last id,
        // ivPlaylist at 15, plus one gives the count.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        // Each put fixes a slot number that the constructor reads back. Adding a view means a new
        // slot, a larger count here and in mapBindings, and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverContainer, 2);
        sViewsWithIds.put(R.id.ivCoverBackground, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
        sViewsWithIds.put(R.id.tvMusicTitle, 7);
        sViewsWithIds.put(R.id.tvMusicInfo, 8);
        sViewsWithIds.put(R.id.tvMusicDetail, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.ivPlayMode, 11);
        sViewsWithIds.put(R.id.ivPrevious, 12);
        sViewsWithIds.put(R.id.ivPlayPause, 13);
        sViewsWithIds.put(R.id.ivNext, 14);
        sViewsWithIds.put(R.id.ivPlaylist, 15);
    }

    @NonNull
    public final FrameLayout coverContainer;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCoverBackground;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlayMode;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivPlaylist;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvMusicDetail;

    @NonNull
    public final TextView tvMusicInfo;

    @NonNull
    public final TextView tvMusicTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPlayLocalMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must equal the IncludedLayouts count; a smaller array would not hold slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPlayLocalMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // coverContainer is slot 2 and is cast to FrameLayout. The three cover views at slots 2 to
        // 4 come first in the id table.
        this.coverContainer = (FrameLayout) bindings[2];
        this.ivCover = (ImageView) bindings[4];
        this.ivCoverBackground = (ImageView) bindings[3];
        this.ivNext = (ImageView) bindings[14];
        this.ivPlayMode = (ImageView) bindings[11];
        this.ivPlayPause = (ImageView) bindings[13];
        this.ivPlaylist = (ImageView) bindings[15];
        this.ivPrevious = (ImageView) bindings[12];
        // Slot 10 is cast to SeekBar; any other view type at that id fails here with
        // ClassCastException.
        this.seekBar = (SeekBar) bindings[10];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Ties the title bar to this binding before invalidateAll dereferences toolbar.
        setContainedBinding(this.toolbar);
        this.tvMusicDetail = (TextView) bindings[9];
        this.tvMusicInfo = (TextView) bindings[8];
        this.tvMusicTitle = (TextView) bindings[7];
        this.tvSubtitle = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root tag that mapBindings matched for slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets the child's flags as well, so hasPendingBindings on this binding stays true until
        // both are executed.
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
        // Checked after releasing the lock on this binding's own flag, so this binding's lock is
        // not held across the child's call.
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
            mDirtyFlags = 0;
        }
        // Applies the title bar's pending bindings right after this binding's flag is zeroed.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
