package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of a video list: itemType 1 a video, 2 a feed-ad slot (carrying the video before it),
 * 3 a home-page video.
 */
@Keep
data class VideoMultiItem(val videoBean: VideoBean?, override val itemType: Int) : MultiItemEntity
