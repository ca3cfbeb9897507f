/*
 * Renders a product's tags as a run of text pieces, one item per entry of contentList, with a
 * full-width comma after every piece but the last. Entries are looked up in corner for their
 * display name and coloured by CMSNavUtils.transformTagColor. When hasFirst is set, the first
 * entry is instead shown as its raw text in red.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemProductTagBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils

class ProductTagAdapter(private val contentList: List<String>, private val corner: ProductCornerResponse,
                        private val hasFirst: Boolean) :
    RecyclerView.Adapter<ProductTagAdapter.TagViewHolder>() {

    class TagViewHolder(val dataBinding: ItemProductTagBinding) : RecyclerView.ViewHolder(dataBinding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_product_tag,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // For example, with hasFirst and entries ["Sale", "a", "b"], the texts are "Sale，", then
        // the name for "a" plus "，", then the name for "b".
        holder.dataBinding.tagText.text = when {

            hasFirst && position == 0 -> {
                // A lone first entry has nothing after it, so it gets no comma.
                if (contentList.size > 1)
                    contentList[position] + "，"
                else {
                    contentList[position]
                }
            }

            position != contentList.size - 1 -> {
                corner[contentList[position]]?.name + "，"
            }

            else -> {
                corner[contentList[position]]?.name
            }
        }
        holder.dataBinding.tagText.setTextColor(
            when {
                hasFirst && position == 0 -> {
                    // Opaque red as an ARGB value; toInt keeps the bit pattern as a negative Int.
                    0xFFFF0000.toInt()
                }
                else -> {
                    CMSNavUtils.transformTagColor(contentList[position])
                }
            }

        )
    }


    override fun getItemCount(): Int = contentList.size

}
