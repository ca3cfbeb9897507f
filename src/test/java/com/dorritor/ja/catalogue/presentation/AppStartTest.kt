/*
 * Robolectric tests of the start-up route: the tests set or clear the Remote Config values through
 * Host, launch the launcher activity and follow the activity it starts. The BackendRule's base URL
 * goes into the field-test config, so MainActivity's home tab has content to load. The three cases
 * are a normal start into MainActivity on its home tab, a failed config fetch that still reaches
 * MainActivity, and a maintenance flag that sends the start to MaintenanceActivity instead.
 */
package com.dorritor.ja.catalogue.presentation

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A JUnit rule, so the backend is set up around every test of the class; its baseUrl feeds the
     * config of the tests that load content.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun launcherOpensMainActivityOnTheHomeTabWithFiveTabs() {
        // The config has to be in place before launch, since the launch reads it to choose the
        // next activity, as the maintenance case below shows.
        Host.remoteConfig(Host.fieldTest(backend.baseUrl()))
        // Checks that Robolectric built the app's own Application class rather than a plain
        // Application.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is AndroidKotlinCleanMVVMApp)

        val loading = Host.launch()
        assertTrue(loading is LoadingActivity)
        // follow is given the name of the activity expected after the loading screen; the cast
        // fails the test if anything else comes back.
        val main = Host.follow(loading, "MainActivity") as MainActivity
        // The home tab has loaded once its page pager has the pages the backend's home CMS data gives.
        assertTrue(Host.runUntil(30_000) { Host.homeLoaded(main) })

        // Five bottom tabs, position 0 selected, the pager on page 0 and the nav graph at
        // homepage: all four must agree for the home tab to count as open.
        assertEquals(5, main.binding.homeBottomTabLayout.tabCount)
        assertEquals(0, main.binding.homeBottomTabLayout.selectedTabPosition)
        assertEquals(0, main.binding.homeBottomViewPager2.currentItem)
        assertEquals(R.id.homepage, MainActivity.navHostFragment()?.navController?.currentDestination?.id)
    }

    @Test
    fun unreachableRemoteConfigStillOpensMainActivityAfterTheTimeout() {
        // Without a values file the Remote Config stand-in's fetch fails, as it does offline.
        System.clearProperty("remote.config.values")
        // No config values are set here, so reaching MainActivity shows that the start goes on
        // after the fetch fails.
        assertTrue(Host.follow(Host.launch(), "MainActivity") is MainActivity)
    }

    @Test
    fun maintenanceInRemoteConfigOpensMaintenanceActivity() {
        Host.remoteConfig(
            Host.fieldTest(backend.baseUrl()) + mapOf(
                "maintenance_enabled" to "true",
                // Versions below this one (the installed 4771 among them) are under maintenance.
                "maintenance_version" to "4772",
                "maintenance_url" to "",
                "maintenance_text" to "Closed for maintenance"
            )
        )

        // The next activity is looked up by the name MaintenanceActivity; MainActivity is not
        // expected in this case.
        val maintenance = Host.follow(Host.launch(), "MaintenanceActivity")
        assertTrue(maintenance is MaintenanceActivity)
        // The description view may not exist at once, so this waits up to 2 seconds for it before
        // its text is read.
        Host.runUntil(2_000) { maintenance.findViewById<TextView>(R.id.description_tv) != null }
        assertEquals("Closed for maintenance", maintenance.findViewById<TextView>(R.id.description_tv).text.toString())
    }
}
