package com.jallenia.tools.net

/** Stands in for the maker's tools-library BaseResponse (com.jallenia.tools.net), the wallpaper api's answer wrapper. */
class BaseResponse<T>
