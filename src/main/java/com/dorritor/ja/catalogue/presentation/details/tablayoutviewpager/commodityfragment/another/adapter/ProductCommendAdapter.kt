/*
 * Binds ModelPicH5 entries to RecyclerView rows, each showing one main picture and up to three
 * small pictures in a LinearLayout, all loaded with Glide. The context captured when a holder is
 * created is reused by every later Glide call. RecyclerView creates a holder before binding it, so
 * the context is set before any load. Rows without sub pictures hide the strip; other rows show it
 * and fill its slots by index.
 */
package com.dorritor.ja.catalogue.presentation.details.tablayoutviewpager.commodityfragment.another.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp

/**
 * Item count and binding both read this list directly, so each adapter position maps to the entry
 * at the same index.
 */
class ProductCommendAdapter(val list: List<ProductInfo.Resp.ProductImages.ModelPicH5>) :
    RecyclerView.Adapter<ProductCommendAdapter.VH>() {
    /**
     * Assigned from the parent in onCreateViewHolder and used for every Glide request afterwards.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.details_another_item, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: VH, position: Int) {
        val modelPicH5 = list.get(position)
        GlideApp.with(context).load(modelPicH5.picUrl).into(holder.mainImg)
        val subPics = list.get(position).subPics
        // A null list and an empty list are handled the same way.
        if (null == subPics || subPics.isEmpty()) {
            holder.linearLayout.visibility = View.GONE

        } else {
            // recycled holders may have been hidden by an earlier item
            holder.linearLayout.visibility = View.VISIBLE
            // Only the first three sub pictures are shown; later ones are ignored. With fewer than
            // three, the remaining slots are cleared of whatever a recycled holder loaded before.
            GlideApp.with(context).clear(holder.smallImgTwo)
            // smallImgOne needs no clearing, because a non-empty list always loads index 0 into
            // it.
            GlideApp.with(context).clear(holder.smallImgThree)
            // For example, with two sub pictures index 0 fills smallImgOne, index 1 fills
            // smallImgTwo, and smallImgThree stays cleared.
            subPics.forEachIndexed { index, pics ->
                when (index) {
                    0 -> glideImg(pics.picUrl ?: "", holder.smallImgOne)
                    1 -> glideImg(pics.picUrl ?: "", holder.smallImgTwo)
                    2 -> glideImg(pics.picUrl ?: "", holder.smallImgThree)

                }
            }
        }
    }

    /**
     * Relies on the context captured in onCreateViewHolder.
     */
    private fun glideImg(img: String, view: ImageView) {
        GlideApp.with(context).load(img).into(view)
    }

    /**
     * Views are looked up once per holder, so each bind only changes their content and visibility.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainImg: ImageView = itemView.findViewById(R.id.detailsAnotherItemImg)
        var linearLayout: LinearLayout = itemView.findViewById(R.id.detailsAnotherItemLinear)
        var smallImgOne: ImageView = itemView.findViewById(R.id.detailsAnotherItemLinearImgOne)
        var smallImgTwo: ImageView = itemView.findViewById(R.id.detailsAnotherItemLinearImgTwo)
        var smallImgThree: ImageView = itemView.findViewById(R.id.detailsAnotherItemLinearImgThree)

    }

}
