/*
 * Builds the bottom sheet shown after adding a product to the cart. It fills in a summary line,
 * then either a pickup-store line or a delivery-promotion line, and up to three horizontal product
 * lists: wishlist items, styling suggestions and also-purchased recommendations. Each list is
 * requested through the shared ProductDetailViewModel and drawn from a LiveData observer tied to
 * the host fragment's view lifecycle. Each observer removes itself on its first emission.
 * Promotion flags from BigPromotionUtils and region checks in AppUtils decide in init which
 * sections load and which texts are shown.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogAddToCarBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendAdapter
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductsStylingHintAdapter
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.rvlayoutmanager.LoadMoreLayoutManager

/**
 * Bottom sheet shown after a product is added to the cart
 */
class AddToCarDialog(
    context: Context,
    val viewModel: ProductDetailViewModel,
    val fragment: Fragment,
    private val distribution: String,
    private val shipType: String,
    private val code: String,
    currentPrice: Float,
    currentNum: Long,
    private val addressName: String
) : BottomSheetDialog(context) {
    /**
     * Nullable, so every view access in this class goes through safe calls.
     */
    private var binding: DialogAddToCarBinding? = null
    private var collectAdapter:PersonalRecommendAdapter?=null
    /**
     * Scoped to the fragment, so the dialog shares this instance with other callers that use the
     * same owner. Both PersonalRecommendAdapter instances below receive it.
     */
    private val personalRecommendViewModel: PersonalRecommendViewModel = ViewModelProvider(fragment).get(
        PersonalRecommendViewModel::class.java)
    /**
     * Defaults to a no-op, so the agree button still closes the sheet when no listener was set. It
     * is invoked before dismiss.
     */
    var agreeClickListener: () -> Unit = {}
    fun setOnAgreeClickListener(listener: () -> Unit = {}) {
        this.agreeClickListener = listener
    }

    /**
     * Currency prefix read from AppUtils.priceUnit in init and put before every amount this dialog
     * shows.
     */
    var unit = ""
    /**
     * Page number for wishlist requests. It starts at 1, is incremented by the load-more listener
     * before each further request, and is never reset.
     */
    private var collectPage = 1 // collect page
    /**
     * Sent as the request page size and also given to LoadMoreLayoutManager, so paging and loading
     * use the same size.
     */
    private val collectPageSize = 10 // collect page size

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_add_to_car,
            null,
            false
        )
        binding?.root?.let {
            setContentView(it)
            // The behavior belongs to the container that setContentView wraps the root in, so this
            // must run after setContentView.
            val behavior = BottomSheetBehavior.from(it.parent as View)
            it.measure(0, 0)
            // A peek height of the full screen height makes the sheet open at full height instead
            // of partly collapsed.
            behavior.peekHeight = ScreenUtil.getScreenHeight(context)
            (it.parent as View).layoutParams =
                ((it.parent as View).layoutParams as CoordinatorLayout.LayoutParams).apply {
                    // The two Gravity flags share no bits, so xor combines them the same way or
                    // would: the sheet is pinned top and centred horizontally.
                    gravity = Gravity.CENTER_HORIZONTAL xor Gravity.TOP
                }
        }

        unit = AppUtils.priceUnit
        // Starts the recommendation requests before the rest of the content is filled in; results
        // arrive later through observers.
        getCertona()

        binding?.addToCarTitle?.text =
            context.getText(if (AppUtils.isHK()) R.string.dialog_add_to_cart_hk else R.string.dialog_add_to_cart)
        // Count goes into the summary format and the total is price times count. For example, 2
        // items at 99.5 give (2 * 99.5f).toString() = "199.0", which is passed to addComma and
        // prefixed with unit.
        binding?.addToCarContent?.text = String.format(
            context.getString(R.string.summary),
            currentNum
        ) + unit + CMSNavUtils.addComma((currentPrice * currentNum).toString())

        val promotion = BigPromotionUtils.getPromotion()
        // The wishlist section loads only when the flag is exactly "Y"; a null promotion skips it.
        if (promotion?.isShowWishlist == "Y") {
            requestCollect() // collect
            observeCollect()
            if (AppUtils.isHK()) {
                binding?.addToCarCollectTitle?.text =
                    context.getText(R.string.dialog_add_to_cart_collect_hk)
            }
        }

        // An empty address means delivery, so the promotion line is requested. Otherwise the
        // pickup-store line and tip are shown, and no promotion is requested.
        if (addressName.isEmpty()) {
            getShoppingPromotion()
        } else {
            binding?.addToCarAddress?.apply {
                visibilityOrGone(true)
                val text = if (AppUtils.isHK()) {
                    String.format(
                        context.getString(R.string.pick_up_store_hk),
                        addressName
                    )
                } else {
                    String.format(
                        context.getString(R.string.pick_up_store),
                        addressName
                    )
                }
                this.text = text

            }
            // The two checks are independent: if both are true, the HK text wins because it is set
            // last. If neither is true, the tip keeps its layout text.
            if (AppUtils.isGu())
                binding?.addToCarTip?.text =
                    context.getText(R.string.dialog_add_to_cart_tip_gu)
            if (AppUtils.isHK())
                binding?.addToCarTip?.text =
                    context.getText(R.string.dialog_add_to_cart_tip_hk)
            binding?.addToCarTip?.visibilityOrGone(true)
        }

        val promotion1 = BigPromotionUtils.getPromotion()
        if (promotion1?.isShowStyling == "Y") {
            getStyling()
            //GU 也是同一个 改成具体文案
            if (AppUtils.isHK() && !AppUtils.isGu()) {
                val text =
                    context.getText(R.string.dialog_add_to_cart_styling_hk)
                binding?.addToCarStylingTitle?.text = text
            }
        }

        binding?.addToCarAgree?.setOnClickListener {
            agreeClickListener.invoke()
            dismiss()
        }
        binding?.addToCarClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * get styling data
     */
    private fun getStyling() {
        val params = HashMap<String, Any>()
        // The full product id and the short code from the constructor identify the product; at
        // most 20 styling entries are requested.
        params["productCode"] = viewModel.currentPid
        params["productShortCode"] = code
        params["pageSize"] = 20
        viewModel.getStylingBookAndHint(params)
        viewModel.stylingHintLiveData.observe(fragment.viewLifecycleOwner) { list ->
            viewModel.stylingHintLiveData.removeObservers(fragment.viewLifecycleOwner)
            // A null or empty result leaves the styling views untouched.
            if (list.isNullOrEmpty()) {
                return@observe
            }

            // Only the first entry's content_list is used; any further entries are ignored.
            if (list[0].content_list.isNullOrEmpty()) {
                binding?.addToCarStylingTitle?.visibilityOrGone(false)
                binding?.addToCarStylingRv?.visibilityOrGone(false)
            } else {
                binding?.addToCarStylingTitle?.visibilityOrGone(true)
                binding?.addToCarStylingRv?.apply {
                    visibilityOrGone(true)
                    val adapter = ProductsStylingHintAdapter(
                        list[0].content_list, code, viewModel.currentPid,
                        fragment
                    )
                    // Tapping a styling item closes the sheet.
                    adapter.setOnItemClickListener {
                        dismiss()
                    }
                    this.adapter = adapter
                    this.layoutManager =
                        LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                }
            }
        }
    }

    /**
     * get shopping promotion
     */
    private fun getShoppingPromotion() {
        // Uses the distribution and shipType passed to the constructor.
        viewModel.getShoppingPromotion(distribution, shipType)
        viewModel.promotionInfoLive.observe(fragment.viewLifecycleOwner) {
            viewModel.promotionInfoLive.removeObservers(fragment.viewLifecycleOwner)
            if (it.resp.isNullOrEmpty())
                return@observe
            // Only the first addInfo of the first response item is used; if either is missing, the
            // line stays hidden.
            val info = it.resp?.firstOrNull()?.addInfo?.firstOrNull() ?: return@observe
            binding?.addToCarPromotion?.apply {
                this.visibilityOrGone(true)
                // A non-zero addAmount gives a "spend X more" message. For example, 150f becomes
                // unit + addComma("150.0"). Zero gives a free-delivery message.
                val text = if (info.addAmount != 0f) {
                    // In HK the suffix is add_to_cart_tips for GU and add_to_cart_tips_hk_uq
                    // otherwise; outside HK it is always add_to_cart_tips.
                    val firstTips = if (AppUtils.isHK()) {
                        (String.format(
                            this.context.getString(R.string.spend_hk),
                            unit + CMSNavUtils.addComma((info.addAmount).toString())
                        )) + if (AppUtils.isGu()) this.context.getString(R.string.add_to_cart_tips)
                        else this.context.getString(R.string.add_to_cart_tips_hk_uq)
                    } else {
                        (String.format(
                            this.context.getString(R.string.spend),
                            unit + CMSNavUtils.addComma((info.addAmount).toString())
                        )
                                + this.context.getString(R.string.add_to_cart_tips))
                    }
                    firstTips
                } else {
                    // Same region split for the free-delivery text: GU, HK otherwise, and the
                    // default text outside HK.
                    if(AppUtils.isHK()){
                        if(AppUtils.isGu()){
                            this.context.getString(R.string.free_delivery_gu) +
                                    this.context.getString(R.string.add_to_cart_tips)
                        }else{
                            this.context.getString(R.string.free_delivery_hk) +
                                    this.context.getString(R.string.add_to_cart_tips_hk_uq)
                        }

                    }else{
                        this.context.getString(R.string.free_delivery) +
                                this.context.getString(R.string.add_to_cart_tips)
                    }
                }
                this.text = text
            }
        }
    }

    /**
     * get collect data
     */
    private fun requestCollect() {
        val params = HashMap<String, Any>()
        // The page comes from collectPage; type and validFlag are fixed for every page.
        params["page"] = collectPage
        params["pageSize"] = collectPageSize
        params["type"] = "mobile"
        params["validFlag"] = "Y"
        viewModel.doRequestCollectData(params)
        // Re-subscribes after every request, because the observer removes itself after each
        // response.
        observeCollect()
    }

    /**
     * observe collect
     */
    private fun observeCollect() {
        viewModel.collectResponseListLive.observe(fragment.viewLifecycleOwner) { response ->
            viewModel.collectResponseListLive.removeObservers(fragment.viewLifecycleOwner)
            if (response.resp.isNullOrEmpty()) return@observe
            // Converted to the response type PersonalRecommendAdapter accepts, then checked again,
            // since the conversion can leave it empty.
            val newResponse = response.toNewCertonaProductListResponse()

            if (newResponse.resp.isNullOrEmpty()) return@observe

            binding?.addToCarCollectRv?.apply {
                binding?.addToCarCollectTitle?.visibilityOrGone(true)
                visibilityOrGone(true)

                // The first response creates the adapter and the paging layout manager; later
                // pages are appended through loadMore.
                if (collectAdapter == null) {
                    collectAdapter = PersonalRecommendAdapter(
                        newResponse.resp!!.toMutableList(),
                        "page",
                        personalRecommendViewModel,
                        fragment,
                        true
                    )

                    collectAdapter?.setClick {
                       dismiss()
                    }
                    adapter = collectAdapter
                    layoutManager = LoadMoreLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL, false,
                        collectPageSize
                    ).apply {
                        // Near the end of the list, the listener moves to the next page and
                        // requests it, which re-subscribes through requestCollect.
                        setOnLoadMoreListener {
                            collectPage++
                            requestCollect()
                        }
                    }
                } else {
                    collectAdapter?.loadMore(newResponse.resp!!.toMutableList())
                }

            }
        }

    }

    /**
     * get certona data
     */
    private fun getCertona() {
        val promotion = BigPromotionUtils.getPromotion()
        // Any value other than "Y", including a null promotion, uses the general id endpoint. "Y"
        // uses RecoPF with the current product and its sex from the summary, or "" when none is
        // loaded.
        if (promotion?.recopfSwitch != "Y") {
            //通用接口
            viewModel.getCertonaItemIdDialogList(viewModel.currentPid)
        } else {
            viewModel.getRecoPFItemIdDialogList("association_purchase", viewModel.currentPid, viewModel.productSummaryLiveData.value?.sex ?:"")
        }

        // Either id observer removes both on the first emission, as only one source answers, so
        // a closed dialog is not kept by them. Items without an ID are added as empty strings
        // rather than skipped.
        viewModel.certonaProductIdDialogList.observe(fragment.viewLifecycleOwner) { response ->
            viewModel.certonaProductIdDialogList.removeObservers(fragment.viewLifecycleOwner)
            viewModel.recoPFItemIdDialogList.removeObservers(fragment.viewLifecycleOwner)

            // IDs from all schemes are gathered in response order.
            val productIds = arrayListOf<String>()
            response?.resonance?.schemes?.forEach { scheme ->
                scheme.items?.forEach {
                    productIds.add(it.ID ?: "")
                }
            }

            // With no IDs, no product request is made and the recommendation section stays hidden.
            if (productIds.isNotEmpty()) {
                viewModel.getNewCertonaDialogList(productIds)
            }
        }

        viewModel.recoPFItemIdDialogList.observe(fragment.viewLifecycleOwner) { response ->
            viewModel.certonaProductIdDialogList.removeObservers(fragment.viewLifecycleOwner)
            viewModel.recoPFItemIdDialogList.removeObservers(fragment.viewLifecycleOwner)
            val productIds = arrayListOf<String>()
            response?.resp?.forEach {
                // RecoPF ids are taken from resp in order, with a missing product_id added as "".
                productIds.add(it.product_id ?:"")
            }
            if (productIds.isNotEmpty()) {
                viewModel.getNewCertonaDialogList(productIds)
            }
        }

        viewModel.newCertonaDialogList.observe(fragment.viewLifecycleOwner) { response ->
            viewModel.newCertonaDialogList.removeObservers(fragment.viewLifecycleOwner)

            // Elvis binds tighter than ==, so a missing switch counts as "N". With "Y", only
            // approval "LIST" is required. Otherwise hasStock must also be "Y".
            val certonaList = if(BigPromotionUtils.getPromotion()?.stockFilterSwitch ?: "N" == "Y"){
                response?.resp?.filter {"LIST" == it.approval}
            }else{
                response?.resp?.filter { it.hasStock =="Y"&& "LIST" == it.approval }
            }

            if (certonaList.isNullOrEmpty())
                return@observe
            binding?.addToCarCertonaRv?.apply {
                binding?.addToCarCertonaTitle?.visibilityOrGone(true)
                if (AppUtils.isHK())
                    binding?.addToCarCertonaTitle?.text =
                        this.resources.getString(R.string.dialog_add_to_cart_certona_hk)
                // Product codes joined with a trailing comma, for example "A,B," for two products.
                val productIds = StringBuilder()
                certonaList.forEach { product ->
                    productIds.append(product.productCode).append(",")
                }
                // The in-view event is sent once, when the list is first shown.
                FirebaseHelper(this.context).sendPDPGeneralEvent(
                    "inview", "people_also_purchased", "add_to_cart", productIds.toString(),
                    "", "", "", "", "", "null"
                )
                visibilityOrGone(true)
                val adapter = PersonalRecommendAdapter(
                    certonaList.toMutableList(),
                    "page",
                    personalRecommendViewModel,
                    fragment,
                    true
                )
                // Each tap sends two click events tagged with the current product, then closes the
                // sheet.
                adapter.setClick {
                    FirebaseHelper(this.context).sendPDPGeneralEvent(
                        "click_frequently_bought_together_product",
                        viewModel.productShortCode,
                        "add_to_cart", viewModel.currentPid
                    )
                    FirebaseHelper(this.context).sendPDPGeneralEvent(
                        "click_product",
                        "people_also_purchased",
                        "add_to_cart", viewModel.currentPid
                    )
                    dismiss()
                }
                this.adapter = adapter

                this.layoutManager =
                    LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            }
        }

    }
}
