/*
 * Shows the user's playlist folders and, when one is tapped, builds a playlist entry from the song
 * passed to the dialog, adds it to that folder and closes. The song travels in the fragment
 * arguments under a fixed key. The folder list comes from observing the folder repository's
 * LiveData, and the click handler reads positions from a cached copy of that list, so a tap
 * resolves only after the first emission.
 */
package com.obralio.floatingtunes.musicplayer.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean
import com.obralio.floatingtunes.musicplayer.databinding.ItemUIAddToPlaylistBinding
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel
import com.obralio.floatingtunes.musicplayer.home.me.adapter.MyPlaylistAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddToPlaylistDialog() :
    Hilt_AddToPlaylistDialog<ItemUIAddToPlaylistBinding>(ItemUIAddToPlaylistBinding::inflate) {
    /**
     * Keeping the song in arguments rather than a field lets it survive recreation, since the
     * framework rebuilds fragments through the no-argument constructor.
     */
    constructor(musicBean: MusicBean) : this() {
        arguments = Bundle().apply { putParcelable("MusicBean", musicBean) }
    }
    val musicBean: MusicBean get() = requireArguments().getParcelable("MusicBean")!!
    private val mFolderViewModel: FolderViewModel by viewModels()
    private val folderItemViewModel: FolderItemViewModel by viewModels()
    /**
     * Null until the observer first fires.
     */
    var folderList: List<FolderBean>? = null
    override fun initView() {
        val adapter = MyPlaylistAdapter(requireActivity(), 2, mFolderViewModel,  false)
        binding.rvPlaylist.adapter=adapter
        // The lambda receives the tapped position; the folder id falls back to 0 when no list has
        // arrived yet.
        adapter.itemClick={
            val folderItemBean = FolderItemBean(
                musicBean.title ?: "null",
                musicBean.thumbnail ?: "",
                System.currentTimeMillis().toString(),
                "",
                "",
                "",
                musicBean.views ?: "",
                musicBean.sub_title ?: "",
                "",
                folderList?.get(it)?.id ?: 0,
                musicBean.video_id ?: "",
                musicBean.duration,
                "",
                musicBean.current_rank,
                musicBean.previous_rank,
                ""
            )
            CoroutineScope(Dispatchers.Main).launch {
                folderItemViewModel.addToPlaylist(folderList?.get(it)!!,folderItemBean)
                // Runs on the main dispatcher once addToPlaylist returns.
                dismiss()
            }
        }
        // Observed with the dialog's view as lifecycle owner, so updates stop when it is dismissed.
        mFolderViewModel.repository.folderList.observe(viewLifecycleOwner){
            // Cached before submitting, so click positions index the same list the adapter shows.
            folderList=it
            adapter.submitList(it)
        }
    }
}
