/*
 * Binds each string in list to an image row through the loadImage extension, one row per string.
 * The row count always equals the list size.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.loadImage

class ProductsInfoDetailsAdapter(val list: List<String>) :
    RecyclerView.Adapter<ProductsInfoDetailsAdapter.VH>() {

    /**
     * Assigned from the parent in onCreateViewHolder; reading it before the first holder is
     * created throws.
     */
    private lateinit var context: Context

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        var productsItemImg: ImageView = item.findViewById(R.id.productsAnotherItemImg)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.products_info_commodity_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Holders are reused, so each bind loads the image for the current position.
        holder.productsItemImg.loadImage(list[position])
    }
}
