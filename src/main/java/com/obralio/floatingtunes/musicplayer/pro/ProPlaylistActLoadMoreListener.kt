/*
 * Turns scroll-driven load-more events into page requests: it stores the reported page in
 * mCurrentPage, starts requestHomeData and shows the loading layout, which ProResponseRunnable
 * hides again.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

class ProPlaylistActLoadMoreListener(layoutManager: GridLayoutManager,val playlistAct: ProPlaylistAct):
    InfiniteScrollListener(layoutManager) {
    override fun onLoadMore(currentPage: Int) {
        LogggUtil.d(playlistAct.TAG," current page = ${currentPage}")

        playlistAct.mCurrentPage = currentPage

        playlistAct.requestHomeData()

        playlistAct.binding.loadingLayout.rootView.visibility = View.VISIBLE
    }
}
