package com.jallenia.tools.model

/** Stands in for the maker's tools-library MemeClassModel (com.jallenia.tools.model), a wallpaper-api answer type. */
class MemeClassModel
