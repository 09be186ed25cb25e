/*
 * Runs as a foreground service that turns EventBus call-state events into a full-screen video
 * overlay. onCreate posts the notification and registers with EventBus, and each event then shows
 * or hides the overlay on the main thread. The overlay field is the shared state: a view is added
 * only while it is null, and hiding clears it. So repeated ringing events add one view, and
 * repeated hides do no harm.
 */
package com.obsadex.ringelves.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.google.gson.Gson
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.obsadex.ringelves.event.IncomingPhoneEvent
import com.obsadex.ringelves.repository.bean.CallShowBean
import com.obsadex.ringelves.util.CallUtils
import com.obsadex.ringelves.util.NotificationUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The call show: runs in the foreground while the app lives (started by MainActivity and after
 * boot) and hears IncomingPhoneReceiver's IncomingPhoneEvent. While a call rings it lays the
 * chosen call-show video (MMKVUtil "call_show", set in SetCallShowActivity) over the screen with
 * the caller's number and answer / hang-up buttons; when the call is answered or over it
 * takes it away. Without the overlay permission or a chosen video nothing is shown.
 */
class IncomingPhoneService : Service() {

    /**
     * The window view now added, or null; show and hide check it to know whether an overlay
     * exists.
     */
    private var overlay: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Falls back to an empty Intent when the package has no launch activity, so the
        // notification still gets a PendingIntent.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        val notification = NotificationUtils(this).buildNotification(
            getString(com.csxm.happinessrings.R.string.app_name), "来电秀已开启",
            PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE)
        )
        // The overload that takes a service type exists from Android Q; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        EventBus.getDefault().register(this)
    }

    /**
     * START_STICKY asks the system to recreate the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomingPhoneEvent(event: IncomingPhoneEvent) {
        // Any event that is not a ringing one removes the overlay.
        if (event.isRingingState) showCallShow(event.phoneNumber) else hideCallShow()
    }

    private fun showCallShow(phoneNumber: String) {
        // A second ringing event while the overlay shows, or a missing overlay permission, stops
        // here.
        if (overlay != null || !Settings.canDrawOverlays(this)) return
        val json = MMKVUtil.get("call_show", "")
        // Nothing chosen yet: the stored JSON then defaults to empty.
        if (json.isEmpty()) return
        val callShow = Gson().fromJson(json, CallShowBean::class.java)
        // The chosen video must still exist as a file; if it is gone, nothing is shown.
        if (!File(callShow.filePath).isFile) return
        LogUtil.d("ringlog", "来电秀：${callShow.filePath}")

        val video = VideoView(this).apply {
            setVideoPath(callShow.filePath)
            // Playback starts only once the video is prepared. Looping keeps it going for the
            // whole ring, and a muted show sets both channels to 0.
            setOnPreparedListener { player ->
                player.isLooping = true
                if (callShow.isMute) player.setVolume(0f, 0f)
                start()
            }
        }
        val number = TextView(this).apply {
            text = phoneNumber
            textSize = 28f
            setTextColor(Color.WHITE)
        }
        val buttons = LinearLayout(this).apply {
            // Width 0 with weight 1 gives each button half of the row; each click acts on the
            // call, then removes the overlay.
            addView(button("挂断", Color.RED) { CallUtils.endCall2(); hideCallShow() }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(button("接听", Color.GREEN) { CallUtils.answerCall(); hideCallShow() }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val root = FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(video, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            // The margins of 200 here and below are pixels, not dp, so the spacing varies with
            // screen density.
            addView(number, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = 200 })
            addView(buttons, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply { bottomMargin = 200 })
        }
        // Full-screen window. TYPE_APPLICATION_OVERLAY exists from Android O, and
        // FLAG_SHOW_WHEN_LOCKED lets the window appear over the lock screen.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        getSystemService(WindowManager::class.java).addView(root, params)
        // Recorded only after addView returns, so hideCallShow removes only a view that was added.
        overlay = root
    }

    private fun button(label: String, color: Int, onClick: () -> Unit) = TextView(this).apply {
        text = label
        textSize = 20f
        gravity = Gravity.CENTER
        setTextColor(color)
        setPadding(0, 40, 0, 40)
        setOnClickListener { onClick() }
    }

    private fun hideCallShow() {
        // Does nothing when no overlay shows, so it is safe to call on every non-ringing event and
        // in onDestroy.
        overlay?.let { getSystemService(WindowManager::class.java).removeView(it) }
        overlay = null
    }

    override fun onDestroy() {
        hideCallShow()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
    }
}
