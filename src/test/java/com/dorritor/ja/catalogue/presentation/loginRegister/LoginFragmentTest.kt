package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginFragmentTest {
    @get:Rule
    val backend = BackendRule()

    private fun destination() = MainActivity.navHostFragment()?.navController?.currentDestination?.id

    @Test
    fun emailLoginKeepsTheSessionAndTheAccountTabShowsIt() {
        backend.register("amy@example.com", "0912345678")
        val main = Host.startAtHome(backend.baseUrl())
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(3)!!.view)
        Host.tap(main.findViewById(R.id.login))
        assertEquals(R.id.loginFragment, destination())
        val email = main.findViewById<EditText>(R.id.loginEmail)
        val password = main.findViewById<EditText>(R.id.loginPassword)
        val login = main.findViewById<View>(R.id.login)

        // The password left empty: its error shows on leaving it, and the login button stays off.
        Host.tap(email)
        email.setText("nobody@example.com")
        Host.tap(password)
        Host.tap(email)
        assertEquals(main.getString(R.string.password_empty), main.findViewById<TextView>(R.id.password_error_text).text.toString())
        assertFalse(login.isEnabled)

        Host.tap(password)
        password.setText("Secret123")
        Host.tap(login)
        Host.runUntil(10_000) { Host.toast().isNotEmpty() }
        assertEquals("電子郵件尚未註冊", Host.toast())
        assertEquals(R.id.loginFragment, destination())

        Host.tap(email)
        email.setText("amy@example.com")
        Host.tap(login)
        Host.runUntil(10_000) { destination() == R.id.my_account && main.findViewById<View>(R.id.account_log_out_btn).isShown }

        val config = DefaultAppConfig.shared
        assertTrue(config.getLoginStateSp("loginState", false))
        assertTrue(config.getTokenSP("token", "").isNotEmpty())
        assertEquals("amy@example.com", config.getUserNameSP("userName", ""))
        assertEquals(View.GONE, main.findViewById<View>(R.id.login).visibility)
        val appMemberId = config.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        assertTrue(appMemberId.matches(Regex("\\d{13}")))
        assertEquals(appMemberId, main.findViewById<TextView>(R.id.account_code).text.toString())
    }
}
