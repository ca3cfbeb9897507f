/*
 * Single-choice list adapter. checkPosition holds the one selected index, starting at 0, and every
 * bind draws that row with the selected icon and bold text and the other rows with the unselected
 * icon and normal text. A click, setSelect or reset moves checkPosition and refreshes both the old
 * and the new row; clicks and reset also report through itemSelectListener. In rating mode, rows
 * after the first show a star bar instead of text. needLine shows each row's divider and changes
 * what a click on row 0 reports.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemRadioLayoutBinding
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class RadioAdapter(
    private val dataList: List<String>,
    private val forRating:Boolean = false,
    private val needLine:Boolean = false
) : RecyclerView.Adapter<RadioViewHolder>() {

    /**
     * getCheckData indexes dataList with this, so it needs a non-empty list and a setSelect index
     * inside the list.
     */
    private var checkPosition = 0

    /**
     * Receives the chosen value and a flag that is true only when the call comes from reset.
     */
    var itemSelectListener: (String, Boolean) -> Unit = { _, _ -> }

    fun setOnItemSelectListener(tListener: (String, Boolean) -> Unit = { _, _ -> }) {
        itemSelectListener = tListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val itemRadioLayoutBinding =
            DataBindingUtil.inflate<ItemRadioLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_radio_layout,
                parent,
                false
            )
        // The divider is only switched on here; without needLine it keeps whatever visibility the
        // layout gives it.
        return RadioViewHolder(itemRadioLayoutBinding).apply {
            if (needLine){
                dataBinding.divider.visibilityOrGone(true)
            }
        }
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        holder.dataBinding.run {
            // Plain rows and the first row in rating mode show their text; every later rating row
            // hides the text and shows stars instead.
            if (!forRating)
            {
                detailsRatingBar.visibilityOrGone(false)
                radioText.text = getShowText(dataList[position], root.context)
            } else if (position == 0)
            {
                detailsRatingBar.visibilityOrGone(false)
                radioText.text = getShowText(dataList[position], root.context)
            } else                //初始化星级布局
            {
                detailsRatingBar.visibilityOrGone(true)
                radioText.text = ""
                // Stars count down the list. With five items, position 1 shows 4 stars and
                // position 4 shows 1.
                detailsRatingBar.rating = (dataList.size - position).toFloat()
            }
            if (checkPosition == position) {
                val drawable = ContextCompat.getDrawable(
                    root.context, R.drawable.ic_radio_button_select
                )
                drawable?.bounds = Rect(0, 0, drawable!!.intrinsicWidth, drawable!!.intrinsicHeight)
                radioText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                radioText.setTypeface(null, Typeface.BOLD)
            } else {
                val drawable =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_radio_button_unselect
                    )
                drawable?.bounds =
                    Rect(0, 0, drawable?.intrinsicWidth ?: 0, drawable?.intrinsicHeight ?: 0)
                radioText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                radioText.setTypeface(null, Typeface.NORMAL)
            }
            // The old row is refreshed before checkPosition changes so that both rows redraw. The
            // position is read from the holder at click time, so it stays correct after the list
            // shifts.
            root.setOnClickListener {
                notifyItemChanged(checkPosition)
                checkPosition = holder.absoluteAdapterPosition
                notifyItemChanged(checkPosition)
                if (needLine){
                    itemSelectListener(dataList[checkPosition], false)
                }else{
                    // Without needLine, row 0 reports an empty string instead of its own value.
                    if (checkPosition == 0) {
                        itemSelectListener("", false)
                    } else {
                        itemSelectListener(dataList[checkPosition], false)
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 得到被依然后选中
     */
    fun getCheckData(): String {
        // Returns the stored value, not the localized text shown for it.
        return dataList[checkPosition]
    }

    /**
     * 还原
     */
    fun reset() {
        // Moves the selection back to row 0 and reports an empty string with the reset flag set to
        // true.
        notifyItemChanged(checkPosition)
        checkPosition = 0
        notifyItemChanged(checkPosition)
        itemSelectListener("", true)
    }

    fun setSelect(index:Int)
    {
        // Moves the selection the same way a click does, but does not call itemSelectListener.
        notifyItemChanged(checkPosition)
        checkPosition = index
        notifyItemChanged(checkPosition)
    }

    /**
     * Six fixed stored values map to localized string resources, and any other value is shown
     * unchanged.
     */
    private fun getShowText(value: String, context: Context): String {
        var showText = value
        when (value) {
            "偏大" -> showText = context.getString(R.string.evaluation_fits_big)
            "偏小" -> showText = context.getString(R.string.evaluation_fits_small)
            "合適" -> showText = context.getString(R.string.evaluation_fits_suit)
            "太大" -> showText = context.getString(R.string.evaluation_fits_too_big)
            "太小" -> showText = context.getString(R.string.evaluation_fits_too_small)
            "所有" -> showText = context.getString(R.string.evaluation_all)
        }
        return showText
    }
}
