/*
 * Runs the discover screen. It first shows a list parsed from cached JSON, then asks the view
 * model for fresh data when at least 24 hours have passed since the last saved success time. Each
 * refresh goes through refreshData, which posts to countryCode. The observer set up in initView
 * maps every Resource status to a state-layout view and rebuilds the adapter on success. A country
 * change event forces a refresh and lets a failure show the error view even while older data is on
 * screen.
 */
package com.obralio.floatingtunes.musicplayer.home.discover

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.common.widget.views.MultiStateView.ViewState
import com.app.adscore.analytics.FirebaseEventUtils
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.data.Resource.Status
import com.obralio.floatingtunes.musicplayer.databinding.FragmentDiscoverBinding
import com.obralio.floatingtunes.musicplayer.eventbus.UserCountryChangeEvent
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.DiscoverAdapter
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DiscoverFrag :
    Hilt_DiscoverFrag<FragmentDiscoverBinding>(FragmentDiscoverBinding::inflate) {

    private val TAG = "DiscoverFrag"

    private val mBinding: FragmentDiscoverBinding
        get() = _binding!!

    private var mDiscoverBeanData: DiscoverBean? = null


    private var mDiscoverAdapter: DiscoverAdapter? = null

    /**
     * Set by a country change event and cleared on the next SUCCESS or ERROR. While it is set, an
     * ERROR shows the error view instead of keeping the current list.
     */
    private var is_from_user_change_country = false;


    private val discoverViewModel by viewModels<DiscoverViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Paired with the unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN delivery is needed because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: UserCountryChangeEvent) {
        this.is_from_user_change_country = true;
        mBinding.swipeRefresh.isRefreshing = true
        refreshData()
    }


    override fun onPause() {
        super.onPause()
        LogggUtil.d(TAG, " onPause")
    }

    override fun onResume() {
        super.onResume()
        LogggUtil.d(TAG, " onResume")
    }


    /**
     * Needs mDiscoverBeanData to be non-null, since the !! throws otherwise. Each call builds a
     * new adapter from the current bean instead of updating the old one, so a network success
     * replaces the list first drawn from the cache.
     */
    private fun initAdapterView() {
        LogggUtil.d(TAG, " adapter null init view")

        mDiscoverAdapter = DiscoverAdapter(requireActivity(), mDiscoverBeanData!!)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        mBinding.rootRecyclerview.layoutManager = linearLayoutManager
        mBinding.rootRecyclerview.adapter = mDiscoverAdapter

        mBinding.rootRecyclerview.setItemViewCacheSize(200);
        mBinding.rootRecyclerview.setHasFixedSize(true);

        try {
            mBinding.rootRecyclerview.postDelayed(
                { mDiscoverAdapter?.notifyDataSetChanged() },
                0
            )
        } catch (exception: Exception) {
        }

    }


    /**
     * The order matters: the observer is attached before the cache is read and before refreshData
     * runs, so every status from that refresh reaches it.
     */
    override fun initView() {
        val errorView = mBinding.stateLayout.getView(ViewState.ERROR)
        if (errorView != null) {
            val retryBtn = errorView.findViewById<TextView>(R.id.retry)
            retryBtn?.setOnClickListener {
                refreshData()
            }
        }
        // Turns off the pull gesture only. The spinner still appears because refreshData and the
        // observer set isRefreshing in code.
        mBinding.swipeRefresh.isEnabled = false
        discoverViewModel.data.observe(viewLifecycleOwner
        ) { it ->

            LogggUtil.d(TAG, "statsu = ${it.status}--msg--${it.message}")
            // Picks the visible state. For example, a LOADING status with cached data keeps
            // CONTENT, so the old list stays on screen while the reload runs.
            when (it.status) {
                Status.LOADING -> {
                    if (mDiscoverBeanData == null) {
                        mBinding.stateLayout.viewState = ViewState.LOADING
                    } else {
                        mBinding.stateLayout.viewState = ViewState.CONTENT
                    }
                }
                Status.SUCCESS -> {
                    is_from_user_change_country = false
                    mBinding.stateLayout.viewState = ViewState.CONTENT
                }

                // With no data, an error shows ERROR. With data, it shows ERROR only right after a
                // country change; otherwise the old list stays.
                Status.ERROR -> {
                    if (mDiscoverBeanData == null) {
                        mBinding.stateLayout.viewState = ViewState.ERROR
                    } else {
                        if (is_from_user_change_country) {
                            is_from_user_change_country = false;
                            mBinding.stateLayout.viewState = ViewState.ERROR
                        } else {
                            mBinding.stateLayout.viewState = ViewState.CONTENT
                        }
                    }
                }
                else -> {

                }
            }

            // The second pass handles side effects: analytics, the spinner, saving the timestamp
            // and rebuilding the adapter.
            when (it.status) {
                Status.SUCCESS -> {
                    FirebaseEventUtils.addHomeData(true)
                    mBinding.swipeRefresh.isRefreshing = false
                    val data = it.data
                    // A null payload overrides the CONTENT set above. No time is saved in this
                    // case, so the next initView tries to load again.
                    if (data == null) {
                        mBinding.stateLayout.viewState = ViewState.EMPTY
                    } else {
                        // The time is stored only for a non-null success, so the 24-hour gate
                        // counts from the last load that produced data.
                        val now = System.currentTimeMillis()
                        SuperSp.sharedPreferences
                            .edit().putLong("BASE_KEY11", now)
                            .apply()

                        mDiscoverBeanData = data
                        // initAdapterView calls requireActivity, which throws when the fragment is
                        // detached.
                        if (isAdded)
                            initAdapterView()
                    }
                }
                Status.ERROR -> {
                    FirebaseEventUtils.addHomeData(false)
                    mBinding.swipeRefresh.isRefreshing = false


                }
                else -> {

                }
            }
        }
        // An empty string skips the cache. A parse failure is swallowed, leaving whatever state
        // the observer has set.
        val data = SuperSp.homeCacheSp.getString("BASE_KEY2", "")
            if (!TextUtils.isEmpty(data)) {
                try {
                    val from_json_data = CommonUtils.getGson().fromJson(data, DiscoverBean::class.java)
                    mDiscoverBeanData = from_json_data
                    LogggUtil.d(TAG, " from cache data =${from_json_data.bannerList.size}")

                    initAdapterView()
                } catch (exc: Exception) {
                }
            }//from offine ui



        var lastLoadTime =
            SuperSp.sharedPreferences.getLong("BASE_KEY11", 0L)
        // With no saved time, lastLoadTime is 0, so elapsed is far above 86400000 ms (24 × 60 × 60 ×
        // 1000) and a reload runs.
        var elapsed = System.currentTimeMillis() - lastLoadTime

        // reload from the server at most once every 24 hours
        if (elapsed >= 86400000L) {
            refreshData()
        }

    }


    /**
     * The posted string is never read, because the switchMap lambda ignores it. Each post, even of
     * the same value, starts a new repository call.
     */
    private fun refreshData() {
        mBinding.swipeRefresh.isRefreshing=true
        discoverViewModel.countryCode.postValue("Change")
    }


}
