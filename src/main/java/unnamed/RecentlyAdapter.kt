/*
 * Binds RingtoneBean rows onto the item_recently_ring layout through RingRowAdapter, which draws
 * cover, title and singer and passes more-button taps to moreListener.
 */
package unnamed

import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.csxm.happinessrings.R

/** Ring rows of a ring sheet. */
class RecentlyAdapter(moreListener: (RingtoneBean, Int) -> Unit) :
    RingRowAdapter<RingtoneBean>(R.layout.item_recently_ring, moreListener) {
    override fun titleOf(item: RingtoneBean) = item.musicName
    override fun singerOf(item: RingtoneBean) = item.singer
    override fun coverOf(item: RingtoneBean) = item.iconUrl
}
