/*
 * Carries one artist's name, id, thumbnail, view count and current and previous rank, and can be
 * sent between Android components as a Parcelable. writeToParcel and Creator must agree on field
 * order, and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.obralio.floatingtunes.musicplayer.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.Objects

data class ArtistBean(
    var name : String? = null,
    var id : String? = null,
    var thumbnail : String? = null,
    var viewCount : String? = null,
    var current_rank : Int = 0,
    var previous_rank: Int = 0,
    ) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ArtistBean) {
            return false
        }
        // Equality compares the six fields that hashCode hashes.
        return name == other.name && id == other.id && thumbnail == other.thumbnail && viewCount == other.viewCount &&
                current_rank == other.current_rank && previous_rank == other.previous_rank
    }

    override fun hashCode(): Int {
        return Objects.hash(name,id,thumbnail,viewCount,current_rank,previous_rank)
    }

    override fun toString(): String {
        return "$name$id$thumbnail$viewCount$current_rank$previous_rank"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes four nullable strings and then two ints. createFromParcel must read them back in
     * exactly this order and type, or the values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(id)
        out.writeString(thumbnail)
        out.writeString(viewCount)
        out.writeInt(current_rank)
        out.writeInt(previous_rank)
    }

    class Creator : Parcelable.Creator<ArtistBean> {
        /**
         * Rebuilds the bean by passing values to the primary constructor by position, so the read
         * order must match the write order above.
         */
        override fun createFromParcel(parcel: Parcel): ArtistBean {
            return ArtistBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(i: Int): Array<ArtistBean?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistBean> = Creator()
    }
}
