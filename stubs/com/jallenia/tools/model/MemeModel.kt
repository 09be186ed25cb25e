package com.jallenia.tools.model

/** Stands in for the maker's tools-library MemeModel (com.jallenia.tools.model), a wallpaper-api answer type. */
class MemeModel
