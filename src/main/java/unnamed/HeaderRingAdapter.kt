/*
 * Fills RingRowAdapter rows of item_music_template from a RingtoneBean by naming which bean fields
 * give the title, singer and cover.
 */
package unnamed

import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.csxm.happinessrings.R

/** Favourite ring rows, shown under a header view. */
class HeaderRingAdapter(moreListener: (RingtoneBean, Int) -> Unit) :
    RingRowAdapter<RingtoneBean>(R.layout.item_music_template, moreListener) {
    override fun titleOf(item: RingtoneBean) = item.musicName
    override fun singerOf(item: RingtoneBean) = item.singer
    override fun coverOf(item: RingtoneBean) = item.iconUrl
}
