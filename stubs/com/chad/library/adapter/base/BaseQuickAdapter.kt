// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.github.CymChad), which no registry serves
// here: only the members this app calls. A RecyclerView adapter over a list with one row layout,
// a row click listener and, for adapters that implement LoadMoreModule, a load-more footer.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mLoadMoreModule: BaseLoadMoreModule? = null
    private var mRecyclerView: RecyclerView? = null

    init {
        if (this is LoadMoreModule) mLoadMoreModule = BaseLoadMoreModule(this)
    }

    internal val recyclerViewOrNull: RecyclerView?
        get() = mRecyclerView

    /** The RecyclerView's context; only valid while the adapter is attached. */
    val context: Context
        get() = checkNotNull(mRecyclerView) { "Please get it after onAttachedToRecyclerView()" }.context

    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(mLoadMoreModule) { "Please first implements LoadMoreModule" }

    protected abstract fun convert(holder: VH, item: T)

    open fun getItem(position: Int): T = data[position]

    override fun getItemCount(): Int = data.size + if (mLoadMoreModule?.hasLoadMoreView() == true) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (mLoadMoreModule?.isLoadMoreView(position) == true) LOAD_MORE_VIEW else 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == LOAD_MORE_VIEW) return mLoadMoreModule!!.createFooter(parent) as VH
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // This stub always makes a plain BaseViewHolder cast to VH, whereas the library builds the
        // adapter's own VH class by reflection; an adapter declaring a BaseViewHolder subclass
        // gets a ClassCastException when convert receives it.
        val holder = BaseViewHolder(view) as VH
        view.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) mOnItemClickListener?.onItemClick(this, v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == LOAD_MORE_VIEW) {
            mLoadMoreModule!!.bindFooter(holder, position)
            return
        }
        mLoadMoreModule?.autoLoadMore(position)
        convert(holder, getItem(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    /** Uses the given list itself (not a copy) as the adapter's data. */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        mLoadMoreModule?.checkDisableLoadMoreIfNotFullPage()
        notifyDataSetChanged()
    }

    /** Replaces the adapter's data with a copy of the given items. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        } else {
            val copy = ArrayList(list)
            data.clear()
            data.addAll(copy)
        }
        mLoadMoreModule?.checkDisableLoadMoreIfNotFullPage()
        notifyDataSetChanged()
    }

    companion object {
        const val LOAD_MORE_VIEW = 0x10000222
    }
}
