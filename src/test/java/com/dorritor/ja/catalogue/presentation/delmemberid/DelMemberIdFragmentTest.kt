/*
 * Robolectric test of deleting the app member id from the account tab. It opens
 * delMemberIdFragment and checks that the agreement check layout switches the delete button on and
 * off. It then agrees and deletes, expecting MainActivity to finish, UserIsUnBindActivity to start
 * and the stored register values and unbind flag in DefaultAppConfig.shared to change.
 */
package com.dorritor.ja.catalogue.presentation.delmemberid

import android.view.View
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.unbind.UserIsUnBindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class DelMemberIdFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theAppMemberIdIsUnregisteredOnlyOnceTheUserAgrees() {
        val main = Host.startAtHome(backend.baseUrl())
        val tabs = main.binding.homeBottomTabLayout
        // The account tab is found by its my_account text.
        Host.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.my_account) }.view)
        Host.scrollAndTap(main.findViewById(R.id.account_del_member_layout))
        val nav = MainActivity.navHostFragment()!!.navController
        Host.runUntil(2_000) { nav.currentDestination?.id == R.id.delMemberIdFragment }
        assertEquals(R.id.delMemberIdFragment, nav.currentDestination?.id)

        val button = main.findViewById<View>(R.id.delMemberBtn)
        // The button starts disabled and each tap on the check layout flips it: on after one tap,
        // off after two.
        assertFalse(button.isEnabled)
        Host.tap(main.findViewById(R.id.delMemberCheckLayout))
        assertTrue(button.isEnabled)
        Host.tap(main.findViewById(R.id.delMemberCheckLayout))
        assertFalse(button.isEnabled)

        // Agreed again, the app member id is unregistered and the app says so.
        Host.tap(main.findViewById(R.id.delMemberCheckLayout))
        Host.tap(button)
        // Waits up to 10 seconds for MainActivity to finish, then reads the next activity it
        // started.
        Host.runUntil(10_000) { main.isFinishing }
        assertEquals(UserIsUnBindActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        val config = DefaultAppConfig.shared
        // The - defaults mean an empty result shows the values were written as empty, not just
        // missing; likewise isMemberIdUnBind must return true although its default is false.
        assertEquals("", config.getEcRegisterSP("ecRegisterMsg", "appMemberId", "-"))
        assertEquals("", config.getEcRegisterSP("ecRegisterMsg", "deviceHash", "-"))
        assertTrue(config.isMemberIdUnBind(false))
    }
}
