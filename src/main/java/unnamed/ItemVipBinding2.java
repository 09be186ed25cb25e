/*
 * Binds a VIP offer card whose eleven id'd views are looked up once from the root. They are the
 * backgrounds, the header, the recommend tag, the title, the description, the price parts and the
 * original price. The public constructor runs mapBindings with the static table, then the private
 * one casts each slot into its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.csxm.happinessrings.R;

/** Binding for layout/item_vip (the data binding compiler's form, written by hand). */
public class ItemVipBinding2 extends NoVariablesBinding {
    /**
     * Ids map to slots 1 to 11 in order; the constructor below reads the same numbers, so the two
     * must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.bg_cool, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.tvRecommend, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tv_price_l, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tv_price_m, 9);
        sViewsWithIds.put(R.id.tvOriginalPrice, 10);
        sViewsWithIds.put(R.id.layoutBg, 11);
    }

    /**
     * Plain View, like headView, so either may be any view class.
     */
    @NonNull public final View vBg;
    @NonNull public final ShapeConstraintLayout bgCool;
    @NonNull public final View headView;
    @NonNull public final TextView tvRecommend;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvPriceL;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvPriceM;
    @NonNull public final TextView tvOriginalPrice;
    @NonNull public final ShapeConstraintLayout layoutBg;

    public ItemVipBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 12 = the root plus eleven ids, so index 11 must fit.
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private ItemVipBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // A slot holding a view of another class than the cast expects makes construction throw
        // ClassCastException.
        vBg = (View) bindings[1];
        bgCool = (ShapeConstraintLayout) bindings[2];
        headView = (View) bindings[3];
        tvRecommend = (TextView) bindings[4];
        tvTitle = (TextView) bindings[5];
        tvDesc = (TextView) bindings[6];
        tvPriceL = (TextView) bindings[7];
        tvPrice = (TextView) bindings[8];
        tvPriceM = (TextView) bindings[9];
        tvOriginalPrice = (TextView) bindings[10];
        layoutBg = (ShapeConstraintLayout) bindings[11];
    }
}
