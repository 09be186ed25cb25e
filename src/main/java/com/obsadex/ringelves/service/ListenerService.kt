package com.obsadex.ringelves.service

import android.service.notification.NotificationListenerService

/**
 * The app's notification listener. Once the user enables it, the app may reach the phone's media
 * sessions (CallUtils answers a call through the telecom session); it reads no notifications.
 */
class ListenerService : NotificationListenerService()
