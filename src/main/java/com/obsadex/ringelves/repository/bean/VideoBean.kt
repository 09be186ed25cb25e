package com.obsadex.ringelves.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * A call-show video: nm is its title, pvurl its cover picture, url the video file. Screens pass
 * lists of it as Parcelable or Serializable extras.
 */
@Keep
data class VideoBean(
    val id: String? = null,
    val nm: String? = null,
    val pvurl: String? = null,
    val url: String? = null,
    val listencount: String? = null,
    val collects_count: String? = null,
    val is_collect: String? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(nm)
        out.writeString(pvurl)
        out.writeString(url)
        out.writeString(listencount)
        out.writeString(collects_count)
        out.writeString(is_collect)
    }

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean = VideoBean(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<VideoBean?> = arrayOfNulls(size)
    }
}
