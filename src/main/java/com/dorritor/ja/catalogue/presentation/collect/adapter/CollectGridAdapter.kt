/*
 * Shows saved styling entries as a grid of images, each half the screen wide, and lets the user
 * remove them. onBindViewHolder sizes each image, loads it with Glide and wires two clicks. A
 * click on the whole cell reports its position to itemClickListener. A click on the collect icon
 * logs a wishlist event, deletes the entity through the DAO, removes it from dataList and
 * refreshes the grid. dataList is the caller's list and is changed in place.
 */
package com.dorritor.ja.catalogue.presentation.collect.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.helper.FirebaseHelper

class CollectGridAdapter(private val dataList: ArrayList<StylingEntity>,
                         val mContext: Context?,
                         val dao: StylingDao)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called only from the remove click, once a deletion leaves dataList empty; an adapter built
     * with an empty list never calls it.
     */
    var listener: () -> Unit = {}
    /**
     * Receives the position captured when the cell was last bound.
     */
    var itemClickListener: (Int) -> Unit = {}

    class CollectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsImg: ImageView = itemView.findViewById<ImageView>(R.id.goods_image)
        val goods_collect_icon: ImageView = itemView.findViewById<ImageView>(R.id.goods_collect_icon)
    }

    fun setOnDataEmptyListener(e: () -> Unit) {
        listener = e
    }

    fun setOnItemClickListener(e: (Int) -> Unit) {
        itemClickListener = e
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CollectViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_goods_grid_layout, parent, false)
            )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]

        (holder as CollectViewHolder).apply {
            val displayMetrics = holder.itemView.context.resources.displayMetrics
            // The height is 4/3 of the width, and the integer division runs first. For example,
            // 1080 px gives width 540 and height 540 / 3 * 4 = 720.
            val width = displayMetrics.widthPixels / 2
            val imgParams = goodsImg.layoutParams
            imgParams.width = width
            imgParams.height = imgParams.width / 3 * 4
            goodsImg.layoutParams = imgParams

            // Null or empty imgUrl loads nothing and clears the previous image of a recycled view.
            if (!TextUtils.isEmpty(data.imgUrl)) {
                // URLs without a scheme get an https prefix
                val imageUrl: String = if (data.imgUrl[0] != 'h') "https:${data.imgUrl}" else data.imgUrl
                // Throws NullPointerException if the adapter was built with a null mContext.
                Glide.with(mContext!!).load(imageUrl).into(goodsImg)
            } else Glide.with(goodsImg).clear(goodsImg)

            goods_collect_icon.setOnClickListener {
                // Skips the removal when the position captured at bind time no longer fits the
                // shrunken list.
                if (dataList.isNotEmpty() && dataList.size > position) {
                    // The event is logged first, so stylingId is read while the entry is still in
                    // the list and the DAO.
                    FirebaseHelper(holder.itemView.context).sendGeneralEvent(
                        "wishlist",
                        dataList[position].stylingId,
                        "remove_from_style"
                    )
                    dao.delete(dataList[position])
                    dataList.removeAt(this.position)
                    // Fires before the refresh, so the caller can react to the empty grid.
                    if (dataList.size == 0) {
                        listener()
                    }
                    // Rebinds every visible row, so the positions captured in the click lambdas
                    // match the shortened list.
                    notifyDataSetChanged()
                }
            }
        }

        // Passes the bind-time position, which stays current only because each removal rebinds all
        // rows.
        holder.itemView.setOnClickListener {
            itemClickListener(position)
        }
    }
}
