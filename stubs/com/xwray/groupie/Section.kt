// Stand-in for the Groupie library (com.github.lisawray.groupie), which no registry serves here:
// only the members this app calls. A Section is an optional header followed by child groups.
package com.xwray.groupie

open class Section @JvmOverloads constructor(header: Group? = null) : Group {
    private val children = ArrayList<Group>()
    private var header: Group? = null

    override var parentObserver: (() -> Unit)? = null

    init {
        if (header != null) setHeader(header)
    }

    fun setHeader(group: Group) {
        header = group
        group.parentObserver = { parentObserver?.invoke() }
        parentObserver?.invoke()
    }

    fun add(group: Group) {
        children.add(group)
        group.parentObserver = { parentObserver?.invoke() }
        parentObserver?.invoke()
    }

    private fun parts(): List<Group> = (header?.let { listOf(it) } ?: emptyList()) + children

    override val itemCount: Int
        get() = parts().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var index = position
        for (group in parts()) {
            if (index < group.itemCount) return group.getItem(index)
            index -= group.itemCount
        }
        throw IndexOutOfBoundsException("Wanted item at $position but there are only $itemCount items")
    }
}
