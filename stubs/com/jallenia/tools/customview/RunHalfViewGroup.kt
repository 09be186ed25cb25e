package com.jallenia.tools.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stands in for the maker's tools-library RunHalfViewGroup (com.jallenia.tools.customview), the feed-ad container of the reward dialogs. */
class RunHalfViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
