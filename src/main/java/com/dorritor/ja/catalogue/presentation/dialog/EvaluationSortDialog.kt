/*
 * A bottom sheet for choosing how evaluations are sorted, which reports the choice as an order key
 * string through itemClickListener. The constructor inflates the layout, sets it as the content
 * and wires each option. A tapped option sends its key and closes the sheet. The caller can call
 * check afterwards to mark the option that matches the current key.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogEvaluationSortBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class EvaluationSortDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * A no-op until setOnItemClickListener replaces it. The click handlers read it only when
     * tapped, so it can be set after the dialog is built.
     */
    var itemClickListener: ((String) -> Unit) = {}
    private var binding: DialogEvaluationSortBinding? = null

    init {
        init(context)
    }

    fun setOnItemClickListener(listener: (String) -> Unit = {}) {
        itemClickListener = listener
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_evaluation_sort, null, false)
        val sheetView: View? = binding?.root
        sheetView?.let { setContentView(it) }

        if (AppUtils.isHK()) {
            binding?.recently?.text = context.getString(R.string.evaluation_recently_posted_hk)
        }

        binding?.recently?.setOnClickListener {
            itemClickListener.invoke("createDate")
            dismiss()
        }

        binding?.mostHelpful?.visibilityOrGone(BigPromotionUtils.isShowCommentLike())
        binding?.mostHelpful?.setOnClickListener {
            itemClickListener.invoke("likeNum")
            dismiss()
        }

        binding?.ratingHToL?.setOnClickListener {
            itemClickListener.invoke("scoreDesc")
            dismiss()
        }
        binding?.ratingLToH?.setOnClickListener {
            itemClickListener.invoke("scoreAsc")
            dismiss()
        }
    }

    /**
     * Marks the option whose key matches orderBy, which can be likeNum, createDate or scoreDesc.
     * Any other key leaves the checked state unchanged.
     */
    fun check(orderBy: String) {
        when (orderBy) {
            "likeNum" -> binding?.mostHelpful?.isChecked = true
            "createDate" -> binding?.recently?.isChecked = true
            "scoreDesc" -> binding?.ratingHToL?.isChecked = true
        }
    }
}
