/*
 * Gives typed access to an editing screen: an included title bar, then rows for name, description
 * and cover, and a delete button. Each row is a LinearLayout holding its TextView or ImageView.
 * mapBindings fills nine slots, with the title bar's binding at 1 and plain views at 2 to 8, and
 * the private constructor casts each one. The title bar is registered as a child, so invalidation,
 * the pending check and the bind pass all reach it after this binding's own flag.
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
 * Binding for layout/activity_editor_song_sheet, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityEditorSongSheetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root at 0, the include at 1 and seven ids at 2 to 8. The include is
        // declared on the root, index 0.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each row container sits one slot before its content view, for example layoutName at 2
        // and tvName at 3.
        sViewsWithIds.put(R.id.layoutName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.layoutDesc, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.layoutCover, 6);
        sViewsWithIds.put(R.id.ivCover, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
    }

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout layoutCover;

    @NonNull
    public final LinearLayout layoutDesc;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditorSongSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEditorSongSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts rely on the layout: a view of another class in a slot throws
        // ClassCastException here.
        this.btnDelete = (TextView) bindings[8];
        this.ivCover = (ImageView) bindings[7];
        this.layoutCover = (LinearLayout) bindings[6];
        this.layoutDesc = (LinearLayout) bindings[4];
        this.layoutName = (LinearLayout) bindings[2];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Without this link the title bar would rebind on its own schedule instead of with this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvDesc = (TextView) bindings[5];
        this.tvName = (TextView) bindings[3];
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
        // Returns false only when both this flag and the title bar's flag are clear.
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
        // The child's bindings run after the flag is cleared, outside the lock.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
