/*
 * Non-null record; id, category id and sort are Ints, timestamps are strings.
 */
package com.obsadex.ringelves.repository.bean

data class LanguagesBeanItem(
    val cate_id: Int,
    val create_time: String,
    val id: Int,
    val img: String,
    val name: String,
    val sort: Int,
    val update_time: String
)
