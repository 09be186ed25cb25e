package com.jallenia.tools.weather

import com.jallenia.tools.fragment.ToolScreenFragment

/** Stands in for the maker's tool fragment NewWeatherFragment (com.jallenia.tools.weather), shown only by other app styles. */
class NewWeatherFragment : ToolScreenFragment() {
    companion object {
        fun newInstance() = NewWeatherFragment()
    }
}
