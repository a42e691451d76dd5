/*
 * Builds the radio home screen as one RecyclerView that stacks a header, a genre row, hot stations
 * and the station list through a ConcatAdapter. Each section adapter is first filled from the
 * current RadioViewModel LiveData value. An observer then swaps in and redraws each new non-empty
 * list. Local stations are requested by getLocalRadioList, whose result arrives through
 * radioListData.
 */
package com.obralio.floatingtunes.musicplayer.home.fm

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.obralio.floatingtunes.musicplayer.base.BaseVMFragment
import com.obralio.floatingtunes.musicplayer.databinding.FragmentFmRadioBinding
import com.obralio.floatingtunes.musicplayer.home.fm.genre.RadioGenresAdapter
import com.obralio.floatingtunes.musicplayer.home.fm.hot.RadioHotAdapter
import com.obralio.floatingtunes.musicplayer.home.fm.list.RadioListAdapter
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

class RadioFragment : BaseVMFragment<FragmentFmRadioBinding>(FragmentFmRadioBinding::inflate) {
    val radioViewModel: RadioViewModel by viewModels()
    val TAG = "RadioFragment"

    lateinit var headAdapter: RadioHeadAdapter
    lateinit var genreAdapter: RadioGenresAdapter
    lateinit var hotAdapter: RadioHotAdapter
    lateinit var listAdapter: RadioListAdapter
    override fun initView() {
        // Registers the view model with this fragment's lifecycle so it receives lifecycle
        // callbacks; this is done before any data is read or requested.
        lifecycle.addObserver(radioViewModel)
        headAdapter = RadioHeadAdapter()
        genreAdapter =
            RadioGenresAdapter().apply { genreList = radioViewModel.radioGenreData.value!! }
        hotAdapter = RadioHotAdapter().apply {
            data = radioViewModel.radioHotData.value!!
        }
        listAdapter = RadioListAdapter(radioViewModel.radioListData.value!!)
        // Adapter order fixes section order on screen: the header is always first, then genres,
        // hot stations, and the full list last.
        val concatadapter = ConcatAdapter(
            headAdapter,
            genreAdapter,
            hotAdapter,
            listAdapter
        )
        binding.recRadio.adapter = concatadapter
        // Hidden right away rather than after data arrives, since each section starts from its
        // seeded list.
        binding.progressbarRadio.visibility = View.GONE
        radioViewModel.radioGenreData.observe(viewLifecycleOwner) {
            // Empty emissions are ignored, so a section keeps its seeded or last non-empty list
            // instead of going blank.
            if (it.size != 0) {
                genreAdapter.genreList = it
                genreAdapter.notifyDataSetChanged()
                LogggUtil.d(TAG, " genreAdapter get succes")
            }
        }
        radioViewModel.radioHotData.observe(viewLifecycleOwner) {
            if (it.size != 0) {
                hotAdapter.data = it
                hotAdapter.notifyDataSetChanged()
                LogggUtil.d(TAG, " hotAdapter get succes")
            }
        }
        // Loads the bundled station list for the saved country, falling back to the US list
        radioViewModel.getLocalRadioList(requireContext())
        // Observing after the load call still delivers the latest value, because LiveData sends
        // its current value to a newly active observer.
        radioViewModel.radioListData.observe(viewLifecycleOwner) {
            if (it.size != 0) {
                listAdapter.data = it
                listAdapter.notifyDataSetChanged()
                LogggUtil.d(TAG, " listAdapter get succes")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        LogggUtil.d(TAG, " onResume")
    }

    override fun onPause() {
        super.onPause()
        LogggUtil.d(TAG, " onPause")
    }
}
