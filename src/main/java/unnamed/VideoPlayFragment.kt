/*
 * Plays a vertical pager of videos through one shared VideoView, which is moved into whichever
 * page is playing. initVar turns the fragment arguments into type-1 items. initView builds the
 * player and the pager, then posts a jump to the start index. Each page selection posts
 * playVideoAt. That method finds the attached view holder, detaches the player from its old page,
 * resolves the URL through the preload helper and starts playback. Scroll states start or cancel
 * preloading around currentPosition. A state listener records pages that were resumed on the same
 * page where they were paused. Lifecycle hooks pause after a delay, resume type-1 pages, and
 * release the player and the download tasks.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.arialyy.aria.core.Aria
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.obsadex.ringelves.ui.play.adapter.VideoAdapter
import com.obsadex.ringelves.ui.video.TextureRenderViewFactory
import com.obsadex.ringelves.ui.video.TikTokController
import com.obsadex.ringelves.ui.video.TikTokView
import com.obsadex.ringelves.ui.video.VideoCacheHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.csxm.happinessrings.R
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 *
 *
 *@description: VideoPlayFragment
 */
class VideoPlayFragment : AdBaseLazyFragment<BaseViewModel<*>, ViewPagerBindingImpl>() {

    private var videoView: VideoView? = null // 视频播放器
    /**
     * Starts at 0, which onPageSelected treats as already playing; scrollToStartIndex relies on
     * this by playing index 0 directly.
     */
    private var currentPosition: Int = 0 // 当前播放位置
    private lateinit var tikTokAdapter: VideoAdapter // 适配器
    private lateinit var preloadManager: VideoCacheHelper //视频预加载类
    private var controller: TikTokController? = null //视频控制器
    private lateinit var recyclerView: RecyclerView // recyclerview
    /**
     * Set by onPageScrolled during a drag and passed with currentPosition to preload and
     * cancelPreload.
     */
    private var isScrollingUp: Boolean = false // 是否滑向前一页
    private var startIndex: Int = 0 // 开始的位置
    private lateinit var videoList: List<VideoMultiItem> // 视频数据
    private var showVideoLabel: Boolean = true // 显示视频标签
    private var loadMoreListener: LoadMoreListener? = null //  加载更多的监听
    /**
     * Set on STATE_PAUSED and cleared on the next STATE_PLAYING.
     */
    private var wasPaused: Boolean = false //Flag to track if video was paused
    /**
     * Pager positions that resumed playing on the same page where they were paused; each position
     * is added once.
     */
    private val playedPositions = mutableListOf<Int>()

    override fun lazyLoadData() {
    }

    override fun loadData() {
    }

    interface LoadMoreListener {
        fun onNearEnd()
    }

