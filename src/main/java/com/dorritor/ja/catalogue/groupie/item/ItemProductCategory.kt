/*
 * Shows one section Prop in a Groupie list by reusing ProductCategoryAdapter's row binding on the
 * Groupie view, without attaching that adapter to any RecyclerView. Each bind builds a new
 * one-entry adapter and asks it to bind position 0. Its item clicks go through clickListener,
 * which does nothing until a listener is set.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.components.productCategory.ProductCategoryAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One ProductCategory section entry as a full-width row, drawn exactly like a row of
 * ProductCategoryAdapter; a tapped sub title's link goes to the click listener.
 */
class ItemProductCategory(
    private val prop: CommonSectionDataBinResponse.Section.Prop,
    private val isShowIcon: Boolean,
    private val isSelect: Boolean
) : Item() {
    private var clickListener: (String) -> Unit = {}

    fun setOnItemClickListener(e: (String) -> Unit) {
        clickListener = e
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val adapter = ProductCategoryAdapter(listOf(prop), isShowIcon, isSelect)
        // The lambda reads clickListener when the click happens, so a listener set after bind
        // still receives the link.
        adapter.setOnItemClickListener { clickListener(it) }
        adapter.onBindViewHolder(ProductCategoryAdapter.MyViewHolder(viewHolder.itemView), 0)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    override fun getLayout(): Int = R.layout.product_category_item_layout

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
