/*
 * Moves a like count and liked flag through a Parcel; createFromParcel must read fields in the
 * order writeToParcel writes them.
 */
package com.obsadex.ringelves.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class LikeVideoBean(
    val likeNum: Int,
    val isLike: Boolean
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(likeNum)
        // Boolean stored as an Int: 1 for true, 0 for false.
        out.writeInt(if (isLike) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LikeVideoBean> {
        override fun createFromParcel(parcel: Parcel): LikeVideoBean {
            return LikeVideoBean(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LikeVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
