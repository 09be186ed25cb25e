package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * 获取铃声信息
 */
@Keep
data class RingGetRingInfoDataBean(
    val audiourl: String? = null,
    val aword: String? = null,
    val charge: String? = null,
    val duration: String? = null,
    val icon: String? = null,
    val id: String? = null,
    val imgurl: String? = null,
    val isCollect: String? = null,
    val listencount: String? = null,
    val mp3sz: String? = null,
    val singer: String? = null,
    val tfns: String? = null,
    val title: String? = null,
    val media_id: String? = null
)
