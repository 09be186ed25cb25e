/*
 * Theme list parsed straight from a JSON array into an ArrayList subclass, with each entry a
 * ThemesBeanItem.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * The theme list (the payload is a JSON array).
 */
@Keep
class ThemesBean : ArrayList<ThemesBeanItem>()

@Keep
data class ThemesBeanItem(
    val id: Int = 0,
    /** The ring category the theme lists (the grid opens it). */
    val cate_id: Int = 0,
    val name: String? = null,
    val img: String? = null
)
