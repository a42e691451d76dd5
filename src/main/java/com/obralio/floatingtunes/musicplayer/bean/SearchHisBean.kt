/*
 * Pairs a search-history text with a numeric uid. Equality and hashing use both fields, so the
 * same text stored under two uids counts as two distinct entries.
 */
package com.obralio.floatingtunes.musicplayer.bean

data class SearchHisBean(
    var search_history: String, var uid: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHisBean) return false
        if (search_history != other.search_history) return false
        if (uid != other.uid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = search_history.hashCode()
        result = 31 * result + uid.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchHisBean(search_history=$search_history, uid=$uid)"
    }
}
