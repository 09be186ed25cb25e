package unnamed

import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.csxm.happinessrings.R

/** "Guess you like" ring rows of the colour-ring home page. */
class LikeRecommendAdapter : RingRowAdapter<RingtoneBean>(R.layout.item_music_template) {
    override fun titleOf(item: RingtoneBean) = item.musicName
    override fun singerOf(item: RingtoneBean) = item.singer
    override fun coverOf(item: RingtoneBean) = item.iconUrl
}
