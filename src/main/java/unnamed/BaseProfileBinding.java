/*
 * Keeps the 37 id-bearing views of the layout as public final fields, named and ordered
 * alphabetically, which is also the constructor's parameter order. The constructor first hands the
 * root, binding component and local field count to ViewDataBinding, then stores each view once.
 * Nothing is looked up, listened to or bound here; all of that lives in the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * The abstract half of the binding for layout/fragment_mine (the data binding compiler generates it next
 * to ProfileBinding): one public final field per view with an id, set once by ProfileBinding.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    /**
     * A FrameLayout, so it stacks whatever children are added to it rather than laying them out in
     * a row.
     */
    @NonNull
    public final FrameLayout adFl;

    /**
     * btAdd, btEmail, btMenu and btSetting are plain ImageViews; no click listener is set on them
     * here.
     */
    @NonNull
    public final ImageView btAdd;

    @NonNull
    public final ImageView btEmail;

    @NonNull
    public final ImageView btMenu;

    @NonNull
    public final ImageView btSetting;

    /**
     * clTitle and clVip are plain ConstraintLayouts, while ivMineCdzh, ivMineWdzh and spView1
     * below are the library's ShapeConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ConstraintLayout clVip;

    @NonNull
    public final FrameLayout flCountdown;

    /**
     * ImageFilterView is ConstraintLayout's ImageView subclass, so any image loader that targets
     * an ImageView can fill it.
     */
    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final ImageView ivLocalRing;

    @NonNull
    public final ShapeConstraintLayout ivMineCdzh;

    @NonNull
    public final ShapeConstraintLayout ivMineWdzh;

    /**
     * Despite its prefix this is an AppCompatTextView, so it takes text rather than an image.
     */
    @NonNull
    public final AppCompatTextView ivNickName;

    @NonNull
    public final ImageView ivRingBill;

    /**
     * llDownload, llFavorite, llNickName, llRecent and llTop are LinearLayouts; any tap handling
     * for them is set up outside this class.
     */
    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final LinearLayout llRecent;

    @NonNull
    public final LinearLayout llTop;

    /**
     * The only RelativeLayout among the bound views.
     */
    @NonNull
    public final RelativeLayout rlView;

    @NonNull
    public final ShapeConstraintLayout spView1;

    /**
     * tip1 and tip2 are ShapeFrameLayouts, a different type from tvTips, which is a text view.
     */
    @NonNull
    public final ShapeFrameLayout tip1;

    @NonNull
    public final ShapeFrameLayout tip2;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView tvCharProduce;

    @NonNull
    public final AppCompatTextView tvCurrentRing;

    @NonNull
    public final TextView tvDeviceInfo;

    /**
     * tvDownloadNum, tvFavoriteNum and tvRecentNum take text. A count must be turned into a string
     * first, because TextView.setText(int) reads an int as a string resource id; passing 5 would
     * look up resource 5.
     */
    @NonNull
    public final AppCompatTextView tvDownloadNum;

    @NonNull
    public final AppCompatTextView tvFavoriteNum;

    @NonNull
    public final AppCompatTextView tvLocalRing;

    /**
     * A ShapeTextView, which is still a TextView and takes text the same way.
     */
    @NonNull
    public final ShapeTextView tvLv;

    @NonNull
    public final AppCompatTextView tvRecentNum;

    @NonNull
    public final AppCompatTextView tvRingBill;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final TextView tvTraditionColor;

    /**
     * A ViewPager2 shows nothing until an adapter is set on it, and this class sets none.
     */
    @NonNull
    public final ViewPager2 vp2;

    /**
     * The subclass must pass views in exactly this order. Many neighbours share a type, such as
     * the eleven TextView-family fields from tvCharProduce to tvTraditionColor, so a swap would
     * compile and show data in the wrong view.
     */
    protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adFl,
            ImageView btAdd,
            ImageView btEmail,
            ImageView btMenu,
            ImageView btSetting,
            ConstraintLayout clTitle,
            ConstraintLayout clVip,
            FrameLayout flCountdown,
            ImageFilterView ivAvatar,
            ImageView ivLocalRing,
            ShapeConstraintLayout ivMineCdzh,
            ShapeConstraintLayout ivMineWdzh,
            AppCompatTextView ivNickName,
            ImageView ivRingBill,
            LinearLayout llDownload,
            LinearLayout llFavorite,
            LinearLayout llNickName,
            LinearLayout llRecent,
            LinearLayout llTop,
            RelativeLayout rlView,
            ShapeConstraintLayout spView1,
            ShapeFrameLayout tip1,
            ShapeFrameLayout tip2,
            TextView title1,
            TextView title2,
            TextView tvCharProduce,
            AppCompatTextView tvCurrentRing,
            TextView tvDeviceInfo,
            AppCompatTextView tvDownloadNum,
            AppCompatTextView tvFavoriteNum,
            AppCompatTextView tvLocalRing,
            ShapeTextView tvLv,
            AppCompatTextView tvRecentNum,
            AppCompatTextView tvRingBill,
            AppCompatTextView tvTips,
            TextView tvTraditionColor,
            ViewPager2 vp2) {
        // The base class is set up before any field, and each final field below is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFl = adFl;
        this.btAdd = btAdd;
        this.btEmail = btEmail;
        this.btMenu = btMenu;
        this.btSetting = btSetting;
        this.clTitle = clTitle;
        this.clVip = clVip;
        this.flCountdown = flCountdown;
        this.ivAvatar = ivAvatar;
        this.ivLocalRing = ivLocalRing;
        this.ivMineCdzh = ivMineCdzh;
        this.ivMineWdzh = ivMineWdzh;
        this.ivNickName = ivNickName;
        this.ivRingBill = ivRingBill;
        this.llDownload = llDownload;
        this.llFavorite = llFavorite;
        this.llNickName = llNickName;
        this.llRecent = llRecent;
        this.llTop = llTop;
        this.rlView = rlView;
        this.spView1 = spView1;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.title1 = title1;
        this.title2 = title2;
        this.tvCharProduce = tvCharProduce;
        this.tvCurrentRing = tvCurrentRing;
        this.tvDeviceInfo = tvDeviceInfo;
        this.tvDownloadNum = tvDownloadNum;
        this.tvFavoriteNum = tvFavoriteNum;
        this.tvLocalRing = tvLocalRing;
        this.tvLv = tvLv;
        this.tvRecentNum = tvRecentNum;
        this.tvRingBill = tvRingBill;
        this.tvTips = tvTips;
        this.tvTraditionColor = tvTraditionColor;
        this.vp2 = vp2;
    }
}
