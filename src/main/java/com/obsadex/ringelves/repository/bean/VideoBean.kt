/*
 * Call-show video model that Gson fills from the server's keys and that screens pass to each other
 * as Parcelable or Serializable.
 */
package com.obsadex.ringelves.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A call-show video (the server's keys nm, pvurl, url, collects_count, is_collect). Screens pass
 * lists of it as Parcelable or Serializable extras.
 */
@Keep
data class VideoBean(
    val id: String? = null,
    @SerializedName("nm") val title: String? = null,
    @SerializedName("pvurl") val coverImgUrl: String? = null,
    @SerializedName("url") val videoUrl: String? = null,
    val listencount: String? = null,
    @SerializedName("collects_count") val collectCount: String? = null,
    @SerializedName("is_collect") val isCollect: String? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * Writes the seven strings in constructor order, and createFromParcel reads them back in that
     * same order, so adding a field means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(coverImgUrl)
        out.writeString(videoUrl)
        out.writeString(listencount)
        out.writeString(collectCount)
        out.writeString(isCollect)
    }

    /**
     * Named CREATOR so that it compiles to the static CREATOR field the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean = VideoBean(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        /**
         * Returns an all-null array of the requested size, which Parcelable array reading needs.
         */
        override fun newArray(size: Int): Array<VideoBean?> = arrayOfNulls(size)
    }
}
