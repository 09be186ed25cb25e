/*
 * Styles a fixed set of ranking tiles by row position. The bound string item is never read, so
 * each tile's label and drawables come only from its position.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.tools.extension.setDrawableRight
import com.csxm.happinessrings.R

class RankingAdapter2 : BaseQuickAdapter<String, BaseDataBindingHolder<TextImageBindingImpl>>(
    R.layout.item_find_ranking
) {

    override fun convert(
        holder: BaseDataBindingHolder<TextImageBindingImpl>,
        item: String
    ) {
        // dataBinding can be null, in which case nothing is set.
        holder.dataBinding?.apply {
            // Positions 0 to 3 each get a matching background, right-hand drawable and fixed
            // label. Any higher position matches no branch, and its view is left as it is.
            when (holder.layoutPosition) {
                0 -> {
                    imageView.setBackgroundResource(R.drawable.bg_find_ranking_yellow)
                    imageView.setDrawableRight(R.drawable.bg_find_ranking_yellow_ad)
                    imageView.text = "热歌榜"
                }

                1 -> {
                    imageView.setBackgroundResource(R.drawable.bg_find_ranking_blue)
                    imageView.setDrawableRight(R.drawable.bg_find_ranking_blue_ad)
                    imageView.text = "欧美榜"
                }

                2 -> {
                    imageView.setBackgroundResource(R.drawable.bg_find_ranking_orange)
                    imageView.setDrawableRight(R.drawable.bg_find_ranking_orange_ad)
                    imageView.text = "国风榜"
                }

                3 -> {
                    imageView.setBackgroundResource(R.drawable.bg_find_ranking_purple)
                    imageView.setDrawableRight(R.drawable.bg_find_ranking_purple_ad)
                    imageView.text = "电音榜"
                }
            }

        }
    }
}
