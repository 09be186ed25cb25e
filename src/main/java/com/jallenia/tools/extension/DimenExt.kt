package com.jallenia.tools.extension

import android.content.res.Resources

/** This many dp in pixels. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** [dp] dp in pixels. */
@JvmName("getDpOf")
fun getDp(dp: Int): Int = dp.getDp()
