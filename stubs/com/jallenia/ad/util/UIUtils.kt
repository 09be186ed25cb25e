package com.jallenia.ad.util

import android.content.Context
import android.content.res.Resources

/** Stands in for the maker's ad-library UIUtils (com.jallenia.ad.util): dp to px. */
object UIUtils {
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}
