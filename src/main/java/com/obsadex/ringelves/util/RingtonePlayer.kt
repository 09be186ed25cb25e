/*
 * Plays one audio path at a time through a single shared, lazily created MediaPlayer. It tracks
 * the current path and a paused flag, so calling play again on the same paused path resumes
 * playback instead of reloading. A new or unpaused path releases the old player, builds a fresh
 * one, prepares it asynchronously and starts it from the prepared listener. pause sets the flag
 * only while audio is actually playing, and release stops and frees the player.
 */
package com.obsadex.ringelves.util

import android.media.MediaPlayer
import com.didichuxing.doraemonkit.util.ToastUtils
import java.io.IOException

class RingtonePlayer {
    private var mediaPlayer: MediaPlayer? = null
    private var isPaused: Boolean = false
    private var currentPath: String = ""

    companion object {
        val instance: RingtonePlayer by lazy { RingtonePlayer() }
    }

    /**
     * 释放播放器
     */
    fun release() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * 播放
     */
    fun play(path: String, onComplete: () -> Unit) {

        if (path.isEmpty()) ToastUtils.showShort("音频损坏")

        // Switching paths clears isPaused, so the next branch reloads the new file rather than
        // resuming the previous file's player.
        if (currentPath != path) {
            mediaPlayer?.stop()
            currentPath = path
            isPaused = false
        }

        if (isPaused) {
            isPaused = false
            mediaPlayer?.start()
        } else {
            release()
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            } else {
                mediaPlayer?.reset()
            }
            try {

                currentPath = path
                mediaPlayer?.setDataSource(path)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnPreparedListener {
                    mediaPlayer?.start()
                }

                mediaPlayer?.setOnCompletionListener {
                    onComplete.invoke()
                    // Reset returns the player to idle after a track ends, so start can no longer
                    // resume it and the next play call reloads.
                    mediaPlayer?.reset() // 重置试听状态
                }


            } catch (e: IOException) {
                release()
                e.printStackTrace()
            }
        }
    }

    /**
     * 暂停
     */
    fun pause() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                isPaused = true
            }
        }
    }
}
