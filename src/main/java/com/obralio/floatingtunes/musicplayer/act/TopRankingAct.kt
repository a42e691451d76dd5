/*
 * Shows the ranking screen. initView puts up a loading layout and parses the bundled country list
 * into countryList on an IO coroutine. It then hides the loader and fills the RecyclerView on the
 * main thread. A tap fetches the chart repository through a Hilt entry point and observes the
 * LiveData it returns, and it passes the artists on once a success arrives. A native banner ad
 * loads alongside, apart from the list.
 */
package com.obralio.floatingtunes.musicplayer.act

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.data.repository.YTChartsRepoEntryPoint
import com.obralio.floatingtunes.musicplayer.databinding.ActivityRankingBinding
import com.obralio.floatingtunes.musicplayer.extensions.hidden
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.act.adapter.TopRanksAdapter
import com.obralio.floatingtunes.musicplayer.main.App
import com.obralio.floatingtunes.musicplayer.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists countries read from country.json. Tapping a row loads that country's chart and opens
 * TopArtistListAct with its artists under the "artist_list" key.
 */
class TopRankingAct : BaseVMActivity<ActivityRankingBinding>() {
    /**
     * The IO coroutine fills this once, and the click handler reads it. The handler indexes it by
     * adapter position, so its order must match the adapter's rows.
     */
    private val countryList = ArrayList<PlaylistBean>()

    override fun getViewBinding() =
        ActivityRankingBinding.inflate(layoutInflater)

    override fun initView() {
        binding.commonTitleBar.tvCenterTitle.text = resources.getString(R.string.navi_ranking)
        binding.commonTitleBar.llBack.setOnClickListener { finish() }
        showView(binding.loadingLayout.root)

        // Country list is read from assets off the main thread, then shown on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val json = FileUtils.loadJSONFromAsset(App.instance!!, "country.json")
            val gson = Gson()
            // An anonymous TypeToken subclass keeps the List<PlaylistBean> element type that
            // erasure would otherwise drop, so Gson builds PlaylistBean objects instead of maps.
            val listType = object : TypeToken<List<PlaylistBean>>() {}.type
            val resultList = gson.fromJson<List<PlaylistBean>>(json, listType)
            countryList.clear()
            // Gson returns null for empty input, which makes this !! throw inside the coroutine.
            countryList.addAll(resultList!!)
            withContext(Dispatchers.Main) {
                hidden(binding.loadingLayout.root)
                val adapter = TopRanksAdapter(R.layout.top_rank_item_layout)
                adapter.setList(countryList)
                // Each tap asks for a fresh LiveData and adds another observer tied to this
                // activity's lifecycle.
                adapter.setOnItemClickListener { _, _, position ->
                    EntryPointAccessors.fromApplication(App.instance!!, YTChartsRepoEntryPoint::class.java).ytChartsRepo()
                        .getTopChartsData(countryList[position].title).observe(this@TopRankingAct) {
                            // Any other status is ignored, so nothing happens until a success is
                            // emitted.
                            if (it.status == Resource.Status.SUCCESS) {
                                val bundle = Bundle()
                                // The artists are copied into an ArrayList because
                                // putParcelableArrayList accepts only that type. data is assumed
                                // non-null on success.
                                bundle.putParcelableArrayList("artist_list", ArrayList(it.data!!.artistList))
                                openActivity(TopArtistListAct::class.java, bundle)
                            }
                        }
                }
                binding.rvContent.adapter = adapter
                binding.rvContent.layoutManager =
                    LinearLayoutManager(this@TopRankingAct, LinearLayoutManager.VERTICAL, false)
            }
        }

        // All four callbacks are empty, so loading, failing, closing or clicking the ad changes
        // nothing on this screen.
        AdmobNativeBanner().load(this, binding.adContainer, object : AdmobListener{
            override fun success() {
            }

            override fun failed() {
            }

            override fun onAdClosed() {
            }

            override fun onAdClicked() {
            }

        })
    }

}
