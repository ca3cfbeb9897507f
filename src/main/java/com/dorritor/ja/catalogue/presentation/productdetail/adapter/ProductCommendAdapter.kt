/*
 * Binds product model pictures into a RecyclerView. Each row shows a main image and, when the item
 * has sub-pictures, a strip of up to three small images. Rows are recycled, so onBindViewHolder
 * sets the strip's visibility on every bind. It also clears the three small slots before loading
 * the new item's pictures.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.loadImage

class ProductCommendAdapter(val list: MutableList<ProductInfo.Resp.ProductImages.ModelPicH5>) :
    RecyclerView.Adapter<ProductCommendAdapter.VH>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.details_another_item, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.mainImg.loadImage(list[position].picUrl)

        // 设置 layout 的显示与否
        if (list[position].subPics?.isNotEmpty() == true) {
            holder.linearLayout.visibility = View.VISIBLE
            list[position].subPics?.let {
                // loadImage ignores an empty url, so earlier small pictures are cleared here.
                for (img in listOf(holder.smallImgOne, holder.smallImgTwo, holder.smallImgThree)) Glide.with(img.context).clear(img)
                // Pictures map to the three slots by index, and index 3 and beyond are skipped.
                // With two pictures, the third slot stays cleared.
                for ((index, pic) in it.withIndex()) {
                    // A null picUrl is passed on as an empty string.
                    val currentPic = pic.picUrl ?: ""
                    when (index) {
                        0 -> {
                            glideImg(currentPic, holder.smallImgOne)
                        }
                        1 -> {
                            glideImg(currentPic, holder.smallImgTwo)
                        }
                        2 -> {
                            glideImg(currentPic, holder.smallImgThree)
                        }
                    }
                }
            }
        } else {
            // The row is hidden when the item has no sub-pictures.
            holder.linearLayout.visibility = View.GONE
        }
    }

    /**
     * Loads one url into a slot through the shared loadImage extension.
     */
    private fun glideImg(img: String, view: ImageView) {
        view.loadImage(img)
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainImg: ImageView = itemView.findViewById(R.id.detailsAnotherItemImg)
        var linearLayout: LinearLayout = itemView.findViewById(R.id.detailsAnotherItemLinear)
        var smallImgOne: ImageView = itemView.findViewById(R.id.detailsAnotherItemLinearImgOne)
        var smallImgTwo: ImageView = itemView.findViewById((R.id.detailsAnotherItemLinearImgTwo))
        var smallImgThree: ImageView = itemView.findViewById(R.id.detailsAnotherItemLinearImgThree)
    }

}
