/*
 * Drives MainActivity's login, forgot-password, register and phone-binding pages under
 * Robolectric, against the local server held by BackendRule. Tests stop that server partway
 * through a flow to get connection failures. openLogin starts every flow at the home page and
 * opens the login page from the Account tab. sendBindingCode and enterTheSentCode take a member
 * who has no mobile number through binding, reading the SMS code the server recorded. Results are
 * read from DefaultAppConfig.shared preferences, the nav controller's current destination, toasts
 * and ShadowDialog.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.BackendRule
import start.Host
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginFragmentTest {
    /**
     * The rule's server is what baseUrl points at. It takes registrations, records sent SMS codes
     * (lastSmsCode) and can be stopped mid-test to make requests fail.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun loginTakesAValidEmailAndPasswordAndLinksToForgotPassword() {
        val main = openLogin()
        // Only the Tw login layout is visible under this configuration; the Hk one is hidden.
        assertEquals(View.VISIBLE, Host.page().findViewById<View>(R.id.loginLayoutTw).visibility)
        assertEquals(View.GONE, Host.page().findViewById<View>(R.id.loginLayoutHk).visibility)
        val login = Host.page().findViewById<TextView>(R.id.login)
        assertFalse(login.isEnabled)

        // The email has no '@', so once focus moves to the password field the format error shows
        // and the button stays off.
        type(R.id.loginEmail, "box.example.com")
        type(R.id.loginPassword, "Secret123")
        val emailError = Host.page().findViewById<TextView>(R.id.email_error_text)
        assertEquals(View.VISIBLE, emailError.visibility)
        assertEquals(main.getString(R.string.email_format), emailError.text.toString())
        assertFalse(login.isEnabled)

        type(R.id.loginEmail, "box@example.com")
        // Tapping the password field moves focus off the email field, and that is what runs its
        // check; only then does the button turn on.
        Host.scrollAndTap(Host.page().findViewById(R.id.loginPassword))
        assertTrue(login.isEnabled)

        Host.scrollAndTap(Host.page().findViewById(R.id.forgetPassword))
        // Waiting on a non-zero height, not just visibility, makes sure the forgot-password page
        // is laid out before its destination and tip are read.
        Host.runUntil(5_000) { shown(R.id.tip) }
        assertEquals(R.id.forgetPasswordFragment, nav().currentDestination?.id)
        assertEquals(main.getString(R.string.forget_password_tip), Host.page().findViewById<TextView>(R.id.tip).text.toString())
    }

    @Test
    fun forgotPasswordSaysSoWhenTheNumberCheckCannotReachTheServer() {
        val main = openLogin()
        Host.scrollAndTap(Host.page().findViewById(R.id.forgetPassword))
        Host.runUntil(5_000) { shown(R.id.tip) }
        type(R.id.phone, "12345678")
        // The server stops after the number is typed, so the number check fired by leaving the
        // phone field fails and shows connection_failed.
        backend.server.stop()
        Host.scrollAndTap(Host.page().findViewById(R.id.password))
        Host.runUntil(10_000) { Host.toast().isNotEmpty() }
        assertEquals(main.getString(R.string.connection_failed), Host.toast())
    }

    @Test
    fun emailLoginKeepsTheSessionAndTheAccountTabShowsIt() {
        Host.register(backend.server, "0912345678", "amy@example.com")
        val main = openLogin()
        val login = Host.page().findViewById<View>(R.id.login)

        // The password left empty: its error shows on leaving it, and the login button stays off.
        type(R.id.loginEmail, "nobody@example.com")
        Host.scrollAndTap(Host.page().findViewById(R.id.loginPassword))
        Host.scrollAndTap(Host.page().findViewById(R.id.loginEmail))
        assertEquals(main.getString(R.string.password_empty), Host.page().findViewById<TextView>(R.id.password_error_text).text.toString())
        assertFalse(login.isEnabled)

        type(R.id.loginPassword, "Secret123")
        Host.scrollAndTap(login)
        Host.runUntil(10_000) { Host.toast().isNotEmpty() }
        // The toast carries the backend's message for an email with no account, and the app stays
        // on the login page.
        assertEquals("電子郵件尚未註冊", Host.toast())
        assertEquals(R.id.loginFragment, nav().currentDestination?.id)

        type(R.id.loginEmail, "amy@example.com")
        Host.scrollAndTap(login)
        // The wait needs both the my_account destination and a shown logout button, so the account
        // page has rendered before its fields are read.
        Host.runUntil(10_000) { nav().currentDestination?.id == R.id.my_account && Host.page().findViewById<View>(R.id.account_log_out_btn).isShown }
        // A successful login stores the login flag, a token, the email as user name and an ec
        // register record. Its appMemberId must be 13 digits and must match the id shown on the
        // Account page.
        val config = DefaultAppConfig.shared
        assertTrue(config.getLoginStateSp("loginState", false))
        assertTrue(config.getTokenSP("token", "").isNotEmpty())
        assertEquals("amy@example.com", config.getUserNameSP("userName", ""))
        assertEquals(View.GONE, Host.page().findViewById<View>(R.id.login).visibility)
        val appMemberId = config.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        assertTrue(appMemberId.matches(Regex("\\d{13}")))
        assertEquals(appMemberId, Host.page().findViewById<TextView>(R.id.account_code).text.toString())
    }

    @Test
    fun userDataWithoutAUserNameStillEndsTheLogin() {
        openLogin()
        // As after a login: its tokens kept, the loading dialog up, then an auth/user answer that names no user.
        val tokens = Host.register(backend.server, "0912345678", "amy@example.com")
        // The registration's access token is stored first, as a real login would do before user
        // data arrives.
        DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", tokens["access_token"].asString)
        val login = MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment as LoginFragment
        LoadingDialog.show(login.activity)
        // The handler is called directly with a response whose six trailing fields are all null.
        // It must still navigate to my_account and close the loading dialog opened just above.
        LoginFragmentUserDataHandler(login)(GetUserDataResponse("amy@example.com", 1, "N", "0912345678", null, null, null, null, null, null))
        assertTrue(Host.runUntil(10_000) { nav().currentDestination?.id == R.id.my_account })
        assertFalse(LoadingDialog.isShowing())
    }

    @Test
    fun theCaptchaDialogOpenWhenTheActivityIsRecreatedIsShownAgainOverTheLogin() {
        openLogin()
        val login = MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment as LoginFragment
        // As the get-code button shows it where the captcha is on.
        TencentDialogFragment(login) { _, _ -> }.show(login.childFragmentManager, "tencentDialog")
        // Idling the main looper commits the dialog fragment's transaction before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Host.started.last()
        controller.recreate()
        // Searches depth-first through child fragment managers, because after recreation the
        // LoginFragment sits inside the nav host's child manager, not directly under the activity.
        fun loginIn(fm: FragmentManager): LoginFragment? = fm.fragments.firstNotNullOfOrNull { it as? LoginFragment ?: loginIn(it.childFragmentManager) }
        fun recreated() = loginIn((controller.get() as MainActivity).supportFragmentManager)
        // The recreated LoginFragment counts as ready once its register link is shown.
        assertTrue(Host.runUntil(5_000) { recreated()?.view?.findViewById<View>(R.id.registered)?.isShown == true })
        // The dialog must come back under the same tag in the new LoginFragment's child manager,
        // and it must be showing.
        val dialog = recreated()!!.childFragmentManager.findFragmentByTag("tencentDialog") as TencentDialogFragment
        assertTrue(dialog.requireDialog().isShowing)
    }

    @Test
    fun aMemberWithoutMobileBindsOneAndIsLoggedIn() {
        sendBindingCode()
        assertEquals(R.id.phoneBindingFragment, nav().currentDestination?.id)
        assertEquals("early@example.com", Host.page().findViewById<TextView>(R.id.binding_email).text.toString())
        enterTheSentCode()
        Host.scrollAndTap(Host.page().findViewById(R.id.binding_login))
        Host.runUntil(10_000) { DefaultAppConfig.shared.getLoginStateSp("loginState", false) }
        assertTrue(DefaultAppConfig.shared.getTokenSP("token", "").isNotEmpty())
        // The field takes 87654321, but the server records the code under 0987654321, and that
        // full number becomes the stored user name.
        assertEquals("0987654321", DefaultAppConfig.shared.getUserNameSP("userName", ""))
    }

    @Test
    fun aBoundMemberIsToldSoWhenTheContactPreferencesCannotBeSaved() {
        sendBindingCode()
        enterTheSentCode()
        // Clicked without running the main thread: the binding's answer waits there while the backend stops, so the contact save that follows fails.
        Host.page().findViewById<View>(R.id.binding_login).performClick()
        // The sleep gives the binding request time to be answered by the server before it stops.
        Thread.sleep(2_000)
        backend.server.stop()
        assertTrue(Host.runUntil(10_000) { DefaultAppConfig.shared.getLoginStateSp("loginState", false) })
        assertTrue(Host.runUntil(10_000) { boundDialogShown() })
        // Even though the contact save failed, the success dialog still shows and the loading
        // dialog is closed.
        assertEquals("綁定成功", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.center_dialog_content).text.toString())
        assertFalse(LoadingDialog.isShowing())
    }

    @Test
    fun confirmingTheBoundDialogGoesHomeWhenTheLinkRequestCannotReachTheServer() {
        sendBindingCode()
        enterTheSentCode()
        Host.scrollAndTap(Host.page().findViewById(R.id.binding_login))
        Host.runUntil(10_000) { boundDialogShown() }
        // The backend stops once the bound dialog shows: the link request its button sends fails.
        backend.server.stop()
        // The bound dialog's submit button sends the link request, which now has no server.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.center_dialog_submit_btn))
        // Despite the failed link request, the flow still ends on the home page.
        assertTrue(Host.runUntil(10_000) { nav().currentDestination?.id == R.id.homeMainFragment })
    }

    @Test
    fun aBindingThatCannotReachTheServerClosesItsLoadingDialog() {
        sendBindingCode()
        // Here the server stops before the code is entered, so the binding request itself fails.
        // The loading dialog must close and the login flag must stay false.
        backend.server.stop()
        enterTheSentCode()
        Host.scrollAndTap(Host.page().findViewById(R.id.binding_login))
        assertTrue(Host.runUntil(10_000) { !LoadingDialog.isShowing() })
        assertFalse(DefaultAppConfig.shared.getLoginStateSp("loginState", false))
    }

    @Test
    fun aWrongBindingCodeIsReportedOnLeavingTheFieldAndTheSliderIsAskedAgain() {
        val main = sendBindingCode()
        // The code's countdown runs out: "Send code" is on again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val getCode = Host.page().findViewById<TextView>(R.id.get_code)
        assertTrue(getCode.isEnabled)
        val binding = MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment as PhoneBindingFragment
        // copyOf keeps the old key values, so contentEquals can later tell whether a new key
        // arrived.
        val passedKey = binding.key!!.copyOf()
        // Five digits are never the six-digit code sent; the field is left for the email field.
        type(R.id.code_number, "12345")
        Host.scrollAndTap(Host.page().findViewById(R.id.binding_email))

        // The backend's failure answer carries a fresh slider key: the slider is asked again.
        assertTrue(Host.runUntil(10_000) { Host.toast() == main.getString(R.string.ur_verif_01) })
        // After the failure the key has changed, "Send code" is off, the code field is cleared and
        // the slider is back at 0 and enabled.
        assertFalse(binding.key!!.contentEquals(passedKey))
        assertFalse(getCode.isEnabled)
        assertEquals("", Host.page().findViewById<TextView>(R.id.code_number).text.toString())
        val slider = Host.page().findViewById<SeekBar>(R.id.slider)
        assertTrue(slider.isEnabled && slider.progress == 0)
        // Slid again, the code is sent again and counts down anew.
        Host.drag(slider)
        assertTrue(Host.runUntil(10_000) { getCode.isEnabled })
        Host.scrollAndTap(getCode)
        // A fresh send restarts the label at 60 seconds.
        assertTrue(Host.runUntil(10_000) { getCode.text.toString() == main.getString(R.string.send, 60) })
    }

    @Test
    fun registerOpensWithLinksOnThePrivacyAndTermsWords() {
        openLogin()
        Host.scrollAndTap(Host.page().findViewById(R.id.registered))
        Host.runUntil(5_000) { shown(R.id.terms) }
        assertEquals(R.id.registerFragment, nav().currentDestination?.id)
        assertTermsLinks()
    }

    @Test
    fun phoneBindingOpensWithLinksOnThePrivacyAndTermsWords() {
        openLogin()
        // The login answer for a member without a mobile number takes this action.
        nav().navigate(R.id.action_loginFragment_to_phoneBindingFragment)
        Host.runUntil(5_000) { shown(R.id.terms) }
        assertEquals(R.id.phoneBindingFragment, nav().currentDestination?.id)
        assertTermsLinks()
        assertFalse(Host.page().findViewById<View>(R.id.binding_login).isEnabled)
    }

    /** The terms text links its privacy word (characters 8-15) and its terms words (18 to the last but one). */
    private fun assertTermsLinks() {
        val terms = Host.page().findViewById<TextView>(R.id.terms)
        assertTrue(terms.isShown)
        val text = terms.text as Spanned
        // Collects the text covered by each ClickableSpan, in the order getSpans returns them.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("Privacy", "Member Terms"), links)
    }

    /** Logs in as a member without a mobile number; on the binding page that opens, types one, passes the slider and sends the code. */
    private fun sendBindingCode(): MainActivity {
        val main = openLogin()
        type(R.id.loginEmail, "early@example.com")
        type(R.id.loginPassword, "Secret123")
        Host.scrollAndTap(Host.page().findViewById(R.id.login))
        Host.runUntil(10_000) { shown(R.id.binding_login) }
        type(R.id.phone, "87654321")
        Host.scrollAndTap(Host.page().findViewById(R.id.binding_email))
        Host.runUntil(10_000) { shown(R.id.slider) }
        Host.drag(Host.page().findViewById(R.id.slider))
        Host.runUntil(10_000) { Host.page().findViewById<View>(R.id.get_code).isEnabled }
        Host.scrollAndTap(Host.page().findViewById(R.id.get_code))
        // Waits until the server has a code recorded for the full number, so enterTheSentCode has
        // something to type.
        Host.runUntil(10_000) { backend.server.lastSmsCode("0987654321") != null }
        return main
    }

    /** Types the code sent and ticks both brands' terms. */
    private fun enterTheSentCode() {
        type(R.id.code_number, backend.server.lastSmsCode("0987654321"))
        Host.scrollAndTap(Host.page().findViewById(R.id.terms_checkBox3))
        Host.scrollAndTap(Host.page().findViewById(R.id.terms_checkBox4))
    }

    /**
     * False until a dialog exists whose center content is shown; the safe calls cover there being
     * no dialog at all.
     */
    private fun boundDialogShown() = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.center_dialog_content)?.isShown == true

    /** A tap on the field, then the text typed into it. */
    private fun type(id: Int, text: String) {
        val field = Host.page().findViewById<EditText>(id)
        // The tap comes before setText so the previously focused field loses focus and runs its
        // own check first.
        Host.scrollAndTap(field)
        field.setText(text)
    }

    private fun nav() = MainActivity.navHostFragment()!!.navController

    /**
     * Requires a laid-out height as well as visibility; a view that is missing gives false.
     */
    private fun shown(id: Int) = Host.page().findViewById<View>(id)?.let { it.isShown && it.height > 0 } == true

    /** Starts the app, taps the Account tab and its login button. */
    private fun openLogin(): MainActivity {
        val main = Host.startAtHome(backend.baseUrl())
        val tabs = main.binding.homeBottomTabLayout
        // Finds the Account tab by its label rather than by its position.
        Host.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.my_account) }.view)
        Host.scrollAndTap(Host.page().findViewById(R.id.login))
        // The register link showing means the login page is up.
        Host.runUntil(5_000) { shown(R.id.registered) }
        return main
    }
}
