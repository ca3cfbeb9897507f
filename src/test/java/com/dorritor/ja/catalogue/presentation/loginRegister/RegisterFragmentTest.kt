/*
 * Runs the register screen from start to finish against the test backend. The steps are email
 * format checking, a phone check that brings the slider's key, the slider that turns on Get code,
 * rejection of a wrong SMS code, and a final registration that signs the member in. A second test
 * checks the Get code countdown. The helpers field, sendCode and openRegister all look views up
 * through Host.page(), so each finds them on whichever page is current. The backend records each
 * SMS code it sends, and the test reads that code back to type it in.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.BackendRule
import start.Host
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegisterFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aMemberRegisteredOnTheRegisterScreenIsSignedIn() {
        val main = Host.startAtHome(backend.baseUrl())
        openRegister(main)
        assertEquals(R.id.registerFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)

        // An address without its domain is refused when the field is left.
        field(R.id.email, "amy@example")
        // The code sent for this number is looked up below under 0912345678.
        field(R.id.phone, "12345678")
        assertEquals(main.getString(R.string.email_format), Host.page().findViewById<TextView>(R.id.email_error_text).text.toString())
        field(R.id.email, "amy@example.com")
        // The fragment is reached as the nav host's primary fragment, which gives access to its
        // view model.
        val register = MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment as RegisterFragment
        Host.runUntil(10_000) { register.viewModel.verifyPhoneNumResultBean.value != null }
        // The first reply is kept so the later wait can tell a new reply from it. The comparison
        // is by identity, so a reply with equal content but a new object still counts.
        val checked = register.viewModel.verifyPhoneNumResultBean.value
        // Tapping phone and then email leaves the email field with its corrected value, which
        // starts the phone check again.
        Host.scrollAndTap(Host.page().findViewById(R.id.phone))
        Host.scrollAndTap(Host.page().findViewById(R.id.email))
        // The number is checked again with the corrected address; that reply brings the slider's key.
        Host.runUntil(10_000) { register.viewModel.verifyPhoneNumResultBean.value !== checked }
        sendCode()
        // Waits until the backend has recorded a code for the number, so it can be read back at
        // the later step.
        Host.runUntil(10_000) { backend.server.lastSmsCode("0912345678") != null }
        // A wrong code, checked when the field is left, empties it and puts the slider back; the fresh key passes the next slide.
        field(R.id.code_number, "000000")
        Host.scrollAndTap(Host.page().findViewById(R.id.password))
        // runUntil's result is asserted, so the test fails if the toast never shows this text.
        assertTrue(Host.runUntil(10_000) { Host.toast() == "Wrong or expired code" })
        assertEquals("", Host.page().findViewById<EditText>(R.id.code_number).text.toString())
        assertEquals(0, Host.page().findViewById<SeekBar>(R.id.slider).progress)
        Host.drag(Host.page().findViewById(R.id.slider))
        // The tv label turning to the validation string marks the slider as passed.
        Host.runUntil(10_000) { Host.page().findViewById<TextView>(R.id.tv).text == main.getString(R.string.validation) }
        assertEquals(main.getString(R.string.validation), Host.page().findViewById<TextView>(R.id.tv).text.toString())
        // Types the code the backend actually sent, read back from it.
        field(R.id.code_number, backend.server.lastSmsCode("0912345678"))
        field(R.id.password, "Secret123")
        field(R.id.confirm_password, "Secret123")
        Host.scrollAndTap(Host.page().findViewById(R.id.terms_checkBox3))
        Host.scrollAndTap(Host.page().findViewById(R.id.terms_checkBox4))
        Host.scrollAndTap(Host.page().findViewById(R.id.registered))
        // Both conditions must hold: the login flag is stored, and navigation has left the
        // register screen.
        Host.runUntil(10_000) { DefaultAppConfig.shared.getLoginStateSp("loginState", false) && MainActivity.navHostFragment()!!.navController.currentDestination?.id != R.id.registerFragment }

        assertTrue(DefaultAppConfig.shared.getTokenSP("token", "").isNotEmpty())
        assertEquals("amy@example.com", DefaultAppConfig.shared.getUserNameSP("userName", ""))
        // Tab 3 is the account tab; its log out button is expected to be shown after sign-in.
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(3)!!.view)
        assertEquals(View.VISIBLE, Host.page().findViewById<View>(R.id.account_log_out_btn).visibility)
    }

    @Test
    fun getCodeCountsDownAMinuteOnceTheCodeIsSent() {
        val main = Host.startAtHome(backend.baseUrl())
        openRegister(main)
        field(R.id.email, "amy@example.com")
        field(R.id.phone, "12345678")
        Host.scrollAndTap(Host.page().findViewById(R.id.email))
        sendCode()
        val getCode = Host.page().findViewById<TextView>(R.id.get_code)
        // The button text is R.string.send formatted with 60, the first second of the countdown,
        // and the button is disabled while it runs.
        assertTrue(Host.runUntil(10_000) { getCode.text.toString() == main.getString(R.string.send, 60) })
        assertFalse(getCode.isEnabled)
        // Moves the main looper's clock 61 seconds ahead, one past the 60-second count, so the
        // timer has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(main.getString(R.string.get_code), getCode.text.toString())
        assertTrue(getCode.isEnabled)
    }

    /** From the home page, Account → Log in → Register. */
    private fun openRegister(main: MainActivity) {
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(3)!!.view)
        Host.scrollAndTap(Host.page().findViewById(R.id.login))
        Host.scrollAndTap(Host.page().findViewById(R.id.registered))
    }

    /** Passes the slider once it shows and taps Get code when it turns on. */
    private fun sendCode() {
        Host.runUntil(10_000) { Host.page().findViewById<View>(R.id.slider).isShown }
        Host.drag(Host.page().findViewById(R.id.slider))
        Host.runUntil(10_000) { Host.page().findViewById<View>(R.id.get_code).isEnabled }
        Host.scrollAndTap(Host.page().findViewById(R.id.get_code))
    }

    /**
     * Tapping first moves focus away from the previous field, which the leave-to-validate checks
     * above depend on. The EditText is returned for chaining.
     */
    private fun field(id: Int, text: String) = Host.page().findViewById<EditText>(id).also { Host.scrollAndTap(it); it.setText(text) }
}
