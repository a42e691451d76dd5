/*
 * Shows video search results for a key passed in the fragment arguments, with a multi-state layout
 * driven by SearchViewModel's repoResult. initView wires scroll events to the view model for
 * paging and a retry button that reposts the key. It also adds an observer that switches between
 * loading, content and error and hands successful data to the injected adapter. Last, it starts
 * the search by setting the search type and posting the key.
 */
package com.obralio.floatingtunes.musicplayer.search.ui

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.widget.views.MultiStateView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.databinding.FragmentSearchResultBinding
import com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchViewModel
import com.obralio.floatingtunes.musicplayer.search.adapter.SearchResultAdapter
import com.obralio.floatingtunes.musicplayer.utils.Constants
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoSearchFragment : Hilt_VideoSearchFragment<FragmentSearchResultBinding>(FragmentSearchResultBinding::inflate){

    val TAG = VideoSearchFragment::class.java.simpleName
    @Inject
    lateinit var adapter: SearchResultAdapter

    private lateinit var mRec_search_result: RecyclerView
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Stays null when the arguments lack SEARCH_KEY, which turns off both retry and the first
     * search.
     */
    private var search_key:String? = null
    override fun initView() {
        mRec_search_result = _binding!!.recSearchResult

        search_key = arguments?.getString(Constants.SEARCH_KEY)
        // The cast throws unless the RecyclerView already has a LinearLayoutManager attached when
        // initView runs.
        val manager = mRec_search_result.layoutManager as LinearLayoutManager
        mRec_search_result.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val itemCount = manager.itemCount
                val childCount = manager.childCount
                val lastPosition = manager.findLastVisibleItemPosition()

                // Each scroll event reports visible child count, last visible position and total
                // item count, for example 8, 19 and 20, so the view model can judge how near the
                // end the list is.
                searchViewModel.listScrolled(childCount, lastPosition , itemCount)
            }
        })
        _binding!!.stateLayout.getView(MultiStateView.ViewState.ERROR)?.let { errorView ->
            errorView.findViewById<TextView>(R.id.retry)?.setOnClickListener {
                // Retry reposts the same key into the query LiveData.
                search_key?.let { searchViewModel.queryVideoLiveData.postValue(it) }
            }
        }

        mRec_search_result.adapter = adapter
        searchViewModel.repoResult.observe(this, object : Observer<Resource<List<MusicBean>>> {
            override fun onChanged(searchResult: Resource<List<MusicBean>>) {
                when (searchResult.status) {
                    Resource.Status.SUCCESS -> {
                        _binding!!.stateLayout.setViewState(MultiStateView.ViewState.CONTENT)
                    }
                    Resource.Status.LOADING -> {
                        // A full-screen spinner shows only while the list is empty; when rows are
                        // already shown, as while a further page loads, the content stays visible.
                        if (adapter!!.currentList.size <= 0) {
                            _binding!!.stateLayout.setViewState(MultiStateView.ViewState.LOADING)
                        } else {
                            _binding!!.stateLayout.setViewState(MultiStateView.ViewState.CONTENT)
                        }
                    }
                    Resource.Status.ERROR -> {
                        _binding!!.stateLayout.setViewState(MultiStateView.ViewState.ERROR)
                    }
                }
                when (searchResult.status) {
                    Resource.Status.SUCCESS -> {
                        // The !! throws if a SUCCESS resource arrives with null data.
                        LogggUtil.d(TAG, "Status ： " + searchResult.status + "   Data : " + searchResult.data!!.size)
                        // A copy: the repository reposts the same growing list, which ListAdapter would skip.
                        adapter.submitList(searchResult.data?.toList())
                    }
                    else -> {}
                }
            }

        })
        // search_type is set before posting, so it is already in place when the posted key is
        // delivered.
        search_key?.let { key ->
            searchViewModel.search_type = "search_video"
            searchViewModel.queryVideoLiveData.postValue(key)
        }
    }
}
