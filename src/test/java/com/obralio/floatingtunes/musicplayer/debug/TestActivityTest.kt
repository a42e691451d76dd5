/*
 * Checks that the search action on TestActivity's autocomplete field hides the soft keyboard and
 * leaves no suggestion popup open. Robolectric's InputMethodManager shadow reports whether the
 * keyboard is shown.
 */
package com.obralio.floatingtunes.musicplayer.debug

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.obralio.floatingtunes.musicplayer.test.TestActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    /** The suggestions need the suggestion host, which the stand-in server does not answer yet. */
    @Test
    fun searchActionClosesKeyboardAndList() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val field = screen.binding.autocompleteCountry
        val keyboard = screen.getSystemService(InputMethodManager::class.java)
        field.requestFocus()
        keyboard.showSoftInput(field, 0)
        // The keyboard is shown first, so the later false proves that the editor action hid it.
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        // The popup stays closed after the action.
        assertFalse(field.isPopupShowing)
    }
}
