/*
 * Gives the VIP purchase screen typed fields for its profile row, price and discount texts, plan
 * RecyclerView, agreement rows with their icons, the pay buttons and the nested title bar binding.
 * The public constructor has mapBindings fill twenty-two slots from the root view using the static
 * include and id tables. The private constructor casts each slot to its field and attaches the
 * toolbar as a child binding. No variable is bound, so the dirty flag only records a pending pass,
 * and invalidate, the pending check and execution are each forwarded to the toolbar.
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
 * Binding for layout/activity_vip, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityVipBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-two slots: 0 is the root, 1 the title bar include, and 2 to 21 the id-bearing
        // views, so the highest index, btPay at 21, is one below the count. Adding a view means
        // raising this number and the mapBindings count and adding a cast.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, and mapBindings places the view found with that id
        // there, e.g. avatarImage ends up at bindings[2].
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.nicknameText, 3);
        sViewsWithIds.put(R.id.expireText, 4);
        sViewsWithIds.put(R.id.memberPageRow, 5);
        sViewsWithIds.put(R.id.iv_vip_cool, 6);
        sViewsWithIds.put(R.id.tv_ad, 7);
        sViewsWithIds.put(R.id.ll_vip_1, 8);
        sViewsWithIds.put(R.id.tvVipType, 9);
        sViewsWithIds.put(R.id.tvVipPrice, 10);
        sViewsWithIds.put(R.id.tvVipFakePrice, 11);
        sViewsWithIds.put(R.id.comboRecycler, 12);
        sViewsWithIds.put(R.id.tv_real_price, 13);
        sViewsWithIds.put(R.id.tv_fake_price, 14);
        sViewsWithIds.put(R.id.discountText, 15);
        sViewsWithIds.put(R.id.selectAgreeRow, 16);
        sViewsWithIds.put(R.id.selectIcon, 17);
        sViewsWithIds.put(R.id.unselectAgreeRow, 18);
        sViewsWithIds.put(R.id.defaultIcon, 19);
        sViewsWithIds.put(R.id.btn_pay, 20);
        sViewsWithIds.put(R.id.btPay, 21);
    }

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView btPay;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final RecyclerView comboRecycler;

    @NonNull
    public final ImageView defaultIcon;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final ImageView ivVipCool;

    @NonNull
    public final LinearLayout llVip1;

    @NonNull
    public final LinearLayout memberPageRow;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout selectAgreeRow;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvFakePrice;

    @NonNull
    public final TextView tvRealPrice;

    @NonNull
    public final TextView tvVipFakePrice;

    @NonNull
    public final TextView tvVipPrice;

    @NonNull
    public final TextView tvVipType;

    @NonNull
    public final LinearLayout unselectAgreeRow;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarImage = (ImageView) bindings[2];
        // Each cast must match the view type in the layout; a mismatched slot fails here with
        // ClassCastException during construction.
        this.btPay = (TextView) bindings[21];
        this.btnPay = (TextView) bindings[20];
        this.comboRecycler = (RecyclerView) bindings[12];
        this.defaultIcon = (ImageView) bindings[19];
        this.discountText = (TextView) bindings[15];
        this.expireText = (TextView) bindings[4];
        this.ivVipCool = (ImageView) bindings[6];
        this.llVip1 = (LinearLayout) bindings[8];
        this.memberPageRow = (LinearLayout) bindings[5];
        this.nicknameText = (TextView) bindings[3];
        this.selectAgreeRow = (LinearLayout) bindings[16];
        this.selectIcon = (ImageView) bindings[17];
        // Slot 1 holds the include's own binding object rather than a View, so it is cast to
        // IncludeTitleBarBinding and then registered as a child.
        this.toolbar = (IncludeTitleBarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.tvAd = (TextView) bindings[7];
        this.tvFakePrice = (TextView) bindings[14];
        this.tvRealPrice = (TextView) bindings[13];
        this.tvVipFakePrice = (TextView) bindings[11];
        this.tvVipPrice = (TextView) bindings[10];
        this.tvVipType = (TextView) bindings[9];
        this.unselectAgreeRow = (LinearLayout) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules its first pass; the toolbar is invalidated
        // along with it.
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
            // This binding's flag is read under its lock first and the toolbar is checked after,
            // so work pending in either makes the whole screen pending.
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
            mDirtyFlags = 0;
        }
        // Runs any pending toolbar pass inline; this screen has no bindings of its own beyond the
        // cleared flag.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
