/*
 * Lists scanned products in a RecyclerView and opens the product detail screen when a row is
 * tapped. onCreateViewHolder inflates each row into a ScanHistoryViewHolder. onBindViewHolder
 * fills that row's image, name and price from the entity at its position and sets a click handler.
 * getItemCount limits the positions to the list given at construction. The list, the site id and
 * the Activity are fixed when the adapter is built, and the Activity is used only to read a string
 * resource.
 */
package com.dorritor.ja.catalogue.presentation.scanCode.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.loadGlideImage
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

class ScanHistoryAdapter(
    private val scanHistoryData: ArrayList<ScanHistoryEntity>,
    private val fromSiteId: String,
    private val that: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScanHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.scan_history_recycler_item, parent, false))
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        loadGlideImage((holder as ScanHistoryViewHolder).scanHistoryImg, scanHistoryData[position]?.productSrc)
        holder.scanHistoryName.text = scanHistoryData[position]?.productName
        // The label and the price are joined by a colon with no space, for example "label:12.5".
        holder.scanHistoryPrice.text = that.getString(R.string.commodity_list_search_status_price) +":"+ scanHistoryData[position]?.productPrice
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The detail screen gets the product id as text under productCode, BARCODE as the sale
            // equipment and the adapter's site id. The safe-call chain skips navigation if the
            // main nav host or its controller is null.
            bundle.putString("productCode", scanHistoryData[position]?.productPid.toString())
            bundle.putString("saleEquipment", "BARCODE")
            bundle.putString("fromSiteId", fromSiteId)
            MainActivity.navHostFragment()?.findNavController()?.navigateWithoutCrash(R.id.productDetailFragment, bundle)
        }
    }

    override fun getItemCount(): Int {
        return scanHistoryData.size
    }

    /**
     * Each view is found on first access and then kept for the life of the holder.
     */
    class ScanHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scanHistoryImg: ImageView by lazy {
            itemView.findViewById(R.id.scan_history_img)
        }
        val scanHistoryName: TextView by lazy {
            itemView.findViewById(R.id.scan_history_name)
        }
        val scanHistoryPrice: TextView by lazy {
            itemView.findViewById(R.id.scan_history_price)
        }
    }

}
