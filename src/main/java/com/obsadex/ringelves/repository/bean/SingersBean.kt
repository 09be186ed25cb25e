/*
 * Pairs a list of singers with a total count kept apart from the list size.
 */
package com.obsadex.ringelves.repository.bean

data class SingersBean (
    val list: List<Singer>,
    val total: Int
)
