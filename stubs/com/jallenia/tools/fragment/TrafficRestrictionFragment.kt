package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment TrafficRestrictionFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class TrafficRestrictionFragment : ToolScreenFragment() {
    companion object {
        fun newInstance(title: String, layoutId: Int?) = TrafficRestrictionFragment()
    }
}
