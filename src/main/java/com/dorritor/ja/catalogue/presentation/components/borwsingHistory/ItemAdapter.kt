/*
 * Binds browsing-history entries to product cards in a RecyclerView. Each bind sizes the card from
 * displayMode and fills in the name, department, size range, stock overlay, image, evaluation
 * count and rating, and this product's colour swatches read from the colour DAO. It also wires
 * taps on the image and click area to product-detail navigation. A tap on the like icon sends an
 * add or remove request through the view model and observes the matching LiveData on the
 * fragment's view lifecycle. On success, addCollect or removeCollect updates the GoodsCodeUtils
 * record and the icon.
 */
package com.dorritor.ja.catalogue.presentation.components.borwsingHistory

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo.BrowsingHistoryColorEntity
import com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo.BrowsingHistoryColorHelper
import com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo.BrowsingHistoryEntity
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.view.SellOutView
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import timber.log.Timber

/**
 * Entries may be null and are mostly read with safe calls, but bind asserts the entry's
 * productCode with !!, so every bound position needs a non-null entry with a non-null productCode.
 */
class ItemAdapter(
    private val list: List<BrowsingHistoryEntity?>,
    val displayMode: String?,
    private val viewModel: BrowsingHistoryViewModel,
    private val fragment: BrowsingHistoryFragment
) : RecyclerView.Adapter<ItemAdapter.MyViewHolder>() {

    /**
     * Looks up each child view once per inflated row; onBindViewHolder rewrites their content and
     * visibility on every bind.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewStyleName: TextView = itemView.findViewById(R.id.product_style_name)
        val textViewProductSize: TextView = itemView.findViewById(R.id.commodity_list_product_size)
        val commodityImg: ImageView = itemView.findViewById(R.id.commodity_img)
        val likeImg: ImageView = itemView.findViewById(R.id.commodity_icon_like)
        val clickAreaLayout: ConstraintLayout = itemView.findViewById(R.id.click_area)
        val textViewName: TextView = itemView.findViewById(R.id.product_name)
        val textViewPrice: TextView = itemView.findViewById(R.id.product_price)
        val textViewTag: TextView = itemView.findViewById(R.id.commodity_recyclerView_tag)
        val textViewCount: TextView = itemView.findViewById(R.id.commodity_count)
        val textViewCountLeft: TextView = itemView.findViewById(R.id.commodity_count_left)
        val textViewCountRight: TextView = itemView.findViewById(R.id.commodity_count_right)
        val selloutShow: SellOutView = itemView.findViewById(R.id.selloutShow)
        val colorRecyclerView: RecyclerView = itemView.findViewById(R.id.commodity_recyclerView_color)
        val ratingBarView: RatingBar = itemView.findViewById(R.id.rating_bar)
        val itemRecyclerViewContext: Context = itemView.context
        val textViewOriginPrince: TextView = itemView.findViewById(R.id.commodity_origin_price)
        val browsingLayout: ConstraintLayout = itemView.findViewById(R.id.browsing_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.browsing_list_recycler_fragment, parent, false)
        // Setting any listener, even an empty one, makes the root view clickable, so taps on the
        // card outside the image and click area are consumed here.
        view.setOnClickListener { }
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        AndroidKotlinCleanMVVMApp.instance()

        // Fresh params are built on every bind; only the width depends on displayMode.
        val layoutPrams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        val mm: DisplayMetrics = holder.itemView.context.resources.displayMetrics
        val dW = mm.widthPixels

        // Integer division runs before the multiply. With a 1080 px screen, "H+" gives 1080 / 5 *
        // 2 = 432 px, "V" fills the parent, and any other value, including null, gives 540 px.
        if (displayMode == "H+") {
            layoutPrams.width = dW / 5 * 2
        } else if (displayMode == "V") {
            layoutPrams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        } else {
            layoutPrams.width = (dW / 2)
        }
        holder.browsingLayout.layoutParams = layoutPrams

        val fullName = list[position]?.fullName
        val productCode: String? = list[position]?.productCode
        val minSize: String? = list[position]?.minSize
        val maxSize: String? = list[position]?.maxSize
        val priceColor = list[position]?.priceColor

        holder.textViewName.text = fullName.toString()

        holder.textViewStyleName.text = list[position]?.gDeptValue.toString()

        // Kotlin's toString turns a null minSize into the text "null", so null is also tested
        // separately.
        val priceMin: String = minSize.toString()
        // A null or empty minSize or maxSize hides the size view; otherwise it is shown again,
        // so a recycled holder does not stay hidden.
        if (priceMin == "" || minSize == null || maxSize.isNullOrEmpty()) {
            holder.textViewProductSize.visibility = View.GONE
        } else {
            holder.textViewProductSize.visibility = View.VISIBLE
        }
        // The text is set even when the view is hidden. For example, "S" and "XL" give "S-XL",
        // while equal bounds such as "M" and "M" give just "M".
        holder.textViewProductSize.text = "$minSize" + "-" + "$maxSize"
        if (minSize == maxSize) {
            holder.textViewProductSize.text = minSize.toString()
        }

        // The price view is hidden on every bind.
        holder.textViewPrice.visibility = View.GONE

        // 收藏状态图标
        if (GoodsCodeUtils.changeLike(productCode!!)) {
            holder.likeImg.setImageResource(R.drawable.ic_like)
        } else {
            holder.likeImg.setImageResource(R.drawable.ic_collect_default)
        }

        //是否显示缺货罩层
        holder.selloutShow.visibility =
            if (list[position]?.hasStock == "N") View.VISIBLE else View.GONE

        val mainPicList = list[position]?.mainPic
        // The image is loaded from mainPic into the card's image view.
        GlideApp.with(holder.itemView.context).load(mainPicList)
            .into(holder.commodityImg)

        // Only "red" changes the price colour; no other value resets it.
        if (priceColor == "red") {
            holder.textViewPrice.setTextColor(Color.RED)
        }

        holder.textViewTag.visibility = View.GONE

        // 已评item count
        var evaluationCountCall: Double? = 0.0;

        // The count string is parsed as a double: "5" gives 5.0, while null or empty gives 0.0.
        // Text that does not parse, such as "abc", throws and is caught, which also yields 0.0.
        try{
            evaluationCountCall = if (!TextUtils.isEmpty(list[position]?.evaluationCount)) {
                list[position]?.evaluationCount?.toDouble()
            } else ( 0.0 )
        }catch(e: Exception) { evaluationCountCall = 0.0 }

        // Rows with no evaluations hide the count, its brackets and the rating bar; the other
        // branch makes these views visible again for a recycled holder.
        if (list[position]?.evaluationCount === null || evaluationCountCall == 0.0) {
            holder.textViewCount.visibility = View.GONE
            holder.textViewCountLeft.visibility = View.GONE
            holder.textViewCountRight.visibility = View.GONE
            holder.ratingBarView.visibility = View.GONE
        } else {
            holder.textViewCount.visibility = View.VISIBLE
            holder.textViewCountLeft.visibility = View.VISIBLE
            holder.textViewCountRight.visibility = View.VISIBLE
            holder.ratingBarView.visibility = View.VISIBLE
            // Safe to assert here, because the null case took the other branch.
            val count = list[position]?.evaluationCount!!
            // The count is read as a double first, so a decimal count such as "3.0" shows as 3.
            holder.textViewCount.text = count.toDouble().toInt().toString()

            // Ready to ratingBar value
            val score = list[position]?.score ?: ""
            // A missing score becomes an empty string before it is turned into the Float the
            // rating bar takes.
            val fin = NumberTransformUtils.numberTransform(score)
            holder.ratingBarView.rating = fin
        }

        // 本商品的颜色item
        val appContext = AndroidKotlinCleanMVVMApp.instance()
        // Every stored colour row is read on each bind and then filtered in memory. When no rows
        // exist at all, the colour list is left untouched.
        val allColorData = BrowsingHistoryColorHelper(appContext).getDao().getAll()
        val currentColorData: MutableList<BrowsingHistoryColorEntity> = ArrayList()
        if (allColorData != null && allColorData.isNotEmpty()) {

            // filter by productCode
            for (colorEntity in allColorData) {
                val pCodeStr = colorEntity!!.pCode
                // A row is kept only when its pCode equals this item's productCode exactly.
                if (pCodeStr == list[position]!!.productCode) {
                    currentColorData.add(colorEntity)
                }
            }

            val itemColorAdapter =
                BrowsingColorListAdapter(currentColorData)
            // Swatches are laid out in a grid of seven columns.
            holder.colorRecyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 7)
            holder.colorRecyclerView.adapter = itemColorAdapter
        }

        // Both click listeners capture this one bundle, which carries the product code and sets
        // commentListFlag to true for the detail screen.
        val bundle = Bundle()
        val pricicode: String? = list[position]?.productCode
        bundle.putString("productCode", pricicode!!)
        bundle.putBoolean("commentListFlag", true)

        holder.commodityImg.setOnClickListener { v: View? ->
            NavProductsDetailUtils.navDetails(
                bundle,
                fragment
            )
        }
        holder.clickAreaLayout.setOnClickListener { v: View? ->
            NavProductsDetailUtils.navDetails(
                bundle,
                fragment
            )
        }

        // The position and holder are captured when the row is bound, so the handler acts on that
        // entry.
        holder.likeImg.setOnClickListener{
            // The loading dialog stays up until the observer below receives a response.
            LoadingDialog.show(holder.itemView.context)
            val product = list[position]
            if (product != null) {

                // 未收藏
                if (!GoodsCodeUtils.changeLike(product.productCode)){
                    val requestBodyMap: MutableMap<String, String?> = HashMap()
                    val parmMap = HashMap<String, String?>()
                    parmMap["productCode"] = product.productCode

                    viewModel.doInsetLike(mapOf("productList" to listOf(parmMap)))
                    // Observers from earlier clicks are removed before a new one is added, so each
                    // response triggers only the handler for the latest tapped product.
                    viewModel.likeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    viewModel.likeAbleLive.observe(
                        fragment.viewLifecycleOwner, object : Observer<HttpRemoveCollectBinResponse?> {
                            override fun onChanged(response: HttpRemoveCollectBinResponse?) {
                                LoadingDialog.dismiss(fragment.context)
                                if (response?.success == true) {
                                    Timber.d("myproductcode1->$position")
                                    // After a successful add, addCollect records the product and
                                    // switches the icon to filled.
                                    addCollect(holder, product = product)

                                    CommonToastUtils.show(R.string.click_like_to_collect)
                                } else {
                                    // On failure, the server's message is shown instead of a fixed
                                    // string.
                                    CommonToastUtils.show(response!!.msg.toString())
                                }
                            }
                        })

                } else {

                    // 已收藏
                    viewModel.doRemoveLike(mapOf("productList" to listOf(product.productCode)))
                    // Replaces any previous observer on the remove LiveData for the same reason as
                    // in the add branch.
                    viewModel.removeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    viewModel.removeAbleLive.observe(
                        fragment.viewLifecycleOwner, object : Observer<HttpRemoveCollectBinResponse?> {
                            override fun onChanged(response: HttpRemoveCollectBinResponse?) {
                                LoadingDialog.dismiss(fragment.context)
                                if (response?.success == true) {
                                    // The local record and the icon change only after the server
                                    // reports success.
                                    removeCollect(product, holder)
                                    CommonToastUtils.show(R.string.click_like_remove_collect)
                                } else {
                                    CommonToastUtils.show(R.string.click_like_remove_collect_fail)
                                }
                            }
                        })

                }

            }
        }


    }

    /**
     * Deletes the product code from the GoodsCodeUtils record and resets the icon to the default,
     * mirroring addCollect.
     */
    private fun removeCollect(
        product: BrowsingHistoryEntity,
        myViewHolder: MyViewHolder
    ) {
        GoodsCodeUtils.removeGoodsCode(product.productCode)
        myViewHolder.likeImg.setImageResource(R.drawable.ic_collect_default)
    }

    /**
     * Sets the filled icon and records the product through addGoodsCode. The title falls back to
     * an empty string when fullName is null, and the remaining arguments are two empty strings, 0f
     * and "product_detail".
     */
    private fun addCollect(myViewHolder: MyViewHolder, product: BrowsingHistoryEntity) {
        val currentViewSolid = myViewHolder.likeImg
        currentViewSolid.setImageResource(R.drawable.ic_like)
        val productId = product.productCode
        val title = product.fullName
        GoodsCodeUtils.addGoodsCode(
            productId,
            myViewHolder.itemView.context,
            title ?: "",
            "",
            "",
            0f,
            "product_detail"
        )
    }

    /**
     * The count includes null entries, which bind still reaches by position.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
