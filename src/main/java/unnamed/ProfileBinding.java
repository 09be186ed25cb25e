/*
 * Binds the views of a profile layout, with a ScrollView root, to the fields of its base class. A
 * static table gives each of 37 view ids a slot from 1 to 37. The public constructor asks
 * mapBindings for 38 slots, with slot 0 for the root. The private constructor casts each slot to a
 * view type and passes the slots to the superclass in that class's parameter order. A dirty flag
 * marks pending work: invalidateAll sets it and executeBindings clears it, since no variables are
 * bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.csxm.happinessrings.R;

public class ProfileBinding extends BaseProfileBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Every slot from 1 to 37 appears exactly once here, and each one is read once by the
        // private constructor. A duplicate or missing number leaves a view field with the wrong
        // view or null.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clTitle, 1);
        viewsWithIds.put(R.id.btEmail, 2);
        viewsWithIds.put(R.id.btSetting, 3);
        viewsWithIds.put(R.id.rl_view, 4);
        viewsWithIds.put(R.id.cl_vip, 5);
        viewsWithIds.put(R.id.sp_view1, 6);
        viewsWithIds.put(R.id.llNickName, 7);
        viewsWithIds.put(R.id.ivNickName, 8);
        viewsWithIds.put(R.id.tv_lv, 9);
        viewsWithIds.put(R.id.tvTips, 10);
        viewsWithIds.put(R.id.llDownload, 11);
        viewsWithIds.put(R.id.tvDownloadNum, 12);
        viewsWithIds.put(R.id.llFavorite, 13);
        viewsWithIds.put(R.id.tvFavoriteNum, 14);
        viewsWithIds.put(R.id.llRecent, 15);
        viewsWithIds.put(R.id.tvRecentNum, 16);
        viewsWithIds.put(R.id.ivAvatar, 17);
        viewsWithIds.put(R.id.ad_fl, 18);
        viewsWithIds.put(R.id.flCountdown, 19);
        viewsWithIds.put(R.id.ivMineCdzh, 20);
        viewsWithIds.put(R.id.tip1, 21);
        viewsWithIds.put(R.id.title1, 22);
        viewsWithIds.put(R.id.ivMineWdzh, 23);
        viewsWithIds.put(R.id.tip2, 24);
        viewsWithIds.put(R.id.title2, 25);
        viewsWithIds.put(R.id.llTop, 26);
        viewsWithIds.put(R.id.tv_ring_bill, 27);
        viewsWithIds.put(R.id.iv_ring_bill, 28);
        viewsWithIds.put(R.id.tv_local_ring, 29);
        viewsWithIds.put(R.id.iv_local_ring, 30);
        viewsWithIds.put(R.id.tv_current_ring, 31);
        // Worked example: R.id.btAdd gets slot 32, and bindings[32] is the second superclass
        // argument, cast to ImageView.
        viewsWithIds.put(R.id.btAdd, 32);
        viewsWithIds.put(R.id.btMenu, 33);
        viewsWithIds.put(R.id.vp2, 34);
        viewsWithIds.put(R.id.tv_device_info, 35);
        viewsWithIds.put(R.id.tv_char_produce, 36);
        viewsWithIds.put(R.id.tv_tradition_color, 37);
    }

    @NonNull
    private final ScrollView rootLayout;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 is the 37 ids plus the root at slot 0. Adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includedLayouts, viewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example,
        // ad_fl at slot 18 comes first and btAdd at slot 32 comes second. If a cast does not match
        // the view in the layout, it throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[18]
                , (ImageView) bindings[32]
                , (ImageView) bindings[2]
                , (ImageView) bindings[33]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[19]
                , (ImageFilterView) bindings[17]
                , (ImageView) bindings[30]
                , (ShapeConstraintLayout) bindings[20]
                , (ShapeConstraintLayout) bindings[23]
                , (AppCompatTextView) bindings[8]
                , (ImageView) bindings[28]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[26]
                , (RelativeLayout) bindings[4]
                , (ShapeConstraintLayout) bindings[6]
                , (ShapeFrameLayout) bindings[21]
                , (ShapeFrameLayout) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (TextView) bindings[36]
                , (AppCompatTextView) bindings[31]
                , (TextView) bindings[35]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[29]
                , (ShapeTextView) bindings[9]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[37]
                , (ViewPager2) bindings[34]
        );
        // Slot 0 always holds the root, which is not in the viewsWithIds table.
        this.rootLayout = (ScrollView) bindings[0];
        // The root's own tag is cleared here, before root is passed to setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags field initializer runs after super(...) returns, before this body runs.
        // This call then replaces that all-ones value with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every invalidation sets the same single bit, 0x1, because there are no variables to
            // track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock that invalidateAll and executeBindings write under.
            // It stays true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and ignored, because nothing in this binding stores a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here. Resetting the flag is the whole effect of a rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
