/*
 * Binds each VideoBean into item_search_video: Glide loads coverImgUrl into ivCover, and title
 * goes to tvTitle.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R
import com.obsadex.ringelves.repository.bean.VideoBean

/** Grid of found call-show videos: cover and title. */
class VideoAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_search_video) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        // Loading into the same recycled ImageView replaces Glide's earlier request for it, so
        // scrolling does not leave an old cover.
        Glide.with(context).load(item.coverImgUrl).into(holder.getView<ImageView>(R.id.ivCover))
        holder.setText(R.id.tvTitle, item.title)
    }
}
