/*
 * Answers or ends the ringing phone call. On newer API levels it uses TelecomManager; on older
 * ones it reaches the hidden ITelephony binder through reflection. Each path falls back when
 * anything throws: answering sends a headset-hook key press to the telecom media session, and
 * ending runs an `input keyevent` shell command. The object keeps no state, so calls can come in
 * any order.
 */
package com.obsadex.ringelves.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSessionManager
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.KeyEvent
import com.android.internal.telephony.ITelephony
import com.obsadex.ringelves.service.ListenerService
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils

object CallUtils {
    @SuppressLint("MissingPermission")
    fun answerCall() {
        try {
            // acceptRingingCall exists on TelecomManager from API 26, so older devices take the
            // reflection branch.
            if (Build.VERSION.SDK_INT >= 26) {
                val telecomManager =
                    Utils.getApp().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                telecomManager.acceptRingingCall()
            } else {
                val telephonyManager =
                    Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // getITelephony is a non-public method of the runtime TelephonyManager class, so
                // it is looked up as a declared method and made accessible before it is invoked.
                val telephonyClass = Class.forName(telephonyManager.javaClass.name)
                val getITelephonyMethod = telephonyClass.getDeclaredMethod("getITelephony")
                getITelephonyMethod.isAccessible = true
                val telephonyService = getITelephonyMethod.invoke(telephonyManager) as ITelephony
                telephonyService?.javaClass?.getMethod("answerRingingCall")?.invoke(telephonyService)
            }
        } catch (t: Throwable) {
            LogUtil.e(t)
            // Any Throwable, including a SecurityException from a missing permission or a failed
            // reflection lookup, sends the call to the media-session fallback.
            sendHeadsetHookToTelecom()
        }
    }

    /**
     * 挂断电话
     */
    @SuppressLint("MissingPermission")
    fun endCall2(): Boolean {
        var result = false
        try {
            // TelecomManager.endCall is used from API 28; below that the hidden ITelephony.endCall
            // result becomes the return value.
            if (Build.VERSION.SDK_INT >= 28) {
                val telecomManager =
                    Utils.getApp().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                telecomManager.endCall()
                result = true
            } else {
                val telephonyManager =
                    Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val telephonyClass = Class.forName(telephonyManager.javaClass.name)
                val getITelephonyMethod = telephonyClass.getDeclaredMethod("getITelephony")
                getITelephonyMethod.isAccessible = true
                val telephonyService = getITelephonyMethod.invoke(telephonyManager) as ITelephony
                if (telephonyService != null) {
                    result = telephonyService.javaClass.getMethod("endCall").invoke(telephonyService) as Boolean
                }
            }
        } catch (t: Throwable) {
            // The fallback's outcome replaces the result, so false comes back only when the shell
            // command could not be started either.
            result = sendEndCallKeyEvent()
            LogUtil.e(t)
        }
        return result
    }

    private fun sendEndCallKeyEvent(): Boolean {
        return try {
            val keyCode = KeyEvent.KEYCODE_ENDCALL
            // exec returns once the process is launched; its exit status is not read, so true
            // means only that the command was started.
            Runtime.getRuntime().exec("input keyevent $keyCode")
            true
        } catch (t: Throwable) {
            LogUtil.e(t)
            false
        }
    }

    /**
     * 向系统电话的媒体会话发送耳机按键
     */
    private fun sendHeadsetHookToTelecom(): Boolean {
        try {
            val mediaSessionManager = Utils.getApp().getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            // getActiveSessions takes the component of a notification listener, here
            // ListenerService.
            val componentName = ComponentName(Utils.getApp(), ListenerService::class.java)
            for (controller in mediaSessionManager.getActiveSessions(componentName)) {
                if (controller.packageName == "com.android.server.telecom") {
                    // A DOWN followed by an UP event forms one full press of the headset hook.
                    val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)
                    controller.dispatchMediaButtonEvent(down)
                    val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)
                    controller.dispatchMediaButtonEvent(up)
                    // The loop stops at the first session owned by the telecom package, so only
                    // one press is sent.
                    return true
                }
            }
        }catch (e:Exception){
            LogUtil.e(e)
        }
        return true
    }
}
