/*
 * Binds a list of VideoMultiItem entries into one of three row layouts chosen by view type. Types
 * 1 and 3 show a cover image, a listen count and a title taken from the item's videoBean. Type 2
 * passes its container to the hosting activity, which fills it with a feed ad. Layouts are
 * registered in init, and convert switches on the holder's view type.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 常用彩铃   视频
 */
class CallVideoAdapter(private val fragment: BaseLazyFragment<*, *>) :
    BaseMultiItemQuickAdapter<VideoMultiItem, BaseViewHolder>() {

    init {
        // These numbers are the view types that convert matches; an item of any other type gets no
        // binding in convert.
        addItemType(1, R.layout.item_call_video)
        addItemType(2, R.layout.item_common_ad_layout)
        addItemType(3, R.layout.item_home_call_video)
    }

    override fun convert(holder: BaseViewHolder, item: VideoMultiItem) {
        when (holder.itemViewType) {
            1 -> {
                val callVideoBean = item.videoBean
                // Null fields fall back to empty strings, so a missing bean still binds without a
                // null dereference.
                holder.getView<ImageView>(R.id.iv).let {
                    Glide.with(it).load(callVideoBean?.coverImgUrl ?: "").centerCrop()
                        .error(R.drawable.ic_image_loding).placeholder(R.drawable.ic_image_loding)
                        .into(it)
                }
                holder.getView<TextView>(R.id.tv_like).text = callVideoBean?.listencount ?: ""
                holder.getView<TextView>(R.id.tv_title).text = callVideoBean?.title ?: ""
            }

            2 -> {//广告
                // The cast below requires the adapter's context to be an AdBaseActivity; any other
                // host throws ClassCastException.
                val mRootViewGroup = holder.getView<ViewGroup>(R.id.fl_ad)
                (context as AdBaseActivity<*,*>).adStartFeed(mRootViewGroup)
            }

            // Binds exactly the same fields as type 1; only the row layout differs.
            3-> {
                val callVideoBean = item.videoBean
                holder.getView<ImageView>(R.id.iv).let {
                    Glide.with(it).load(callVideoBean?.coverImgUrl ?: "").centerCrop()
                        .error(R.drawable.ic_image_loding).placeholder(R.drawable.ic_image_loding)
                        .into(it)
                }
                holder.getView<TextView>(R.id.tv_like).text = callVideoBean?.listencount ?: ""
                holder.getView<TextView>(R.id.tv_title).text = callVideoBean?.title ?: ""
            }
        }
    }

    companion object
}
