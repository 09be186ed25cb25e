/*
 * Binds the set-ring dialog layout. Eleven mapped views, four row containers with their checkboxes
 * plus an image and two text buttons, become typed public fields, while the root LinearLayout
 * stays private. mapBindings fills slots from the static id table, the constructor casts each
 * slot, tags the root and marks one dirty bit. The data cycle is empty: executeBindings only
 * clears the bit. The static inflate builds an unattached instance from a LayoutInflater.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/fragment_dialog_set_ring, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentDialogSetRingBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of these calls, which pairs each row's container with its
        // checkbox. rlNotification takes slot 3, between cbOption1 at 2 and cbOption2 at 4, so the
        // fields are not numbered by option.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlOption1, 1);
        sViewsWithIds.put(R.id.cbOption1, 2);
        sViewsWithIds.put(R.id.rlNotification, 3);
        sViewsWithIds.put(R.id.cbOption2, 4);
        sViewsWithIds.put(R.id.rlOption3, 5);
        sViewsWithIds.put(R.id.cbOption3, 6);
        sViewsWithIds.put(R.id.rlOption4, 7);
        sViewsWithIds.put(R.id.cbOption4, 8);
        sViewsWithIds.put(R.id.ivAd, 9);
        // btnConfirm and btnCancel are TextViews in slots 10 and 11, not Button widgets; the casts
        // in the constructor rely on that.
        sViewsWithIds.put(R.id.btnConfirm, 10);
        sViewsWithIds.put(R.id.btnCancel, 11);
    }

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CheckBox cbOption1;

    @NonNull
    public final CheckBox cbOption2;

    @NonNull
    public final CheckBox cbOption3;

    @NonNull
    public final CheckBox cbOption4;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final RelativeLayout rlOption1;

    @NonNull
    public final RelativeLayout rlOption3;

    @NonNull
    public final RelativeLayout rlOption4;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialogSetRingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0, and the eleven ids in the table at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentDialogSetRingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast requires the layout view with that id to be of that class, or construction
        // throws. An id absent from the layout leaves its slot, and so its field, null.
        this.btnCancel = (TextView) bindings[11];
        this.btnConfirm = (TextView) bindings[10];
        this.cbOption1 = (CheckBox) bindings[2];
        this.cbOption2 = (CheckBox) bindings[4];
        this.cbOption3 = (CheckBox) bindings[6];
        this.cbOption4 = (CheckBox) bindings[8];
        this.ivAd = (ImageView) bindings[9];
        // cbOption2 sits inside the row read into rlNotification, not inside a field named
        // rlOption2.
        this.rlNotification = (RelativeLayout) bindings[3];
        this.rlOption1 = (RelativeLayout) bindings[1];
        this.rlOption3 = (RelativeLayout) bindings[5];
        this.rlOption4 = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never meets an unset view.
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
        // No variable is stored, and the result is true for any id.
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

    @NonNull
    public static FragmentDialogSetRingBinding inflate(@NonNull LayoutInflater inflater) {
        // The root's layout_ attributes are not applied, because no parent is passed, and the view
        // is not attached; the caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_set_ring, null, false);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
