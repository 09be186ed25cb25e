package com.jallenia.tools.base

import androidx.fragment.app.Fragment

/** Stands in for the maker's tools-library base fragment (com.jallenia.tools.base). */
open class BaseFragment<T> : Fragment()
