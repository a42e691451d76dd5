/*
 * Carries one track's metadata, chart ranks and playing flag, and moves it through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel use one fixed field order, because Parcel
 * values are read back by position rather than by name.
 */
package com.obralio.floatingtunes.musicplayer.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class MusicBean(
    var video_id: String? = "",
    var title: String? = "",
    var sub_title: String? = "",
    var thumbnail: String? = "",
    var views: String? = "",
    val artist_id: String? = "",
    var duration: Int = 0,
    var play_count: Int = 0,
    var current_rank: Int = 0,
    var previous_rank: Int = 0,
    var is_playing: Boolean = false
) : Parcelable {

    // Equality compares the ten fields that hashCode hashes; is_playing is not part of it
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicBean) return false
        return video_id == other.video_id && title == other.title && sub_title == other.sub_title && thumbnail == other.thumbnail &&
                views == other.views && artist_id == other.artist_id && duration == other.duration &&
                play_count == other.play_count && current_rank == other.current_rank && previous_rank == other.previous_rank
    }

    override fun hashCode(): Int {
        return Objects.hash(
            video_id,
            title,
            sub_title,
            thumbnail,
            views,
            artist_id,
            duration,
            play_count,
            current_rank,
            previous_rank,
        )
    }

    /**
     * Field values are joined with no names or separators, so null strings show as "null" and
     * numbers run together: duration 0 and play_count 3 give "03".
     */
    override fun toString(): String {
        return video_id + title + sub_title + thumbnail + views + artist_id + duration + play_count + current_rank + previous_rank
    }

    override fun describeContents(): Int = 0

    /**
     * Writes six strings, then four ints, then the flag; a field added here must be read at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(video_id)
        out.writeString(title)
        out.writeString(sub_title)
        out.writeString(thumbnail)
        out.writeString(views)
        out.writeString(artist_id)
        out.writeInt(duration)
        out.writeInt(play_count)
        out.writeInt(current_rank)
        out.writeInt(previous_rank)
        // The flag is stored as 1 or 0, and createFromParcel reads any non-zero value as true.
        out.writeInt(if (is_playing) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<MusicBean> {
        override fun createFromParcel(parcel: Parcel): MusicBean {
            // Arguments are read in constructor order, matching the write order; a null string
            // written for a field comes back as null, which the String? properties accept.
            return MusicBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MusicBean?> {
            return arrayOfNulls(size)
        }
    }
}
