/*
 * Shows a category block whose nested six-column grid lists, as ItemClassify items, the children
 * of one ClassifyData that are marked full-screen. A fresh GroupieAdapter and GridLayoutManager
 * are created on every bind, and the span lookup is linked so child items choose their own widths.
 * Taps report the title and this item's index through the two callbacks passed in.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.recyclerview.widget.GridLayoutManager

import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyData
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemRecyclerviewDefaultBinding
import com.dorritor.ja.catalogue.presentation.classify.onecode.ItemClassify
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.isY
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.groupiex.plusAssign

import java.util.ArrayList

class ItemCategory(val classifyItem: ClassifyData?,
                   val onItemClick: (String, Int) -> Unit,
                   val onToCategoryClick: (String, Int) -> Unit,
                   val index: Int = 0) : BindableItem<ItemRecyclerviewDefaultBinding>() {
    override fun bind(viewBinding: ItemRecyclerviewDefaultBinding, position: Int) {
        val groupAdapter = GroupieAdapter().apply {
            setSpanCount(6)
        }
        viewBinding.rv.adapter = groupAdapter
        viewBinding.rv.layoutManager = GridLayoutManager(viewBinding.rv.context,
                6,GridLayoutManager.VERTICAL,false)
        // Without this lookup the grid would give every child one span regardless of its
        // getSpanSize.
        viewBinding.rv.layoutManager?.let { layoutManager ->
            (layoutManager as GridLayoutManager).spanSizeLookup = groupAdapter.spanSizeLookup
        }

        val list = ArrayList<ItemClassify>()
        classifyItem?.run {
            childData?.run {
                list.clear()
                forEach {
                    val title = it?.title ?: ""
                    val imgUrl = it?.imgUrl ?: ""
                    val isFullScreen = it?.fullScreenFlag.isY()
                    // Reports the child title with this item's index first, then navigates only
                    // when the child has a non-empty link.
                    val itemOnClick: (Int) -> Unit = { _ ->
                        onItemClick.invoke(it?.title ?: "", index)
                        if (!it?.link.isNullOrEmpty()){
                            CMSNavUtils.nav(it?.link ?: "", viewBinding.root)
                        }
                    }

                    // Children whose fullScreenFlag is not Y are left out of the grid.
                    if (isFullScreen){
                        list.add(
                            ItemClassify(
                                title, imgUrl, itemOnClick
                            )
                        )
                    }
                }
            }

            // This runs even when childData is null, in which case an empty list is added.
            groupAdapter += list
        }

        // The title and button texts are replaced only when both the isGu and isHK checks hold.
        if (AppUtils.isGu() && AppUtils.isHK()) {
            viewBinding.homeCategoryTitle.setText(R.string.home_category_title_hk_gu)
            viewBinding.toCategory.setText(R.string.home_category_hk_gu)
        }
        viewBinding.toCategory.setOnClickListener {
            onToCategoryClick.invoke(classifyItem?.title ?: "", index)
        }
    }

    override fun getLayout(): Int = R.layout.item_recyclerview_default
}
