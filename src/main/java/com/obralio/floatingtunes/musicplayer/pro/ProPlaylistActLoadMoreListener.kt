package com.obralio.floatingtunes.musicplayer.pro

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

class ProPlaylistActLoadMoreListener(layoutManager: GridLayoutManager,val playlistAct: ProPlaylistAct):
    InfiniteScrollListener(layoutManager) {
    override fun onLoadMore(current_page: Int) {
        LogggUtil.d(playlistAct.TAG," current page = ${current_page}")

        // Set before the request because requestHomeData reads mCurrentPage for the "page" field.
        playlistAct.mCurrentPage = current_page

        playlistAct.requestHomeData()

        playlistAct.binding.loadingLayout.rootView.visibility = View.VISIBLE
    }
}
