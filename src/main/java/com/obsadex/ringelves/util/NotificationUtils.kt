/*
 * Builds silent notifications that remove themselves when tapped. On Android 8.0 and later, the
 * first build creates one channel whose id is the package name and whose name comes from the
 * app_name string, with lights, vibration and sound off, and the builder is tied to that id. Older
 * versions use a builder without a channel. The caller supplies the title, the text and the
 * PendingIntent fired on tap, and posts the returned notification itself.
 */
package com.obsadex.ringelves.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.qq.e.R

class NotificationUtils(val context: Context) : ContextWrapper(context) {
    private var notificationChannel: NotificationChannel? = null
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // The channel is cached per instance, so repeated builds reuse it; a new instance
        // registers it again under the same id.
        if (notificationChannel != null) return
        val id: String = packageName //渠道id
        val channelName: String = getString(R.string.app_name) //渠道名字
        notificationChannel =
            NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel?.enableLights(false)
        notificationChannel?.enableVibration(false)
        notificationChannel?.setSound(null, null)
        notificationChannel?.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        notificationManager.createNotificationChannel(
            notificationChannel!!
        )
    }

    val notificationManager: NotificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    fun buildNotification(
        title: String,
        content: String,
        intent: PendingIntent
    ): Notification {
        var builder: NotificationCompat.Builder? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
            // The package name is passed as the channel id so that it matches the id used in
            // createNotificationChannel.
            builder = NotificationCompat.Builder(
                context, context.packageName
            )
        } else {
            builder = NotificationCompat.Builder(
                context
            )
        }
        return builder.setContentTitle(title)
            .setContentText(content)
            .setContentIntent(intent)
            .setSmallIcon(com.csxm.happinessrings.R.drawable.icon_app_logo)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)//设置点击后是否自行移除通知栏
            .setSound(null) //关闭声音
            .setVibrate(LongArray(0)) //关闭震动
            .build()
    }
}
