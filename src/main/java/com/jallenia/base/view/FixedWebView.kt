/*
 * Both the XML and code constructors pass the context through fixContext, so inflated and
 * hand-made views get the same treatment.
 */
package com.jallenia.base.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that can be made on Android 5.0-5.1 inside an AppCompat activity: there the WebView's
 * own resources are missing from the app's configuration context, so it gets a fresh one.
 */
class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(fixContext(context), attrs, defStyleAttr)

private fun fixContext(context: Context): Context =
    if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
