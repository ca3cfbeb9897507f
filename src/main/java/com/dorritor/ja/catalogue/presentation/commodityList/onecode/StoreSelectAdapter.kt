/*
 * Fills rows of the store_pickup_recycler_address layout from a list of pickup-store responses.
 * Each row shows the store's name, address, hours, contact number, distance and product
 * categories, plus a choose button. The Context is captured in onCreateViewHolder and later used
 * by onBindViewHolder and transformDistance to look up labels, so binding depends on holders
 * having been created first. Tapping a row's button passes its position to click, and the caller
 * decides what to do with the selection.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils

import kotlin.math.roundToInt

/**
 * selectedCode is a val, so the row shown as selected can only change by building a new adapter.
 */
class StoreSelectAdapter(
        private val list: List<HttpStorePickupBinResponse.Resp>, private val selectedCode: String = "",private val click: ((Int) -> Unit) = {}) : RecyclerView.Adapter<StoreSelectAdapter.MyViewHolder>() {


    // Null until onCreateViewHolder runs.
    private var context: Context? = null
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storeNameTextView: TextView = itemView.findViewById(R.id.store_pickup_store_name)
        val addressTextView: TextView = itemView.findViewById(R.id.store_pickup_address)
        val businessTextView: TextView = itemView.findViewById(R.id.store_pickup_business)
        val phoneTextView: TextView = itemView.findViewById(R.id.store_pickup_phone)
        val distanceTextView: TextView = itemView.findViewById(R.id.store_pickup_distance)
        val storePickupStoreType: TextView = itemView.findViewById(R.id.store_pickup_store_type)
        val chooseTextView: TextView = itemView.findViewById(R.id.store_pickup_button_choose)
        val storePickupStoreHint: TextView = itemView.findViewById(R.id.store_pickup_store_hint)
        val storePickupU: TextView = itemView.findViewById(R.id.store_pickup_u)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val itemViewHolder: View = LayoutInflater.from(parent.context).inflate(R.layout.store_pickup_recycler_address
                , parent, false)


        return MyViewHolder(itemViewHolder)

    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Plain string equality on code, so every row whose code matches gets the selected label.
        val isSelected = list[position].code == selectedCode

        if (isSelected) {
            holder.chooseTextView.text =context?.resources?.getString(R.string.selected)
        } else {
            holder.chooseTextView.text =context?.resources?.getString(R.string.select)
        }

        holder.storeNameTextView.text = list[position].displayName

        // Parts are joined with no separator, and a null part adds nothing: state "A", city null,
        // district "C" gives the prefix followed by "AC".
        val region =  context?.resources?.getString(R.string.store_address) + (list[position].stateName ?: "") + (list[position].cityName
                ?: "") + (list[position].districtName
                ?: "") + (list[position].fullAddress
                ?: "")

        holder.addressTextView.text = region

        holder.businessTextView.text =  context?.resources?.getString(R.string.business_hours) + (list[position].businessHours
                ?: "")

        // HK with isGu gives contact_no_gu, HK otherwise gives contact_no_hk, and any other region
        // gives contact_no.
        val contactNo = when {
            AppUtils.isHK() -> {
                if (AppUtils.isGu()) {
                    R.string.contact_no_gu
                } else {
                    R.string.contact_no_hk
                }
            }
            else -> {
                R.string.contact_no
            }
        }

        holder.phoneTextView.text =  context?.resources?.getString(contactNo) + (list[position].contactNumber
                ?: "")

        // A null distance clears the text, and transformDistance can also return an empty string.
        holder.distanceTextView.text =
                if (list[position].distance == null) {
                    null
                } else {
                    transformDistance(list[position].distance!!)
                }


        // The men label follows the prefix directly, while each later category is preceded by " ·
        // ". With only women set, the result is the prefix, then " · ", then the women label.
        var storeType =  context?.resources?.getString(R.string.product_type)
        if (list[position].men == "Y") {
            storeType = storeType + context?.resources?.getString(R.string.men_dress)
        }

        if (list[position].women == "Y") {
            storeType = storeType + " · " + context?.resources?.getString(R.string.women_dress)
        }

        if (list[position].kids == "Y") {
            storeType = storeType + " · " + context?.resources?.getString(R.string.kids_dress)
        }

        if (list[position].baby == "Y") {
            storeType = storeType + " · " + context?.resources?.getString(R.string.baby_dress)
        }

        if (list[position].maternity == "Y") {
            storeType =
                    storeType + " · " + context?.resources?.getString(R.string.gravida_dress)
        }

        holder.storePickupStoreType.text = storeType

        // position is captured at bind time, so the callback gets the index the row had when it
        // was last bound.
        holder.chooseTextView.setOnClickListener {
            click(position)
        }

    }
    // Returns an empty string when the text doesn't parse as a Float (the exception is swallowed)
    // or when the value is zero or negative.
    private fun transformDistance(distance:String):String{
        var result=""
        try {
            val num=distance.toFloat()
            if (num<=0){

            }else{
                if (num<1000){
                    // Only whole metres are shown: "500" gives "500 m", but "0.5" has whole part
                    // "0" and leaves the result empty.
                    val stringArr=num.toString().split(".")
                    if (stringArr.size>1){
                        if (stringArr[0]!="0"){
                            result=context?.resources?.getString(R.string.from_location) + " " + stringArr[0]+" m"
                        }
                    }else{
                        result=context?.resources?.getString(R.string.from_location) + " " + num+" m"
                    }
                }else{
                    // From 1000 up the value is shown in km: a zero fraction prints just the whole
                    // part, so 2000 gives "2 km".
                    val numm=num/1000
                    val stringArr=(numm).toString().split(".")
                    if (stringArr.size>1){
                        if ((stringArr[1].toFloat())==0f){
                            result=context?.resources?.getString(R.string.from_location) + " " + stringArr[0]+" km"
                        }else{

                            // 1234 gives 12.34, which rounds to 12, so "1.2 km". 1960 gives 19.6,
                            // which rounds to 20 and becomes "2.0", and removeSuffix turns that
                            // into "2 km".
                            val resultt= ((numm *10.0).roundToInt()/10.0).toString()
                            result=context?.resources?.getString(R.string.from_location) + " " + resultt.removeSuffix(".0")+" km"
                        }
                    }else{
                        result=context?.resources?.getString(R.string.from_location) + " " + (numm)+" km"
                    }
                }
            }

        }catch (e:Exception){

        }
        return  result
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
