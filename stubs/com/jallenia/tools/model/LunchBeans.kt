package com.jallenia.tools.model

/** Stands in for the maker's tools-library LunchBeans (com.jallenia.tools.model): the lunch-time reward slots. */
class LunchBeans : ArrayList<LunchBeans.LunchBean>() {
    data class LunchBean(val type: Int, val point: Int, val status: Int)
}
