/*
 * Gives typed access to twenty-three views of one inflated layout: two background images, the
 * ConstraintLayouts clLyrics and clLyrics2 with their text views, a cover frame and image, a row
 * of image views and a ShapeButton. The public constructor runs mapBindings over the root with the
 * static id table to fill a 24-slot array. The private constructor hands it to the superclass and
 * casts each slot into a final field, and the class holds no other state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeButton;
import com.csxm.happinessrings.R;

/** Binding for layout/fragment_music (the data binding compiler's form, written by hand). */
public class FragmentMusicBinding extends NoVariablesBinding {
    /**
     * Views paired by a 2 suffix keep separate slots, such as ivBackground at 1 and ivBackground2
     * at 4, so each one has its own field and can be null on its own if missing from the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.llMusicBg, 2);
        sViewsWithIds.put(R.id.viewStatusBar, 3);
        sViewsWithIds.put(R.id.ivBackground2, 4);
        sViewsWithIds.put(R.id.flCover, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.clLyrics, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvArtist, 9);
        sViewsWithIds.put(R.id.tvAlbum, 10);
        sViewsWithIds.put(R.id.clLyrics2, 11);
        sViewsWithIds.put(R.id.tvTitle2, 12);
        sViewsWithIds.put(R.id.tvArtist2, 13);
        sViewsWithIds.put(R.id.tvLyrics2, 14);
        sViewsWithIds.put(R.id.ivFavorite, 15);
        sViewsWithIds.put(R.id.ivFavorite2, 16);
        sViewsWithIds.put(R.id.ivDownload, 17);
        sViewsWithIds.put(R.id.ivDownloadAd, 18);
        sViewsWithIds.put(R.id.ivShare, 19);
        sViewsWithIds.put(R.id.ivMore, 20);
        sViewsWithIds.put(R.id.ivCrbt, 21);
        sViewsWithIds.put(R.id.ivSetAd, 22);
        // btnSetting holds the last slot, 23, which is why the array is sized 24.
        sViewsWithIds.put(R.id.btnSetting, 23);
    }

    @NonNull public final ImageView ivBackground;
    @NonNull public final LinearLayout llMusicBg;
    /**
     * viewStatusBar is typed View, so slot 3 accepts any view class.
     */
    @NonNull public final View viewStatusBar;
    @NonNull public final ImageView ivBackground2;
    @NonNull public final FrameLayout flCover;
    @NonNull public final ImageView ivCover;
    @NonNull public final ConstraintLayout clLyrics;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvArtist;
    @NonNull public final TextView tvAlbum;
    @NonNull public final ConstraintLayout clLyrics2;
    @NonNull public final TextView tvTitle2;
    @NonNull public final TextView tvArtist2;
    @NonNull public final TextView tvLyrics2;
    @NonNull public final ImageView ivFavorite;
    @NonNull public final ImageView ivFavorite2;
    @NonNull public final ImageView ivDownload;
    @NonNull public final ImageView ivDownloadAd;
    @NonNull public final ImageView ivShare;
    @NonNull public final ImageView ivMore;
    @NonNull public final ImageView ivCrbt;
    @NonNull public final ImageView ivSetAd;
    /**
     * ShapeButton comes from an outside widget library; the cast in the constructor needs the
     * layout to declare that class or a subclass under btnSetting.
     */
    @NonNull public final ShapeButton btnSetting;

    public FragmentMusicBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count must cover slot 23; adding a view after btnSetting needs slot 24 and a count
        // of 25.
        this(component, root, mapBindings(component, root, 24, null, sViewsWithIds));
    }

    /**
     * Casts run in slot order, and the first mismatched type stops construction with
     * ClassCastException, so the object is never returned.
     */
    private FragmentMusicBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        ivBackground = (ImageView) bindings[1];
        llMusicBg = (LinearLayout) bindings[2];
        viewStatusBar = (View) bindings[3];
        ivBackground2 = (ImageView) bindings[4];
        flCover = (FrameLayout) bindings[5];
        ivCover = (ImageView) bindings[6];
        clLyrics = (ConstraintLayout) bindings[7];
        tvTitle = (TextView) bindings[8];
        tvArtist = (TextView) bindings[9];
        tvAlbum = (TextView) bindings[10];
        clLyrics2 = (ConstraintLayout) bindings[11];
        tvTitle2 = (TextView) bindings[12];
        tvArtist2 = (TextView) bindings[13];
        tvLyrics2 = (TextView) bindings[14];
        ivFavorite = (ImageView) bindings[15];
        ivFavorite2 = (ImageView) bindings[16];
        ivDownload = (ImageView) bindings[17];
        ivDownloadAd = (ImageView) bindings[18];
        ivShare = (ImageView) bindings[19];
        ivMore = (ImageView) bindings[20];
        ivCrbt = (ImageView) bindings[21];
        ivSetAd = (ImageView) bindings[22];
        btnSetting = (ShapeButton) bindings[23];
    }
}
