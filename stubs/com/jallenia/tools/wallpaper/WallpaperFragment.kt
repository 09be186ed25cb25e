package com.jallenia.tools.wallpaper

import com.jallenia.tools.fragment.ToolScreenFragment

/** Stands in for the maker's tool fragment WallpaperFragment (com.jallenia.tools.wallpaper), shown only by other app styles. */
class WallpaperFragment : ToolScreenFragment() {
    companion object {
        fun newInstance(type: Int) = WallpaperFragment()
    }
}
