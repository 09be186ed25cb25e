/*
 * Binds video items of view type 1 into a feed. Binding loads the cover with Glide, starts a cache
 * preload of the video URL at the item's position and connects the like button to the host's
 * OnLikeListener. The action buttons registered in init report their clicks through the base
 * adapter's child-click mechanism. A preload started during binding is stopped by URL when the
 * holder's view detaches. The showActions flag and ChannelUtils decide which recommend and ring
 * views are shown.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.obsadex.ringelves.ui.video.TikTokView
import com.obsadex.ringelves.ui.video.VideoCacheHelper
import com.obsadex.ringelves.util.ChannelUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R
import com.like.LikeButton
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class TikTokAdapter(
    private val items: MutableList<VideoMultiItem>,
    private val showActions: Boolean
) : BaseMultiItemQuickAdapter<VideoMultiItem, BaseViewHolder>(items) {

    companion object

    // 定义点赞监听接口
    interface OnLikeListener {
        fun onLikeChanged(isLiked: Boolean, position: Int)
    }

    // 初始化点赞监听器
    var listener: OnLikeListener? = null

    // 页面选中监听（由宿主设置）
    interface OnPageSelectedListener {
        fun onPageSelected(up: Boolean, position: Int)
    }

    var pageSelectedListener: OnPageSelectedListener? = null

    fun setOnPageSelectedListener(listener: OnPageSelectedListener) {
        pageSelectedListener = listener
    }

    init {
        addItemType(1, R.layout.call_preview_item_tik_tok)
        // 按钮添加点击事件监听器
        addChildClickViewIds(
            R.id.tv_call_show,
            R.id.tv_wallpaper,
            R.id.btn_like,
            R.id.tv_cd,
            R.id.tv_ring,
            R.id.tv_crb_ring,
            R.id.tv_share
        )
    }

    override fun convert(holder: BaseViewHolder, item: VideoMultiItem) {
        // Only type 1 gets a layout in init, and holders of any other type are left unbound.
        if (holder.itemViewType == 1) {
            // A type-1 item must carry a videoBean, because a null value throws a
            // NullPointerException here.
            val videoBean = item.videoBean!!
            bindVideo(holder, videoBean)
        }
    }

    /**
     * 视频数据绑定逻辑：
     * 1.根据当前位置预加载当前视频
     * 2.加载封面图
     * 3.绑定点赞
     */
    private fun bindVideo(holder: BaseViewHolder, video: VideoBean) {
        // The like callbacks report the position captured at bind time, so they report the old
        // index if items move without a rebind.
        val position = holder.layoutPosition
        val tiktokView = holder.getView<TikTokView>(R.id.tiktok_View)
        val llRecommend = holder.getView<View>(com.jallenia.base.R.id.ll)
        val iv_thumbnail = tiktokView.findViewById<ImageView>(R.id.iv_thumbnail)
        // 来电秀
        val tv_call_show = holder.getView<TextView>(R.id.tv_call_show)
        // 壁纸
        val tv_wallpaper = holder.getView<TextView>(R.id.tv_wallpaper)
        val iv_cd_ad = holder.getView<View>(R.id.iv_cd_ad)
        val iv_ring_ad = holder.getView<View>(R.id.iv_ring_ad)
        val iv_crb_ring_ad = holder.getView<View>(R.id.iv_crb_ring_ad)
        // When showActions is true, this code leaves the recommend container's visibility as it
        // is.
        if (!showActions) {
            llRecommend.visible()
        }
        // The cd and ring ad markers are always hidden here. The crb ring ad marker set here is
        // overridden by the channel check below.
        iv_crb_ring_ad.visible()
        iv_cd_ad.gone()
        iv_ring_ad.gone()

        // The crb ring button and its ad marker appear together on special channels only.
        if (ChannelUtils.isSpecialChannel()) {
            holder.getView<View>(R.id.tv_crb_ring).visible()
            iv_crb_ring_ad.visible()
        } else {
            holder.getView<View>(R.id.tv_crb_ring).gone()
            iv_crb_ring_ad.gone()
        }
        // 使用VideoCacheHelper进行当前视频预加载
        VideoCacheHelper.getInstance(context).preload(video.videoUrl, position)

        // 2.加载视频封面图
        Glide.with(context)
            .load(video.coverImgUrl)
            .into(iv_thumbnail)

        // 3.绑定点赞
        holder.itemView.tag = holder
        // Each bind replaces the previous listener, so a recycled holder stops reporting for its
        // earlier item.
        val likeButton = holder.getView<LikeButton>(R.id.btn_like)
        likeButton.setOnLikeListener(object : com.like.OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                // 点赞
                listener?.onLikeChanged(true, position)
            }

            override fun unLiked(likeButton: LikeButton) {
                // 取消点赞
                listener?.onLikeChanged(false, position)
            }
        })

        holder.getView<TextView>(com.jallenia.ad.R.id.tv_title).text = video.title.toString()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // A layoutPosition of -1 or past the end throws an exception, which the catch block
            // swallows together with any failure from stopPreload.
            val videoItem = items[holder.layoutPosition]
            videoItem.videoBean?.let {
                VideoCacheHelper.getInstance(context).stopPreload(it.videoUrl)
            }
        } catch (e: Throwable) {
            // 忽略停止预加载时的异常
        }
    }
}
