// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.github.CymChad), which no registry serves
// here: only the members this app calls. Drives the load-more footer row of a BaseQuickAdapter:
// binding the footer while loading is allowed asks the listener for the next page once, until
// loadMoreComplete/loadMoreEnd is called.
package com.chad.library.adapter.base.module

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The library's LoadMoreStatus also has Fail, set by loadMoreFail; this stub has no failed state.
 */
enum class LoadMoreStatus { Complete, Loading, End }

open class BaseLoadMoreModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {
    private var mLoadMoreListener: OnLoadMoreListener? = null
    private var mNextLoadEnable = true

    var loadMoreStatus = LoadMoreStatus.Complete
        private set

    var isAutoLoadMore = true
    var isEnableLoadMoreIfNotFullPage = true
    var isLoadEndMoreGone = false

    var isEnableLoadMore = false
        set(value) {
            val had = hasLoadMoreView()
            field = value
            val has = hasLoadMoreView()
            if (had && !has) baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
            else if (!had && has) {
                loadMoreStatus = LoadMoreStatus.Complete
                baseQuickAdapter.notifyItemInserted(loadMoreViewPosition)
            }
        }

    val loadMoreViewPosition: Int
        get() = baseQuickAdapter.data.size

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        mLoadMoreListener = listener
        isEnableLoadMore = true
    }

    fun hasLoadMoreView(): Boolean {
        if (mLoadMoreListener == null || !isEnableLoadMore) return false
        if (loadMoreStatus == LoadMoreStatus.End && isLoadEndMoreGone) return false
        return baseQuickAdapter.data.isNotEmpty()
    }

    fun isLoadMoreView(position: Int): Boolean = hasLoadMoreView() && position == loadMoreViewPosition

    internal fun createFooter(parent: ViewGroup): BaseViewHolder {
        // The footer here is a bare TextView showing an ellipsis or "No more data", where the
        // library inflates a load-more layout with separate loading, failed and end views.
        val view = TextView(parent.context)
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad, pad, pad)
        view.gravity = Gravity.CENTER
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return BaseViewHolder(view)
    }

    internal fun bindFooter(holder: BaseViewHolder, position: Int) {
        (holder.itemView as TextView).text = when (loadMoreStatus) {
            LoadMoreStatus.Complete, LoadMoreStatus.Loading -> "…"
            LoadMoreStatus.End -> "No more data"
        }
        autoLoadMore(position)
    }

    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView()) return
        if (position < baseQuickAdapter.itemCount - 1) return
        if (loadMoreStatus != LoadMoreStatus.Complete || !mNextLoadEnable) return
        invokeLoadMore()
    }

    private fun invokeLoadMore() {
        loadMoreStatus = LoadMoreStatus.Loading
        val rv = baseQuickAdapter.recyclerViewOrNull
        if (rv != null) rv.post { mLoadMoreListener?.onLoadMore() } else mLoadMoreListener?.onLoadMore()
    }

    /** When a short first page must not load more by itself, wait until the list fills the screen. */
    internal fun checkDisableLoadMoreIfNotFullPage() {
        if (isEnableLoadMoreIfNotFullPage) return
        mNextLoadEnable = false
        val rv = baseQuickAdapter.recyclerViewOrNull ?: return
        val manager = rv.layoutManager as? LinearLayoutManager ?: return
        rv.postDelayed({
            val last = manager.findLastCompletelyVisibleItemPosition()
            if (last + 1 != baseQuickAdapter.itemCount) mNextLoadEnable = true
        }, 50)
    }

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        isLoadEndMoreGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
        else baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }
}
