package com.obralio.floatingtunes.musicplayer.pro

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scrolling for a grid: pages count from 1, and once the last visible item comes within
 * visibleThreshold of the end while scrolling down, onLoadMore gets the next page number. A new
 * page is asked for only after the item count has grown since the last request.
 */
abstract class InfiniteScrollListener(private val layoutManager: GridLayoutManager?) :
    RecyclerView.OnScrollListener() {
    private val visibleThreshold = 4
    private var previousTotal = 0
    private var loading = true
    private var currentPage = 1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || layoutManager == null) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        if (!loading && lastVisibleItem + visibleThreshold >= totalItemCount) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    abstract fun onLoadMore(currentPage: Int)
}
