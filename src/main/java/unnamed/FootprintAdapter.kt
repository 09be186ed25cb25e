package unnamed

import com.jallenia.base.base.BaseLazyFragment

/** The find page's footprint rings, with feed-ad rows (type 2) when showAd is set. */
class FootprintAdapter(fragment: BaseLazyFragment<*, *>, showAd: Boolean) :
    RingMultiAdapter(fragment, showAd)
