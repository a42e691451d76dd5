// Stand-in for the Groupie library (com.github.lisawray.groupie), which no registry serves here:
// only the members this app calls. A RecyclerView adapter over a list of groups; each item's
// layout id is its view type.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
    private val groups = ArrayList<Group>()
    private var lastItemForViewType: Item<*>? = null

    var spanCount = 1

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return try {
                getItem(position).getSpanSize(spanCount, position)
            } catch (e: IndexOutOfBoundsException) {
                spanCount
            }
        }
    }

    fun add(group: Group) {
        val start = itemCount
        groups.add(group)
        // Any change inside this group makes a full notifyDataSetChanged in this stub, whereas
        // Groupie passes a group's insertions, removals and changes on to the adapter as range
        // notifications.
        group.parentObserver = { notifyDataSetChanged() }
        notifyItemRangeInserted(start, group.itemCount)
    }

    fun getItem(position: Int): Item<*> {
        var index = position
        for (group in groups) {
            if (index < group.itemCount) return group.getItem(index)
            index -= group.itemCount
        }
        throw IndexOutOfBoundsException("Requested position $position in group adapter but there are only $itemCount items")
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getLayout()
    }

    private fun itemForViewType(layoutResId: Int): Item<*> {
        lastItemForViewType?.let { if (it.getLayout() == layoutResId) return it }
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item.getLayout() == layoutResId) return item
        }
        throw IllegalStateException("Could not find model for view type: $layoutResId")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = itemForViewType(viewType)
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(itemView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        (getItem(position) as Item<GroupieViewHolder>).bind(holder, position, emptyList())
    }
}
