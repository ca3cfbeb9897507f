/*
 * Hosts CounterFragment in a bare FragmentActivity and reads back its data binding. It checks the
 * two-way text binding, the two buttons' counting, and that both buttons follow the model's text
 * validity.
 */
package com.dorritor.ja.catalogue.databinding

import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.presentation.counter.CounterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CounterFragmentBindingTest {

    private fun counterBinding(): CounterFragmentBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CounterFragment()
        // commitNow creates the fragment's view at once, so getBinding finds it on the next line.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<CounterFragmentBinding>(fragment.requireView())!!
        // Pending bindings are flushed, so the view shows the model's starting text.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun textIsBoundBothWaysBetweenEditTextAndViewModel() {
        val binding = counterBinding()
        assertEquals("0", binding.editTextText.text.toString())

        binding.viewModel!!.text.set("5")
        binding.executePendingBindings()
        assertEquals("5", binding.editTextText.text.toString())

        // No flush is needed from view to model; setText updates the model through the two-way
        // binding.
        binding.editTextText.setText("12")
        assertEquals("12", binding.viewModel!!.text.get())
    }

    @Test
    fun buttonsCallTheActionHandlerAndFollowTextValidity() {
        val binding = counterBinding()

        // Two taps on button5 raise the text from 0 to 2, and button6 lowers it to 1.
        binding.button5.performClick()
        binding.button5.performClick()
        binding.executePendingBindings()
        assertEquals("2", binding.editTextText.text.toString())

        binding.button6.performClick()
        binding.executePendingBindings()
        assertEquals("1", binding.editTextText.text.toString())
        assertTrue(binding.button5.isEnabled)

        // Non-numeric text makes textValid false, and both buttons are then disabled.
        binding.editTextText.setText("x")
        binding.executePendingBindings()
        assertFalse(binding.viewModel!!.textValid.get())
        assertFalse(binding.button5.isEnabled)
        assertFalse(binding.button6.isEnabled)
    }
}
