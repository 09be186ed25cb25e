/*
 * Binds ringtone entries into the rows of a ranked search list, numbering each row from its layout
 * position and styling the first three rows differently from the rest. On every bind, convert
 * shows the icon, writes the rank number and puts back any background a previous bind may have
 * replaced. It then picks a branch by rank and, inside it, runs the first DeviceUtils style check
 * that returns true. The backgrounds of cl_rank and cl_search_bg are state shared across binds:
 * restoreDefaultBackground records each view's first background in a view tag and restores it
 * later, so a recycled holder does not keep a top-three background. The music name is written
 * last, after all style branches.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.allen.library.helper.ShapeGradientOrientation
import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeTextView
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ViewVisibilityUtils.hide
import unnamed.ViewVisibilityUtils.invisible
import unnamed.ViewVisibilityUtils.show

/**
 * 搜索已发现的排行适配器
 * 根据位置设置不同的样式
 */
class SearchRankAdapter : BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemSearchDiscoveredBinding>>(R.layout.item_search_discovered) {
    /**
     * BaseQuickAdapter calls this for every bound holder, including recycled ones. Backgrounds are
     * reset before any branch runs. Text colors, tvNo text, shape fills and iv_music_hot
     * visibility are set only by the branches that touch them.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSearchDiscoveredBinding>, item: RingtoneBean) {
        // dataBinding is nullable; when it is null the whole bind is skipped, including the title.
        holder.dataBinding?.apply {
            show(iv)
            // The rank is layoutPosition plus one, so position 0 shows "1" and position 9 shows
            // "10". Several branches below then hide tvNo or clear this text.
            tvNo.text = (holder.layoutPosition + 1).toString()
            // This reset runs before the when block. A shape_first, shape_second or shape_third
            // background set for a top-three row is therefore replaced by the recorded default
            // when the holder is rebound at a later position. The first call for a view only
            // records its default.
            if (DeviceUtils.isRankBackgroundStyle()) restoreDefaultBackground(root.findViewById(R.id.cl_rank))
            // The same reset for cl_search_bg, whose gradient is rebuilt only for the first three
            // positions in the gradient style.
            if (DeviceUtils.isGradientBackgroundStyle()) restoreDefaultBackground(holder.itemView.findViewById(R.id.cl_search_bg))

            //排行榜图片
            when (holder.layoutPosition) {
                //第一名
                0 -> {
                    // Top-three rows start with iv hidden and tvNo shown. The style branch below
                    // may then hide the number, show the icon or recolor the title.
                    hide(iv)
                    show(tvNo)

                    // Checks are tested in order and only the first true one runs, so an earlier
                    // style wins if several checks return true. Rank icon style has an empty
                    // branch, which leaves the number visible with its current color.
                    when {
                        DeviceUtils.isRankIconStyle() -> {
                        }
                        DeviceUtils.isRedNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#EA352E".parseColorOrDefault())
                        }
                        DeviceUtils.isGreenTitleStyle() -> {
                            tvMusicName.setTextColor("#00BE6F".parseColorOrDefault())
                        }
                        // Badge styles paint tvNo's shape fill in the rank color and clear its
                        // text, so only the colored badge remains. The fill is applied only when
                        // tvNo is a ShapeTextView with a non-null shapeBuilder; the title color is
                        // set either way.
                        DeviceUtils.isBadgeStyle() || DeviceUtils.isRoundBadgeStyle() -> {
                            invisible(iv)
                            hide(tvNo)
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.run {
                                    setShapeSolidColor("#FFAF00".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                            // Clears the rank digits written at the top of this bind, so the badge
                            // carries no number.
                            tvNo.text = null
                            tvMusicName.setTextColor("#FFAF00".parseColorOrDefault())
                        }
                        // Number-text style gives the top three a fully transparent fill
                        // (#00000000, alpha 0), so only the colored digit stands out. Later ranks
                        // get a #D8D8D8 fill instead.
                        DeviceUtils.isNumberTextStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FF2D2D".parseColorOrDefault())
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.apply {
                                    setShapeSolidColor("#00000000".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                        }
                        // Rank-icon-number style loads the first-place drawable into iv and shows
                        // it in place of the digit.
                        DeviceUtils.isRankIconNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FC018C".parseColorOrDefault())
                            show(iv)
                            iv.setImageResource(R.drawable.rank_first_icon)
                        }
                        DeviceUtils.isRankBackgroundStyle() -> {
                            // Replaces the cl_rank background with the first-place shape. The
                            // restoreDefaultBackground call at the start of the next bind of this
                            // holder puts the recorded default back.
                            root.findViewById<View>(R.id.cl_rank).setBackgroundResource(R.drawable.shape_first)
                            show(iv)
                            iv.setImageResource(R.drawable.rank_first_icon)
                        }
                        DeviceUtils.isColoredTitleStyle() -> {
                            hide(tvNo)
                            tvMusicName.setTextColor("#FFAE06".parseColorOrDefault())
                        }
                        DeviceUtils.isGradientBackgroundStyle() -> {
                            show(iv)
                            iv.setImageResource(R.drawable.rank_first_icon)
                            // If shapeBuilder is null, the safe-call chain stops and cl_search_bg
                            // keeps the default restored at the top of convert. Otherwise it gets
                            // a left-to-right gradient from a warm tint to white, with corners of
                            // 12 dp converted to pixels.
                            holder.itemView.findViewById<ShapeConstraintLayout>(R.id.cl_search_bg).let {
                                it.shapeBuilder
                                    ?.setShapeGradientStartColor(Color.parseColor("#FFF6EA"))
                                    ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                                    ?.setShapeGradientOrientation(ShapeGradientOrientation.LEFT_RIGHT)
                                    ?.setShapeCornersRadius(DensityUtil.dpToPx(12f))
                                    ?.into(it)
                            }
                        }
                        DeviceUtils.isGrayNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FC018C".parseColorOrDefault())
                            show(iv)
                            iv.setImageResource(R.drawable.rank_first_icon)
                        }
                        DeviceUtils.isHotIconStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FF0000".parseColorOrDefault())
                            tvMusicName.setTextColor("#FFFFFF".parseColorOrDefault())
                            // iv_music_hot is made visible for the top three and set to GONE in
                            // the other-rank branch, so a recycled holder does not show the hot
                            // icon on a lower row.
                            holder.itemView.findViewById<View>(R.id.iv_music_hot).visibility = View.VISIBLE
                        }
                        else -> {
                            // Fallback when no style check matched: first place only recolors its
                            // title, keeping the hidden icon and visible number set above.
                            tvMusicName.setTextColor("#FFAE06".parseColorOrDefault())
                        }
                    }
                }

                //第二名
                1 -> {
                    // Second place follows the same branch order as first place and differs in
                    // colors and drawables. Green title style has an empty branch here, so only
                    // first place gets the green title.
                    hide(iv)
                    show(tvNo)

                    when {
                        DeviceUtils.isRankIconStyle() -> {
                        }
                        DeviceUtils.isRedNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#EA352E".parseColorOrDefault())
                        }
                        DeviceUtils.isGreenTitleStyle() -> {
                        }
                        // The same badge treatment as first place, using #9490B7 for both the fill
                        // and the title.
                        DeviceUtils.isBadgeStyle() || DeviceUtils.isRoundBadgeStyle() -> {
                            invisible(iv)
                            hide(tvNo)
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.run {
                                    setShapeSolidColor("#9490B7".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                            tvNo.text = null
                            tvMusicName.setTextColor("#9490B7".parseColorOrDefault())
                        }
                        DeviceUtils.isNumberTextStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FFA800".parseColorOrDefault())
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.apply {
                                    setShapeSolidColor("#00000000".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                        }
                        DeviceUtils.isRankIconNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#F34E2B".parseColorOrDefault())
                            show(iv)
                            iv.setImageResource(R.drawable.rank_second_icon)
                        }
                        DeviceUtils.isRankBackgroundStyle() -> {
                            root.findViewById<View>(R.id.cl_rank).setBackgroundResource(R.drawable.shape_second)
                            show(iv)
                            iv.setImageResource(R.drawable.rank_second_icon)
                        }
                        DeviceUtils.isColoredTitleStyle() -> {
                            hide(tvNo)
                            tvMusicName.setTextColor("#9491B6".parseColorOrDefault())
                        }
                        // The second-place gradient uses a cool tint; the corners and orientation
                        // match first place.
                        DeviceUtils.isGradientBackgroundStyle() -> {
                            show(iv)
                            iv.setImageResource(R.drawable.rank_second_icon)
                            holder.itemView.findViewById<ShapeConstraintLayout>(R.id.cl_search_bg).let {
                                it.shapeBuilder
                                    ?.setShapeGradientStartColor(Color.parseColor("#EFF5FF"))
                                    ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                                    ?.setShapeGradientOrientation(ShapeGradientOrientation.LEFT_RIGHT)
                                    ?.setShapeCornersRadius(DensityUtil.dpToPx(12f))
                                    ?.into(it)
                            }
                        }
                        DeviceUtils.isGrayNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#F34E2B".parseColorOrDefault())
                            show(iv)
                            iv.setImageResource(R.drawable.rank_second_icon)
                        }
                        DeviceUtils.isHotIconStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FF0000".parseColorOrDefault())
                            tvMusicName.setTextColor("#FFFFFF".parseColorOrDefault())
                            holder.itemView.findViewById<View>(R.id.iv_music_hot).visibility = View.VISIBLE
                        }
                        else -> {
                            tvMusicName.setTextColor("#9491B6".parseColorOrDefault())
                        }
                    }
                }

                //第三名
                2 -> {
                    // Third place checks the hot icon and orange title styles before the gradient
                    // style, unlike the first two ranks. Orange title style has a branch only at
                    // this rank, so at first and second place it falls through to the default
                    // title colors #FFAE06 and #9491B6.
                    hide(iv)
                    show(tvNo)

                    when {
                        DeviceUtils.isRankIconStyle() -> {
                        }
                        DeviceUtils.isRedNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#EA352E".parseColorOrDefault())
                        }
                        DeviceUtils.isGreenTitleStyle() -> {
                        }
                        DeviceUtils.isBadgeStyle() || DeviceUtils.isRoundBadgeStyle() -> {
                            invisible(iv)
                            hide(tvNo)
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.run {
                                    setShapeSolidColor("#D28570".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                            tvNo.text = null
                            tvMusicName.setTextColor("#D28570".parseColorOrDefault())
                        }
                        DeviceUtils.isNumberTextStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#008CFF".parseColorOrDefault())
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.apply {
                                    setShapeSolidColor("#00000000".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                        }
                        DeviceUtils.isRankIconNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FF9502".parseColorOrDefault())
                            show(iv)
                            iv.setImageResource(R.drawable.rank_third_icon)
                        }
                        DeviceUtils.isRankBackgroundStyle() -> {
                            root.findViewById<View>(R.id.cl_rank).setBackgroundResource(R.drawable.shape_third)
                            show(iv)
                            iv.setImageResource(R.drawable.rank_third_icon)
                        }
                        DeviceUtils.isColoredTitleStyle() -> {
                            hide(tvNo)
                            tvMusicName.setTextColor("#D28570".parseColorOrDefault())
                        }
                        DeviceUtils.isHotIconStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FF0000".parseColorOrDefault())
                            tvMusicName.setTextColor("#FFFFFF".parseColorOrDefault())
                            holder.itemView.findViewById<View>(R.id.iv_music_hot).visibility = View.VISIBLE
                        }
                        // Only the third row gets the #FE873C title in this style.
                        DeviceUtils.isOrangeTitleStyle() -> {
                            tvMusicName.setTextColor("#FE873C".parseColorOrDefault())
                        }
                        DeviceUtils.isGradientBackgroundStyle() -> {
                            show(iv)
                            iv.setImageResource(R.drawable.rank_third_icon)
                            holder.itemView.findViewById<ShapeConstraintLayout>(R.id.cl_search_bg).let {
                                it.shapeBuilder
                                    ?.setShapeGradientStartColor(Color.parseColor("#FFF6EF"))
                                    ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                                    ?.setShapeGradientOrientation(ShapeGradientOrientation.LEFT_RIGHT)
                                    ?.setShapeCornersRadius(DensityUtil.dpToPx(12f))
                                    ?.into(it)
                            }
                        }
                        DeviceUtils.isGrayNumberStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#FF9502".parseColorOrDefault())
                            show(iv)
                            iv.setImageResource(R.drawable.rank_third_icon)
                        }
                        else -> {
                            tvMusicName.setTextColor("#D28570".parseColorOrDefault())
                        }
                    }
                }
                else -> {
                    //其他名次
                    when {
                        // Rows from position 3 onward start with the icon shown at the top of
                        // convert, and most branches set the visibility of tvNo themselves. Here
                        // rank icon style hides both views and loads the other-rank drawable into
                        // iv.
                        DeviceUtils.isRankIconStyle() -> {
                            hide(iv)
                            hide(tvNo)
                            iv.setImageResource(R.drawable.rank_other_icon)
                        }
                        // Green title style shows the icon and resets the title to black, which
                        // undoes the green that first place sets when a holder is reused.
                        DeviceUtils.isGreenTitleStyle() -> {
                            show(iv)
                            hide(tvNo)
                            tvMusicName.setTextColor("#000000".parseColorOrDefault())
                        }
                        // Non-top badges get a #E6E6E6 fill and a #525254 title, and their text is
                        // cleared as for the top three.
                        DeviceUtils.isBadgeStyle() || DeviceUtils.isRoundBadgeStyle() -> {
                            invisible(iv)
                            hide(tvNo)
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.run {
                                    setShapeSolidColor("#E6E6E6".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                            tvNo.text = null
                            tvMusicName.setTextColor("#525254".parseColorOrDefault())
                        }
                        DeviceUtils.isNumberTextStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#999999".parseColorOrDefault())
                            if (tvNo is ShapeTextView) {
                                (tvNo as ShapeTextView).shapeBuilder?.apply {
                                    setShapeSolidColor("#D8D8D8".parseColorOrDefault())
                                    into(tvNo)
                                }
                            }
                        }
                        // Colored-title style only whitens the title here, so iv stays in the
                        // shown state set at the top of convert.
                        DeviceUtils.isColoredTitleStyle() -> {
                            tvMusicName.setTextColor("#FFFFFF".parseColorOrDefault())
                        }
                        DeviceUtils.isHotIconStyle() -> {
                            hide(tvNo)
                            tvNo.setTextColor("#808080".parseColorOrDefault())
                            tvMusicName.setTextColor("#FFFFFF".parseColorOrDefault())
                            // Hides the hot icon that a recycled top-three holder may have made
                            // visible.
                            holder.itemView.findViewById<View>(R.id.iv_music_hot).visibility = View.GONE
                        }
                        // Gray-number style hides both views and sets a #757575 number color.
                        DeviceUtils.isGrayNumberStyle() -> {
                            hide(iv)
                            hide(tvNo)
                            tvNo.setTextColor("#757575".parseColorOrDefault())
                        }
                        else -> {
                            // Default for other ranks: icon shown, number hidden, neutral #525254
                            // title.
                            show(iv)
                            hide(tvNo)
                            tvMusicName.setTextColor("#525254".parseColorOrDefault())
                        }
                    }
                }
            }

            // The title is written after all styling, so every bind that has a binding sets it
            // whatever branch was taken.
            tvMusicName.text = item.musicName
        }
    }

    /**
     * Keeps a default background per view. The first call for a given view records its current
     * background, and every later call restores that recorded drawable. A null view is ignored.
     */
    private fun restoreDefaultBackground(view: View?) {
        view ?: return
        // The tag key is the view's own id; setTag(int, Object) requires an application resource
        // id, and these views are looked up by R.id values. A missing tag or a tag that is not an
        // array reads as null, so the current background is recorded.
        val saved = view.getTag(view.id) as? Array<*>
        // Wrapping the drawable in a one-element array lets a null background be recorded and
        // restored as well. A bare null tag could not be told apart from nothing having been
        // stored.
        if (saved == null) view.setTag(view.id, arrayOf(view.background)) else view.background = saved[0] as Drawable?
    }
}
