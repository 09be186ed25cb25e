package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment DataCountFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class DataCountFragment : ToolScreenFragment() {
    companion object {
        fun newInstance(layoutId: Int?) = DataCountFragment()
    }
}
