// Part of the stand-ins for com.didichuxing.doraemonkit.util (DoKit, not served): the running
// application, found as DoKit's own Utils finds it (ActivityThread.currentApplication()).
package com.didichuxing.doraemonkit.util

import android.app.Application

internal val app: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
