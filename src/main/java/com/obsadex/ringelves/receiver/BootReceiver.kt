/*
 * Restarts the incoming-call listening service once the device has finished booting, choosing how
 * to start it by API level.
 */
package com.obsadex.ringelves.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.obsadex.ringelves.service.IncomingPhoneService
import com.jallenia.base.util.LogUtil

/*
 * 开机广播监听重启服务
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            // 执行启动服务或执行其他操作
            LogUtil.d("ringlog", "ACTION_BOOT_COMPLETED")
            startListenService(context)
        }
    }

    private fun startListenService(context: Context) {
        val intent = Intent(context, IncomingPhoneService::class.java)
        // From Android O a background start must use startForegroundService, and the service then
        // has to call startForeground soon after or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
