/*
 * A bottom sheet that asks whether a gift case is wanted and reports the answer to
 * itemClickListener as GIFT_CASE_NEED or GIFT_CASE_NO_NEED, then closes. The constructor inflates
 * and sets the layout, labels the need option and wires both clicks. After that, checkDefault or
 * setPackFlag can preset which option is checked.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogGiftCaseBinding
import com.dorritor.ja.catalogue.utils.AppUtils

class GiftCaseDialog(context: Context, val giftCase: String) : BottomSheetDialog(context) {

    var itemClickListener: ((String) -> Unit) = {}
    private var binding: DialogGiftCaseBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift_case, null, false)
        val sheetView: View? = binding?.root
        sheetView?.let { setContentView(it) }
        binding?.need?.let {
            // When AppUtils.isGu() holds, the price unit and giftCase are added in full-width
            // brackets after the need text. For example, with priceUnit P and giftCase "5" the
            // label ends in （P5）.
            it.text = if (AppUtils.isGu()) {
                context.resources?.getString(R.string.need) + "（" + AppUtils.priceUnit + giftCase + "）"
            } else {
                "${context.resources?.getString(R.string.need)}"
            }
        }
        binding?.noNeed?.setOnClickListener {
            itemClickListener.invoke(GIFT_CASE_NO_NEED)
            dismiss()
        }
        binding?.need?.setOnClickListener {
            itemClickListener.invoke(GIFT_CASE_NEED)
            dismiss()
        }
    }

    fun setOnItemClickListener(listener: (String) -> Unit = {}) {
        itemClickListener = listener
    }

    fun checkDefault(){
        binding?.noNeed?.isChecked = true
    }

    /**
     * Checks exactly one of the two options: need when packFlag is true, noNeed when it is false.
     */
    fun setPackFlag(packFlag: Boolean){
        binding?.noNeed?.isChecked = !packFlag
        binding?.need?.isChecked = packFlag
    }

    companion object{

        const val GIFT_CASE_NO_NEED = "no_need"
        const val GIFT_CASE_NEED = "need"
    }

}
