/*
 * Both values are read from the package manager once, on first use, and kept for the process;
 * Utils.init must run before either is read.
 */
package com.jallenia.base.config

import com.jallenia.base.util.Utils

/** The installed app's own facts. */
object AppInfo {

    /** Release channel code (e.g. "004"), from the manifest's `<meta-data android:name="CHANNEL">`; "" when absent. */
    val channel: String by lazy {
        val app = Utils.app
        app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString() ?: ""
    }

    val versionName: String by lazy {
        val app = Utils.app
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
