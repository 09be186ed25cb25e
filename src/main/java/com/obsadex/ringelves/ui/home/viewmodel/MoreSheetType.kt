/*
 * Seven plain constants carrying no data; all behaviour lives in the code that dispatches on them.
 */
package com.obsadex.ringelves.ui.home.viewmodel

/**
 * Action of an entry in a ringtone's "more" sheet; SheetHelper.handleItem dispatches on it.
 */
enum class MoreSheetType {
    RING, SHARE, UPLOAD, FAVORITE, CRBT, DETAIL, DELETE
}
