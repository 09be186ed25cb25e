/*
 * Builds the option lists for a ringtone's "more" bottom sheet and carries out whichever option is
 * tapped. The list builders return a new MoreSheetBean list on each call, and each includes or
 * drops entries according to device, ad and channel checks. Many differently named functions just
 * forward to buildMainItems or handleItem. handleItem switches on the bean's type and hands the
 * ringtone to a setting, sharing, download, favourite or colour-ringtone helper, or runs a
 * caller-supplied callback. Favouriting is the only path that starts a coroutine, tied to the
 * activity's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.obsadex.ringelves.App
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetType
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.util.ChannelUtils
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.RingDownLoadUtil
import com.obsadex.ringelves.util.SetRingtoneUtil
import com.obsadex.ringelves.util.WXWrapper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem

object SheetHelper {

    /**
     * Launched in the activity's lifecycleScope, so the request is cancelled if the activity is
     * destroyed first. The success toast shows only on success, and every other outcome goes to
     * handleDefault.
     */
    private fun collectRing(activity: AdBaseActivity<*, *>, id: String) {
        activity.lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["id"] = id
            params["type"] = 1
            params["isCollect"] = 1
            LogUtil.d("dev", "收藏id:$id")
            request {
                ringApi.collectRing(params)
            }.onSuccess {
                ToastUtil.showShort("收藏成功")
            }.handleDefault()
        }
    }

    /**
     * 构建主数据项列表
     */
    fun buildMainItems(): List<MoreSheetBean> = mutableListOf<MoreSheetBean>().apply {
        // The ring entry is dropped only when both checks hold, i.e. the device is restricted and
        // the black-ad flag is on. For example, restricted=true with isShowBlackAd()=false still
        // adds it.
        if (!DeviceUtils.isRestricted() || !App.instance.isShowBlackAd()) {
            add(MoreSheetBean(R.drawable.set_ringing_tone_icon, "设铃声", MoreSheetType.RING))
        }
        add(MoreSheetBean(R.drawable.share_icon, "分享", MoreSheetType.SHARE))
        add(MoreSheetBean(R.drawable.upload_icon, "下载", MoreSheetType.UPLOAD))
        add(MoreSheetBean(R.drawable.favorite_icon, "收藏", MoreSheetType.FAVORITE))
        // On a special channel the colour-ringtone entry is omitted, so the list is one item
        // shorter and later entries move up.
        if (!ChannelUtils.isSpecialChannel()) {
            add(MoreSheetBean(R.drawable.crbt_icon, "设彩铃", MoreSheetType.CRBT))
        }
        add(MoreSheetBean(R.drawable.see_detail_icon, "查看详情", MoreSheetType.DETAIL))
    }


    /**
     * Same order as the main list, but the ring entry is always present and the last entry is a
     * delete action instead of detail.
     */
    fun buildDeleteItems(): List<MoreSheetBean> = mutableListOf<MoreSheetBean>().apply {
        add(
            MoreSheetBean(
                icon = R.drawable.set_ringing_tone_icon,
                name = "设铃声",
                type = MoreSheetType.RING
            )
        )
        add(
            MoreSheetBean(
                icon = R.drawable.share_icon,
                name = "分享",
                type = MoreSheetType.SHARE
            )
        )
        add(
            MoreSheetBean(
                icon = R.drawable.upload_icon,
                name = "下载",
                type = MoreSheetType.UPLOAD
            )
        )
        add(
            MoreSheetBean(
                icon = R.drawable.favorite_icon,
                name = "收藏",
                type = MoreSheetType.FAVORITE
            )
        )
        if (!ChannelUtils.isSpecialChannel()) {
            add(
                MoreSheetBean(
                    icon = R.drawable.crbt_icon,
                    name = "设彩铃",
                    type = MoreSheetType.CRBT
                )
            )
        }
        // Reuses the detail icon, with the label changed to 删除 and the type changed to DELETE.
        add(
            MoreSheetBean(
                icon = R.drawable.see_detail_icon,
                name = "删除",
                type = MoreSheetType.DELETE
            )
        )
    }


    // 调用方使用的名称：更多弹框的选项列表
    val instance: SheetHelper get() = this
    /**
     * Every alias returns a new list from buildMainItems, so callers may change their copy.
     */
    fun moreSheetItems() = buildMainItems()
    fun getSheetItems() = buildMainItems()
    fun getSheetList() = buildMainItems()
    fun moreSheetList() = buildMainItems()
    fun moreSheets() = buildMainItems()
    fun getMoreSheetList() = buildMainItems()
    fun getMoreSheets() = buildMainItems()
    fun loadSheets() = buildMainItems()

    // 调用方使用的名称：选项点击，回调为查看详情(播放)
    fun showSheet(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, toDetail: () -> Unit) =
        handleItem(activity, item, bean, toDetail)
    /**
     * These aliases pass only toDetail, so delete stays a no-op and a DELETE item picked through
     * them does nothing.
     */
    fun handleSheetAction(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, toDetail: () -> Unit) =
        handleItem(activity, item, bean, toDetail)
    fun handleSheetClick(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, toDetail: () -> Unit) =
        handleItem(activity, item, bean, toDetail)
    fun onMoreSheetClick(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, toDetail: () -> Unit) =
        handleItem(activity, item, bean, toDetail)
    fun handleMoreSheetClick(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, toDetail: () -> Unit) =
        handleItem(activity, item, bean, toDetail)
    fun handleMoreAction(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, toDetail: () -> Unit) =
        handleItem(activity, item, bean, toDetail)

    // 铃单内的更多弹框：回调为删除
    fun showSheetDialog(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, delete: () -> Unit) =
        handleItem(activity, item, bean, delete = delete)

    /**
     * Both callbacks default to empty lambdas, so a caller supplies only the one its list needs.
     * DETAIL runs toDetail, DELETE runs delete, and every other handled type goes to a helper with
     * data taken from ringtoneBean.
     */
    fun handleItem(
        activity: AdBaseActivity<*, *>,
        moreSheetBean: MoreSheetBean,
        ringtoneBean: RingtoneBean,
        toDetail: () -> Unit = {},
        delete: () -> Unit = {}
    ) {
        // Types with no branch fall through to the empty else, so new MoreSheetType values are
        // silently ignored until a branch is added.
        when (moreSheetBean.type) {
            MoreSheetType.RING -> {
                SetRingtoneUtil.setRingtone(
                    1,
                    ringtoneBean.musicName,
                    ringtoneBean.id,
                    ringtoneBean.url,
                    activity
                )
            }

            MoreSheetType.SHARE -> {
                WXWrapper(activity).shareMusic(ringtoneBean, activity)
            }

            // Duration and play count are strings, and non-numeric values become 0 through
            // toIntOrNull. For example, "3:20" gives a duration of 0.
            MoreSheetType.UPLOAD -> {
                var musicItem: MusicItem = MusicItem.Builder()
                    .setMusicId(ringtoneBean.id)
                    .setTitle(ringtoneBean.musicName)
                    .setArtist(ringtoneBean.singer)
                    .setAlbum(ringtoneBean.desc)
                    .setDuration(ringtoneBean.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(ringtoneBean.playCount.toIntOrNull() ?: 0)
                    .setUri(ringtoneBean.url)
                    .setIconUri(ringtoneBean.iconUrl)
                    .build()
                // The download is handed off as a MusicItem rather than the raw bean, so only the
                // fields copied above reach it.
                RingDownLoadUtil.showRewardVideoThenDownload(
                    activity,
                    musicItem
                )
            }

            MoreSheetType.FAVORITE -> {
                // Only the id is sent, and the request is built in collectRing.
                collectRing(activity, ringtoneBean.id)
            }

            MoreSheetType.DETAIL -> {
                toDetail.invoke()
            }

            MoreSheetType.CRBT -> {
                // The colour-ringtone dialog receives only the ringtone id.
                DialogHelper.instance.showCrbtDialog(activity, ringtoneBean.id)
            }

            MoreSheetType.DELETE -> {
                delete.invoke()
            }

            else -> {}
        }
    }

}
