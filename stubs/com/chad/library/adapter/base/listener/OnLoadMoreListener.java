// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.github.CymChad), which no registry serves
// here: only the members this app calls. Called when the load-more footer asks for the next page.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
