/*
 * Wraps an inflated profile-style screen and exposes sixteen of its views, plus a nested title bar
 * binding, as typed fields. mapBindings walks the tree and fills eighteen slots by the id table
 * and the include table, and the private constructor casts each slot to its view type. The layout
 * declares no variables, so invalidateAll, hasPendingBindings and executeBindings only carry the
 * rebind cycle through to the title bar child.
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
 * Binding for layout/activity_person, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityPersonBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: the root at 0, the title bar include at 1, and ids at 2 to 17, since the
        // highest index plus one is 18.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        // The order of these puts fixes each view's slot. The constructor's cast for a slot must
        // fit that view's type; for example, slot 3 is cast to ImageView for headIv, and a
        // different view type there would throw ClassCastException during construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankLl, 2);
        sViewsWithIds.put(R.id.headIv, 3);
        sViewsWithIds.put(R.id.ivHeadArrow, 4);
        sViewsWithIds.put(R.id.nickNameLl, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.phoneTv, 7);
        sViewsWithIds.put(R.id.genderLl, 8);
        sViewsWithIds.put(R.id.genderTv, 9);
        sViewsWithIds.put(R.id.bindPhoneLl, 10);
        sViewsWithIds.put(R.id.tvMobile, 11);
        sViewsWithIds.put(R.id.birthLl, 12);
        sViewsWithIds.put(R.id.birthTv, 13);
        sViewsWithIds.put(R.id.constellationLl, 14);
        sViewsWithIds.put(R.id.constellationTv, 15);
        sViewsWithIds.put(R.id.cityTv, 16);
        sViewsWithIds.put(R.id.btnsumit, 17);
    }

    @NonNull
    public final LinearLayout bindPhoneLl;

    @NonNull
    public final LinearLayout birthLl;

    @NonNull
    public final TextView birthTv;

    @NonNull
    public final TextView btnsumit;

    @NonNull
    public final TextView cityTv;

    @NonNull
    public final LinearLayout constellationLl;

    @NonNull
    public final TextView constellationTv;

    @NonNull
    public final LinearLayout genderLl;

    @NonNull
    public final TextView genderTv;

    @NonNull
    public final ImageView headIv;

    @NonNull
    public final ImageView ivHeadArrow;

    @NonNull
    public final LinearLayout nickNameLl;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final LinearLayout rankLl;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPersonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed here must stay in step with the IncludedLayouts size and the highest slot
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are registered, so no data field can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.bindPhoneLl = (LinearLayout) bindings[10];
        this.birthLl = (LinearLayout) bindings[12];
        this.birthTv = (TextView) bindings[13];
        this.btnsumit = (TextView) bindings[17];
        this.cityTv = (TextView) bindings[16];
        this.constellationLl = (LinearLayout) bindings[14];
        this.constellationTv = (TextView) bindings[15];
        this.genderLl = (LinearLayout) bindings[8];
        this.genderTv = (TextView) bindings[9];
        this.headIv = (ImageView) bindings[3];
        this.ivHeadArrow = (ImageView) bindings[4];
        this.nickNameLl = (LinearLayout) bindings[5];
        this.phoneTv = (TextView) bindings[7];
        this.rankLl = (LinearLayout) bindings[2];
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        // Makes the title bar a contained binding. It must follow the toolbar assignment, since
        // invalidateAll below calls into toolbar.
        setContainedBinding(this.toolbar);
        this.tvMobile = (TextView) bindings[11];
        this.tvNickName = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that mapBindings read to place this LinearLayout in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Resets the child too, so both bindings report pending work until the next
        // executeBindings.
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
        // Returns true if either this flag or the title bar's is still set; false only when both
        // are clear.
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
        // Runs the title bar's pending bindings in the same pass, after this binding's own flag
        // has been cleared under the lock.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts as all ones and is replaced with 0x1 by the constructor's invalidateAll. Both values
     * are nonzero, so a fresh binding always reports pending bindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
