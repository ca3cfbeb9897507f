/*
 * Backs a grid of saved styling entries, binding each entity to an image cell sized from the
 * screen width. Each bind loads the image with Glide and sets two clicks. The cell click reports
 * the bind-time position. The collect-icon click deletes the entity through the DAO, logs a
 * wishlist event, drops the entry from the caller's dataList and refreshes the grid. When a
 * removal empties the list, listener runs so the owner can react.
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

/**
 * Same grid as CollectGridAdapter but with the _gu layout. Its remove click uses the holder's current adapter position.
 */
class CollectGridAdapterGU(private val dataList: ArrayList<StylingEntity>,
                           val mContext: Context?,
                           val dao: StylingDao)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Invoked only by the remove click, right after the last entry is removed.
     */
    var listener: () -> Unit = {}
    /**
     * Gets the position from the last bind, not the holder's current adapter position.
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
                            .inflate(R.layout.item_goods_grid_layout_gu, parent, false)
            )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]

        (holder as CollectViewHolder).apply {
            val displayMetrics = holder.itemView.context.resources.displayMetrics
            val width = displayMetrics.widthPixels / 2
            val imgParams = goodsImg.layoutParams
            imgParams.width = width
            // The width is half the screen, and the height is width / 3 * 4 in integer steps. For
            // example, a width of 541 becomes 180 * 4 = 720.
            imgParams.height = imgParams.width / 3 * 4
            goodsImg.layoutParams = imgParams

            // Null or empty imgUrl skips loading and clears the previous image.
            if (!TextUtils.isEmpty(data.imgUrl)) {
                // URLs without a scheme get an https prefix
                val imageUrl: String = if (data.imgUrl[0] != 'h') "https:${data.imgUrl}" else data.imgUrl
                // mContext must be non-null, or this throws NullPointerException.
                Glide.with(mContext!!).load(imageUrl).into(goodsImg)
            } else Glide.with(goodsImg).clear(goodsImg)

            goods_collect_icon.setOnClickListener {
                val pos = adapterPosition
                // NO_POSITION appears while the holder is detached or a layout update is pending.
                // An index at or past the end means the entry is already gone, so the click does
                // nothing.
                if (pos == RecyclerView.NO_POSITION || pos >= dataList.size) return@setOnClickListener
                dao.delete(dataList[pos])
                // Runs after the DAO delete but before removeAt, so dataList[pos] still refers to
                // the deleted entity.
                FirebaseHelper(holder.itemView.context).sendGeneralEvent(
                    "wishlist",
                    dataList[pos].stylingId,
                    "remove_from_style"
                )
                dataList.removeAt(pos)
                // Checked after removeAt, so it fires exactly when the final entry goes.
                if (dataList.size == 0) {
                    listener()
                }
                // Refreshes all rows, so the bind-time positions in the cell click lambdas are
                // recaptured.
                notifyDataSetChanged()
            }
        }

        holder.itemView.setOnClickListener {
            itemClickListener(position)
        }
    }
}
