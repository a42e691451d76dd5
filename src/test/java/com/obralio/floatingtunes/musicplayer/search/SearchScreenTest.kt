package com.obralio.floatingtunes.musicplayer.search

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.common.widget.flowlayout.TagFlowLayout
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.search.ui.SearchDefaultFragment
import com.obralio.floatingtunes.musicplayer.search.ui.SearchResultFragment
import com.obralio.floatingtunes.musicplayer.test.TestActivity
import com.obralio.floatingtunes.musicplayer.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Q1: the search screen's suggestions, searches, history tags, popular tags and back. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Test
    fun suggestionsSearchesHistoryTagsAndBack() {
        val screen = openSearch()
        val field = screen.mAutoCompleteTextView
        val page = { screen.supportFragmentManager.findFragmentById(R.id.search_fragment_container) }
        val searched = { ShadowLooper.idleMainLooper(); (page() as SearchResultFragment).requireArguments().getString(Constants.SEARCH_KEY) }

        // typing: once the text has rested a second, the suggestions for its words are listed
        field.setText("paper")
        afterDebounce()
        runUntil("the suggestions") { field.adapter.count > 0 }
        val suggestions = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        assertEquals(listOf("paper lanterns", "paper boats"), suggestions)

        // a chosen suggestion (what a tap on its dropdown row calls), then the IME search, start
        // searches that the history keeps
        field.onItemClickListener.onItemClick(null, null, 1, 1)
        assertEquals("paper boats", searched())
        field.setText("mira")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("mira", searched())
        runUntil("two searches saved") { history() == listOf("mira", "paper boats") }

        // an empty query starts no search; the emptied field brings back the default page
        val results = page()
        field.setText("")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertSame(results, page())
        afterDebounce()
        runUntil("the default page") { page() is SearchDefaultFragment && page()!!.view != null }
        val defaults = page()!!.requireView()
        val tags = { flow: Int -> defaults.findViewById<TagFlowLayout>(flow).let { f -> (0 until f.childCount).map { (f.getChildAt(it) as TextView).text.toString() } } }
        runUntil("the history tags") { tags(R.id.his_flow) == listOf("mira", "paper boats") }
        assertEquals(listOf("Ed Sheeran", "Drake", "Taylor Swift", "Billie Eilish", "BTS"), tags(R.id.popular_flow))

        // a history tag searches again, and its word moves to the front, once
        defaults.findViewById<TagFlowLayout>(R.id.his_flow).getChildAt(1).performClick()
        assertEquals("paper boats", searched())
        assertEquals("paper boats", field.text.toString())
        runUntil("the search moved up") { history() == listOf("paper boats", "mira") }

        // back clears the text first; a popular tag searches; the delete icon clears the history
        screen.onBackPressed()
        assertEquals("", field.text.toString())
        assertFalse(screen.isFinishing)
        afterDebounce()
        runUntil("the default page") { page() is SearchDefaultFragment && page()!!.view != null }
        page()!!.requireView().findViewById<TagFlowLayout>(R.id.popular_flow).getChildAt(1).performClick()
        assertEquals("Drake", searched())
        runUntil("the popular search saved") { history() == listOf("Drake", "paper boats", "mira") }
        screen.onBackPressed()
        afterDebounce()
        runUntil("the default page") { page() is SearchDefaultFragment && page()!!.view != null }
        page()!!.requireView().findViewById<android.view.View>(R.id.search_delete_all_his).performClick()
        runUntil("the history cleared") { history().isEmpty() }
        assertEquals(android.view.View.GONE, page()!!.requireView().findViewById<android.view.View>(R.id.his_flow).visibility)

        // with the field empty, back closes the screen
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theDebugScreenListsSuggestions() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val field = screen.binding.autocompleteCountry
        field.setText("bad")
        afterDebounce()
        runUntil("suggestions") { screen.mSuggestionData.isNotEmpty() }
        assertEquals(listOf("bad weather blues", "good day, bad day"), screen.mSuggestionData)
        assertEquals(screen.mSuggestionData, (0 until field.adapter.count).map { field.adapter.getItem(it) })
    }
}
