/*
 * Opens the web view destination with isToCart set and checks that it loads the backend base URL
 * followed by cart. It then loads a second page and navigates to the login destination over the
 * web view. One back press must return to the web view destination, with the second page still its
 * last loaded URL.
 */
package com.dorritor.ja.catalogue.presentation.web

import android.webkit.WebView
import androidx.core.os.bundleOf
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun cartActionOpensTheCartPageOfTheH5BaseAndTheBackKeyIsThePageOnTopsOnly() {
        val main = Host.startAtHome(backend.baseUrl())

        val navController = MainActivity.navHostFragment()!!.navController
        navController.navigate(R.id.action_main_webViewFragment, bundleOf("isToCart" to true))
        Host.runUntil(5_000) { main.findViewById<WebView>(R.id.web_view) != null }
        val web = main.findViewById<WebView>(R.id.web_view)

        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        assertEquals(backend.baseUrl() + "cart", shadowOf(web).lastLoadedUrl)

        // A second page in the web view, then its login link opens the login page over it: back closes only that.
        web.loadUrl(backend.baseUrl() + "member")
        navController.navigate(WebViewFragmentDirections.actionWebViewFragmentToLoginFragment())
        // A runUntil whose condition never holds only lets the main looper run for a second, so
        // the navigation, and later the back press, take effect before the checks.
        Host.runUntil(1_000) { false }
        main.onBackPressedDispatcher.onBackPressed()
        Host.runUntil(1_000) { false }
        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        // The back press closed only the login page; the web view did not go back in its own
        // history.
        assertEquals(backend.baseUrl() + "member", shadowOf(web).lastLoadedUrl)
    }
}
