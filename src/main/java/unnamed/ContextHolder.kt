package unnamed

import android.app.Application
import android.content.Context

/** the running Application, for helpers called without a Context */
object ContextHolder {
    val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
