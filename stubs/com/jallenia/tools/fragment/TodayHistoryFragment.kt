package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment TodayHistoryFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class TodayHistoryFragment : ToolScreenFragment() {
    companion object {
        fun newInstance(title: String?, itemLayoutId: Int) = TodayHistoryFragment()
    }
}
