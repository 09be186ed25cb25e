/*
 * Prepares a video for use as the live wallpaper on the caller's thread and reports the stored
 * path through a callback.
 */
package unnamed

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.util.LocalAudioScanner
import java.io.File

class SetWallpagerViewModel : BaseViewModel<SingerRepository>() {

    /**
     * Copies the video file (filePath) into the live-wallpaper folder, whose newest file
     * VideoWallpaperService plays, keeps the copy's path under the MMKV key [KEY_WALLPAPER_PATH],
     * then hands that path on to [onReady].
     */
    fun prepareWallpaper(bean: VideoBean, filePath: String, onReady: (String) -> Unit) {
        // The fixed file name means every call overwrites the previous wallpaper copy, so only one
        // copy ever exists.
        val wallpaperFile = File(LocalAudioScanner.getLiveWallpaperSaveDir(), "live_wallpaper")
        // copyTo throws if the source file is missing, and then neither the MMKV key nor onReady
        // is reached.
        File(filePath).copyTo(wallpaperFile, true)
        MMKVUtil.save(KEY_WALLPAPER_PATH, wallpaperFile.absolutePath)
        onReady(wallpaperFile.absolutePath)
    }

    companion object {
        const val KEY_WALLPAPER_PATH = "live_wallpaper_path"
    }
}
