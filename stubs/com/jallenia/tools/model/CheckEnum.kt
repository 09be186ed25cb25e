package com.jallenia.tools.model

/** Stands in for the maker's tools-library CheckEnum (com.jallenia.tools.model): what the IP tool screen looks up. */
enum class CheckEnum { PHONE }
