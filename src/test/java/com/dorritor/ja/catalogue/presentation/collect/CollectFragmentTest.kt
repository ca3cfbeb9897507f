/*
 * Robolectric test that a logged-out user's favourites tab, bottom tab 1, shows the
 * collect_no_login text and that its button opens the login destination.
 */
package com.dorritor.ja.catalogue.presentation.collect

import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CollectFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun loggedOutFavouritesAskToLogIn() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(1)!!.view)
        // The condition never holds, so the tab's page gets the full 3 seconds before its views
        // are read.
        Host.runUntil(3_000) { false }

        // Views are searched from the window's decor view and limited to shown ones, so views of
        // pages not on screen are skipped.
        val shown = Host.views(main.window.decorView).filter { it.isShown }
        val text = shown.first { it.id == R.id.no_login_text } as TextView
        assertEquals(main.getString(R.string.collect_no_login), text.text.toString())
        Host.tap(shown.first { it.id == R.id.no_login_btn })
        Host.runUntil(2_000) { false }

        assertEquals(R.id.loginFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
    }
}
