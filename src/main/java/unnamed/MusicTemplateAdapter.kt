/*
 * Fills the shared RingRowAdapter row from a RingtoneBean. It hands the more listener, which takes
 * the bean and an Int, on to that base class.
 */
package unnamed

import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.csxm.happinessrings.R

/** Ring rows of the singer, scene and find-list details pages. */
class MusicTemplateAdapter(moreListener: (RingtoneBean, Int) -> Unit) :
    RingRowAdapter<RingtoneBean>(R.layout.item_music_template, moreListener) {
    override fun titleOf(item: RingtoneBean) = item.musicName
    override fun singerOf(item: RingtoneBean) = item.singer
    override fun coverOf(item: RingtoneBean) = item.iconUrl
}
