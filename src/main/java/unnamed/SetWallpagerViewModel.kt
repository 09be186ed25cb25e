package unnamed

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.obsadex.ringelves.repository.bean.VideoBean

class SetWallpagerViewModel : BaseViewModel<SingerRepository>() {

    /**
     * Keeps the video file (filePath) the live wallpaper plays, under the MMKV key
     * [KEY_WALLPAPER_PATH], then hands the path on to [onReady].
     */
    fun prepareWallpaper(bean: VideoBean, filePath: String, onReady: (String) -> Unit) {
        MMKVUtil.save(KEY_WALLPAPER_PATH, filePath)
        onReady(filePath)
    }

    companion object {
        const val KEY_WALLPAPER_PATH = "live_wallpaper_path"
    }
}
