/*
 * Binds the strict-mode agreement dialog. The public constructor lets mapBindings walk the
 * inflated tree once, placing the root and each listed id into an array by slot, and the private
 * constructor casts those slots into fields. With no variables, executeBindings has nothing to
 * write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/dialog_agreement_strict_mode, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class DialogAgreementStrictModeBinding extends ViewDataBinding {
    /**
     * Maps view id to slot in the bindings array; slot 0 is the root, so numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.cbAgree, 3);
        sViewsWithIds.put(R.id.tvAgreement, 4);
        sViewsWithIds.put(R.id.tvAgree, 5);
        sViewsWithIds.put(R.id.tvExit, 6);
    }

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public DialogAgreementStrictModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6, leaving room for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogAgreementStrictModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        this.cbAgree = (CheckBox) bindings[3];
        this.tvAgree = (TextView) bindings[5];
        this.tvAgreement = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[2];
        this.tvExit = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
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
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_agreement_strict_mode, null, false);
    }

    /**
     * All bits are set until the constructor body, which runs after this initializer, narrows it
     * to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
