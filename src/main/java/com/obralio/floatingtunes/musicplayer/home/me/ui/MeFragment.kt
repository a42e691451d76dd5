/*
 * Shows the user's shortcuts (favorites, history, local music, playlist management) and a list of
 * folders, and sends taps on them to other screens. initView sends shortcut clicks to onClick,
 * builds the list adapter and observes the folder query from the view model's repository. Each
 * emission replaces folderList and is given to the adapter, so item positions in the click
 * callback index into folderList. A small native ad is also loaded into adContainer.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.app.adscore.admob_ad.AdmobListener
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.databinding.FragmentMeBinding
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel
import com.obralio.floatingtunes.musicplayer.home.me.adapter.MyPlaylistAdapter
import com.obralio.floatingtunes.musicplayer.utils.ActLauncherUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import dagger.hilt.android.AndroidEntryPoint
import AdmobNativeSmall

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<FragmentMeBinding>(FragmentMeBinding::inflate),
    View.OnClickListener {


    val TAG = "MeFragment"
    lateinit var playAdapter: MyPlaylistAdapter
    /**
     * Mirrors the list last submitted to playAdapter; itemClick reads folders from it by position,
     * so it must be refilled whenever the adapter's list changes.
     */
    val folderList = ArrayList<FolderBean>()
    private val mFolderViewModel by viewModels<FolderViewModel>()


    override fun initView() {
        binding.manage.setOnClickListener(this)
        binding.include.favorite.setOnClickListener(this)
        binding.include.history.setOnClickListener(this)
        binding.include.localMusic.setOnClickListener(this)
        playAdapter = MyPlaylistAdapter(requireActivity(), 1, mFolderViewModel, true).apply {
            itemClick = {
                // Online playlists open the video list, local folders open the folder screen
                if (folderList[it].folder_type == "net") {
                    val folder = folderList[it]
                    // Copies the folder's playlist fields into a PlaylistBean, with count_net as
                    // the item count, so TopVideoListAct can open the online playlist.
                    val playlistBean = PlaylistBean().apply {
                        playlistId = folder.playlistId
                        thumbnail = folder.thumbnail
                        title = folder.folder_name
                        count = folder.count_net
                    }
                    TopVideoListAct.startActivityForPlaylistID(requireActivity(), playlistBean)
                } else {
                    requireActivity().apply {
                        startActivity(
                            Intent(this, FolderPlaylistActivity::class.java).apply {
                                // Passes both the whole folder and its id as extras.
                                putExtra("folder_bean", folderList[it])
                                putExtra("folder_id", folderList[it].id)
                            }
                        )
                    }
                }
            }
            playClick = {
            }
        }
        binding.recPlaylist.adapter = playAdapter
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so they never reach a stale binding.
        mFolderViewModel.repository.folderDao.getFolderList("history").observe(viewLifecycleOwner) {
            // Clearing before adding keeps folderList equal to the new emission; an empty emission
            // leaves both the list and the adapter empty.
            folderList.clear()
            folderList.addAll(it)
            playAdapter.submitList(it)
            LogggUtil.d(TAG, " get folde list size = ${folderList.size}")
        }

        AdmobNativeSmall.loadAd(requireActivity(),binding.adContainer,object :
            AdmobListener {
            override fun failed() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

            override fun success() {

            }

        })


    }


    override fun onClick(v: View?) {
        // The view is nullable; a null view or an id matching no branch does nothing.
        when (v?.id) {
            R.id.history -> {
                requireActivity().apply {
                    startActivity(Intent(this, PlayHistoryActivity::class.java))
                }
            }

            R.id.favorite -> {
                requireActivity().apply {
                    startActivity(Intent(this, FavoriteActivity::class.java))
                }
            }


            R.id.local_music -> {
                ActLauncherUtils.openLocalMusicAct(requireActivity())
            }

            R.id.manage -> {
                val intent = Intent(requireActivity(), ManagePlaylistActivity::class.java)
                // Unlike the other branches, this launch adds FLAG_ACTIVITY_NEW_TASK to the
                // intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireActivity().startActivity(intent)
            }
        }
    }
}
