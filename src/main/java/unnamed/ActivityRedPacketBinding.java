/*
 * Holds direct references to the views of the red packet screen's layout, which are found once
 * when the binding is built. The public constructor has mapBindings walk the root view and fill a
 * 33-slot array. The root goes into slot 0, and each view whose id appears in sViewsWithIds goes
 * into the slot that id maps to. The private constructor then casts each slot into a final field.
 * Nothing is bound to data: mDirtyFlags only records whether a pass is pending, invalidateAll
 * raises it, executeBindings clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/activity_red_packet, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class ActivityRedPacketBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slots run from 1 to 32 because
     * slot 0 is kept for the root view, which is located without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvRule, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvExpire, 4);
        sViewsWithIds.put(R.id.tvRemain, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.btnDeposit, 7);
        sViewsWithIds.put(R.id.tvReward, 8);
        sViewsWithIds.put(R.id.tvRewardOver, 9);
        // Each of the seven sign items takes three consecutive slots, in the order item, packet
        // image, sign text; item 1 uses 10 to 12 and item 7 uses 28 to 30.
        sViewsWithIds.put(R.id.sign_item_1, 10);
        sViewsWithIds.put(R.id.ivPacket1, 11);
        sViewsWithIds.put(R.id.tvSign1, 12);
        sViewsWithIds.put(R.id.sign_item_2, 13);
        sViewsWithIds.put(R.id.ivPacket2, 14);
        sViewsWithIds.put(R.id.tvSign2, 15);
        sViewsWithIds.put(R.id.sign_item_3, 16);
        sViewsWithIds.put(R.id.ivPacket3, 17);
        sViewsWithIds.put(R.id.tvSign3, 18);
        sViewsWithIds.put(R.id.sign_item_4, 19);
        sViewsWithIds.put(R.id.ivPacket4, 20);
        sViewsWithIds.put(R.id.tvSign4, 21);
        sViewsWithIds.put(R.id.sign_item_5, 22);
        sViewsWithIds.put(R.id.ivPacket5, 23);
        sViewsWithIds.put(R.id.tvSign5, 24);
        sViewsWithIds.put(R.id.sign_item_6, 25);
        sViewsWithIds.put(R.id.ivPacket6, 26);
        sViewsWithIds.put(R.id.tvSign6, 27);
        sViewsWithIds.put(R.id.sign_item_7, 28);
        sViewsWithIds.put(R.id.ivPacket7, 29);
        sViewsWithIds.put(R.id.tvSign7, 30);
        sViewsWithIds.put(R.id.rvReward, 31);
        // rvWinner takes the highest slot, 32, which is why the constructor asks mapBindings for
        // 33 slots; a view added to the layout needs both a new entry here and a larger count
        // there.
        sViewsWithIds.put(R.id.rvWinner, 32);
    }

    /**
     * Fields are filled by position, not by name: btnDeposit is read from slot 7 because
     * R.id.btnDeposit maps to 7 above.
     */
    @NonNull
    public final TextView btnDeposit;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPacket1;

    @NonNull
    public final ImageView ivPacket2;

    @NonNull
    public final ImageView ivPacket3;

    @NonNull
    public final ImageView ivPacket4;

    @NonNull
    public final ImageView ivPacket5;

    @NonNull
    public final ImageView ivPacket6;

    @NonNull
    public final ImageView ivPacket7;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvReward;

    @NonNull
    public final RecyclerView rvWinner;

    @NonNull
    public final LinearLayout signItem1;

    @NonNull
    public final LinearLayout signItem2;

    @NonNull
    public final LinearLayout signItem3;

    @NonNull
    public final LinearLayout signItem4;

    @NonNull
    public final LinearLayout signItem5;

    @NonNull
    public final LinearLayout signItem6;

    @NonNull
    public final LinearLayout signItem7;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvRewardOver;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSign1;

    @NonNull
    public final TextView tvSign2;

    @NonNull
    public final TextView tvSign3;

    @NonNull
    public final TextView tvSign4;

    @NonNull
    public final TextView tvSign5;

    @NonNull
    public final TextView tvSign6;

    @NonNull
    public final TextView tvSign7;

    /**
     * The root LinearLayout, taken from slot 0. The binding keeps it only so the constructor can
     * clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length, one more than the highest mapped slot. Null means this layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private ActivityRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 tells the base class that this binding observes no local fields, which
        // matches onFieldChange never reacting.
        super(bindingComponent, root, 0);
        // Each cast must agree with the view's type in the layout; a mismatch throws
        // ClassCastException here, while the binding is being built.
        this.btnDeposit = (TextView) bindings[7];
        this.ivBack = (ImageView) bindings[1];
        this.ivPacket1 = (ImageView) bindings[11];
        this.ivPacket2 = (ImageView) bindings[14];
        this.ivPacket3 = (ImageView) bindings[17];
        this.ivPacket4 = (ImageView) bindings[20];
        this.ivPacket5 = (ImageView) bindings[23];
        this.ivPacket6 = (ImageView) bindings[26];
        this.ivPacket7 = (ImageView) bindings[29];
        this.progressBar = (ProgressBar) bindings[6];
        this.rvReward = (RecyclerView) bindings[31];
        this.rvWinner = (RecyclerView) bindings[32];
        this.signItem1 = (LinearLayout) bindings[10];
        this.signItem2 = (LinearLayout) bindings[13];
        this.signItem3 = (LinearLayout) bindings[16];
        this.signItem4 = (LinearLayout) bindings[19];
        this.signItem5 = (LinearLayout) bindings[22];
        this.signItem6 = (LinearLayout) bindings[25];
        this.signItem7 = (LinearLayout) bindings[28];
        this.tvAmount = (TextView) bindings[3];
        this.tvExpire = (TextView) bindings[4];
        this.tvRemain = (TextView) bindings[5];
        this.tvReward = (TextView) bindings[8];
        this.tvRewardOver = (TextView) bindings[9];
        this.tvRule = (TextView) bindings[2];
        this.tvSign1 = (TextView) bindings[12];
        this.tvSign2 = (TextView) bindings[15];
        this.tvSign3 = (TextView) bindings[18];
        this.tvSign4 = (TextView) bindings[21];
        this.tvSign5 = (TextView) bindings[24];
        this.tvSign6 = (TextView) bindings[27];
        this.tvSign7 = (TextView) bindings[30];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on to recognise the root, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // Runs last so the binding starts with a pass pending. mDirtyFlags' initializer has
        // already run by this point, because field initializers run right after super() returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the whole binding dirty, since there are no variables to
            // track separately. The flag is only touched while holding this object's monitor.
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings. Without this call the flag would stay set until
        // something else started a pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id and ignores the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the pending flag is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
