/*
 * Turns phone-state broadcasts into IncomingPhoneEvent posts on the default EventBus: ringing
 * posts true with the caller number, while off-hook and idle post false with an empty number.
 * onReceive reads the current call state from TelephonyManager. When the phone is ringing but the
 * intent carries no number, it registers a PhoneStateListener created on first use. That listener
 * reports later state changes through the same handleCallState path.
 */
package com.obsadex.ringelves.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.obsadex.ringelves.event.IncomingPhoneEvent
import com.jallenia.base.util.LogUtil
import org.greenrobot.eventbus.EventBus

/*
 * 电话监听状态
 */
class IncomingPhoneReceiver : BroadcastReceiver() {

    private var phoneListener: PhoneStateListener? = null
    /**
     * Counts listener registrations made by this receiver instance; registration stops once it
     * reaches maxAttempts (5).
     */
    private var listenAttempts = 0
    private val maxAttempts = 5

    private fun getPhoneListener(): PhoneStateListener {
        if (phoneListener == null) {
            phoneListener = object : PhoneStateListener() {
                override fun onCallStateChanged(state: Int, phoneNumber: String) {
                    super.onCallStateChanged(state, phoneNumber)
                    handleCallState(state, phoneNumber)
                }
            }
        }
        // The listener is created once per receiver instance, so repeated listen calls register
        // the same object.
        return phoneListener!!
    }

    private fun handleCallState(state: Int, phone:String) {
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                LogUtil.d("ringlog", "当前状态：响铃中")
                EventBus.getDefault().post(IncomingPhoneEvent(true, phone))
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {
                LogUtil.d("ringlog", "当前状态：通话中")
                EventBus.getDefault().post(IncomingPhoneEvent(false))
            }

            TelephonyManager.CALL_STATE_IDLE -> {
                LogUtil.d("ringlog", "当前状态：挂断")
                EventBus.getDefault().post(IncomingPhoneEvent(false))
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Outgoing-call broadcasts are ignored, so only incoming and current call states produce
        // events.
        if (TextUtils.isEmpty(intent.action) ||
            intent.action == Intent.ACTION_NEW_OUTGOING_CALL
        ) {
            return
        }
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val state = telephonyManager.callState
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                val phone: String? = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                if (!TextUtils.isEmpty(phone)) {
                    // The number was just checked as non-empty, so the !! cannot fail.
                    handleCallState(TelephonyManager.CALL_STATE_RINGING, phone!!)
                } else if (maxAttempts > listenAttempts) {
                    // Registering with LISTEN_CALL_STATE lets the listener deliver call states
                    // with a number when the ringing broadcast carried none.
                    telephonyManager.listen(getPhoneListener(), PhoneStateListener.LISTEN_CALL_STATE)
                    listenAttempts++
                }
            }

            else -> {
                // Every state other than ringing is read again from TelephonyManager and passed on
                // with an empty number.
                handleCallState(telephonyManager.callState, "")
            }
        }
    }
}
