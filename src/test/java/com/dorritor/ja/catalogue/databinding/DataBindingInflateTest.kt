/*
 * Inflates several layouts through DataBindingUtil and checks the generated bindings. Where
 * asserted, the binding is the Impl class, and each field is the very view findViewById returns
 * from the root. The account layout's rows are checked as custom views whose text can be read and
 * set.
 */
package com.dorritor.ja.catalogue.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingInflateTest {

    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Context>())

    /**
     * No parent and no attach, so root is the layout's own top view.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false)

    @Test
    fun accountDeletedFragmentHoldsTheViewsOfItsLayout() {
        val binding = inflate<AccountDeletedFragmentBinding>(R.layout.account_deleted_fragment)

        assertTrue(binding is AccountDeletedFragmentBindingImpl)
        assertSame(binding.root.findViewById<View>(R.id.cancel), binding.cancel)
        assertSame(binding.root.findViewById<View>(R.id.cancellationText), binding.cancellationText)
        assertSame(binding.root.findViewById<View>(R.id.card), binding.card)
        assertSame(binding.root.findViewById<View>(R.id.delete), binding.delete)
        // getBinding on the root returns the binding that inflate created.
        assertSame(binding, DataBindingUtil.getBinding<AccountDeletedFragmentBinding>(binding.root))
    }

    @Test
    fun colorItemIsBoundWithItsSquareRoot() {
        val binding = inflate<ColorItemBinding>(R.layout.color_item)

        // color_sq is the root view itself, so root and colorSq are the same object.
        assertSame(binding.root, binding.colorSq)
        assertSame(binding.root.findViewById<View>(R.id.color_img), binding.colorImg)
        assertSame(binding.root.findViewById<View>(R.id.color_txt), binding.colorTxt)
    }

    @Test
    fun accountFragmentRowsAreAccountItemViewsWithTheirLabels() {
        val binding = inflate<AccountFragmentBinding>(R.layout.account_fragment)

        assertSame(binding.root.findViewById<View>(R.id.account_personal_data_layout), binding.accountPersonalDataLayout)
        // The label comes from the layout, and text set from code reads back unchanged.
        assertEquals("Personal data", binding.accountPersonalDataLayout.text)
        binding.accountMessageLayout.text = "Inbox"
        assertEquals("Inbox", binding.accountMessageLayout.text)
        // The lookup runs inside the row itself, so each row holds its own bottom_line view.
        assertNotNull(binding.accountMessageLayout.findViewById<View>(R.id.bottom_line))
    }

    @Test
    fun smallLayoutsGetTheirGeneratedBindings() {
        val associative = inflate<AssociativeItemLayoutBinding>(R.layout.associative_item_layout)
        val bubble = inflate<BubbleTipPopupBinding>(R.layout.bubble_tip_popup)

        // Both small layouts also yield their Impl classes, with fields matching findViewById.
        assertTrue(associative is AssociativeItemLayoutBindingImpl)
        assertSame(associative.root.findViewById<View>(R.id.dialog_Txt), associative.dialogTxt)
        assertTrue(bubble is BubbleTipPopupBindingImpl)
        assertSame(bubble.root.findViewById<View>(R.id.tipPopupText), bubble.tipPopupText)
        assertSame(bubble.root.findViewById<View>(R.id.close), bubble.close)
    }
}
