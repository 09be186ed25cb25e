/*
 * Only play-state reports from the player do anything here; every other callback it sends is left
 * empty.
 */
package com.obsadex.ringelves.ui.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.csxm.happinessrings.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The layer over a video page's player: it holds the cover picture (its child iv_thumbnail),
 * shown until the video plays and again when the player is reset.
 */
class TikTokView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {

    override fun attach(controlWrapper: ControlWrapper) {}

    /**
     * The layer itself is the view handed to the player.
     */
    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // A layout without the cover child makes every state change a no-op.
        val thumb = findViewById<View>(R.id.iv_thumbnail) ?: return
        // Any other state, such as pause or buffering, leaves the cover as it was.
        when (playState) {
            VideoView.STATE_IDLE -> thumb.visibility = VISIBLE
            VideoView.STATE_PLAYING -> thumb.visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
