/*
 * Shows the user's radio play history and a list of recommended stations. Recommended stations
 * come from the activity-scoped RadioViewModel's radioHotData and go into listAdapter; history
 * comes from the repository's getPlayHistory(2) and goes into adapter. Both adapters are created
 * in initView before their observers are registered, so each update only swaps the adapter's data
 * and refreshes it.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.obralio.floatingtunes.musicplayer.databinding.FragmentUIHistoryBinding
import com.obralio.floatingtunes.musicplayer.home.fm.RadioViewModel
import com.obralio.floatingtunes.musicplayer.home.fm.list.RadioListAdapter
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.PlayHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RadioHistoryFragment : Hilt_RadioHistoryFragment<FragmentUIHistoryBinding>(FragmentUIHistoryBinding::inflate) {
    private val playHistoryViewModel: PlayHistoryViewModel by viewModels()

    var radioViewModel: RadioViewModel? = null
    lateinit var listAdapter: RadioListAdapter
    lateinit var adapter: RadioListAdapter

    override fun initView() {
        adapter = RadioListAdapter(ArrayList())
        binding.recHistory.adapter = adapter

        // Scoped to the activity, so this fragment shares one RadioViewModel instance with other
        // fragments of the same activity.
        radioViewModel = ViewModelProvider(requireActivity()).get(RadioViewModel::class.java)
        lifecycle.addObserver(radioViewModel!!)
        // Needs radioHotData to already hold a value when the view is built; if it is still null,
        // the !! throws.
        listAdapter = RadioListAdapter(radioViewModel!!.radioHotData.value!!)
        binding.recEmpty.adapter = listAdapter
        // With the view as owner, this observer is removed when this view is destroyed.
        radioViewModel!!.radioHotData.observe(viewLifecycleOwner) {
            // A null or empty station list hides the recommendation block.
            if (it != null && it.size > 0) {
                binding.rlRecommend.visibility = View.VISIBLE
            } else {
                binding.rlRecommend.visibility = View.GONE
            }
            if (::listAdapter.isInitialized) {
                listAdapter.apply {
                    // Show at most 20 recommended stations
                    if (it.size > 20) {
                        // With 35 stations, only the first 20 are shown; subList is a view backed
                        // by the original list.
                        this.data = it.subList(0, 20)
                        this.notifyDataSetChanged()
                    } else {
                        this.data = it
                        this.notifyDataSetChanged()
                    }
                }
            }
        }

        playHistoryViewModel.repository.getPlayHistory(2).observe(viewLifecycleOwner) {
            // An empty history shows the empty-state view and hides the history list.
            if (it != null && it.size >= 1) {
                binding.svListEmpty.visibility = View.GONE
                binding.recHistory.visibility = View.VISIBLE
            } else {
                binding.svListEmpty.visibility = View.VISIBLE
                binding.recHistory.visibility = View.GONE
            }
            // The whole history list replaces the adapter's data on every update.
            adapter.data = it!!
            adapter.notifyDataSetChanged()
        }
    }
}
