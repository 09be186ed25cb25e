/*
 * Binds VIP plan rows (VipComboModel) into data-bound items and restyles each row by the device
 * tier reported by DeviceUtils and by whether its position equals selectPosition. Each bind first
 * sets the header, the recommend badge, the price text size and the labels. It then runs one of
 * two if-else chains, selected or unselected, and the first matching tier rebuilds layoutBg's
 * shape and, for some tiers, the text colours. Nothing in this class writes selectPosition, so a
 * caller changes it, and only rows that are rebound afterwards show the new state.
 */
package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.allen.library.shape.ShapeConstraintLayout
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseQuickAdapter

class VipComboAdapter() :
    BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding2>>(
        R.layout.item_vip
    ) {

    /**
     * Index of the highlighted row, compared with holder.layoutPosition in convert. It starts at
     * 0, so the first plan looks selected until a caller changes it.
     */
    var selectPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipBinding2>, item: VipComboModel
    ) {
        holder.dataBinding?.apply {
            TextViewUtils.applyStrikeThrough(tvOriginalPrice)
            // Lilac hides the header on every row. Other tiers show it only on position 0, above
            // the first plan.
            if (DeviceUtils.isTierLilac()) {
                ViewVisibilityUtils.hide(headView)
            } else {
                if (holder.layoutPosition == 0) {
                    ViewVisibilityUtils.show(headView)
                } else {
                    ViewVisibilityUtils.hide(headView)
                }
            }

            // A null is_recommend short-circuits to null, which is not equal to 1, so the badge is
            // hidden. Only a value that parses to 1 shows it.
            val isRecommend = item.is_recommend?.parseIntOrNull() == 1
            if (isRecommend) {
                ViewVisibilityUtils.show(tvRecommend)
            } else {
                ViewVisibilityUtils.hide(tvRecommend)
            }

            // 价格过长时缩小字号
            if (DeviceUtils.isTierGold()
                || DeviceUtils.isTierBeige()
                || DeviceUtils.isTierGreen()
                || DeviceUtils.isTierSand()
                || DeviceUtils.isTierMint()
                || DeviceUtils.isTierBlue()
                || DeviceUtils.isTierOrange()
                || DeviceUtils.isTierLilac()
            ) {
                // A null price is measured as "0.00", which has 4 characters, so the size is 20f,
                // even though the shown text becomes empty below. "128.00" has 6 characters and
                // drops to 15f. Tiers not listed above keep the layout's size.
                val price = item.price ?: "0.00"
                if (price.length > 5) {
                    tvPrice.textSize = 15f
                } else {
                    tvPrice.textSize = 20f
                }
            }

            // Null title, desc and price show as empty text rather than the word null.
            tvTitle.text = item.title ?: ""
            tvDesc.text = item.desc ?: ""
            tvPrice.text = item.price ?: ""
            // fake_price goes straight into a string template, with no fallback like the fields
            // above.
            tvOriginalPrice.text = "￥${item.fake_price}"
            // Picks the selected or unselected chain. The two chains do not list the same tiers in
            // the same order: only the selected one has a Star branch, and Lilac and Ivory swap
            // places. A Star device that matches no earlier tier therefore falls to the unselected
            // fallback.
            if (selectPosition == holder.layoutPosition) {
                /*当前选中item的样式变化*/
                if (DeviceUtils.isTierGold()) {
                    // getShapeBuilder may return null. The safe calls then skip the whole chain,
                    // and nothing is applied to layoutBg. Gold's selected look is a light warm
                    // gradient, the opposite of its dark unselected gradient.
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientStartColor(parseColorOrDefault("#FFEAD3"))
                        ?.setShapeGradientEndColor(parseColorOrDefault("#F5D8B8"))
                        ?.into(layoutBg)

                    tvTitle.setTextColor(Color.parseColor("#333333"))
                    // tv_price_l is fetched by id on each bind rather than through the binding.
                    // The Gold and Lilac branches in both chains recolour it alongside tvPrice.
                    holder.itemView.findViewById<TextView>(R.id.tv_price_l).setTextColor(Color.parseColor("#333333"))
                    tvPrice.setTextColor(Color.parseColor("#333333"))
                    tvOriginalPrice.setTextColor(Color.parseColor("#A7A7AA"))
                    // Assigning flags replaces the paint's whole flag set with the strike-through
                    // flag alone, on top of the earlier applyStrikeThrough call.
                    tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvDesc.setTextColor(Color.parseColor("#666666"))

                } else if (DeviceUtils.isTierBeige()) {
                    // Beige swaps the v_bg drawable to mark selection and makes the shape's fill and
                    // stroke fully transparent, so only the drawable shows the state.
                    holder.getView<View>(R.id.v_bg).setBackgroundResource(R.drawable.item_vip_pay)
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#00000000"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#00000000"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)

                } else if (DeviceUtils.isTierGreen()) {
                    // Green marks selection by turning tvPrice and tv_price_m to the same green as
                    // the stroke. The unselected branch sets both back to #333333.
                    tvPrice.setTextColor(parseColorOrDefault("#30E17D"))
                    holder.getView<TextView>(R.id.tv_price_m)
                        .setTextColor(parseColorOrDefault("#30E17D"))
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#EFFFF4"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#30E17D"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)

                } else if (DeviceUtils.isTierSand()) {
                    // Sand uses the same stroke and fill colours as Orange and the selected
                    // fallback, but sets no corner radius.
                    layoutBg.getShapeBuilder()
                        ?.setShapeStrokeColor(parseColorOrDefault("#E3BF78"))
                        ?.setShapeSolidColor(parseColorOrDefault("#FCEFDD"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierMint()) {
                    // Mint changes only the stroke colour. Fill and the other shape properties
                    // stay at whatever the builder already holds.
                    layoutBg.getShapeBuilder()
                        ?.setShapeStrokeColor(parseColorOrDefault("#00BF86"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierBlue()) {
                    // Blue uses a dark gradient in both states, and selection switches it to a
                    // brighter pair of blues.
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientStartColor(parseColorOrDefault("#0B578A"))
                        ?.setShapeGradientEndColor(parseColorOrDefault("#002A53"))
                        ?.into(layoutBg)

                } else if (DeviceUtils.isTierCool()) {
                    // Cool sets the end colour before the start colour. In the unselected branch
                    // both ends get the same colour, which gives a flat fill.
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientEndColor(parseColorOrDefault("#FFBF63"))
                        ?.setShapeGradientStartColor(parseColorOrDefault("#FFEAD3"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierOrange()) {
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#FCEFDD"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#E3BF78"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierStar()) {
                    // Star is the only tier with a selected branch and no unselected branch, so
                    // its stroke change is not undone by a matching branch.
                    layoutBg.getShapeBuilder()
                        ?.setShapeStrokeColor(parseColorOrDefault("#FF1FFF"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierIvory()) {
                    // Ivory differs between states only by stroke: gold when selected, and white
                    // on the white fill when not.
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#ffffff"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#E9D194"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierLilac()) {
                    // Lilac uses a three-stop gradient, a purple stroke, a 3dp corner and red
                    // price text when selected.
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientCenterColor(parseColorOrDefault("#E7D3FF"))
                        ?.setShapeGradientEndColor(parseColorOrDefault("#F0EFFC"))
                        ?.setShapeGradientStartColor(parseColorOrDefault("#ADC3FF"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#9E87FB"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(3))
                        ?.into(layoutBg)

                    // Title and price colours are set here so the unselected Lilac branch can swap
                    // them back to light tones.
                    tvTitle.setTextColor(Color.parseColor("#141217"))
                    holder.itemView.findViewById<TextView>(R.id.tv_price_l).setTextColor(Color.parseColor("#EA4051"))
                    tvPrice.setTextColor(Color.parseColor("#EA4051"))
                } else if (DeviceUtils.isTierWhite()) {
                    // White styles bg_cool instead of layoutBg. findViewById may return null, and
                    // the safe call then leaves the row unstyled.
                    val bgCool =
                        root.findViewById<ShapeConstraintLayout>(R.id.bg_cool)
                    bgCool?.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#FFFFFF"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#FF782B"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(bgCool)


                } else {
                    // Fallback for any tier not matched above: a light fill, a gold stroke and a 2dp
                    // corner.
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#FCEFDD"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#E3BF78"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)

                }

            } else {
                // Most branches here reset what their selected counterpart set, so a row that
                // loses selection and is rebound drops the highlighted look. Gold swaps to a dark
                // gradient with gold text.
                if (DeviceUtils.isTierGold()) {
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientStartColor(parseColorOrDefault("#63656E"))
                        ?.setShapeGradientEndColor(parseColorOrDefault("#464858"))
                        ?.into(layoutBg)

                    tvTitle.setTextColor(Color.parseColor("#E5CA9C"))
                    holder.itemView.findViewById<TextView>(R.id.tv_price_l).setTextColor(Color.parseColor("#E5CA9C"))
                    tvPrice.setTextColor(Color.parseColor("#E5CA9C"))
                    tvOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"))
                    tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 应用中间横线
                    tvDesc.setTextColor(Color.parseColor("#E5CA9C"))

                } else if (DeviceUtils.isTierBeige()) {
                    // Beige switches v_bg to the white variant of the drawable, keeping the
                    // shape's fill and stroke transparent.
                    holder.getView<View>(R.id.v_bg)
                        .setBackgroundResource(R.drawable.item_vip_pay_white)
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#00000000"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#00000000"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)

                } else if (DeviceUtils.isTierGreen()) {
                    // Restores the neutral price colour that the selected Green branch replaced.
                    tvPrice.setTextColor(parseColorOrDefault("#333333"))
                    holder.getView<TextView>(R.id.tv_price_m)
                        .setTextColor(parseColorOrDefault("#333333"))
                    // A transparent fill with a pale stroke leaves only an outline when the row is
                    // not selected.
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#00000000"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#F6F7F8"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)

                } else if (DeviceUtils.isTierSand()) {
                    layoutBg.getShapeBuilder()
                        ?.setShapeStrokeColor(parseColorOrDefault("#EBEBEB"))
                        ?.setShapeSolidColor(parseColorOrDefault("#FFFFFF"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierMint()) {
                    layoutBg.getShapeBuilder()
                        ?.setShapeStrokeColor(parseColorOrDefault("#EBEBEB"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierBlue()) {
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientStartColor(parseColorOrDefault("#314962"))
                        ?.setShapeGradientEndColor(parseColorOrDefault("#162637"))
                        ?.into(layoutBg)

                } else if (DeviceUtils.isTierCool()) {
                    // Both gradient ends are the same colour, so the unselected Cool background is
                    // flat.
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientEndColor(parseColorOrDefault("#F4EDE2"))
                        ?.setShapeGradientStartColor(parseColorOrDefault("#F4EDE2"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierOrange()) {
                    // Orange unselected uses a white fill and grey stroke, matching the fallback
                    // apart from the corner radius.
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#FFFFFF"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#EBEBEB"))
                        ?.into(layoutBg)


                } else if (DeviceUtils.isTierLilac()) {
                    // Every gradient stop becomes transparent, and the 4D alpha leaves a faint
                    // grey stroke at about 30% opacity with a 1dp corner.
                    layoutBg.getShapeBuilder()
                        ?.setShapeGradientCenterColor(parseColorOrDefault("#00000000"))
                        ?.setShapeGradientEndColor(parseColorOrDefault("#00000000"))
                        ?.setShapeGradientStartColor(parseColorOrDefault("#00000000"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#4DE5E5E5"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(1))
                        ?.into(layoutBg)

                    // Light text colours here pair with the transparent unselected background,
                    // replacing the dark and red tones from the selected branch.
                    tvTitle.setTextColor(Color.parseColor("#E4E2E6"))
                    holder.itemView.findViewById<TextView>(R.id.tv_price_l).setTextColor(Color.parseColor("#FFFFFF"))
                    tvPrice.setTextColor(Color.parseColor("#FFFFFF"))


                } else if (DeviceUtils.isTierIvory()) {
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#ffffff"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#ffffff"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)

                } else if (DeviceUtils.isTierWhite()) {
                    // Same optional bg_cool lookup as on the selected path; fill and stroke turn all
                    // white when not selected.
                    val bgCool =
                        root.findViewById<ShapeConstraintLayout>(R.id.bg_cool)
                    bgCool?.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#FFFFFF"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#FFFFFF"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(bgCool)


                } else {
                    // Fallback unselected style: a white fill, a grey stroke, a 2dp corner, the
                    // counterpart of the selected fallback.
                    layoutBg.getShapeBuilder()
                        ?.setShapeSolidColor(parseColorOrDefault("#FFFFFF"))
                        ?.setShapeStrokeColor(parseColorOrDefault("#EBEBEB"))
                        ?.setShapeCornersRadius(DensityUtil.dpToPx(2))
                        ?.into(layoutBg)


                }

            }
        }
    }

}
