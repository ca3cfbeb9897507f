/*
 * Shows the colour entries stored for one browsed product, one row per entity in the fixed list
 * given at construction. Each row's ImageView is filled by Glide with the entity's chipPic,
 * cropped to a circle. A chipPic that does not start with "http" is first prefixed with the
 * configured image base URL.
 */
package com.dorritor.ja.catalogue.presentation.components.borwsingHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo.BrowsingHistoryColorEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig

/**
 * The colour chips stored for one browsed product, each drawn as a circle.
 */
class BrowsingColorListAdapter(private val list: List<BrowsingHistoryColorEntity>) :
    RecyclerView.Adapter<BrowsingColorListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: ImageView = itemView.findViewById<ImageView>(R.id.commodity_color_circular)
    }

    /**
     * The row is inflated with the parent so it gets the parent's layout params, but it is not
     * attached here; RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.commodity_list_recycler_color_fragment, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Relative image paths are resolved against the configured image base URL
        val url = list[position].chipPic.let {
            // For example, "colors/red.png" becomes imgBaseUrl + "colors/red.png". A value
            // starting with "http", including "https", is loaded unchanged.
            if (it.startsWith("http")) {
                it
            } else DefaultAppConfig.shared.imgBaseUrl + it
        }
        // The load is tied to the row's context. When a row is reused, a new load is started into
        // the same ImageView.
        GlideApp.with(holder.itemView.context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.colorView)
    }
}
