package com.dorritor.ja.catalogue.presentation.web

import android.webkit.WebView
import androidx.core.os.bundleOf
import backend.ShopBackend
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private lateinit var backend: ShopBackend

    @Before
    fun startBackend() {
        backend = ShopBackend.start(0)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun cartActionOpensTheCartPageOfTheH5Base() {
        Host.remoteConfig(Host.fieldTest(backend.baseUrl()))
        val main = Host.follow(Host.launch(), "MainActivity") as MainActivity
        Host.runUntil(30_000) { Host.homeLoaded(main) }

        val navController = MainActivity.navHostFragment()!!.navController
        navController.navigate(R.id.action_main_webViewFragment, bundleOf("isToCart" to true))
        Host.runUntil(5_000) { main.findViewById<WebView>(R.id.web_view) != null }

        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        assertEquals(backend.baseUrl() + "cart", shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
