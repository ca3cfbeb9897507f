/*
 * Shows a list of product tags as text rows. Each raw tag key is turned into display text and a
 * text color by CMSNavUtils. A tag whose display text comes back empty keeps its row but hides the
 * view. setDataList replaces the keys and rebinds every row.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.CMSNavUtils

class ThousandRecommedTagAdapter(private var tagList: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.thousand_recommed_tag_item, parent, false)
        return ThousandRecommedTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thousandRecommedTagViewHolder = holder as ThousandRecommedTagViewHolder
        // transformGoodsTag is called twice per bind, once to test for empty text and once to set
        // it.
        if (tagList[position] != null && CMSNavUtils.transformGoodsTag(tagList[position]) != "") {
            // Recycled holders may have been hidden by an earlier bind
            thousandRecommedTagViewHolder.itemThousandRecommedTagTv.visibility = View.VISIBLE
            thousandRecommedTagViewHolder.itemThousandRecommedTagTv.text = CMSNavUtils.transformGoodsTag(tagList[position])
            // The text color comes from the same raw key, so the text and its color always come
            // from one tag.
            thousandRecommedTagViewHolder.itemThousandRecommedTagTv.setTextColor(CMSNavUtils.transformTagColor(tagList[position]))
        } else {
            // GONE rather than INVISIBLE, so a tag with no display text takes up no space in the
            // row.
            thousandRecommedTagViewHolder.itemThousandRecommedTagTv.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    private fun transformGoodsTag(tag: String): String {
        return when (tag) {
            "advance_sale" -> "\u9884\u552e"
            "new_product" -> "\u65b0\u5546\u54c1"
            "active_tags" -> "\u6d3b\u52a8\u4e2d"
            "pickUp" -> ""
            "concessional_rate" -> "\u8d85\u503c\u7cbe\u9009"
            "time_doptimal" -> "\u9650\u65f6\u7279\u4f18"
            else -> ""
        }
    }

    fun setDataList(list: List<String>) {
        // The new list replaces the old reference; it is not copied, so later changes to it reach
        // the adapter only after another notify call.
        tagList = list
        notifyDataSetChanged()
    }

    class ThousandRecommedTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder in init, so binding does not call findViewById again.
         */
        val itemThousandRecommedTagTv: TextView

        init {
            itemThousandRecommedTagTv = view.findViewById(R.id.item_thousand_recommed_tag_tv)
        }
    }
}
