/*
 * Takes each next page number from the grid's scroll listener and stores it on the activity. It
 * then requests that page and shows the loading layout.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

class ProGenresPlaylistActLoadMoreListener(
    layoutManager: GridLayoutManager?,
    val act: ProGenresPlaylistAct
) : InfiniteScrollListener(
    layoutManager
) {





    /**
     * @param currentPage
     * 当前页面
     */
    override fun onLoadMore(currentPage: Int) {
        LogggUtil.d(act.TAG, " current page = $currentPage")
        act.mCurrentPage = currentPage
        act.requestHomeData()

        // ProResponseRunnable hides this layout again once it handles a response for this
        // activity.
        act.binding.loadingLayout.rootView.visibility = View.VISIBLE

    }
}
