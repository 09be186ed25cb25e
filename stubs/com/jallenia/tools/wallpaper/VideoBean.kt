package com.jallenia.tools.wallpaper

/** Stands in for the maker's tools-library VideoBean (com.jallenia.tools.wallpaper), a wallpaper-api answer type. */
class VideoBean
