/*
 * Renders one section as a header row and a horizontally scrolling strip of child items. bind sets
 * the title and configures the header button from the section's button text and link. It then
 * builds a one-span adapter with one child item per prop, recording each child in itemList. unbind
 * and release walk that list so each recorded child releases its resources.
 */
package com.dorritor.ja.catalogue.groupie.item.imagescroll

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemImageScrollBinding
import com.dorritor.ja.catalogue.groupie.item.ItemBase
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.groupiex.plusAssign

class ItemImageScroll(private val data: CommonSectionDataBinResponse.Section?, private val fragment: Fragment, private val classifyName: String? = null) : ItemBase<ItemImageScrollBinding>() {

    /**
     * Holds each child item created in bind so that release can still reach them after the adapter
     * is replaced.
     */
    private val itemList = mutableListOf<ItemImageOrVideoScrollItem>()


    override fun bind(viewBinding: ItemImageScrollBinding, position: Int) {
        viewBinding.imageTitle.text = data?.name

        // The button shows only when the button text is non-empty; a null section counts as empty,
        // so the button is hidden.
        if (!data?.buttonText.isNullOrEmpty()) {
            viewBinding.imageTitleBtn.visibility = View.VISIBLE
            if (!data?.buttonLink.isNullOrEmpty()) {
                // Linked button is shown in blue and navigates on click
                viewBinding.imageTitleBtn.setTextColor(Color.parseColor("#007AFF"))
                viewBinding.imageTitleBtn.text = data?.buttonText
                // The link is read again when the button is clicked, from the section this item
                // holds.
                viewBinding.imageTitleBtn.setOnClickListener { CMSNavUtils.nav(data?.buttonLink ?: "", fragment) }
            }else{
                // Without a link the button stays visible in black and its click listener is
                // cleared.
                viewBinding.imageTitleBtn.setOnClickListener(null)
                viewBinding.imageTitleBtn.setTextColor(Color.parseColor("#000000"))
                viewBinding.imageTitleBtn.text = data?.buttonText
            }
        } else {
            viewBinding.imageTitleBtn.visibility = View.GONE
        }

        // A new adapter is made on every bind, so children from an earlier bind are not placed in
        // the new list.
        val adapter = GroupieAdapter()
        adapter.spanCount = 1
        // With null data or null props, no children are added and the strip stays empty.
        data?.props?.forEach {
            val item = ItemImageOrVideoScrollItem(fragment, it, classifyName)
            itemList.add(item)
            adapter += item
        }

        viewBinding.imageRv.adapter = adapter
        viewBinding.imageRv.layoutManager = LinearLayoutManager(viewBinding.imageRv.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Releases the children when the row is unbound, after the base unbind has run.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemImageScrollBinding>) {
        super.unbind(viewHolder)
        release()
    }

    /**
     * Forwards release to every child recorded in itemList; with none recorded it does nothing.
     */
    override fun release() {
        itemList.forEach { it.release() }
    }

    override fun getLayout() = R.layout.item_image_scroll
}
