package com.dorritor.ja.catalogue.presentation.homepage

import android.view.View
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun recommendationSwitchTurnsItsListIntoAGridAndBack() {
        val main = Host.startAtHome(backend.baseUrl())
        val home = main.bottomHomeFragment!!.requireView()
        // The switch beside the section's title; the title row is drawn anew after each tap.
        fun switch() = Host.swipeHomeTo(main) { it.id == R.id.llDemonstrations && ((it.parent as View).findViewById<TextView>(R.id.title)).text == "本季推薦" }
        // A list card takes the page's width, a grid card half of it.
        fun cardWidth() = Host.views(home).first { it.id == R.id.thousand_recommed_layout && it.isShown }.width
        // The first call scrolls the section into view, so its cards are laid out before a width
        // is read.
        switch()
        assertEquals(home.width, cardWidth())

        Host.tap(switch())
        // The cards are laid out again after the tap; wait for that before comparing.
        Host.runUntil(2_000) { cardWidth() < home.width }
        // The width is halved with integer division, so an odd page width rounds down.
        assertEquals(home.width / 2, cardWidth())

        Host.tap(switch())
        Host.runUntil(2_000) { cardWidth() == home.width }
        assertEquals(home.width, cardWidth())
    }
}
