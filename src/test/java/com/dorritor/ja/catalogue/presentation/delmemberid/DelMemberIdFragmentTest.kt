package com.dorritor.ja.catalogue.presentation.delmemberid

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.unbind.UserIsUnBindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DelMemberIdFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theAppMemberIdIsUnregisteredAfterTheUserAgrees() {
        val main = Host.startAtHome(backend.baseUrl())
        val config = DefaultAppConfig.shared
        assertTrue(config.getEcRegisterSP("ecRegisterMsg", "appMemberId", "").isNotEmpty())
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(3)!!.view)
        Host.tap(main.findViewById(R.id.account_del_member_layout))
        assertEquals(R.id.delMemberIdFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)

        // Not agreed yet: nothing is sent.
        Host.tap(main.findViewById(R.id.delMemberBtn))
        assertNull(shadowOf(main).nextStartedActivity)
        Host.tap(main.findViewById(R.id.delMemberCheckLayout))
        Host.tap(main.findViewById(R.id.delMemberBtn))
        Host.runUntil(10_000) { main.isFinishing }

        assertEquals(UserIsUnBindActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals("", config.getEcRegisterSP("ecRegisterMsg", "appMemberId", "-"))
        assertEquals("", config.getEcRegisterSP("ecRegisterMsg", "deviceHash", "-"))
        assertTrue(config.isMemberIdUnBind(false))
    }
}
