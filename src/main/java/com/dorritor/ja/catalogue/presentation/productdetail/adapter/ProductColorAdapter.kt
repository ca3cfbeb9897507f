/*
 * Shows a product's colour chips as a RecyclerView list in which at most one chip is marked
 * selected after a tap, and reports taps to two caller-supplied callbacks. Selection lives in
 * selectFlags, keyed by colorNo concatenated with styleText. Every tap or setSelectFlag call
 * triggers a full rebind through notifyDataSetChanged, so setLayout redraws each chip from that
 * map. A snapshot of the constructor list lets resetData restore it after setData has replaced the
 * shown colours, and both methods clear and refill the constructor's list object in place.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.loadCircleCropImage

class ProductColorAdapter(
    private val colorList: MutableList<ProductInfo.Resp.ProductImages.Color>,
    private val sellOut: Boolean
) : RecyclerView.Adapter<ProductColorAdapter.ViewHolder>() {

    /**
     * Selection per chip, keyed by colorNo + styleText; for example, colorNo "01" and styleText
     * "S" give "01S". Keys exist only for the initial colours until setSelectFlag or a tap adds
     * one, and a missing key reads as null, which setLayout and the click handler treat as
     * unselected.
     */
    private val selectFlags = HashMap<String, Boolean>()
    private var canClickColor = ArrayList<String>()

    /**
     * Filled once in init and read only by resetData, which clones it again so the snapshot itself
     * is never handed to colorList.
     */
    private val initList: MutableList<ProductInfo.Resp.ProductImages.Color> = ArrayList()

    /**
     * Receives the tapped position and whether the row's cancel view is visible when an unselected
     * chip is tapped; it does nothing until replaced.
     */
    var itemClickListener: ((Int, Boolean) -> Unit) = { _: Int, _: Boolean -> }
    /**
     * Receives the same two arguments when an already selected chip is tapped again.
     */
    var itemRemoveSelectListener: ((Int, Boolean) -> Unit) = { _: Int, _: Boolean -> }

    init {
        for (color in colorList)
            selectFlags[color.colorNo + color.styleText] = false

        // 将初始数据保留
        val initColorList: MutableList<ProductInfo.Resp.ProductImages.Color> = ArrayList()

        initColorList.addAll(colorList)

        // The cast throws ClassCastException if deepClone does not return a Collection.
        val newInitColorList =
            DeepCloneUtil.deepClone(initColorList) as Collection<ProductInfo.Resp.ProductImages.Color>
        initList.addAll(newInitColorList)
    }

    fun setOnItemClickListener(e: (Int, Boolean) -> Unit) {
        itemClickListener = e
    }

    fun setOnItemRemoveSelectListener(e: (Int, Boolean) -> Unit) {
        itemRemoveSelectListener = e
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectColor: ImageView = itemView.findViewById(R.id.selectColor)
        val detailsSelected: LinearLayout = itemView.findViewById(R.id.detailsSelected)
        val detailsSelectColorItemCancel: LinearLayout = itemView.findViewById(R.id.detailsSelectColorItemCancel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.details_select_color_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.loadCircleCropImage(holder.selectColor, colorList[position].chipPic)
        setLayout(position, holder)
    }

    private fun isCanClick(position: Int): Boolean {
        for (sCanClick in canClickColor) {
            if (colorList[position].styleText == sCanClick) {
                return true
            }
        }
        return false
    }

    private fun setEnableLayout(holder: ViewHolder) {
        holder.detailsSelectColorItemCancel.visibility = View.VISIBLE
        holder.detailsSelected.background = null
        holder.selectColor.setOnClickListener {

        }
    }

    private fun setLayout(position: Int, holder: ViewHolder) {
        // The background is reassigned on every bind because a recycled holder may still show
        // another chip's highlight.
        if (selectFlags[colorList[position].colorNo + colorList[position].styleText] == true) {
            holder.detailsSelected.background =
                holder.detailsSelected.context.getDrawable(R.drawable.details_select_color_circle_bg)
        } else {
            holder.detailsSelected.background = null
        }

        // Tapping a selected chip reports removal and clears every flag, which leaves none
        // selected. Tapping an unselected chip reports the click, clears every flag, then flips
        // its own flag, which is always false after the reset and so becomes true. For example,
        // with chip 1 selected, tapping chip 3 deselects chip 1 and selects chip 3.
        holder.selectColor.setOnClickListener {
            if (selectFlags[colorList[position].colorNo + colorList[position].styleText] == true) {
                itemRemoveSelectListener.invoke(
                    position, when (holder.detailsSelectColorItemCancel.visibility) {
                        View.VISIBLE -> true
                        else -> false
                    }
                )
                resetFlags()
            } else {
                itemClickListener.invoke(
                    position, holder.detailsSelectColorItemCancel.visibility == View.VISIBLE
                )

                resetFlags()
                selectFlags[colorList[position].colorNo + colorList[position].styleText] =
                    selectFlags[colorList[position].colorNo + colorList[position].styleText] != true
            }

            // Rebinds all rows, so the previously selected chip also loses its highlight.
            notifyDataSetChanged()
        }
    }

    /**
     * Only existing keys are cleared, and assigning to them does not change the map's structure
     * during iteration.
     */
    private fun resetFlags() {
        for (key in selectFlags.keys) {
            selectFlags[key] = false
        }
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    /**
     * Replaces the shown colours but leaves selectFlags alone, so a new colour whose key was never
     * added shows as unselected.
     */
    fun setData(canClickColorList: ArrayList<ProductInfo.Resp.ProductImages.Color>) {
        this.colorList.clear()
        this.colorList.addAll(canClickColorList)
        notifyDataSetChanged()
    }

    /**
     * Restores the constructor-time colours from a fresh clone, and the selection flags are kept.
     */
    fun resetData() {
        this.colorList.clear()
        var  cloneValue = DeepCloneUtil.deepClone(initList) as Collection<ProductInfo.Resp.ProductImages.Color>
        this.colorList.addAll(cloneValue)
        notifyDataSetChanged()
    }

    /**
     * Stores the caller's list object, not a copy.
     */
    fun setCanClickList(canClickColor: ArrayList<String>) {
        this.canClickColor = canClickColor
        notifyDataSetChanged()
    }


    /**
     * Marks a chip selected without clearing the others, unlike a tap. It adds a key for a colour
     * that came from setData, and an out-of-range position throws IndexOutOfBoundsException.
     */
    fun setSelectFlag(position: Int) {
        selectFlags[colorList[position].colorNo + colorList[position].styleText] = true
        notifyDataSetChanged()
    }
}
