package unnamed

import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R

/** The find page's footprint rings as grid cards, with feed-ad rows (type 2) when showAd is set. */
class FootprintAdapter(fragment: BaseLazyFragment<*, *>, showAd: Boolean) :
    RingMultiAdapter(fragment, showAd) {

    init {
        addItemType(1, R.layout.item_find_ring)
    }
}
