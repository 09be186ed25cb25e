/*
 * Holds one scene record; as a plain class it gets no generated equals, copy or toString.
 */
package com.obsadex.ringelves.repository.bean

class SceneBean(
    val id: Int,
    val app_id: Int,
    val scene_name:String?=null,
    val scene_pic:String?=null,
    val aword:String?=null,
    val create_time:String?=null,
    val update_time:String?=null,
)
