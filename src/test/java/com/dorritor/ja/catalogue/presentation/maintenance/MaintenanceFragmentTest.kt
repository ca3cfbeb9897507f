/*
 * Launches the app with chosen remote config values and follows the launch to MaintenanceActivity.
 * It checks the screen's message and action button for the forced-update case and the maintenance
 * case. start sets the config before the launch, so the launch sees these values.
 */
package com.dorritor.ja.catalogue.presentation.maintenance

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class MaintenanceFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun forceUpdateOffersTheUpdatePage() {
        // Versions below 4772 (the installed 4771 among them) must update.
        val screen = start("forceupdate_version" to "4772", "forceupdate_url" to "https://example.com/app", "forceupdate_text" to "Please update the app.")
        assertEquals("Please update the app.", screen.findViewById<TextView>(R.id.description_tv).text.toString())
        val button = screen.findViewById<TextView>(R.id.action_button)
        assertEquals(screen.getString(R.string.maintenance_update), button.text.toString())

        Host.tap(button)
        // nextStartedActivity is the activity the button started: a VIEW intent for the configured
        // update URL.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/app"), opened.data)
    }

    @Test
    fun maintenanceOffersMoreInformation() {
        val screen = start(
            "maintenance_enabled" to "true", "maintenance_version" to "4772",
            "maintenance_url" to "https://example.com/notice", "maintenance_text" to "Closed for maintenance"
        )
        // In maintenance mode the button offers more information instead of an update.
        assertEquals(screen.getString(R.string.maintenance_more), screen.findViewById<TextView>(R.id.action_button).text.toString())
    }

    private fun start(vararg values: Pair<String, String>): MaintenanceActivity {
        // The field test values carry the backend's base URL; the given pairs are added on top of
        // them.
        Host.remoteConfig(Host.fieldTest(backend.baseUrl()) + values)
        // follow goes from the launched activity to the one whose name matches, which is expected
        // to be the maintenance screen.
        val screen = Host.follow(Host.launch(), "MaintenanceActivity") as MaintenanceActivity
        // The button may not exist yet, so a null lookup counts as not shown.
        Host.runUntil(2_000) { screen.findViewById<TextView>(R.id.action_button)?.isShown == true }
        return screen
    }
}
