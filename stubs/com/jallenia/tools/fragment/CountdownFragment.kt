package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment CountdownFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class CountdownFragment : ToolScreenFragment() {
    companion object {
        fun newInstance() = CountdownFragment()
    }
}
