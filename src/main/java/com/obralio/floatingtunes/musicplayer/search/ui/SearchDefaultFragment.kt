/*
 * Builds the default search screen, with one flow of popular search tags and one flow of past
 * searches. Both flows pass a tapped word to hisClick. initView fills and binds the popular list,
 * wires the delete-all button to the activity-scoped view model, and observes its history
 * LiveData. Each non-empty history emission refills mHistoryList and rebinds the history adapter
 * through initFlowLayout.
 */
package com.obralio.floatingtunes.musicplayer.search.ui

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.obralio.floatingtunes.musicplayer.config.AppUpdateBean
import com.obralio.floatingtunes.musicplayer.databinding.FragmentDefaultSearchBinding
import com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchDefalutViewModel
import com.obralio.floatingtunes.musicplayer.search.view.MyFlowTagAdapter
import com.obralio.floatingtunes.musicplayer.search.view.MyPopularTagAdapter
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp

class SearchDefaultFragment :Hilt_SearchDefaultFragment<FragmentDefaultSearchBinding>(FragmentDefaultSearchBinding::inflate){

    private val TAG= "SearchDefaultFragment"
    /**
     * Callback set by the host screen. While it is null, taps on either tag flow are ignored.
     */
    var hisClick:((String)->Unit)? = null

    // The activity's: it shows this same fragment again after each search, and a fragment-scoped
    // view model would be cleared with the first removal while this property still held it.
    val mSearchDefaultViewModel by activityViewModels<SearchDefalutViewModel>()
    private val mFlowAdapter: MyFlowTagAdapter =   MyFlowTagAdapter()
    private val mPopularAdapter: MyPopularTagAdapter = MyPopularTagAdapter()
    private val mHistoryList: ArrayList<String> = ArrayList()
    private val mPopularList: ArrayList<String> = ArrayList()

    override fun initView() {
        // Cleared first so that running initView again on this instance does not repeat the
        // built-in names.
        mPopularList.clear()
        try{
            val config : String = SuperSp.getString("BASE_KEY9","")
            if (!TextUtils.isEmpty(config)){
                 // A malformed stored value throws here and is caught silently, so the finally
                 // block still runs.
                 Gson().fromJson(config, AppUpdateBean::class.java)
            }
        }catch (exp:java.lang.Exception) {
        }finally {
            // fall back to a built-in list when nothing was loaded
            if(mPopularList.size==0) {
                // Together with the next line, this gives a fallback of five names in this order.
                mPopularList.addAll(listOf("Ed Sheeran", "Drake", "Taylor Swift", "Billie Eilish"))
                mPopularList.add("BTS")
            }
        }

        mPopularAdapter.pushData(mPopularList)
        mPopularAdapter.mListener = object : MyPopularTagAdapter.OnItemSelect{
            override fun onClick(position: Int, view: View?, word: String?) {
                if (word!=null) {
                    LogggUtil.d(TAG, "onClick ViewModel :position:$position")

                    hisClick?.invoke(word)
                }
            }
        }
        binding.popularFlow.adapter = mPopularAdapter

        binding.searchDeleteAllHis.setOnClickListener {
            mSearchDefaultViewModel.deleteallHis()
            // Hides the history flow at once without waiting for the observer, because the
            // observer skips empty lists.
            binding.hisFlow.visibility =  View.GONE
        }

        // Each non-empty emission replaces mHistoryList wholesale. An empty emission leaves the
        // previous tags as they were.
        mSearchDefaultViewModel.hislist.observe(this, Observer{data->
            if (data.isNotEmpty()) {
                mHistoryList.clear()
                data?.forEach {
                    item->mHistoryList.add(item.search_history.toString())
                }
                LogggUtil.d(TAG, " hitstory size =" + mHistoryList.size)
                initFlowLayout()
            }
        })
    }
    /**
     * Reads mHistoryList, so callers fill it first. Each call pushes the list again, replaces the
     * listener and reassigns the adapter.
     */
    private fun initFlowLayout(){
        mFlowAdapter.pushData(mHistoryList)
        mFlowAdapter.mListener=object :MyFlowTagAdapter.OnItemSelect{
            override fun onClick(position: Int, view: View?, word: String?) {
                if (word!=null) {
                LogggUtil.d(TAG, "onClick ViewModel :position:$position")
                hisClick?.invoke(word)
                }
            }
        }
        binding.hisFlow.adapter =mFlowAdapter
    }

}
