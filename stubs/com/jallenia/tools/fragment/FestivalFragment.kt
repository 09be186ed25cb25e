package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment FestivalFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class FestivalFragment : ToolScreenFragment() {
    companion object {
        fun newInstance() = FestivalFragment()
    }
}
