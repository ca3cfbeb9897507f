/*
 * Shows a product's sizes as tappable chips and tracks which size is selected in a map keyed by
 * the size string. The constructor marks every size unselected and keeps a deep copy of the
 * starting list, so resetData can restore it after setData has replaced the contents. Each bind
 * styles a chip from three inputs: the selection map, the sizes passed to setCanClickList, and the
 * item's noStock flag. Together these decide whether the cancel overlay shows. A tap reports the
 * position and the overlay state to one of two listeners, updates the flags, then redraws every
 * row.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.CustomFontTextView

class ProductSizeAdapter(
    var list: MutableList<ProductInfo.Resp.ProductImages.Size>?,
    private val sellOut: Boolean
) : RecyclerView.Adapter<ProductSizeAdapter.ViewHolder>() {

    // 标记是否被选中
    private val selectFlags = HashMap<String, Boolean>()
    /**
     * Sizes that may be chosen. While it is empty, every in-stock size is drawn without the cancel
     * overlay.
     */
    private var canClickSize = ArrayList<String>()
    /**
     * Snapshot of the constructor's items, held in a list separate from list, so clearing list in
     * setData or resetData leaves it intact.
     */
    private val initList = mutableListOf<ProductInfo.Resp.ProductImages.Size>()

    init {
        // list must be non-null here or construction throws; duplicate size strings share one map
        // entry, and a null size is keyed by the empty string.
        list!!.forEach {
            val size = it.size ?: ""
            selectFlags[size] = false
        }
        val deepCloneUtil = DeepCloneUtil.deepClone(ArrayList<ProductInfo.Resp.ProductImages.Size>().apply {
            addAll(list!!)
        })
        initList.addAll(deepCloneUtil as Collection<ProductInfo.Resp.ProductImages.Size>)
    }

    /**
     * Receives the tapped position and whether that row's cancel overlay was visible; the default
     * does nothing.
     */
    var itemClickListener: (Int, Boolean) -> Unit = { _, _ -> }
    /**
     * Called instead of itemClickListener when the tapped size is already selected, with the same
     * two arguments.
     */
    var itemRemoveSelectListener: (Int, Boolean) -> Unit = { _, _ -> }

    fun setOnItemClickListener(e: (Int, Boolean) -> Unit) {
        itemClickListener = e
    }

    fun setOnItemRemoveSelectListener(e: (Int, Boolean) -> Unit) {
        itemRemoveSelectListener = e
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val detailsSelectSizeItemRadio: CustomFontTextView = itemView.findViewById(R.id.product_size_textView)
        val detailsSelectSizeItem: ConstraintLayout = itemView.findViewById(R.id.product_size_item_layout)
        val linear: LinearLayout = itemView.findViewById(R.id.product_bk_linear)
        val cancel: LinearLayout = itemView.findViewById(R.id.detailsSelectColorItemCancel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_select_size_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item or size shows as empty text.
        holder.detailsSelectSizeItemRadio.text = list?.get(position)?.size ?: ""
        setLayout(position, holder)
    }

    private fun setLayout(position: Int, holder: ViewHolder) {
        // Holders are reused, so the background is cleared before redrawing. The enabled state is
        // reset the same way, which keeps sizes under the overlay tappable too.
        holder.detailsSelectSizeItem.background = null
        holder.detailsSelectSizeItem.isEnabled = true
        // In this mode the unselected background differs and the cancel overlay gets a 7 dp margin
        // on every side.
        if (AppUtils.isGu()) {
            holder.linear.background = holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_unselect_size_layout_bg)
            val layoutParams = holder.cancel.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.apply {
                leftMargin = AppUtils.dp2px(7)
                rightMargin = AppUtils.dp2px(7)
                topMargin = AppUtils.dp2px(7)
                bottomMargin = AppUtils.dp2px(7)
            }
            holder.cancel.layoutParams = layoutParams
        }
        val size = list?.get(position)
        // The overlay stays hidden only for a non-null, in-stock size that is in canClickSize, or
        // for any in-stock size while canClickSize is empty. For example, with canClickSize =
        // ["M"], an in-stock "L" shows the overlay.
        if ((isCanClick(position) || canClickSize.isEmpty()) && size != null && !size.noStock) {
            holder.cancel.visibilityOrGone(false)
        } else {
            holder.cancel.visibilityOrGone(true)
        }

        if (selectFlags[list?.get(position)?.size ?: ""] == true) {
            holder.detailsSelectSizeItemRadio.setTextColor(ContextCompat.getColor(holder.detailsSelectSizeItem.context, R.color.white))
            if (AppUtils.isGu()) {
                holder.linear.background = holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_select_size_bg_gu)
                holder.detailsSelectSizeItem.background = holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_select_color_circle_bg_gu)
            } else {
                holder.linear.background = holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_unselect_size_bg)
                holder.detailsSelectSizeItem.background = holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_select_color_bg)
            }
        } else {
            holder.detailsSelectSizeItemRadio.setTextColor(ContextCompat.getColor(holder.detailsSelectSizeItemRadio.context, R.color.black))
            holder.detailsSelectSizeItem.background = null
            if (AppUtils.isGu()) {
                holder.linear.background = holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_unselect_size_layout_bg)
            } else {
                holder.linear.background = holder.detailsSelectSizeItem.context.getDrawable(R.drawable.product_select_size_bg)
            }
        }

        // position is the one captured at this bind; notifyDataSetChanged after each tap rebinds
        // every row with fresh listeners.
        holder.detailsSelectSizeItem.setOnClickListener {
            if (selectFlags[list?.get(position)?.size ?: ""] == true) {
                // Tapping the selected size clears every flag, so nothing stays selected.
                itemRemoveSelectListener.invoke(position, holder.cancel.visibility == View.VISIBLE)
                resetFlags()
            } else {
                // 点击的时候响应
                itemClickListener.invoke(position, holder.cancel.visibility == View.VISIBLE)
                // 刷新背景渲染
                resetFlags()
                // resetFlags has just set this entry to false, so the toggle makes it true,
                // leaving the tapped size as the only one selected; a size missing from the map is
                // added as true.
                selectFlags[list?.get(position)?.size ?: ""] = !(selectFlags[list?.get(position)?.size ?: ""] ?: false)
            }
            // 全局刷新适配器
            notifyDataSetChanged()
        }

    }

    /**
     * Compares this row's size string with each allowed size in turn; a null size never matches.
     */
    private fun isCanClick(position: Int): Boolean {
        canClickSize.forEach {
            if (list?.get(position)?.size == it) {
                return true
            }
        }
        return false
    }

    /**
     * Keeps the caller's list by reference, so later changes to it take effect on the next rebind.
     */
    fun setCanClickList(canClickSize: ArrayList<String>) {
        this.canClickSize = canClickSize
        notifyDataSetChanged()
    }

    /**
     * Marks the size at position as selected without clearing the other flags.
     */
    fun setSelectFlag(position: Int) {
        selectFlags[list?.get(position)?.size ?: ""] = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Replaces the contents in place and does nothing if list is null. selectFlags keeps its old
     * keys, so a size that reappears keeps its selected state.
     */
    fun setData(canClickSizeList: ArrayList<ProductInfo.Resp.ProductImages.Size>) {
        list?.let {
            it.clear()
            it.addAll(canClickSizeList)
            notifyDataSetChanged()
        }
    }

    /**
     * Restores the items from a clone of the construction snapshot; selection flags and
     * canClickSize are left unchanged.
     */
    fun resetData() {
        list?.let {
            it.clear()
        }
        list?.let {
            val clone = DeepCloneUtil.deepClone(initList)
            it.addAll(clone as Collection<ProductInfo.Resp.ProductImages.Size>)
        }
        notifyDataSetChanged()
    }


    // 重置行为，将全部标记置为false
    private fun resetFlags() {
        // Only values change, not the key set, so writing while iterating the keys is allowed.
        selectFlags.keys.forEach {
            selectFlags[it] = false
        }
    }
}
