/*
 * Shows each string of a list as a circle-cropped image in a RecyclerView, loading it with Glide
 * and resolving relative paths against a configured base URL. Tapping any item runs one shared
 * callback.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig

/**
 * click defaults to a no-op and takes no arguments, so callers cannot tell which item was tapped.
 */
class CommodityListItemColorAdapter(
    private val list: List<String>,
    private val click: () -> Unit = {}
) :
    RecyclerView.Adapter<CommodityListItemColorAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: ImageView = itemView.findViewById<ImageView>(R.id.commodity_color_circular)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.commodity_list_recycler_color_fragment, parent, false)

        // The listener is attached once per created view, not per bind, so recycled views keep it;
        // this works because the callback uses no position.
        view.setOnClickListener {
            click.invoke()
        }
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Relative image paths are resolved against the configured image base URL
        val url = list[position].let {
            // For example "colors/1.png" becomes the base URL followed directly by that path, with
            // no separator added, while anything starting with "http", including "https", is
            // loaded as is.
            if (it.startsWith("http")) {
                it
            } else DefaultAppConfig.shared.imgBaseUrl + it
        }
        GlideApp.with(holder.itemView.context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.colorView)

    }
}
