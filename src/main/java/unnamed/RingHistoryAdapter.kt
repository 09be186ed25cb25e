/*
 * Maps RingHistoryEntity's title, artist and iconUri onto RingRowAdapter's item_recently_ring row,
 * which passes more-button taps to moreListener.
 */
package unnamed

import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.csxm.happinessrings.R

/** Rows of the play history. */
class RingHistoryAdapter(moreListener: (RingHistoryEntity, Int) -> Unit) :
    RingRowAdapter<RingHistoryEntity>(R.layout.item_recently_ring, moreListener) {
    override fun titleOf(item: RingHistoryEntity) = item.title
    override fun singerOf(item: RingHistoryEntity) = item.artist
    override fun coverOf(item: RingHistoryEntity) = item.iconUri
}
