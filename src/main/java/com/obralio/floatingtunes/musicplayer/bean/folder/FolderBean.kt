/*
 * Describes a folder with its name, type, thumbnail source, counts and network details, and
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together. The nullable Int thumbnail_type is framed by a presence flag.
 */
package com.obralio.floatingtunes.musicplayer.bean.folder

import android.os.Parcel
import android.os.Parcelable

data class FolderBean(
    val folder_name: String = "",
    val folder_type: String = "",
    var thumbnail: String? = "",
    var thumbnail_type: Int? = 0,
    var thumbnail_path: String? = "",
    var count_local: String? = "",
    var count_net: String? = "",
    val views: String = "",
    val mDate: String = "",
    val playlistId: String = "",
    val net_type: String = "",
    val net_type_id: String = "",
    val net_type_category: String = "",
    var id: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folder_name)
        parcel.writeString(folder_type)
        // writeString accepts null, so the nullable String fields need no marker, unlike the
        // nullable Int below.
        parcel.writeString(thumbnail)
        // null marker first, then the value when present
        val thumbnailType = thumbnail_type
        if (thumbnailType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbnailType)
        }
        parcel.writeString(thumbnail_path)
        parcel.writeString(count_local)
        parcel.writeString(count_net)
        parcel.writeString(views)
        parcel.writeString(mDate)
        parcel.writeString(playlistId)
        parcel.writeString(net_type)
        parcel.writeString(net_type_id)
        parcel.writeString(net_type_category)
        // id is written last, as a plain Int with no null marker.
        parcel.writeInt(id)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FolderBean> {
        override fun createFromParcel(parcel: Parcel): FolderBean {
            // Non-null String slots are read with !!, so a null in any of them throws here; for
            // the fourth argument, a marker of 1 followed by 5 yields thumbnail_type 5, while a
            // marker of 0 yields null and consumes no second Int.
            return FolderBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<FolderBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FolderBean> = Creator()
    }
}
