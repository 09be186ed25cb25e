package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment LoanFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class LoanFragment : ToolScreenFragment() {
    companion object {
        fun newInstance(layoutId: Int, resultLayoutId: Int) = LoanFragment()
    }
}
