/*
 * Live wallpaper whose engine owns one MediaPlayer per surface. The player is built when the
 * surface appears, paused and resumed with visibility, and released when the surface or the engine
 * goes.
 */
package com.obsadex.ringelves.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.jallenia.base.util.LogUtil
import com.obsadex.ringelves.ui.video.WallpaperSettingsEvent
import com.obsadex.ringelves.util.LocalAudioScanner
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * The live wallpaper: plays the chosen video (the newest file in the live-wallpaper folder,
 * LocalAudioScanner.getLiveWallpaperSaveDir()) without sound, looping, while the home screen
 * is visible.
 */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    private inner class VideoEngine : Engine() {

        // Null when no video was found or playback failed, so visibility changes then do nothing.
        private var player: MediaPlayer? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // The real wallpaper (not the chooser's preview) starting means it was set.
            if (!isPreview) EventBus.getDefault().post(WallpaperSettingsEvent(true))
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // With no file in the folder, no player is created and the wallpaper stays blank.
            val video = chosenVideo() ?: return
            try {
                player = MediaPlayer().apply {
                    setSurface(holder.surface)
                    setDataSource(video.absolutePath)
                    isLooping = true
                    setVolume(0f, 0f)
                    // Prepares synchronously; starting only when visible keeps the video from
                    // playing while the wallpaper is hidden.
                    prepare()
                    if (isVisible) start()
                }
            } catch (e: Exception) {
                // On failure the error is logged and the wallpaper shows no video.
                LogUtil.e("wallpaper", "cannot play $video: $e")
                releasePlayer()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.let { if (visible) it.start() else it.pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // Released before the surface goes, since the player draws into that surface.
            releasePlayer()
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            releasePlayer()
            super.onDestroy()
        }

        private fun releasePlayer() {
            player?.release()
            player = null
        }

        // Picks the newest regular file by lastModified; for example, files changed at times 100
        // and 200 give the one at 200. Returns null when the folder cannot be listed or holds no
        // files.
        private fun chosenVideo(): File? =
            LocalAudioScanner.getLiveWallpaperSaveDir().listFiles()
                ?.filter { it.isFile }
                ?.maxByOrNull { it.lastModified() }
    }
}
