/*
 * Shows a vertically paged, full-screen video feed built from a list of VideoBean passed in the
 * fragment arguments, with one shared VideoView moved into whichever page is selected. initVar
 * reads the arguments into items, and initView creates the player, attaches the adapter and posts
 * a jump to the starting index. Page callbacks record the scroll direction, notify the preload
 * helper and, after a 200 ms delay, call playVideoAt, which finds the attached holder, re-parents
 * the player into it and starts playback. Child-view clicks lead to call-show, wallpaper, ringtone
 * and charge-sound actions, and the lifecycle callbacks pause, resume and release the player and
 * Aria downloads.
 */
package com.obsadex.ringelves.ui.callvideo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.arialyy.aria.core.Aria
import com.obsadex.ringelves.receiver.ChargeSoundManager
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.obsadex.ringelves.ui.callvideo.viewmodel.CallPreviewViewModel
import com.obsadex.ringelves.ui.play.activity.SetCallShowActivity
import com.obsadex.ringelves.ui.play.activity.SetWallpagerActivity
import com.obsadex.ringelves.ui.video.TextureRenderViewFactory
import com.obsadex.ringelves.ui.video.TikTokController
import com.obsadex.ringelves.ui.video.TikTokView
import com.obsadex.ringelves.ui.video.VideoCacheHelper
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.SetRingtoneUtil
import com.obsadex.ringelves.util.WXWrapper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.csxm.happinessrings.R
import com.like.LikeButton
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ViewPagerBindingImpl
import unnamed.TikTokAdapter
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class CallVideoFragment :
    AdBaseLazyFragment<CallPreviewViewModel, ViewPagerBindingImpl>(){
    /**
     * The single player instance. playVideoAt releases it and moves it into the selected page's
     * container instead of creating one player per page.
     */
    private var player: VideoView? = null
    /**
     * Index of the page whose video was last started. It starts at 0, and onPageSelected ignores a
     * position equal to it.
     */
    private var currentPosition = 0
    private lateinit var tikTokAdapter: TikTokAdapter
    private lateinit var mPreloadManager: VideoCacheHelper
    private var controller: TikTokController? = null
    private lateinit var pagerRecyclerView: RecyclerView
    /**
     * Set in onPageScrolled and passed to the preload helper together with currentPosition.
     */
    private var scrollUp = false
    private var initialIndex = 0
    /**
     * Assigned only in initVar when arguments exist, but read by initViewPager and playVideoAt, so
     * the fragment has to be created with arguments, as newInstance does.
     */
    private lateinit var datas: MutableList<VideoMultiItem>
    private var showVideoLabel = true
    private var loadMoreListener: OnLoadMoreListener? = null

    // 记录是否从暂停状态回来
    private var wasPaused = false
    // 记录已经播放过的页面位置
    private val playedPositions = ArrayList<Int>()

    /**
     * Loads the count and collected flag for id, fills the views, then installs a click listener
     * that toggles collection. After each toggle it calls itself again, so the count is fetched
     * anew through getVideoInfo and the listener is replaced.
     */
    private fun bindLikeState(id : String, tvLikeNum : TextView, btnLike : LikeButton){
           mViewModel.getVideoInfo(id){
              // A missing info object or count shows as 0.
              val like = it.info?.collects_count?:0
               tvLikeNum.text = like.toString()
               // Any nonzero is_collect counts as liked.
               btnLike.setLiked(it.is_collect != 0)
               btnLike.setOnClickListener {
                   mViewModel.doRingCollectRing(id,!btnLike.isLiked){liked->
                       btnLike.setLiked(liked)
                       //更改数量
                       bindLikeState(id,tvLikeNum,btnLike)
                   }
               }
           }
    }

    @SuppressLint("MissingInflatedId")
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The !! throws for an item without a videoBean; items built by toVideoMultiItems always
        // carry one.
        val videoBean =
            tikTokAdapter.data[position]
                .videoBean!!
        when (view.id) {
            R.id.tv_call_show -> {
                openCallShow(videoBean)
            }

            R.id.tv_crb_ring -> {
                DialogHelper.instance.showRingtoneOrderDialog(requireActivity(),videoBean.id ?: "",true)
            }

            R.id.tv_wallpaper -> {
                openWallpaperSettings(videoBean)
            }

            R.id.tv_ring -> {
                // Null title, id or URL are passed as empty strings, and the cast throws
                // ClassCastException if the host activity is not an AdBaseActivity.
                SetRingtoneUtil.setRingtone(
                    1,
                    videoBean.title ?: "",
                    videoBean.id ?: "",
                    videoBean.videoUrl ?: "",
                   requireActivity() as AdBaseActivity<*, *>
                )
            }
            R.id.tv_cd -> {
                ChargeSoundManager.setChargeRing(
                    videoBean.videoUrl ?: "",
                    videoBean.title ?: "",
                    videoBean.id ?: "",
                    requireActivity() as AdBaseActivity<*, *>
                )
            }
        }
    }


    //播放器配置
    private fun initPlayer() {
        player = VideoView(requireContext())
        player?.setLooping(true)
        //设置自定义的RenderView
        player?.setRenderViewFactory(TextureRenderViewFactory.create())
        controller = TikTokController(requireContext())
        player?.setVideoController(controller)
        // 添加状态变化监听器
        player?.setOnStateChangeListener(object: BaseVideoView.SimpleOnStateChangeListener(){
            private var lastPlayingPosition = 0

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_PLAYING -> {
                        // 如果从暂停状态恢复
                        if (wasPaused) {
                            // Example: paused on page 3 and resumed on page 3 adds 3 once. Paused
                            // on 3 and resumed on 4 adds nothing, but the flag is still cleared.
                            val currentItem = mDataBinding.viewPager.currentItem
                            // 如果在同一个页面且还没有记录为已播放，添加到已播放列表
                            if (currentItem == lastPlayingPosition && !playedPositions.contains(currentItem)) {
                                playedPositions.add(mDataBinding.viewPager.currentItem)
                                }
                            // 重置暂停标志
                            wasPaused = false
                        }
                    }
                    VideoView.STATE_PAUSED -> {
                        // 记录当前播放位置和暂停状态
                        lastPlayingPosition = mDataBinding.viewPager.currentItem
                        wasPaused = true
                    }
                }
            }
        })
    }
    /**
     * Page 0 is played directly because selecting it would not fire a useful onPageSelected:
     * currentPosition already equals 0 and that callback returns early. Any other index goes
     * through the page callback.
     */
    private fun scrollToInitialPosition() {
        if (initialIndex == 0) {
            playVideoAt(0)
        } else {
            mDataBinding.viewPager.setCurrentItem(initialIndex, false)
        }
    }

    //viewpager的初始化和一些配置
    private fun initViewPager() {
        // 设置缓存页面数
        mDataBinding.viewPager.offscreenPageLimit = 4
        // 初始化适配器
        tikTokAdapter =
            TikTokAdapter(ArrayList(), showVideoLabel)
        // 设置适配器
        mDataBinding.viewPager.adapter = tikTokAdapter
        // 设置空视图
        tikTokAdapter.setEmptyView(R.layout.common_list_loading_layout)
        // 注册页面切换监听器
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition = 0
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 页面状态变化时处理
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // The page at drag start is the reference for judging scroll direction in
                    // onPageScrolled.
                    lastPosition = mDataBinding.viewPager.currentItem
                }
                // IDLE counts as settled and every other state as scrolling. Both calls use
                // currentPosition, which changes only once playVideoAt has found the page's
                // holder.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.onPageSettled(currentPosition, scrollUp)
                } else {
                    mPreloadManager.onPageScrolling(currentPosition, scrollUp)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // 页面滚动.
                if (position == lastPosition) return
                // 判断是否向上滚动
                scrollUp = position < lastPosition
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 页面被选中时，避免重复处理同一个页面
                if (position == currentPosition) return
                // playVideoAt runs 200 ms after selection. If the holder for position is not
                // attached among the RecyclerView children by then, nothing plays and
                // currentPosition stays unchanged.
                mDataBinding.viewPager.postDelayed(
                    {
                        playVideoAt(position)
                    },
                    200
                )
            }
        })
        // ViewPager2's first child is its internal RecyclerView, and playVideoAt looks through
        // that view's children for holders.
        pagerRecyclerView = mDataBinding.viewPager.getChildAt(0) as RecyclerView
        // The data is set only after the page callback is registered.
        tikTokAdapter.setList(datas)
    }


    private fun openCallShow(bean: VideoBean) {
        // When the video is cached, its local path goes along as the "path" extra. Otherwise
        // SetCallShowActivity receives only the bean list.
        val videoCacheHelper = VideoCacheHelper.getInstance(Utils.getApp())
        // 如果视频已经缓存，直接使用本地文件路径，跳过下载
        if (videoCacheHelper.isCached(bean.videoUrl)) {
            val localPath = videoCacheHelper.getCachePath(bean.videoUrl)
            val intent = Intent(requireContext(), SetCallShowActivity::class.java)
            intent.putParcelableArrayListExtra(
                "data", arrayListOf(bean)
            )
            intent.putExtra("path", localPath)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), SetCallShowActivity::class.java)
            intent.putParcelableArrayListExtra("data", arrayListOf(bean))
            startActivity(intent)
        }
    }

    private fun openWallpaperSettings(videoBean: VideoBean) {
        val intent = Intent(requireContext(), SetWallpagerActivity ::class.java)
        intent.putParcelableArrayListExtra("data", arrayListOf(videoBean))
        intent.putExtra("show_video_label", showVideoLabel)
        startActivity(intent)
    }

    /**
     * Matches attached child views by layoutPosition rather than reading adapter positions.
     * Returns quietly when the list is empty or no attached holder has that position.
     */
    private fun playVideoAt(position: Int) {
        if (datas.isEmpty()) return
        val childCount = pagerRecyclerView.childCount
        val itemCount = tikTokAdapter.itemCount
        LogUtil.d("dev", "position: $position ")
        LogUtil.d("dev", "childCount: $childCount ")
        LogUtil.d("dev", "itemCount: $itemCount ")
        for (i in 0..<childCount) {
            val itemView = pagerRecyclerView.getChildAt(i)
            // Children whose tag is not a BaseViewHolder are skipped.
            val baseViewHolder: BaseViewHolder? = itemView.tag as? BaseViewHolder
            LogUtil.d("dev", "layoutPosition: " + baseViewHolder?.layoutPosition + " ")
            if (baseViewHolder != null && baseViewHolder.layoutPosition == position) {
                currentPosition = position
                // 检查是否需要加载更多数据
                if (position == datas.size - 2) {
                    loadMoreListener?.onLoadMore()
                }
                when (baseViewHolder.itemViewType) {
                    1 -> {
                        if (player != null) {
                            // The player is released before reuse and then detached from its
                            // previous parent, because addView below throws IllegalStateException
                            // for a view that already has a parent.
                            player!!.release()
                        }
                        if (player?.getParent() is ViewGroup) {
                            (player!!.getParent() as ViewGroup).removeView(player)
                        }
                        val item = datas[position]
                        // The URL is resolved through the preload helper instead of being used
                        // straight from the bean.
                        val videoPlayUrl = mPreloadManager.getPlayUrl(item.videoBean?.videoUrl)
                        LogUtil.d("dev", "startPlay: position: $position  url: $videoPlayUrl")
                        player?.setUrl(videoPlayUrl)
                        val tikTokView =
                            baseViewHolder.getView<TikTokView>(R.id.tiktok_View)
                        val likeButton = baseViewHolder.getView<LikeButton>(R.id.btn_like)
                        val tvLikeNum = baseViewHolder.getView<TextView>(R.id.tv_like_num)
                        val clContainer =
                            baseViewHolder.getView<ConstraintLayout>(R.id.cl_container)
                        val ivHead = baseViewHolder.getView<ImageView>(R.id.iv_head)
                        val tvShare = baseViewHolder.getView<View>(R.id.tv_share)
                        tvShare.setOnClickListener {
                            val videoBean = item.videoBean
                            if (videoBean != null) {
                                WXWrapper(requireContext()).shareVideo(videoBean,requireContext())
                            }
                        }
                        // The cover loads 200 ms later. isAdded is checked first because
                        // requireContext throws once the fragment is detached.
                        ivHead.postDelayed({
                            if (!isAdded) return@postDelayed
                            Glide.with(requireContext()).load(item.videoBean?.coverImgUrl?:"").error(R.drawable.icon_app_logo).into(ivHead)
                        }, 200)
                        controller?.addControlComponent(tikTokView, true)
                        // Index 0 puts the player beneath the container's other children.
                        clContainer.addView(player, 0)
                        player?.isMute = false
                        player?.start()
                        val videoId = item.videoBean?.id?:""
                        // The like state is fetched again each time this page starts playing.
                        bindLikeState(videoId,tvLikeNum,likeButton)
                    }

                    // A page of type 2 only pauses the shared player.
                    2 -> player?.pause()
                }
                break
            }
        }
    }

    /**
     * Every bean becomes an item of view type 1, so all of these pages take the playing branch of
     * playVideoAt.
     */
    private fun toVideoMultiItems(list: List<VideoBean>): MutableList<VideoMultiItem> {
        val videoMultiItems: MutableList<VideoMultiItem> = java.util.ArrayList()
        for (bean in list) {
            videoMultiItems.add(
                VideoMultiItem(
                    bean,
                    1
                )
            )
        }
        return videoMultiItems
    }


    private fun initListener() {
        // 设置页面选中监听器
        tikTokAdapter.setOnPageSelectedListener(object :
            TikTokAdapter.OnPageSelectedListener {
            override fun onPageSelected(up: Boolean, position: Int) {
                val videoBean =
                    tikTokAdapter.data[position].videoBean!!
            }
        })
        // 设置子项点击监听器
        tikTokAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        }
    }
    /**
     * Registers this fragment with Aria, which onDestroy unregisters, and reads the starting
     * index, video list and label flag from the arguments.
     */
    override fun initVar() {
        // 注册下载监听器
        Aria.download(this).register()

        // 初始化预加载管理器
        mPreloadManager = VideoCacheHelper.getInstance(requireContext())

        // 从参数中获取视频数据
        val args = arguments
        if (args != null) {
            initialIndex = args.getInt("index")
            // A missing list becomes empty, which makes playVideoAt return at once.
            val videoBeanList = args.getParcelableArrayList<VideoBean>("data") ?: ArrayList()
            datas = toVideoMultiItems(videoBeanList)
            showVideoLabel = args.getBoolean("show_video_label")
        }
    }



    /**
     * initPlayer runs before initViewPager because playVideoAt uses the player and controller. The
     * scroll is posted so it runs after the pager has been laid out.
     */
    override fun initView() {
        initPlayer()
        initViewPager()
        mDataBinding.viewPager.post { this.scrollToInitialPosition() }
        initListener()
    }



    override fun lazyLoadData() {
        if ((arguments?.getParcelableArrayList<VideoBean>("data") ?: ArrayList<VideoBean>()).isEmpty()){
        }
    }

    /**
     * 加载更多监听器
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Closes any loading dialog, releases the player, removes all Aria tasks for this fragment and
     * then unregisters from Aria.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoadingUtils.closeDialog()
        if (player != null) {
            player!!.release()
        }
        Aria.download(this).removeAllTask(true)
        Aria.download(this).unRegister()
    }

    /**
     * The pause is posted 200 ms later on the player's view. The lambda reads player at that
     * moment, so it does nothing if player has become null.
     */
    override fun onPause() {
        super.onPause()
        if (player == null) {
            return
        }
        // 暂停播放器
        player!!.postDelayed(
            { player?.pause() },
            200
        )
    }

    /**
     * Playback resumes only when the current page's view type is 1. This reads tikTokAdapter, so
     * initView must have run before.
     */
    override fun onResume() {
        super.onResume()
        // 如果当前页是视频类型，继续播放
        if (tikTokAdapter.getItemViewType(mDataBinding.viewPager.currentItem)
            == 1
        ) {
            player?.resume()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tiktok
    }

    override fun initDataObserver() {

    }

    override fun loadData() {

    }

    companion object {
        /**
         * Stores the starting position, list and label flag under the same keys that initVar
         * reads.
         */
        fun newInstance(position: Int, videoList: ArrayList<VideoBean>, showVideoLabel: Boolean): CallVideoFragment {
            val fragment = CallVideoFragment()
            val args = Bundle()
            args.putInt("index", position)
            args.putParcelableArrayList("data", videoList)
            args.putBoolean("show_video_label", showVideoLabel)
            fragment.setArguments(args)
            return fragment
        }
    }

}
