package com.dorritor.ja.catalogue.presentation.account

import android.view.View
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.BackendRule
import start.Host
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun logoutRevokesTheTokenAndClearsTheSession() {
        // Signed in on the first start (which made the app member id); the app opened again.
        Host.startAtHome(backend.baseUrl())
        backend.signIn("amy@example.com", "0912345678")
        val main = Host.startAtHome(backend.baseUrl())
        val token = DefaultAppConfig.shared.getTokenSP("token", "")
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(3)!!.view)
        Host.tap(main.findViewById(R.id.account_log_out_btn))
        val navController = MainActivity.navHostFragment()!!.navController
        Host.runUntil(10_000) { navController.currentDestination?.id == R.id.loginFragment }

        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertFalse(DefaultAppConfig.shared.getLoginStateSp("loginState", true))
        assertEquals("", DefaultAppConfig.shared.getTokenSP("token", "-"))
        val user = URL(backend.baseUrl() + "a/auth/user").openConnection() as HttpURLConnection
        user.setRequestProperty("Authorization", "bearer $token")
        assertEquals(401, user.responseCode)
        main.onBackPressedDispatcher.onBackPressed()
        Host.runUntil(2_000) { navController.currentDestination?.id == R.id.my_account }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.login).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.account_log_out_btn).visibility)
    }
}
