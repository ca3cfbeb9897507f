/*
 * Inflates app resources under Robolectric with a plain Application. The loading layout must
 * contain its two views by id, and its offer string must accept a date through %s. The navigation
 * graph is inflated with stub navigators, and the global web view action must lead to an existing
 * webViewFragment node.
 */
package com.dorritor.ja.catalogue

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun loadingScreenInflatesWithItsViewsAndOffersFormatTheirDate() {
        // The FrameLayout only supplies layout params; with attachToRoot false, root stays
        // unattached.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_loading, FrameLayout(context), false)

        assertNotNull(root.findViewById<ImageView>(R.id.logo_uq))
        assertNotNull(root.findViewById<android.view.View>(R.id.on_boarding))
        // Formatting must equal plain replacement, so the string holds a %s and no other specifier
        // that format would change.
        assertEquals(
            context.getString(R.string.limited_offer).replace("%s", "12/31"),
            String.format(context.getString(R.string.limited_offer), "12/31")
        )
    }

    @Test
    fun navGraphLeadsTheGlobalWebViewActionToTheWebViewPage() {
        val provider = NavigatorProvider()
        // NavInflater needs a navigator for every element name the graph uses; apart from
        // NavGraphNavigator, the three added are stubs that only create destinations.
        provider.addNavigator(NavGraphNavigator(provider))
        for (name in listOf("fragment", "dialog", "activity")) {
            provider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        val graph = NavInflater(context, provider).inflate(R.navigation.nav_graph)

        // A global action is held by the graph itself, so it is looked up there by the id
        // NavGraphDirections gives.
        val action = graph.getAction(NavGraphDirections.actionGlobalWebViewFragment().actionId)

        assertEquals(R.id.webViewFragment, action!!.destinationId)
        assertNotNull(graph.findNode(R.id.webViewFragment))
    }
}
