/*
 * Routes one LiveData callback to one of three screens, chosen by the integer given at
 * construction. An id of 0 treats the owner as YTPlayerAct and the value as a favourite row, 1
 * treats it as ManagePlaylistActivity with a folder list, and any other number as
 * MusicHistoryFragment with a track list. Each branch casts both the owner and the value, so the
 * id must agree with the owner type and the LiveData payload, or the cast throws. The branches
 * write straight into the owner's public fields and views, and branch 0 ends by calling the
 * player's initFavButton to redraw the heart.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.ui

import android.util.SparseBooleanArray
import android.view.View
import androidx.lifecycle.Observer
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean
import com.obralio.floatingtunes.musicplayer.home.me.ui.ManagePlaylistActivity
import com.obralio.floatingtunes.musicplayer.home.me.ui.MusicHistoryFragment
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

/**
 * The owner is held as Any? so that one class can serve all three screens; classId picks the
 * branch in onChanged.
 */
class DispatchObserver(private val entity: Any?, private val classId: Int) : Observer<Any> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val act = entity as YTPlayerAct
                value as FolderItemBean
                val videoId = value.mVideoId
                val currentId = act.mCurrentMusicBean?.video_id
                // The current track counts as a favourite only when the row's video id equals its
                // own, so a row that belongs to an earlier track's query sets the flag false.
                if (videoId == currentId) {
                    act.mIsFavorite = true
                    LogggUtil.e(act.TAG, " observe result is = ${value.title}--- current = ${act.mCurrentMusicBean?.title}")
                } else {
                    act.mIsFavorite = false
                    LogggUtil.e(act.TAG, "old observer")
                }
                act.initFavButton()
            }
            1 -> {
                val act = entity as ManagePlaylistActivity
                val list = value as MutableList<FolderBean>?
                act.adapter?.submitList(list)
                act.binding.progressbarBase.visibility = View.GONE
                act.list = list
                // Selection flags start as false, one per folder; for example, three folders give
                // keys 0, 1 and 2, all false.
                if (!list.isNullOrEmpty()) {
                    act.booleanArray = SparseBooleanArray(act.list!!.size)
                    for (i in 0 until act.list!!.size) {
                        act.booleanArray!!.put(i, false)
                    }
                    act.adapter?.let { adapter ->
                        adapter.booleanArray = act.booleanArray!!
                        adapter.notifyDataSetChanged()
                    }
                    act.binding.searchNull.visibility = View.GONE
                    act.binding.tvSelect.visibility = View.VISIBLE
                    act.binding.llDelete.visibility = View.VISIBLE
                } else {
                    act.binding.searchNull.visibility = View.VISIBLE
                    act.binding.progressbarBase.visibility = View.GONE
                    act.binding.tvSelect.visibility = View.GONE
                    act.binding.llDelete.visibility = View.GONE
                }
            }
            else -> {
                val act = entity as MusicHistoryFragment
                value as MutableList<MusicBean>
                // An empty history shows the placeholder and leaves mSongList and the adapter data
                // as they were.
                if (value.isEmpty()) {
                    act.binding.svListEmpty.visibility = View.VISIBLE
                    act.binding.recHistory.visibility = View.GONE
                } else {
                    act.binding.svListEmpty.visibility = View.GONE
                    act.binding.recHistory.visibility = View.VISIBLE
                    act.mSongList = value
                    act.adapter?.setNewInstance(value)
                }
            }
        }
    }

}
