package com.obsadex.ringelves.ui.home.viewmodel

/**
 * The action of a "more" sheet entry.
 */
enum class MoreSheetType {
    RING,
    SHARE,
    UPLOAD,
    FAVORITE,
    CRBT,
    DETAIL,
    DELETE
}
