package com.obralio.floatingtunes.musicplayer.home.me.ui

import androidx.fragment.app.viewModels
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.FragmentUIHistoryBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.PlayHistoryViewModel

class MusicHistoryFragment : Hilt_MusicHistoryFragment<FragmentUIHistoryBinding>(FragmentUIHistoryBinding::inflate) {


    // 视频列表
    var mSongList: MutableList<MusicBean> = mutableListOf()

    lateinit var adapter: VideoListAdapter
    override fun initView() {
        adapter = VideoListAdapter({
            BottomVideoMoreDialog.newInstance(mSongList[it]).show(childFragmentManager,"more")
        },false)
        adapter.setOnItemClickListener { position, view ->
            RelatedPlayList.startPlaylist(mSongList, position, listOf())
            RelatedPlayList.service?.mediaItemStateFlow?.setTags(requireContext(),null)

        }
        binding.recHistory.adapter = adapter

        // Refills mSongList from every emitted history list (argument 1) so that adapter
        // positions, used by the more-dialog and item clicks, index the same song in mSongList.
        playHistoryViewModel.repository.getPlayHistory(1).observe(this){
            mSongList.clear()
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
            mSongList.addAll(it)
        }


    }
    /**
     * The viewModels() delegate is lazy, so declaring it below initView is fine: it resolves on
     * first access there.
     */
    private val playHistoryViewModel: PlayHistoryViewModel by viewModels()

}
