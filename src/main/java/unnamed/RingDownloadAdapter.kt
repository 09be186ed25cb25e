/*
 * Maps RingDownloadEntity's title, artist and iconUri onto RingRowAdapter's item_recently_ring
 * row, which also passes more-button taps to moreListener.
 */
package unnamed

import com.obsadex.ringelves.db.table.RingDownloadEntity
import com.csxm.happinessrings.R

/** Rows of the downloaded rings. */
class RingDownloadAdapter(moreListener: (RingDownloadEntity, Int) -> Unit) :
    RingRowAdapter<RingDownloadEntity>(R.layout.item_recently_ring, moreListener) {
    override fun titleOf(item: RingDownloadEntity) = item.title
    override fun singerOf(item: RingDownloadEntity) = item.artist
    override fun coverOf(item: RingDownloadEntity) = item.iconUri
}
