// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.github.CymChad), which no registry serves
// here: only the members this app calls. An adapter that implements this gets a load-more footer.
package com.chad.library.adapter.base.module

interface LoadMoreModule
