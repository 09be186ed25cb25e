/*
 * Binds a list of multi-type items into full-screen video rows, but only item type 1 has a layout
 * and is bound. For each row it shows the recommendation panels unless compactMode is set, starts
 * a preload of the video URL keyed by position, loads the cover into the thumbnail, and fills in
 * the title, like state and like count. Like toggles go to likeListener with the position the row
 * had at bind time. When a row detaches, the preload for its URL is cancelled.
 */
package com.obsadex.ringelves.ui.play.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.obsadex.ringelves.ui.video.TikTokView
import com.obsadex.ringelves.ui.video.VideoCacheHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R
import unnamed.DeviceUtils
import com.jallenia.base.util.visible
import com.like.LikeButton
import com.like.OnLikeListener

/**
 * TikTok视频adapter
 */
class VideoAdapter(private val datas: MutableList<VideoMultiItem>, private val compactMode: Boolean) :
    BaseMultiItemQuickAdapter<VideoMultiItem, BaseViewHolder>(datas) {

    companion object {}

    init {
        // Only type 1 has a layout, so convert binds nothing for any other type.
        addItemType(1, R.layout.video_item_tik_tok)
        // Clicks on these ids go to whatever child-click listener the owner sets on the adapter;
        // this class does not handle them itself.
        addChildClickViewIds(R.id.tv_call_show, R.id.tv_wallpaper, R.id.tv_close)
    }

    interface LikeListener {
        fun onLikeChanged(liked: Boolean, position: Int)
    }

    /**
     * Receives like toggles; when it is null, a toggle only changes the button's own state.
     */
    var likeListener: LikeListener? = null

    override fun convert(holder: BaseViewHolder, item: VideoMultiItem) {
        val type = holder.itemViewType
        if (type == 1) {
            val bean = item.videoBean
            // Type 1 items must carry a videoBean; a null one throws here.
            bindVideo(holder, bean!!)
        }
    }

    private fun bindVideo(holder: BaseViewHolder, bean: VideoBean) = with(holder) {
        // Read once per bind, so the like callbacks report this position even if rows are later
        // inserted or moved.
        val position = holder.layoutPosition
        val tikTokView: TikTokView = getView(R.id.tiktok_View)
        val llRecommend: View = getView(R.id.ll)
        val thumb = tikTokView.findViewById<ImageView>(R.id.iv_thumbnail)

        // In compact mode the recommendation panels keep the visibility the layout gives them.
        if (!compactMode) {
            llRecommend.visible()
            if (DeviceUtils.isInfoStyle() || DeviceUtils.isInfoStyleVariant()) {
                holder.itemView.findViewById<View>(R.id.llInfo).visible()
            } else {
                if (DeviceUtils.isExtraStyle()) {
                    holder.itemView.findViewById<View>(R.id.ll1).visible()
                }
            }
        }

        // The preload is keyed by position, but onViewDetachedFromWindow cancels it by URL.
        VideoCacheHelper.get(context).preload(bean.videoUrl, position)

        //加载缩略图
        Glide.with(context)
            .load(bean.coverImgUrl)
            .into(thumb)
        // 将当前行的ViewHolder存入tag
        holder.itemView.tag = this
        bindTitle(holder, bean)

        val btnLike = holder.getView<LikeButton>(R.id.btn_like) // 收藏
        val isCollect = bean.isCollect
        // isCollect is a string flag where "1" means liked; null, "0" or any non-number reads as
        // not liked.
        val love = isCollect != null && isCollect.toIntOrNull() == 1
        btnLike.isLiked = love
        btnLike.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                likeListener?.onLikeChanged(true, position)
            }

            override fun unLiked(likeButton: LikeButton) {
                likeListener?.onLikeChanged(false, position)
            }

        })

        holder.getView<TextView>(R.id.tv_like_num).text =
        bean.collectCount.toString() // 收藏数
        tikTokView.setOnClickListener {
            onTikTokClick(it)
        }
    }

    private fun onTikTokClick(view: View) {
        // 点击不做处理，监听器只让视图可点击
    }

    private fun bindTitle(holder: BaseViewHolder, bean: VideoBean) {
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_name)
        tvTitle?.text = bean.title
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // layoutPosition can be -1 or past the end once the row has been removed; the catch
            // swallows that error so detaching still completes.
            val item = datas[holder.layoutPosition]
            val bean = item.videoBean
            if (bean != null) {
                VideoCacheHelper.get(context).cancelPreload(bean.videoUrl)
            }
        } catch (e: Throwable) {
            // 出错时忽略
        }
    }
}
