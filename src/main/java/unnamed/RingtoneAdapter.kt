package unnamed

import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.csxm.happinessrings.R

/** Ring rows of the find page's hot and interest lists (no more button). */
class RingtoneAdapter : RingRowAdapter<RingtoneBean>(R.layout.item_music_template) {
    override fun titleOf(item: RingtoneBean) = item.musicName
    override fun singerOf(item: RingtoneBean) = item.singer
    override fun coverOf(item: RingtoneBean) = item.iconUrl
}
