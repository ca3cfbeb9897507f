/*
 * Binds a list of FrontSemiValue entries as tappable items with selection highlighting and a
 * cancel overlay for entries that are out of stock or outside the clickable set. Selection lives
 * in selectFlags, keyed by position as a string, so it has to be moved whenever list is filtered.
 * setCanClickList does this after rebuilding list from initList, the copy taken at construction.
 * Clicks report the position and the overlay's visibility to the caller, then clear all flags,
 * flag the tapped item alone if it was unselected, and rebind everything.
 */
package com.dorritor.ja.catalogue.view.semiview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.Front.FrontSemiValue
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class ProductSemiAdapter(var list: ArrayList<FrontSemiValue>?) :
    RecyclerView.Adapter<ProductSemiAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val detailsSelectSizeItemRadio: TextView = itemView.findViewById(R.id.product_size_textView)
        val linear: LinearLayout = itemView.findViewById(R.id.product_bk_linear)
        val detailsSelectSizeItem: ConstraintLayout = itemView.findViewById(R.id.product_size_item_layout)
        val cancel: LinearLayout = itemView.findViewById(R.id.detailsSelectColorItemCancel)
    }


    /**
     * Keys are position strings. init creates one for each initial index, and setSelectFlag or a
     * click can add more.
     */
    private val selectFlags: HashMap<String, Boolean> = hashMapOf()
    private var canClickSeMi: ArrayList<FrontSemiValue> = arrayListOf()
    /**
     * Snapshot of the constructor list. setCanClickList always filters this, not the current list,
     * so entries it removed earlier return once they are clickable again.
     */
    private val initList: ArrayList<FrontSemiValue> = arrayListOf()

    var itemClickListener: (Int, Boolean) -> Unit = { x, y -> {} }
    var itemRemoveSelectListener: (Int, Boolean) -> Unit = { x, y -> {} }

    fun setOnItemClickListener(e: (Int, Boolean) -> Unit) {
        itemClickListener = e
    }

    fun setOnItemRemoveSelectListener(e: (Int, Boolean) -> Unit) {
        itemRemoveSelectListener = e
    }

    init {
        list?.forEachIndexed { index, _ -> selectFlags[index.toString()] = false }
        // list must be non-null here, because list!! throws otherwise, as getItemCount also does.
        initList.addAll(this.list!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_select_size_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.detailsSelectSizeItemRadio.text = list?.get(position)?.semiValue
        setLayout(position, holder)
    }


    private fun setEnableLayout(holder: ViewHolder) {
        holder.detailsSelectSizeItem.background = null
        holder.detailsSelectSizeItemRadio.background =
            holder.detailsSelectSizeItemRadio.context.getDrawable(R.drawable.product_select_not_bg)
        holder.detailsSelectSizeItemRadio.setTextColor(
            ContextCompat.getColor(
                holder.detailsSelectSizeItemRadio.context,
                R.color.circle
            )
        )
        holder.detailsSelectSizeItem.isEnabled = false
        holder.detailsSelectSizeItem.setOnClickListener {}
    }

    private fun setLayout(position: Int, holder: ViewHolder) {


        holder.detailsSelectSizeItem.background = null
        holder.detailsSelectSizeItem.isEnabled = true

        val item = list?.get(position)
        // The overlay is hidden only for an in-stock item that is in canClickSeMi, or for any
        // in-stock item while canClickSeMi is empty. For example, an empty set with noStock false
        // hides it, while noStock true always shows it.
        if( (isCanClick(position) || canClickSeMi.isEmpty())&& item != null && !item.noStock){
            holder.cancel.visibilityOrGone(false)
        }else{
            holder.cancel.visibilityOrGone(true)
        }

        // The flag is compared with == true because a position may have no key.
        if (selectFlags[position.toString()] == true) {
            holder.detailsSelectSizeItemRadio.setTextColor(
                ContextCompat.getColor(
                    holder.detailsSelectSizeItem.context,
                    R.color.white
                )
            )
            holder.detailsSelectSizeItemRadio.background =
                holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_unselect_size_bg)
            holder.detailsSelectSizeItem.background =
                holder.detailsSelectSizeItem.context.getDrawable(R.drawable.details_select_color_bg)
        } else {
            holder.detailsSelectSizeItemRadio.setTextColor(
                ContextCompat.getColor(
                    holder.detailsSelectSizeItemRadio.context,
                    R.color.black
                )
            )
            holder.detailsSelectSizeItemRadio.background = null
            holder.detailsSelectSizeItem.background = null
        }

        holder.detailsSelectSizeItem.setOnClickListener {
            // Both listeners receive holder.cancel.isVisible. Tapping the selected item clears
            // every flag. Tapping another clears them and then flags it, and because resetFlags
            // just set it to false, or it has no key, the negation always yields true.
            if (selectFlags[position.toString()] == true) {
                itemRemoveSelectListener(position,holder.cancel.isVisible)
                resetFlags()
            } else {
                itemClickListener(position, holder.cancel.isVisible)
                resetFlags()
                selectFlags[position.toString()] = !(selectFlags[position.toString()] ?: false)
            }
            // A full rebind is used so the previously selected item also loses its highlight.
            notifyDataSetChanged()
        }
    }

    /**
     * Matches on semiValue alone, while setCanClickList also compares semiValueCode.
     */
    private fun isCanClick(position: Int):Boolean{
        canClickSeMi.forEach {
            val isCan = list?.get(position)?.semiValue == it.semiValue
            if(isCan) {
                return true
            }
        }
        return false
    }


    fun setCanClickList(canClickSeMi: ArrayList<FrontSemiValue>) {

        // Removes duplicates from the argument in place by equals, keeping first occurrences in
        // order. The caller's list is modified and is then kept as the field.
        LinkedHashSet(canClickSeMi).apply {
            canClickSeMi.clear()
            canClickSeMi.addAll(this)
        }

        val reset = arrayListOf<FrontSemiValue>()
        var selectPosition = -1
        // Takes the first flagged key. HashMap order is unspecified, which matters only if more
        // than one flag is true.
        for (key in selectFlags.keys) {
            if (selectFlags[key] == true) {
                selectPosition = key.toInt()
                break
            }
        }
        val selectItem = if(selectPosition != -1) list?.get(selectPosition) else null
        selectPosition = -1

        list?.let {
            // Rebuilds list in initList order, adding the matching canClickSeMi object, not the
            // initList one, for each initial item that matches on both semiValue and
            // semiValueCode. Example: with initList [S, M, L], canClickSeMi [L, S] and L selected
            // at 2, list becomes [S, L] and selectPosition becomes 1.
            initList.forEach { i ->
                for (cs in canClickSeMi) {
                    if (cs.semiValue == i.semiValue && cs.semiValueCode == i.semiValueCode) {
                        if(selectItem != null && selectItem.semiValue == cs.semiValue && selectItem.semiValueCode == cs.semiValueCode){
                            selectPosition = reset.size
                        }
                        reset.add(cs)
                        break
                    }
                }
            }
            it.clear()
            it.addAll(reset)
        }

        this.canClickSeMi = canClickSeMi
        resetFlags()
        // If the selected item was filtered out, selectPosition stays -1 and nothing is
        // re-flagged.
        if(selectPosition != -1){
            selectFlags[selectPosition.toString()] = true
        }
        notifyDataSetChanged()

    }

    fun setSelectFlag(position: Int) {
        // -1 is ignored. Other flags are not cleared, so this adds to any selection already
        // flagged.
        if (position != -1) {
            selectFlags[position.toString()] = true
            notifyDataSetChanged()
        }
    }

    private fun resetFlags() {
        // Only values change. Keys stay, including indices past the current list size after
        // filtering.
        selectFlags.keys.forEach {
            selectFlags[it] = false
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

}
