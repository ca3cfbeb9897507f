/*
 * Binds a list of pickup stores to RecyclerView rows, showing each store's name, address, hours,
 * phone, distance and clothing categories. It also decides for each row whether the choose link
 * can be used. onBindViewHolder fills the texts, wires the click handler and builds the category
 * line, then hands off to storeStatus. When a SKU code was given, storeStatus compares the store's
 * stock against the constructor's thresholds and click count, then sets the row's hint, its ORDER
 * & PICK label and whether the link is enabled; hintStatus is its fallback. Choosing a store
 * writes the selection into shared app settings and then pops the navigation back stack.
 */
package com.dorritor.ja.catalogue.presentation.storePickup

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreString
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.StorePickupUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

import kotlin.math.roundToInt

//自提点列表适配器
class AddressAdapter(
    private val list: List<HttpStorePickupBinResponse.Resp>,
    private val highStockMoreThan: Int,
    private val lowStockMoreThan: Int,
    private val expressSkuStock: Int,
    private val clickNum: Long,
    private val skuCode: String
) : RecyclerView.Adapter<AddressAdapter.MyViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read for string resources during binding and
     * in transformDistance; every use goes through a safe call.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.store_pickup_recycler_address, parent, false)
        view.setOnClickListener {
        }

        return MyViewHolder(view)
    }

    /**
     * Fills one row in order: texts first, then link colour and click handler, then the category
     * line, and storeStatus last, so its stock rules override the link colour set here.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var isCanClick = false
        holder.storeNameTextView.text =
            list[position].displayName
                ?: ""
        holder.addressTextView.text = context?.getString(R.string.store_address) + list[position].stateName + list[position].cityName + list[position].districtName + list[position].fullAddress

        holder.businessTextView.text =context?.getString(R.string.business_hours)+ (list[position].businessHours ?: "")

        // When AppUtils.isHK() holds, AppUtils.isGu() chooses between two phone labels; otherwise
        // the general label is used, and a null number appends nothing.
        holder.phoneTextView.text = context?.resources?.getString(
            if (AppUtils.isHK()) {
                if (AppUtils.isGu())
                    R.string.contact_no_gu
                else
                    R.string.contact_no_hk
            } else {
                R.string.contact_no
            }
        ) + (list[position].contactNumber ?: "")

        // 距离
        val distanceText = list[position].distance?.let { transformDistance(it) }
        // A null distance leaves this text null; transformDistance does the formatting.
        holder.distanceTextView.text = distanceText
        holder.chooseTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Either pickup flag equal to "Y" makes the row selectable; any other value, null
        // included, does not.
        isCanClick = list[position].isPickup == "Y" || list[position].isPickupV2 == "Y"

        if (!isCanClick) {
            holder.chooseTextView.setTextColor(
                holder.chooseTextView.resources.getColor(
                    R.color.color_coupon_invalid
                )
            )
        } else {
            holder.chooseTextView.setTextColor(holder.chooseTextView.resources.getColor(R.color.black))
        }

        // The handler checks isCanClick again, so clicking a non-pickup row does nothing. Before
        // storing, null fields become empty strings or 0.
        holder.chooseTextView.setOnClickListener {
            if (isCanClick) {
                DefaultAppConfig.shared.setStoreSelected(list[position].toStoreString())
                StorePickupUtils.setFromStorePickup(true)
                StorePickupUtils.setRequestArguments(
                    list[position].code ?: "",
                    list[position].siteStock ?: 0,
                    list[position].skuExpressStock ?: 0,
                    list[position].displayName ?: "",
                    list[position].isPickup ?: "",
                    list[position].isPickupV2 ?: "",
                    list[position].pickupFlag ?: "",
                    list[position].pickupFlagV2 ?: "",
                    list[position].code ?: "",
                    list[position].state ?: "",
                    list[position].city ?: "",
                    list[position].district ?: "",
                    list[position].stock ?: 0,
                    list[position].pickupLimit ?: "",
                    list[position].pickupLimitV2 ?: "",
                )
                context?.let { contextNext ->
                    val firebaseHelper = FirebaseHelper(contextNext)
                    firebaseHelper.sendNewGeneralEvent("click_pickup_store_confirmation",
                            "change_store",
                            "store_inventory",skuCode,list[position].code?: "")
                }
                // Leaves this screen only after the selection, the flag and the request arguments
                // above have been stored.
                val navController = holder.itemView.findNavController()
                navController.popBackStack()
            }
        }

        // Builds the category line from the "Y" flags: men follows the prefix directly, and every
        // other category adds " · " first, so men plus kids gives prefix + men · kids.
        var productType = context?.getString(R.string.product_type)
        if (list[position].men == "Y") productType += context?.getString(R.string.men_dress)
        if (list[position].women == "Y") productType = productType + " · " + context?.getString(R.string.women_dress)
        if (list[position].kids == "Y") productType = productType + " · " + context?.getString(R.string.kids_dress)
        if (list[position].baby == "Y") productType = productType + " · " + context?.getString(R.string.baby_dress)
        if (list[position].maternity == "Y") productType = productType + " · " + context?.getString(R.string.gravida_dress)
        holder.storePickupStoreType.text = productType
        this.storeStatus(holder, position)
    }

    /**
     * With an empty skuCode, this only resets the link to black and enabled.
     */
    private fun storeStatus(holder: MyViewHolder, position: Int) {
        holder.chooseTextView.setTextColor(holder.chooseTextView.resources.getColor(R.color.black))
        holder.chooseTextView.isEnabled = true
        if (skuCode != "") {
            // 看库存，选择库存类型
            val siteStock = list[position].siteStock ?: 0
            // Three cases are tried in order. With lowStockMoreThan 1: siteStock 3 and clickNum 2
            // take the store case. siteStock 0 and clickNum 1 take the no-stock case, unless
            // isPickupV2 is "Y"; then clickNum 1 against expressSkuStock 0 falls through to
            // hintStatus.
            val isPickup = list[position].isPickup == "Y"
            // 选择有库存
            if (isPickup && siteStock >= lowStockMoreThan && this.clickNum <= siteStock) {
                //可订可拿
                holder.storePickupStoreHint.text = BigPromotionUtils.getPromotion()?.pickupFromStoreTimeTip.toString()
                // Store case: the time tip comes from the current promotion, and the label shows
                // only when BigPromotionUtils.isShowOrderPickTip() allows it.
                holder.storePickupU.text = "ORDER & PICK"
                holder.storePickupU.visibilityOrGone(BigPromotionUtils.isShowOrderPickTip())
                holder.storePickupStoreHint.visibility = View.VISIBLE

            } else if (list[position].isPickup == "Y" && siteStock < lowStockMoreThan && this.clickNum > siteStock && list[position].isPickupV2 != "Y") {
                // 不能拿货，且不支持第二种
                holder.storePickupStoreHint.text = context?.getString(R.string.address_no_inventory).toString()
                // No-stock case: shows the no-inventory hint and disables the link.
                holder.storePickupU.text = "ORDER & PICK"
                holder.storePickupU.visibilityOrGone(BigPromotionUtils.isShowOrderPickTip())
                holder.storePickupStoreHint.visibility = View.VISIBLE
                holder.chooseTextView.setTextColor(holder.chooseTextView.resources.getColor(R.color.color_coupon_invalid))
                holder.chooseTextView.isEnabled = false
            } else if (list[position].isPickupV2 == "Y" && this.clickNum <= this.expressSkuStock) {
                // 可以马上拿
                holder.storePickupStoreHint.text = BigPromotionUtils.getPromotion()?.pickupFromWarehouseTimeTip.toString()
                // Warehouse case: compares against the adapter-wide expressSkuStock, not the
                // store's own skuExpressStock, and hides the label.
                holder.storePickupU.visibility = View.GONE
                holder.storePickupStoreHint.visibility = View.VISIBLE

            } else {
                // No case matched, so the row cannot be chosen.
                this.hintStatus(holder)
            }
        }
    }

    /**
     * Greys out and disables the link, and hides both the hint and the label.
     */
    private fun hintStatus(holder: MyViewHolder) {
        holder.chooseTextView.setTextColor(holder.chooseTextView.resources.getColor(R.color.color_coupon_invalid))
        holder.chooseTextView.isEnabled = false
        holder.storePickupU.visibility = View.GONE
        holder.storePickupStoreHint.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up each view once per holder, so binding does not repeat findViewById.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storeNameTextView =
            itemView.findViewById<TextView>(R.id.store_pickup_store_name)

        val addressTextView =
            itemView.findViewById<TextView>(R.id.store_pickup_address)

        val businessTextView =
            itemView.findViewById<TextView>(R.id.store_pickup_business)

        val phoneTextView =
            itemView.findViewById<TextView>(R.id.store_pickup_phone)

        val distanceTextView =
            itemView.findViewById<TextView>(R.id.store_pickup_distance)
        val storePickupStoreType =
            itemView.findViewById<TextView>(R.id.store_pickup_store_type)

        val chooseTextView =
            itemView.findViewById<TextView>(R.id.store_pickup_button_choose)

        val storePickupStoreHint =
            itemView.findViewById<TextView>(R.id.store_pickup_store_hint)

        val storePickupU =
            itemView.findViewById<TextView>(R.id.store_pickup_u)
    }


    /**
     * 距离处理
     * @return String
     */
    private fun transformDistance(distance: String): String {
        // Text that fails to parse ends in the catch and returns this empty string.
        var distanceText = ""
        try {
            val distanceF = distance.toFloat()
            when {
                // Reads the value as metres; zero or negative shows nothing.
                distanceF <= 0 -> {
                }
                // 小于或等于0，不显示
                distanceF < 1000 -> { //显示单位为m
                    // Drops the fraction by splitting the float's text at the dot. For example,
                    // 850.6 shows "850 m", while 0.5 has whole part "0" and shows nothing.
                    val split = distanceF.toString().split(".")
                    if (split.size > 1) {
                        if (split[0] != "0") {
                            distanceText =
                                context?.resources?.getString(R.string.from_location) + " " + split[0] + " m"
                        }
                    } else {
                        distanceText =
                            context?.getString(R.string.from_location) + " " + distanceF + " m"
                    }
                }
                else -> {   //显示单位为km
                    // From 1000 upward, the value is converted to kilometres.
                    val distanceValue = distanceF / 1000
                    val split = distanceValue.toString().split(".")

                    if (split.size > 1) {
                        // Whole kilometres: 2000 gives 2.0 and shows "2 km".
                        if (split[1].toFloat() == 0f) { //.0 整数
                            distanceText =
                                context?.resources?.getString(R.string.from_location) + " " + split[0] + " km"
                        } else {
                            // 保留一位小数
                            val distancePoint =
                                (distanceValue * 10.0).roundToInt() / 10.0
                            // Rounds to one decimal. 1234 gives 1.234, and 12.34 rounds to 12,
                            // shown as "1.2 km". 1960 gives 1.96, which rounds to 2.0, and
                            // removeSuffix turns that into "2 km".
                            distanceText =
                                context?.resources?.getString(R.string.from_location) + " " + distancePoint.toString()
                                    .removeSuffix(".0") + " km"
                        }
                    } else {
                        distanceText =
                            context?.getString(R.string.from_location) + " " + distanceValue + " km"
                    }
                }
            }
        } catch (e: Exception) {

        }

        // Empty when the distance is not positive, is under 1 m, or cannot be parsed.
        return distanceText
    }


}
