/*
 * Uses RingRowAdapter with no moreListener, so the more button of each item_find_ring card is
 * hidden and its taps do nothing.
 */
package unnamed

import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.csxm.happinessrings.R

/** Ring cards of the find page's side-by-side hot and interest lists (no more button). */
class RingtoneAdapter : RingRowAdapter<RingtoneBean>(R.layout.item_find_ring) {
    override fun titleOf(item: RingtoneBean) = item.musicName
    override fun singerOf(item: RingtoneBean) = item.singer
    override fun coverOf(item: RingtoneBean) = item.iconUrl
}
