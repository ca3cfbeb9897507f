/*
 * Turns a list of store stock-inquiry results into rows showing each store's name, address, hours,
 * phone, distance, stock status and clothing categories. The adapter keeps the Context from the
 * parent when it creates each row, and all localized text in binding is read through that field,
 * so onCreateViewHolder must run before onBindViewHolder. A store's stock status comes from
 * comparing its stock with the thresholds in the optional stock-level entity. A private String
 * extension formats the distance.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreStockLevelEntity
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryRespResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils

class RepertoryAdapter(
    private val list: List<HttpStoreInquiryRespResponse>, private val stockLevel : StoreStockLevelEntity?
) : RecyclerView.Adapter<RepertoryAdapter.VH>() {
    /**
     * Holds each row's view lookups, done once when the row is inflated, so binding only sets
     * text.
     */
    class VH : RecyclerView.ViewHolder {
        val storeNameTextView: TextView
        val addressTextView: TextView
        val businessTextView: TextView
        val phoneTextView: TextView
        val distanceTextView: TextView
        val storePickupStoreType: TextView
        val chooseTextView: TextView

        constructor(itemView: View) : super(itemView) {
            storeNameTextView = itemView.findViewById(R.id.store_pickup_store_name)
            addressTextView = itemView.findViewById(R.id.store_pickup_address)
            businessTextView = itemView.findViewById(R.id.store_pickup_business)
            phoneTextView = itemView.findViewById(R.id.store_pickup_phone)
            distanceTextView = itemView.findViewById(R.id.store_pickup_distance)
            storePickupStoreType = itemView.findViewById(R.id.store_pickup_store_type)
            chooseTextView = itemView.findViewById(R.id.store_pickup_button_choose)
        }
    }

    /**
     * Null until the first onCreateViewHolder call, when it is set from the parent view.
     */
    var context: Context? = null

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.repertory_adapter_item, parent, false)
        view.setOnClickListener {

        }
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.storeNameTextView.text = list[position].displayName ?: ""
        holder.addressTextView.text = list[position].fullAddress ?: ""
        holder.businessTextView.text =
            context?.resources?.getString(R.string.business_hours).toString() + (list[position].businessHours
                ?: "")
        holder.phoneTextView.text =
            context?.resources?.getString(
                if (AppUtils.isHK()) {
                    if (AppUtils.isGu()){
                        R.string.contact_no_gu
                    }else{
                        R.string.contact_no_hk
                    }
                } else {
                    R.string.contact_no
                }
            ).toString() + (list[position].contactNumber
                ?: "")
        holder.distanceTextView.text = list[position].distance?.transformDistance()

        // setFlags replaces all of the paint's flags with the underline flag alone.
        holder.chooseTextView.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
        // A missing stock value counts as 0.
        val stock = list[position].siteStock ?: 0
        // The high threshold is checked before the low one, and missing thresholds default to 0.
        // With high 10 and low 3, stock 5 shows short of stock and stock 2 shows no inventory.
        // With a null stockLevel, any stock of 0 or more shows full.
        holder.chooseTextView.text = if (stock >= (stockLevel?.store_highStock_moreThan?: 0) ){
            context?.resources?.getString(R.string.stockFull)
        }else if (stock >= (stockLevel?.store_lowStock_moreThan?: 0) ){
            context?.resources?.getString(if(AppUtils.isHK()) R.string.short_of_stock_hk else R.string.short_of_stock)
        }else{
            context?.resources?.getString(R.string.No_inventory)
        }



        // Starts with the product_type label. Each category is added only when its flag is exactly
        // "Y". Men is appended with no separator, and every later category gets a " · " prefix.
        var type = context?.getString(R.string.product_type)

        if (list[position].men == "Y") {
            type += context?.getString(R.string.men_dress)
        }
        if (list[position].women == "Y") {
            type += " · " +context?.getString(R.string.women_dress)
        }
        if (list[position].kids == "Y") {
            type += " · " +context?.getString(R.string.kids_dress)
        }
        if (list[position].baby == "Y") {
            type += " · " +context?.getString(R.string.baby_dress)
        }
        if (list[position].maternity == "Y") {
            type += " · " +context?.getString(R.string.gravida_dress)
        }

        holder.storePickupStoreType.text = type
    }

    // Metres below 1000, otherwise kilometres cut to one decimal digit
    private fun String.transformDistance(): String {
        // Text that cannot be parsed as a float returns an empty string. Zero and negative
        // distances also return an empty string.
        try {
            val r = this.toFloat()
            return if (r <=0){
                ""
            }else if (r >= 1000) {
                // For 2345, r / 1000 gives "2.345", which splits into "2" and "345". Only the
                // first fractional digit is kept, so the result is "2.3km": it is truncated, not
                // rounded.
                val s = (r / 1000).toString()
                val split = StringBuilder(s).split(".")
                context?.getString(R.string.from_location) + " " +  split[0] + ".${split[1].removeRange(1, split[1].length)}km"
            } else {
                // Metres are shown using the float's own text, so 250 becomes "250.0m".
                context?.getString(R.string.from_location) + " " + "$r"+"m"
            }
        }catch (e: Exception){
            return ""
        }

    }
}