    companion object {
        /**
         * initVar reads back these same three argument keys.
         */
        fun newInstance(index: Int, videoList: ArrayList<VideoBean>, showVideoLabel: Boolean): VideoPlayFragment {
            val fragment = VideoPlayFragment()
            val args = Bundle().apply {
                putInt("index", index)
                putParcelableArrayList("data", videoList)
                putBoolean("show_video_label", showVideoLabel)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        videoView = VideoView(requireContext())
        videoView?.setLooping(true)
        videoView?.setRenderViewFactory(TextureRenderViewFactory.create())
        controller = TikTokController(requireContext())
        // One controller is shared; playVideoAt adds each page's TikTokView to it as a control
        // component.
        videoView?.setVideoController(controller)
        videoView?.setOnStateChangeListener(object: BaseVideoView.SimpleOnStateChangeListener(){

            // Pager item at the most recent pause, compared on the next play.
            private var lastPosition: Int = 0

            override fun onPlayStateChanged(playState: Int) {

                when(playState){
                    BaseVideoView.STATE_PLAYING ->{
                        // Example: pause on item 3, resume on 3, and 3 is recorded. Pause on 3,
                        // then play on 4, and nothing is recorded. Either way wasPaused is
                        // cleared.
                        if(wasPaused){
                            // The pager's live item, not the fragment's currentPosition field.
                            val pagerPosition = mDataBinding.viewPager.currentItem
                            if(lastPosition == pagerPosition){
                                if(!playedPositions.contains(pagerPosition)){
                                    playedPositions.add(mDataBinding.viewPager.currentItem)
                                }
                            }
                            wasPaused = false
                        }

                    }
                    BaseVideoView.STATE_PAUSED ->{
                        lastPosition = mDataBinding.viewPager.currentItem
                        wasPaused = true
                    }
                }
            }
        })
    }

    /**
     * 滑动到指定位置
     */
    private fun scrollToStartIndex() {
        // Index 0 is already current, and onPageSelected skips position == currentPosition (0), so
        // page 0 is played directly. Any other index plays through onPageSelected.
        if(startIndex == 0){
            playVideoAt(0)
        }else{
            mDataBinding.viewPager.setCurrentItem(startIndex, false)
        }
    }

    /**
     * 初始化ViewPager2
     */
    private fun initViewPager() {
        // Keeps up to four pages on each side attached, so their holders stay among the
        // RecyclerView children that playVideoAt searches.
        mDataBinding.viewPager.offscreenPageLimit = 4
        tikTokAdapter = VideoAdapter(videoList.toMutableList(), showVideoLabel)
        mDataBinding.viewPager.adapter = tikTokAdapter
        tikTokAdapter.setEmptyView(R.layout.common_list_loading_layout)
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition = 0

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Records the item at drag start; onPageScrolled compares against it to find the
                // direction.
                if(state == ViewPager2.SCROLL_STATE_DRAGGING){
                    lastPosition = mDataBinding.viewPager.currentItem
                }

                // At rest, preloading starts around currentPosition; while dragging or settling,
                // pending preloads are cancelled.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    preloadManager.preload(currentPosition, isScrollingUp)
                } else {
                    preloadManager.cancelPreload(currentPosition, isScrollingUp)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Example: dragging back from page 5 reports position 4, and 4 < 5 sets
                // isScrollingUp. Dragging forward keeps reporting 5 and returns here until the
                // pager settles.
                if(position == lastPosition){
                    return
                }
                isScrollingUp = position < lastPosition
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the page that is already playing does nothing.
                if(position == currentPosition){
                    return
                }
                // Posted so that the pager can lay out the new page first and its holder is
                // attached when playVideoAt searches.
                mDataBinding.viewPager.post { playVideoAt(position) }
            }

        })
        // ViewPager2's first child is its internal RecyclerView.
        recyclerView = mDataBinding.viewPager.getChildAt(0) as RecyclerView
    }

    /**
     *播放指定位置的视频
     */
    private fun playVideoAt(position: Int) {
        // An empty list, for example when no "data" argument was passed, plays nothing.
        if(videoList.isEmpty())return
        val childCount = recyclerView.childCount
        // Only attached children are searched. If the page at position is not attached, nothing
        // plays and currentPosition stays unchanged.
        for (i in 0 until childCount) {
            val holder = recyclerView.getChildAt(i).tag as? BaseViewHolder ?: continue
            if(holder.layoutPosition != position)continue
            currentPosition = position
            // Fires on each visit to the second-to-last item, for example position 8 of 10.
            if(position == videoList.size-2){
                loadMoreListener?.onNearEnd()
            }
            // Every item built by toMultiItems is type 1. Type 2 only pauses the shared player and
            // leaves it in its old container.
            when(holder.itemViewType){
                1 -> {
                    // The single player is released and pulled out of the previous page's
                    // container before reuse, since a view can have only one parent.
                    videoView?.release()
                    videoView?.let {
                        if (it.parent is ViewGroup) {
                            (it.parent as ViewGroup).removeView(it)
                        }
                    }
                    // 更新播放地址
                    val videoBean = videoList[position].videoBean
                    // The stored URL is resolved through the preload helper instead of being
                    // passed to the player as it is.
                    val videoFinalPath = preloadManager.getPlayUrl(videoBean?.videoUrl)
                    LogUtil.e("startPlay: " + "position: " + position + "  url: " + videoFinalPath)
                    videoView?.setUrl(videoFinalPath)
                    //把视频设置给tiktok
                    val tiktokView: TikTokView = holder.getView(R.id.tiktok_View)
                    val container: ConstraintLayout = holder.getView(R.id.cl_container)
                    controller?.addControlComponent(tiktokView, true)
                    //把视频播放布局添加到容器中
                    container.addView(videoView,0)
                    videoView?.setMute(false)
                    videoView?.start()
                }
                2 -> {
                    videoView?.pause()
                }
            }
            break
        }
    }

    //监听列表的点赞
    class TikTokAdapterListener : VideoAdapter.LikeListener {
        override fun onLikeChanged(isLiked: Boolean, position: Int) {

        }
    }

    /**
     * Each bean becomes a type-1 item, the type that playVideoAt plays.
     */
    private fun toMultiItems(list: List<VideoBean>): List<VideoMultiItem> {
        val multiItems = mutableListOf<VideoMultiItem>()
        list.forEach {
            multiItems.add(VideoMultiItem(it, 1))
        }
        return multiItems
    }

    private fun initListener() {
        tikTokAdapter.likeListener = TikTokAdapterListener()
    }

    override fun getLayoutId(): Int = R.layout.fragment_tiktok

    override fun initVar() {
        // This registration is paired with unRegister in onDestroy.
        Aria.download(this).register()
        preloadManager = VideoCacheHelper.getInstance(requireContext())

        // 检查 arguments 是否已传入
        arguments?.let { args ->
            startIndex = args.getInt("index")
            // A missing list becomes empty, which playVideoAt then ignores.
            val list = args.getParcelableArrayList<VideoBean>("data") ?: arrayListOf()
            videoList = toMultiItems(list)
            showVideoLabel = args.getBoolean("show_video_label")
        }
    }

    override fun initView() {
        // Order matters: the player and controller must exist before any page plays, and the
        // adapter must exist before initListener. The start jump is posted so that it runs after
        // the pager has its adapter.
        initPlayer()
        initViewPager()
        mDataBinding.viewPager.post { scrollToStartIndex() }
        initListener()
    }


    override fun initDataObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingUtils.closeDialog()
        videoView?.release()
        // Removes the tasks registered in initVar before unregistering.
        Aria.download(this).removeAllTask(true) // 删除未完成的下载任务和文件
        Aria.download(this).unRegister()
    }

    override fun onPause() {
        super.onPause()
        // The pause runs 200 ms later on the player's handler, not at once.
        videoView?.postDelayed({ videoView?.pause() }, 200)
    }

    override fun onResume() {
        super.onResume()
        // Only type-1 pages resume the shared player.
        if(tikTokAdapter.getItemViewType(mDataBinding.viewPager.currentItem) == 1){
            videoView?.resume()
        }

    }

}
