/*
 * Shows a list of pant-length values in a bottom sheet, opened at full height. The init block sets
 * the sheet's layout and fills a RecyclerView with a RadioAdapter; tapping an item sends its
 * string to itemCheckListener and dismisses the sheet. notifyRv and checkDefault clear the
 * adapter's selection, and notifyRv also returns the first value as the default.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogPantLengthValueBinding
import com.dorritor.ja.catalogue.utils.ScreenUtil

class PantLengthValueDialog(private val pantsLengthList: List<String>, context: Context) :
    BottomSheetDialog(context) {

    private var binding: DialogPantLengthValueBinding? = null
    var itemCheckListener: (String) -> Unit = {}

    fun setOnItemCheckListener(e: (String) -> Unit = {}) {
        itemCheckListener = e
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_pant_length_value,
            null,
            false
        )
        if (binding != null) {
            binding?.root?.let {
                setContentView(it)
                // The root's parent is the sheet container that setContentView placed it in, and
                // BottomSheetBehavior attaches to that container, not to the root.
                val parent = it.parent as View
                val behavior = BottomSheetBehavior.from(parent)
                it.measure(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                // Setting the peek height to the screen height makes the sheet open fully instead
                // of partly collapsed.
                behavior.peekHeight = ScreenUtil.getScreenHeight(context)
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                // Top gravity places the container at the top of the coordinator rather than at
                // its default position.
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                parent.layoutParams = params
            }
        }
        binding?.pantLengthValueRv?.let { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter =
                RadioAdapter(pantsLengthList,false,true).apply {
                    // Only the selected string is forwarded; the second callback value is ignored.
                    setOnItemSelectListener { t, _ ->
                        itemCheckListener(t)
                        dismiss()
                    }
                }
        }
    }

    /**
     * Refreshes the list, clears the selection, and returns the first value as the new default, or
     * null if the list is empty.
     */
    fun notifyRv(): String? {
        binding?.pantLengthValueRv?.adapter?.notifyDataSetChanged()
        val adapter = binding?.pantLengthValueRv?.adapter as? RadioAdapter
        adapter?.reset()
        return pantsLengthList.firstOrNull()
    }

    /**
     * Casts without a check, so it relies on init having installed the RadioAdapter.
     */
    fun checkDefault() {
        (binding?.pantLengthValueRv?.adapter as RadioAdapter).reset()
    }
}
