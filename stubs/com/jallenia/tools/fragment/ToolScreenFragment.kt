package com.jallenia.tools.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Stand-in base for the maker's tool fragments (com.jallenia.tools), which only other app styles
 * show: each shows just its own name in a TextView.
 */
open class ToolScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = this@ToolScreenFragment.javaClass.simpleName }
}
