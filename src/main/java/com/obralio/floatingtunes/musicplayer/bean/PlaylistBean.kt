/*
 * Describes one playlist or folder along with its tracks. writeToParcel flattens it as scalar
 * fields, then a track count, then each MusicBean in place, then the remaining fields.
 * createFromParcel reads in exactly that order and hands each nested track to MusicBean.CREATOR,
 * so this layout and MusicBean's layout must change together. equals and hashCode cover all
 * fourteen properties, including the track list.
 */
package com.obralio.floatingtunes.musicplayer.bean

import android.os.Parcel
import android.os.Parcelable

data class PlaylistBean(
    var folder_type: PlaylistFolderType = PlaylistFolderType.PLAYLIST_ONLINE,
    var playlistId: String? = "",
    var title: String? = "",
    var description: String? = "",
    var thumbnail: String? = "",
    var create_date: String? = "",
    var update_date: String? = "",
    var count: String? = "",
    var views: String? = "",
    var dataList: MutableList<MusicBean> = mutableListOf(),
    var playlist_key: String? = "",
    var module_key: String? = "",
    var api_value: String? = "",
    var order: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The enum is stored by name; createFromParcel maps it back with valueOf, which throws
            // if the name matches no PlaylistFolderType constant.
            writeString(folder_type.name)
            writeString(playlistId)
            writeString(title)
            writeString(description)
            writeString(thumbnail)
            writeString(create_date)
            writeString(update_date)
            writeString(count)
            writeString(views)
            // This count tells the reader how many track records follow: two tracks write 2, then
            // two 11-value MusicBean records.
            writeInt(dataList.size)
            dataList.forEach {
                // Each track writes straight into the same parcel, with no class marker before it,
                // so the reader must call MusicBean.createFromParcel directly at this point.
                it.writeToParcel(dest, flags)
            }
            writeString(playlist_key)
            writeString(module_key)
            writeString(api_value)
            writeInt(order)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other class, including subclasses.
        if (javaClass != other?.javaClass) return false

        other as PlaylistBean

        if (folder_type != other.folder_type) return false
        if (playlistId != other.playlistId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (thumbnail != other.thumbnail) return false
        if (create_date != other.create_date) return false
        if (update_date != other.update_date) return false
        if (count != other.count) return false
        if (views != other.views) return false
        // List equality compares tracks pairwise in order with MusicBean.equals, so tracks that
        // differ only in is_playing still match.
        if (dataList != other.dataList) return false
        if (playlist_key != other.playlist_key) return false
        if (module_key != other.module_key) return false
        if (api_value != other.api_value) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold; each null string adds 0.
        var result = folder_type.hashCode()
        result = 31 * result + (playlistId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (create_date?.hashCode() ?: 0)
        result = 31 * result + (update_date?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (views?.hashCode() ?: 0)
        // The list hash depends on track order, which matches the ordered comparison in equals.
        result = 31 * result + dataList.hashCode()
        result = 31 * result + (playlist_key?.hashCode() ?: 0)
        result = 31 * result + (module_key?.hashCode() ?: 0)
        result = 31 * result + (api_value?.hashCode() ?: 0)
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "PlaylistBean(" +
                "folder_type=$folder_type, " +
                "playlistId=$playlistId, " +
                "title=$title, " +
                "description=$description, " +
                "thumbnail=$thumbnail, " +
                "create_date=$create_date, " +
                "update_date=$update_date, " +
                "count=$count, " +
                "views=$views, " +
                "dataList=$dataList, " +
                "playlist_key=$playlist_key, " +
                "module_key=$module_key, " +
                "api_value=$api_value, " +
                "order=$order" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<PlaylistBean> {
        override fun createFromParcel(parcel: Parcel): PlaylistBean {
            return with(parcel) {
                PlaylistBean(
                    PlaylistFolderType.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    mutableListOf<MusicBean>().apply {
                        // Reads the count written before the tracks; a count of 0 leaves the list
                        // empty.
                        val size = readInt()
                        repeat(size) {
                            // Every nested read advances the shared parcel position, so the fields
                            // after the list line up only if each track reads exactly what it
                            // wrote.
                            add(MusicBean.createFromParcel(parcel))
                        }
                    },
                    readString(),
                    readString(),
                    readString(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PlaylistBean?> {
            return arrayOfNulls(size)
        }
    }
}
