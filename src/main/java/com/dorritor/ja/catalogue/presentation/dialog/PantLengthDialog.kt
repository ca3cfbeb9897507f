/*
 * Shows a bottom sheet where the user picks a pant-length alteration, and reports the choice to
 * the caller as a string constant. When AppUtils.isHK() is true, the HK group is shown, with
 * hem-type options filtered by supportHemTypes; otherwise the two-option group is shown. Every
 * option click passes its constant to itemClickListener and then dismisses the sheet. The caller
 * can preselect an option afterwards: checkDefault and setLengthFlag work on the non-HK buttons,
 * and check works on the HK buttons.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogPantLengthBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class PantLengthDialog(context: Context, supportHemTypes: String?) :
    BottomSheetDialog(context) {

    private var binding: DialogPantLengthBinding? = null
    /**
     * Replaced through setOnItemClickListener; the click lambdas read this field only when
     * clicked, so a listener set after construction still gets the choices.
     */
    var itemClickListener: (String) -> Unit = {}

    fun setOnItemClickListener(e: (String) -> Unit = {}) {
        itemClickListener = e
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_pant_length,
            null,
            false
        )
        binding?.root?.let { setContentView(it) }
        if (AppUtils.isHK()) {
            // If supportHemTypes is null, the hem options keep whatever visibility the layout
            // gives them.
            supportHemTypes?.let {
                // Uses a substring match. For example, "CLEAR_LINE,TASSELS" shows the clear-line
                // and tassels rows and hides the dark-line rows.
                binding?.changeClearLine?.visibilityOrGone(it.contains(PANT_CLEAR_LINE))
                binding?.clearLine?.visibilityOrGone(it.contains(PANT_CLEAR_LINE))
                binding?.changeDarkLine?.visibilityOrGone(it.contains(PANT_DARK_LINE))
                binding?.darkLine?.visibilityOrGone(it.contains(PANT_DARK_LINE))
                binding?.changeTassels?.visibilityOrGone(it.contains(PANT_TASSELS))
                binding?.tasselsLine?.visibilityOrGone(it.contains(PANT_TASSELS))
            }
            binding?.pantLengthHk?.visibilityOrGone(true)
            // The "no change" option sends the same value in both groups, so callers can handle it
            // one way.
            binding?.noChangeHk?.setOnClickListener {
                itemClickListener(PANT_LENGTH_NO_CHANGE)
                dismiss()
            }
            binding?.changeClearLine?.setOnClickListener {
                itemClickListener(PANT_CLEAR_LINE)
                dismiss()
            }
            binding?.changeDarkLine?.setOnClickListener {
                itemClickListener(PANT_DARK_LINE)
                dismiss()
            }
            binding?.changeTassels?.setOnClickListener {
                itemClickListener(PANT_TASSELS)
                dismiss()
            }
        } else {
            // Outside HK there are only two choices, reported as PANT_LENGTH_NO_CHANGE or
            // PANT_LENGTH_CHANGE.
            binding?.pantLengthTw?.visibilityOrGone(true)
            binding?.noChange?.setOnClickListener {
                itemClickListener(PANT_LENGTH_NO_CHANGE)
                dismiss()
            }
            binding?.change?.setOnClickListener {
                itemClickListener(PANT_LENGTH_CHANGE)
                dismiss()
            }
        }

    }

    /**
     * Affects only the non-HK group; the HK buttons are left unchanged.
     */
    fun checkDefault() {
        binding?.noChange?.isChecked = true
    }

    /**
     * For example, true checks change and unchecks noChange, and false does the reverse.
     */
    fun setLengthFlag(lengthFlag: Boolean) {
        binding?.noChange?.isChecked = !lengthFlag
        binding?.change?.isChecked = lengthFlag
    }

    companion object {
        const val PANT_LENGTH_NO_CHANGE = "no_change"
        const val PANT_LENGTH_CHANGE = "change"

        // HK Pant Length types
        const val PANT_CLEAR_LINE = "CLEAR_LINE"
        const val PANT_DARK_LINE = "DARK_LINE"
        const val PANT_TASSELS = "TASSELS"
    }

    /**
     * Sets only the HK buttons: one is checked when alterMode equals one of its four constants,
     * and none is checked for any other string.
     */
    fun check(alterMode: String) {
        binding?.noChangeHk?.isChecked =alterMode == PANT_LENGTH_NO_CHANGE
        binding?.changeClearLine?.isChecked = alterMode == PANT_CLEAR_LINE
        binding?.changeDarkLine?.isChecked = alterMode == PANT_DARK_LINE
        binding?.changeTassels?.isChecked = alterMode == PANT_TASSELS
    }
}
