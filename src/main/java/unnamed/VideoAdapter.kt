package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R
import com.obsadex.ringelves.repository.bean.VideoBean

/**
 * Grid of call videos (favourites, search results): cover, title and like count of each VideoBean.
 */
class VideoAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_call_video) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.getView<ImageView>(R.id.iv).let {
            Glide.with(it).load(item.coverImgUrl ?: "").centerCrop()
                .error(R.drawable.ic_image_loding).placeholder(R.drawable.ic_image_loding)
                .into(it)
        }
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_like, item.listencount ?: "")
    }
}
