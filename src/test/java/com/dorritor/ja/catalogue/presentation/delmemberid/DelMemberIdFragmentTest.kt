package com.dorritor.ja.catalogue.presentation.delmemberid

import android.view.View
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class DelMemberIdFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun unlinkIsOfferedOnlyOnceTheUserAgrees() {
        val main = Host.startAtHome(backend.baseUrl())
        val tabs = main.binding.homeBottomTabLayout
        Host.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.my_account) }.view)
        Host.scrollAndTap(main.findViewById(R.id.account_del_member_layout))
        val nav = MainActivity.navHostFragment()!!.navController
        Host.runUntil(2_000) { nav.currentDestination?.id == R.id.delMemberIdFragment }
        assertEquals(R.id.delMemberIdFragment, nav.currentDestination?.id)

        val button = main.findViewById<View>(R.id.delMemberBtn)
        assertFalse(button.isEnabled)
        Host.tap(main.findViewById(R.id.delMemberCheckLayout))
        assertTrue(button.isEnabled)
        Host.tap(main.findViewById(R.id.delMemberCheckLayout))
        assertFalse(button.isEnabled)
    }
}
