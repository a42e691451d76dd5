/*
 * Runs a search screen with a suggestion-backed text field above a container that swaps between a
 * default fragment and a results fragment. Typing is debounced by one second: empty text brings
 * back the default fragment, and other text fetches suggestions that rebuild the dropdown adapter.
 * A keyboard search action, a dropdown tap and the default fragment's hisClick callback all lead
 * to startSearch. That method commits a new results fragment carrying the query, passes the query
 * to insertHis and logs an analytics event.
 */
package com.obralio.floatingtunes.musicplayer.search.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.view.animation.TranslateAnimation
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.app.adscore.admob_ad.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.ActivitySearchBaseBinding
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchDefalutViewModel
import com.obralio.floatingtunes.musicplayer.utils.Constants
import com.obralio.floatingtunes.musicplayer.utils.SearchSuggestionUtil
import com.obralio.floatingtunes.musicplayer.utils.hideKeyboard
import com.obralio.floatingtunes.musicplayer.utils.textChanges
import com.obralio.floatingtunes.musicplayer.widget.StatusBarUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class SearchBaseActivity: Hilt_SearchBaseActivity<ActivitySearchBaseBinding>() {
    /**
     * Obtained through the viewModels delegate and used only by startSearch to pass each query to
     * insertHis.
     */
    private val mSearchDefaultViewModel: SearchDefalutViewModel by viewModels()

    lateinit var mAutoCompleteTextView: AutoCompleteTextView
    lateinit var mSearchContainer: FrameLayout
    var searchAdapter: ArrayAdapter<Any?>? = null
    /**
     * One instance is reused for the whole screen: it is added once in initView, and the text
     * handler puts it back with replace.
     */
    val mSearchDefaultFragment = SearchDefaultFragment()
    /**
     * Reassigned to a new fragment on every search; onResume checks its visibility.
     */
    var mSearchResultFragment: SearchResultFragment? = SearchResultFragment()

    /**
     * The same list backs each suggestion adapter, so it is cleared and refilled in place rather
     * than reassigned.
     */
    val mSuggestionData = ArrayList<Any?>()
    override fun getViewBinding() = ActivitySearchBaseBinding.inflate(layoutInflater)

    override fun initView() {
        binding.topSearch.ivBack.setOnClickListener {
            finish()
        }

        mAutoCompleteTextView = binding.topSearch.icSearchText
        mSearchContainer = binding.searchFragmentContainer
        mAutoCompleteTextView.dropDownVerticalOffset = 1.getPx()


        mAutoCompleteTextView.requestFocus()
        // The keyboard request is posted 50 ms after focus is requested instead of being made at
        // once.
        mAutoCompleteTextView.postDelayed({
            SearchSuggestionUtil.showKeyBoard(this)
        }, 50)

        // Starts empty; each suggestion result swaps in a new adapter.
        searchAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, ArrayList())
        mAutoCompleteTextView.setAdapter(searchAdapter)

        mAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            val selectedText = searchAdapter?.getItem(position)
            startSearch(selectedText.toString())
        }

        // Returning true consumes only the search action; other actions return false and keep
        // their default handling.
        mAutoCompleteTextView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = v.text.toString()
                startSearch(searchText)
                return@setOnEditorActionListener true
            }
            false
        }
        // Empty input shows the default page, otherwise suggestions are fetched
        mAutoCompleteTextView.textChanges()
            .debounce(1.seconds)
            .onEach {
            if (TextUtils.isEmpty(it.toString())) {
                // The isVisible check avoids replacing the default page with itself. For example,
                // clearing "abc" while results show brings the default page back one second later.
                if (!isFinishing && !mSearchDefaultFragment.isVisible) {
                    supportFragmentManager.commit {
                        replace(R.id.search_fragment_container, mSearchDefaultFragment)
                    }
                }
            } else {
                SearchSuggestionUtil.fetchSuggestionData(it.toString()){ newSuggestions ->
                    runOnUiThread{
                        if (isFinishing) return@runOnUiThread
                        mSuggestionData.clear()
                        mSuggestionData.addAll(newSuggestions)
                        // A new adapter is created over the refilled list and set on the field for
                        // every result.
                        searchAdapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_dropdown_item_1line,
                            mSuggestionData
                        )
                        mAutoCompleteTextView.setAdapter(searchAdapter)
                        searchAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // This gives the initial page before any text event arrives.
        supportFragmentManager.commit {
            add(R.id.search_fragment_container,mSearchDefaultFragment)
        }

        // A history pick fills the field, moves the cursor to its end and searches right away,
        // without waiting for the debounce.
        mSearchDefaultFragment.hisClick = {
            mAutoCompleteTextView.setText(it)
            mAutoCompleteTextView.setSelection(it.length)
            startSearch(it)
        }
        // The header slides down from 100 px above and the container slides up from 200 px below,
        // both over 250 ms.
        val animation = TranslateAnimation(
            0f, 0f,
            -100f, 0f
        )
        animation.duration = 250
        binding.topSearch.mainSearchView.startAnimation(animation)
        val containerAnimation = TranslateAnimation(
            0f, 0f,
            200f, 0f
        )
        containerAnimation.duration = 250
        mSearchContainer.startAnimation(containerAnimation)

    }

    override fun onBackPressed() {
        // A back press with text only clears the field, and the debounced handler then shows the
        // default page. Only a back press on an empty field leaves the screen.
        mAutoCompleteTextView.text.toString().let {
            if (it.isNotEmpty()) {
                mAutoCompleteTextView.setText("")
                mAutoCompleteTextView.setSelection(0)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When results are showing on return, the keyboard is hidden and focus is dropped so the
        // field is not left active.
        if (mSearchResultFragment?.isVisible == true){
            hideKeyboard()
            mAutoCompleteTextView.clearFocus()
        }
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white))
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * A blank or whitespace-only key returns before any UI change. Otherwise the dropdown,
     * keyboard and focus are dismissed before the results page replaces the container.
     */
    fun startSearch(searchKey: String) {
        // An empty query starts no search.
        if (searchKey.isBlank()) return
        mAutoCompleteTextView.dismissDropDown()
        hideKeyboard()
        mAutoCompleteTextView.clearFocus()
        // Each search builds a new fragment whose arguments carry the key under
        // Constants.SEARCH_KEY.
        val fragment = SearchResultFragment()
        fragment.arguments = Bundle().apply {
            putString(Constants.SEARCH_KEY, searchKey)
        }
        mSearchResultFragment = fragment
        supportFragmentManager.commit {
            replace(R.id.search_fragment_container, mSearchResultFragment!!)
        }
        mSearchDefaultViewModel.insertHis(searchKey)
        // The event carries only the fixed value "ok", not the search text.
        FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent("user_search", Bundle().apply {
            putString("user_search", "ok")
        })
    }

 }
