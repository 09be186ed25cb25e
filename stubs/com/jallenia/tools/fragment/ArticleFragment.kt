package com.jallenia.tools.fragment

/** Stands in for the maker's tool fragment ArticleFragment (com.jallenia.tools.fragment), shown only by other app styles. */
class ArticleFragment : ToolScreenFragment() {
    companion object {
        fun newInstance() = ArticleFragment()
    }
}
