/*
 * Shows a list of category props as rows, each with an optional round icon, a title and a nested
 * two-column grid of sub titles driven by ProductCategoryItemAdapter. Rows with no sub titles
 * collapse the grid to zero height and only log their link on tap. In non-select mode, tapping a
 * row animates the grid between zero and an expanded height while rotating the arrow. In select
 * mode the grid is always shown at wrap content. Select and click events from each nested adapter
 * are forwarded to this adapter's two listener properties.
 */
package com.dorritor.ja.catalogue.presentation.components.productCategory

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import timber.log.Timber
import kotlin.math.ceil

class ProductCategoryAdapter(
    private val propList: List<CommonSectionDataBinResponse.Section.Prop>,
    private val isShowIcon: Boolean,
    private val isSelect: Boolean
) :
    RecyclerView.Adapter<ProductCategoryAdapter.MyViewHolder>() {

    /**
     * Uses the non-select mode with icons hidden, so rows expand and collapse on tap.
     */
    constructor(textList: List<CommonSectionDataBinResponse.Section.Prop>) : this(
        textList,
        isShowIcon = false,
        isSelect = false
    )

    /**
     * Starts as a no-op. The nested adapter callbacks read this property only when an event fires,
     * so a listener set after binding still receives events.
     */
    var selectListener: (String) -> Unit = {}
    var clickListener: (String) -> Unit = {}

    fun setOnItemSelectListener(e: (String) -> Unit) {
        selectListener = e
    }

    fun setOnItemClickListener(e: (String) -> Unit) {
        clickListener = e
    }



    /**
     * Finds the row's views once per holder. itemRecyclerViewContext is the row context used by
     * Glide and by the grid layout manager.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.product_category_icon)
        val textView: TextView = itemView.findViewById(R.id.product_category_text)
        val rightIconView: ImageView = itemView.findViewById(R.id.product_category_right_icon_down)
        val itemRecyclerView: RecyclerView =
            itemView.findViewById(R.id.recycler_view_list_item)
        val itemRecyclerViewContext: Context = itemView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_category_item_layout, parent, false)
        return MyViewHolder(viewHolder)
    }

    override fun getItemCount(): Int = propList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = propList[position]
        val urlPath = item.urlPath
        // Hides the icon when icons are disabled or the url is null or empty. After isNullOrEmpty
        // the url is smart-cast to non-null, so startsWith can be called on it.
        if (!isShowIcon || urlPath.isNullOrEmpty()) {
            holder.icon.visibility = View.GONE
        } else {
            // A relative path such as "a/b.png" becomes imgBaseUrl + "a/b.png". Any value that
            // starts with "http", including "https", is used as it is.
            val path = if(urlPath.startsWith("http")) {
                urlPath
            } else {
                DefaultAppConfig.shared.imgBaseUrl +  item.urlPath
            }
            holder.icon.visibility = View.VISIBLE
            Glide.with(holder.itemRecyclerViewContext)
                .load(path)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.icon)
        }
        holder.textView.text = item.parentTitle
        // subTitleList is asserted non-null, so a null list throws here.
        if (item.subTitleList!!.isEmpty()) {
            holder.itemView.setOnClickListener {
                Timber.i(item.link)
            }
            // Resets the arrow, the adapter and the height because a recycled holder may still
            // carry an expanded row's state.
            holder.rightIconView.visibility = View.GONE
            holder.rightIconView.rotation = 0f
            holder.itemRecyclerView.adapter = null
            val leafParams = holder.itemRecyclerView.layoutParams
            leafParams.height = 0
            holder.itemRecyclerView.layoutParams = leafParams
        } else {
            // A new nested adapter is created on every bind. Its events are passed on to this
            // adapter's listeners.
            val productCategoryItemAdapter =
                ProductCategoryItemAdapter(item.subTitleList!!, isSelect)
            productCategoryItemAdapter.setOnItemSelectListener {
                selectListener(it)
            }
            productCategoryItemAdapter.setOnItemClickListener {
                clickListener(it)
            }
            holder.itemRecyclerView.layoutManager =
                GridLayoutManager(holder.itemRecyclerViewContext, 2)
            holder.itemRecyclerView.adapter = productCategoryItemAdapter
            //是否显示右侧按钮
            if (!isSelect) {
                holder.rightIconView.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    // For example, 5 sub titles give ceil(2.5) = 3 rows, multiplied by the layout
                    // height of constraint_view_2 in the nested adapter's item view.
                    val recyclerView = holder.itemRecyclerView
                    // Expanded height: one row per two sub titles
                    val mHeight =
                        ceil((item.subTitleList!!.size / 2.0)).toInt() * (recyclerView.adapter as ProductCategoryItemAdapter).getItemView()
                            .findViewById<ConstraintLayout>(R.id.constraint_view_2).layoutParams.height
                    // A height of zero is treated as collapsed and animates from 0 to mHeight. Any
                    // other height animates from mHeight back to 0.
                    val valueAnimator =
                        if (recyclerView.layoutParams.height == 0) {
                            ValueAnimator.ofInt(0, mHeight)
                        } else {
                            ValueAnimator.ofInt(mHeight, 0)
                        }
                    // Each frame writes the new height into the params and requests a layout so
                    // the grid resizes.
                    valueAnimator.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        recyclerView.layoutParams.height = animatedValue
                        recyclerView.requestLayout()
                    }
                    // Uses 500 ms, the same duration as the arrow rotation below, so both
                    // animations run together.
                    valueAnimator.duration = 500
                    valueAnimator.start()
                    // The same zero-height test sets the arrow direction: 0 to 180 degrees when
                    // expanding and 180 back to 0 when collapsing.
                    if (recyclerView.layoutParams.height == 0) {
                        val yotato =
                            ObjectAnimator.ofFloat(holder.rightIconView, "rotation", 0f, 180f)
                        yotato.duration = 500
                        yotato.start()
                    } else {
                        val yotato =
                            ObjectAnimator.ofFloat(holder.rightIconView, "rotation", 180f, 0f)
                        yotato.duration = 500
                        yotato.start()
                    }
                }
            }else{
                // In select mode every sub title row stays visible at wrap content, and the arrow
                // is hidden.
                val params = holder.itemRecyclerView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemRecyclerView.layoutParams = params
                holder.rightIconView.visibility = View.GONE
            }
        }
    }

}
