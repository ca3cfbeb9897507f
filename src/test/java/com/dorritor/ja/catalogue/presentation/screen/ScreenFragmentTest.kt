/*
 * Starts the app at home against a fresh backend, opens the screen fragment with no filter chosen,
 * and checks that the ScreenViewModel held by the activity keeps imgFlag false.
 */
package com.dorritor.ja.catalogue.presentation.screen

import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFilterScreenWithNoFilterChosenDoesNotMarkAFilterActive() {
        val main = Host.startAtHome(backend.baseUrl())
        MainActivity.navHostFragment()!!.navController.navigate(R.id.screenFragment)
        // The condition never holds, so the main looper always runs the full two seconds and the
        // fragment's loading can settle before the check.
        Host.runUntil(2_000) { false }

        assertFalse(ViewModelProvider(main)[ScreenViewModel::class.java].imgFlag)
    }
}
