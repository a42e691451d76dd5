/*
 * Shows search results in a RecyclerView for a key passed in the fragment arguments, and switches
 * a MultiStateView between loading, content and error. initView wires everything in order: it
 * reads the key, sends scroll positions to SearchViewModel, sets up retry, and observes
 * videolistResult. Only after that does it post the key into queryVideoListLiveData, so the
 * observer is already registered when results arrive.
 */
package com.obralio.floatingtunes.musicplayer.search.ui

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.widget.views.MultiStateView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.databinding.FragmentSearchResultBinding
import com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchViewModel
import com.obralio.floatingtunes.musicplayer.search.adapter.SearchListResultAdapter
import com.obralio.floatingtunes.musicplayer.utils.Constants
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListSearchFragment : Hilt_VideoListSearchFragment<FragmentSearchResultBinding>(
    FragmentSearchResultBinding::inflate
) {



    val TAG = "VideoListSearchFragment"

    private val mSearchListViewModel: SearchViewModel by viewModels()
    /**
     * Stays null when there are no arguments or no SEARCH_KEY entry; then no query is posted and
     * retry does nothing.
     */
    var search_key: String? = null
    lateinit var mRec_search_result: RecyclerView
    lateinit var adapter: SearchListResultAdapter

    override fun initView() {
        mRec_search_result = binding.recSearchResult
        if (arguments != null) {
            search_key = requireArguments().getString(Constants.SEARCH_KEY)
        }
        // The RecyclerView must already have a LinearLayoutManager, or this cast throws.
        val layoutManager = mRec_search_result.layoutManager as LinearLayoutManager
        mRec_search_result.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each scroll sends the current counts to the view model, e.g. 20 items with the last
            // visible at 19 and 8 children attached.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                layoutManager.let {
                    val totalItemCount = it.itemCount
                    val visibleItemCount = it.childCount
                    val lastVisibleItem = it.findLastVisibleItemPosition()
                    mSearchListViewModel.listScrolled(
                        visibleItemCount,
                        lastVisibleItem,
                        totalItemCount
                    )
                }
            }
        })

        // If the error view or its retry TextView is missing, the safe calls skip it and no retry
        // listener is attached.
        val retryView = binding.stateLayout.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)
        retryView.apply {
            retryView?.setOnClickListener {
                // Retry reattaches the adapter and reposts the same key, so the last search runs
                // again.
                mRec_search_result.adapter = adapter
                search_key?.let { mSearchListViewModel.queryVideoListLiveData.postValue(it) }
            }
        }

        mRec_search_result.adapter = adapter
        mSearchListViewModel.videolistResult.observe(this) { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.CONTENT
                }
                Resource.Status.LOADING -> {
                    // During LOADING, rows that are already shown stay visible; the loading view
                    // appears only while the list is still empty.
                    if (adapter.itemCount <= 0) {
                        binding.stateLayout.viewState = MultiStateView.ViewState.LOADING
                    } else {
                        binding.stateLayout.viewState = MultiStateView.ViewState.CONTENT
                    }
                }
                Resource.Status.ERROR -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.ERROR
                }
                else -> {
                }
            }
            // This second pass only hands SUCCESS data to the adapter; the pass above only sets
            // the view state.
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    val responseResult = listResource.data
                    // A copy: the repository reposts the same growing list, which ListAdapter would skip.
                    adapter.submitList(responseResult?.toList())
                    LogggUtil.d(
                        TAG,
                        "Status ： " + listResource.status + "   Data : " + responseResult!!.size
                    )
                }
                else -> {}
            }
        }

        // 搜索结果
        search_key?.let {
            // The search type is set before the key is posted.
            mSearchListViewModel.search_type = "search_playlist"
            mSearchListViewModel.queryVideoListLiveData.postValue(it)
        }


    }

}
