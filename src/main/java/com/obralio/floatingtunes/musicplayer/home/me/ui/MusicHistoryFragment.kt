/*
 * Shows the play history as a list in which tapping a row loads the whole list into the YT queue
 * and plays that item, while each row's more action opens a bottom dialog for that item. History
 * is read from the view model's repository and observed while the fragment lives.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import androidx.fragment.app.viewModels
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.FragmentUIHistoryBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.PlayHistoryViewModel
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.DispatchObserver

class MusicHistoryFragment : Hilt_MusicHistoryFragment<FragmentUIHistoryBinding>(FragmentUIHistoryBinding::inflate) {


    // 视频列表
    var mSongList: MutableList<MusicBean> = mutableListOf()

    lateinit var adapter: VideoListAdapter
    override fun initView() {
        adapter = VideoListAdapter({
            // The callback gets the row index and reads mSongList with it, so the adapter's rows
            // must follow mSongList's order.
            BottomVideoMoreDialog.newInstance(mSongList[it]).show(childFragmentManager,"more")
        },false)
        adapter.setOnItemClickListener { _, _, position ->
            QueueSingleton.getInstance(QueueType.YT).setQueueList(mSongList)
            YTPlayerUtils.startAndPlayNew(requireActivity(), mSongList[position])
        }
        binding.recHistory.adapter = adapter

        // The fragment itself is the lifecycle owner here, so updates stop when the fragment is
        // destroyed.
        playHistoryViewModel.repository.getPlayHistory(1).observe(this, DispatchObserver(this, 2))


    }
    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first use in
     * initView.
     */
    private val playHistoryViewModel: PlayHistoryViewModel by viewModels()

}
