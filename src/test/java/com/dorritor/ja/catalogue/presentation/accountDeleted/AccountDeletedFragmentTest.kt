/*
 * Drives account deletion through the UI against a BackendRule server, as a member already on the
 * account tab. sendDeleteCode walks through personal data, cancellation and delete, passes the
 * slider, and waits for a new SMS code. One test checks that a wrong code is refused and that the
 * real code signs the app out, leaving the account tab offering login. The other stops the server
 * before submitting and checks that next becomes usable again with the connection-failed toast.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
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
import org.robolectric.shadows.ShadowDialog
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountDeletedFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theAccountIsDeletedWithTheSmsCodeAndTheAppLogsOut() {
        val main = Host.memberOnAccountTab(backend.server, "0912345678", "amy@example.com")
        val dialog = sendDeleteCode(main)
        val sms = backend.server.lastSmsCode("0912345678")
        val code = dialog.findViewById<EditText>(R.id.code_number)
        Host.tap(code)
        // This picks a code other than the one sent, so it can never match it.
        code.setText(if (sms == "000000") "111111" else "000000")
        Host.tap(dialog.findViewById(R.id.next))
        Host.runUntil(10_000) { Host.toast().isNotEmpty() }
        assertEquals("Wrong or expired SMS code", Host.toast())

        Host.tap(code)
        code.setText(sms)
        Host.tap(dialog.findViewById(R.id.next))
        // Because the read defaults to true, the wait ends only once the flag is actually stored
        // as false.
        Host.runUntil(10_000) { !DefaultAppConfig.shared.getLoginStateSp("loginState", true) }
        assertFalse(DefaultAppConfig.shared.getLoginStateSp("loginState", true))
        // Dismisses the dialog shown after deletion by tapping its first clickable TextView that
        // has text.
        Host.tap(Host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.isClickable && it is android.widget.TextView && it.text.isNotEmpty() })
        // The condition never holds, so this only lets the looper run for the full 2_000.
        Host.runUntil(2_000) { false }
        // Tab 3 leads to my_account, which after the logout must show its login view.
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(3)!!.view)
        assertEquals(R.id.my_account, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.login).visibility)
    }

    @Test
    fun aDeletionThatCannotReachTheServerTurnsNextBackOnWithAMessage() {
        val main = Host.memberOnAccountTab(backend.server, "0912345678", "amy@example.com")
        val dialog = sendDeleteCode(main)
        val code = dialog.findViewById<EditText>(R.id.code_number)
        Host.tap(code)
        code.setText(backend.server.lastSmsCode("0912345678"))
        // The server is stopped after the code is typed, so only the deletion request itself
        // fails.
        backend.server.stop()
        val next = dialog.findViewById<View>(R.id.next)
        Host.tap(next)
        Host.runUntil(10_000) { next.isEnabled }
        assertTrue(next.isEnabled)
        assertEquals(main.getString(R.string.connection_failed), Host.toast())
    }

    /** Opens the delete dialog from personal data, passes its slider and has an SMS code sent; the dialog. */
    private fun sendDeleteCode(main: MainActivity): Dialog {
        Host.scrollAndTap(main.findViewById(R.id.account_personal_data_layout))
        Host.runUntil(10_000) { main.findViewById<View>(R.id.save)?.isShown == true }
        Host.scrollAndTap(main.findViewById(R.id.cancellation))
        Host.scrollAndTap(main.findViewById(R.id.delete))
        var dialog: Dialog? = null
        // Keeps taking the latest dialog until one shows the slider wrap, so the delete dialog,
        // not an earlier one, is what gets returned.
        Host.runUntil(10_000) { dialog = ShadowDialog.getLatestDialog(); dialog?.findViewById<View>(R.id.seekBar_wrap)?.isShown == true }

        Host.drag(dialog!!.findViewById<SeekBar>(R.id.slider))
        val getCode = dialog!!.findViewById<View>(R.id.get_code)
        Host.runUntil(10_000) { getCode.isEnabled }
        // This is the code left from registration. Waiting for a different one ensures the delete
        // request's code has arrived before the tests read it.
        val registered = backend.server.lastSmsCode("0912345678")
        Host.tap(getCode)
        Host.runUntil(10_000) { backend.server.lastSmsCode("0912345678") != registered }
        return dialog!!
    }
}
