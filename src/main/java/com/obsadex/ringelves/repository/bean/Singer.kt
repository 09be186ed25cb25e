/*
 * Describes a singer and the counts attached to it, and can be passed through a Parcel.
 * writeToParcel writes the nine fields in declaration order, and the private constructor reads
 * them back in exactly that order. CREATOR routes unparcelling to that constructor.
 */
package com.obsadex.ringelves.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class Singer(
    val create_time: String,
    val id: Int,
    val img: String,
    val listen_count: Int,
    val name: String,
    val rings_count: Int,
    val update_time: String,
    val collect_count: Int,//收藏数量
    val all_count: Int,//全部数量
) : Parcelable {
    /**
     * Zero marks that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here must be matched in the parcel constructor, or reads shift
     * and return wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(create_time)
        out.writeInt(id)
        out.writeString(img)
        out.writeInt(listen_count)
        out.writeString(name)
        out.writeInt(rings_count)
        out.writeString(update_time)
        out.writeInt(collect_count)
        out.writeInt(all_count)
    }

    /**
     * Parcelable looks up a static field named CREATOR, so the companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<Singer> {
        override fun createFromParcel(parcel: Parcel): Singer {
            return Singer(parcel)
        }

        override fun newArray(size: Int): Array<Singer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each string read uses !!, so a null string in the parcel throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )
}
