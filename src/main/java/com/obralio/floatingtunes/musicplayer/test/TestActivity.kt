/*
 * Drives a suggestion dropdown for a text field: typed text passes through a one-second debounce
 * and a blank filter, each surviving value is sent to SearchSuggestionUtil, and its callback puts
 * a freshly built adapter onto the field on the UI thread. The flow is launched in lifecycleScope,
 * so collection stops when the activity is destroyed. Picking a suggestion or pressing the search
 * key both hide the keyboard and close the dropdown.
 */
package com.obralio.floatingtunes.musicplayer.test

import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter

import androidx.lifecycle.lifecycleScope

import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.databinding.ActivityTestBinding
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SearchSuggestionUtil
import com.obralio.floatingtunes.musicplayer.utils.hideKeyboard
import com.obralio.floatingtunes.musicplayer.utils.textChanges

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TestActivity : BaseVMActivity<ActivityTestBinding>() {
    val TAG = "TestActivity"

    /**
     * Starts with an empty list and is replaced by each suggestion batch, so the click handler
     * reads positions from the latest list.
     */
    var searchAdapter: ArrayAdapter<String>? = null
    val mSuggestionData: ArrayList<String> = arrayListOf()

    override fun getViewBinding(): ActivityTestBinding {
        return ActivityTestBinding.inflate(layoutInflater)
    }

    override fun initView() {
        searchAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            mutableListOf()
        )
        binding.autocompleteCountry.setAdapter(searchAdapter)

        binding.autocompleteCountry.setOnItemClickListener { _, _, position, _ ->
            val item = searchAdapter?.getItem(position)
            hideKeyboard(this)
            binding.autocompleteCountry.dismissDropDown()
        }

        binding.autocompleteCountry.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val input = view?.text.toString()
                    hideKeyboard(this)
                    binding.autocompleteCountry.dismissDropDown()
                }
            }
            // Returns true for every editor action, not only search, so the field consumes them
            // all.
            true
        }

        // Example: typing a, ab and abc within one second sends only abc to the fetch, and
        // whitespace-only text never reaches it.
        binding.autocompleteCountry.textChanges()
            .debounce(1000)
            .filterNot {
                it.isNullOrBlank()
            }.onEach { textInput ->
                SearchSuggestionUtil.fetchSuggestionData(textInput.toString()) {
                    runOnUiThread {
                        // Drops results that arrive after the activity has started finishing.
                        if (!isFinishing) {
                            mSuggestionData.clear()
                            mSuggestionData.addAll(it)

                            val adapter =
                                ArrayAdapter(
                                    this@TestActivity,
                                    android.R.layout.simple_dropdown_item_1line,
                                    mSuggestionData
                                )
                            searchAdapter = adapter
                            binding.autocompleteCountry.setAdapter(adapter)
                            adapter.notifyDataSetChanged()
                            LogggUtil.d(TAG, "get data successs = $it")
                            return@runOnUiThread
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }
}
