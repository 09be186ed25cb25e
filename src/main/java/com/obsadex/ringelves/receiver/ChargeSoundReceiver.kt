/*
 * Plays the saved charging sound on the system stream when external power is connected, but only
 * if the feature switch is on and the stored file still exists.
 */
package com.obsadex.ringelves.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.BatteryManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import java.io.File
import unnamed.FeatureSwitch

/*
 * 充电提示音监听
 */
class ChargeSoundReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.d("ringlog", "系统广播：${intent?.action}")
        // The intent may be null; charging and discharging broadcasts are received but do nothing.
        when (intent?.action) {
            // 监听电池充电
            Intent.ACTION_POWER_CONNECTED -> playChargeSound(context)
            BatteryManager.ACTION_CHARGING -> {}
            BatteryManager.ACTION_DISCHARGING -> {}

        }
    }

    private fun playChargeSound(context: Context?) {
        if (!FeatureSwitch.isChargeSoundEnabled()) {
            return
        }
        // The path comes from ChargeSoundManager's saved setting; the empty default means no sound
        // has been chosen.
        val sourcePath = MMKVUtil.get("CHARGE_SOURCE_PATH", "")
        if (sourcePath.isEmpty())return
        val file = File(sourcePath)
        LogUtil.d("ringlog", "file：${file.exists()}")
        if (file.exists()) {
            val soundUri = Uri.parse(file.absolutePath)
            soundUri?.let {
                // getRingtone can return null, and then nothing plays.
                val ringtone = RingtoneManager.getRingtone(context, it)
                ringtone?.apply {
                    streamType = AudioManager.STREAM_SYSTEM
                    play()
                }
            }
        }
    }
}
