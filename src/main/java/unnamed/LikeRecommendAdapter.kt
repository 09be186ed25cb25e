/*
 * Fills the shared RingRowAdapter row from a RecommendBean.
 */
package unnamed

import com.obsadex.ringelves.ui.home.viewmodel.RecommendBean
import com.csxm.happinessrings.R

/** "Guess you like" rows of the colour-ring home page: picture, description and listening count. */
class LikeRecommendAdapter : RingRowAdapter<RecommendBean>(R.layout.item_music_template) {
    override fun titleOf(item: RecommendBean) = item.describe
    /**
     * The listening count goes in the row's singer slot and the description in its title slot.
     */
    override fun singerOf(item: RecommendBean) = item.listeningCount
    override fun coverOf(item: RecommendBean) = item.iconUrl
}
