package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment EncouragementFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class EncouragementFragment : ToolScreenFragment() {
    companion object {
        fun newInstance(layoutId: Int?) = EncouragementFragment()
    }
}
