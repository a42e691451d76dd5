// Stand-in for the Groupie library (com.github.lisawray.groupie), which no registry serves here:
// only the members this app calls. An Item is one row, its layout id is its view type.
package com.xwray.groupie

import android.view.View

abstract class Item<VH : GroupieViewHolder> : Group {

    /** Free per-item values (e.g. decoration hints) read by the app. */
    val extras: MutableMap<String, Any> = HashMap()

    override var parentObserver: (() -> Unit)? = null

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Wanted item at position $position but an Item is a Group of size 1")
        return this
    }

    abstract fun getLayout(): Int

    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    abstract fun bind(viewHolder: VH, position: Int)

    /** Called by the adapter: remembers the item on the holder, then binds. */
    open fun bind(viewHolder: VH, position: Int, payloads: List<Any>) {
        viewHolder.bind(this)
        bind(viewHolder, position)
    }
}
