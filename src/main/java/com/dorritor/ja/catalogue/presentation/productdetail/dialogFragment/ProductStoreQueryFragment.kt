/*
 * Shows a bottom dialog where the shopper picks a colour plus either a size or a set of semi
 * attributes, turns that choice into a SKU code and price, and then looks up store stock for that
 * SKU. The host supplies pid, coordinates, price and mMeasurementPic as arguments and fills state
 * through setProductInfo, setProductSkuInfo and setSellout before the view is built, because
 * onViewCreated reads that state once. Each selection listener updates the current colour, size or
 * semi map and calls checkedColorSize to rebuild the summary text, SKU code and price. It then
 * narrows or resets the other choices against the product's SKU list. The search button sends the
 * SKU, together with a keyword, a picked region or just the city and coordinates, to
 * StorePickupViewModel, and its two LiveData results refill the inventory list.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreStockLevelEntity
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryRespResponse
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductStoreQueryBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.RepertoryAdapter
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.utils.setDrawableForId
import com.dorritor.ja.catalogue.view.layoutManager.AutoLineFeedLayoutManager
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorritor.ja.catalogue.view.semiview.SeMiView
import com.dorritor.ja.catalogue.view.wheelview.view.WheelView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * Dialog fragment whose selection state lives entirely in mutable fields. An empty string in
 * currentColor, currentSize, currentSkuCode or a semi entry means "not chosen". The search only
 * runs once currentSkuCode is non-empty.
 */
@AndroidEntryPoint
class ProductStoreQueryFragment : Hilt_ProductStoreQueryFragment() {
    /**
     * Assigned in onCreateView. Every method that touches binding runs from onViewCreated or from
     * later listeners, so it is set by then.
     */
    private lateinit var binding: FragmentProductStoreQueryBinding
    /**
     * The views from here down are looked up once in onCreateView from the included
     * productInfoLayout and productColorSizeLayout. They are nullable and are read with ?.
     * everywhere.
     */
    private var selectFragmentImg: ImageView? = null
    private var adapter: RepertoryAdapter? = null
    private var detailsSelectConstraintLayout: ConstraintLayout? = null
    private var selloutText: TextView? = null
    private var detailsSelect: TextView? = null
    private var detailsSelectSelect: TextView? = null
    private var detailsSelectPrice: TextView? = null
    private var selectPreSalePrice: TextView? = null
    private var productEarnestPrice: TextView? = null
    private var productEarnestText: TextView? = null
    private var selectPreSalePriceText: TextView? = null
    private var selectSubscriptionText: TextView? = null
    /**
     * The pre-sale amounts are Ints and the regular price is a Float. All three are written by
     * preInfo or checkedColorSize and shown after AppUtils.priceUnit, so a Float of 199 prints as
     * 199.0.
     */
    private var currentPreSalePrice: Int = 0
    private var currentEarnestPrice: Int = 0
    private var currentPrice: Float = 0F
    /**
     * Replaced by the pre-sale LiveData in initData. preInfo searches it by skuCode, and it stays
     * empty until that LiveData emits.
     */
    private var productPreSkuInfo = mutableListOf<ProductInfo.Resp.ProductPreSale.SkuInfo>()
    private var productStock: ProductInfo.Resp.StockResp? = null
    private var productInfo: ProductInfo.Resp? = null

    /**
     * Deep copies of the view model's screen lists are made in selectSize and selectColor. The
     * adapter click listeners index these lists by position, so they must stay in step with what
     * the adapters show.
     */
    private var sizeList = mutableListOf<ProductInfo.Resp.ProductImages.Size>()
    private var colorList = mutableListOf<ProductInfo.Resp.ProductImages.Color>()

    private var productSelectColor: TextView? = null
    private var productSelectColorRec: RecyclerView? = null
    private var productSelectSize: TextView? = null
    private var productSelectSizeRec: RecyclerView? = null
    private var productSizeAdapter: ProductSizeAdapter? = null
    private var productColorAdapter: ProductColorAdapter? = null
    /**
     * Read once by sellOut during onViewCreated, so setSellout has to be called before the
     * dialog's view is created.
     */
    private var sellout: Boolean = false
    private var productSelectImg: LinearLayout? = null
    private var regionLayout: ConstraintLayout? = null

    /**
     * The host's SKU list, set by setProductSkuInfo. semiLayout and checkedColorSize resolve SKUs
     * from it, while the narrowing methods read productInfo.productSummary.productSkuInfo instead.
     */
    private var productSkuInfo: MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo> = mutableListOf()
    /**
     * Plain styleText and size strings handed to setCanClickList so that every colour and size
     * starts out clickable.
     */
    private val productColorList = ArrayList<String>()
    private val productSizeList = ArrayList<String>()
    /**
     * The latest store-stock rows. Each result replaces the list and gets a fresh
     * RepertoryAdapter.
     */
    private var repertorySearchList = mutableListOf<HttpStoreInquiryRespResponse>()
    /**
     * Colour is tracked by both styleText and colorNo, and a SKU must match both before it counts
     * as the chosen colour.
     */
    private var currentColor = ""
    private var currentSize = ""
    private var currentColorNo = ""
    /**
     * The productId of the SKU that fully matches the current choice, or empty when the choice is
     * incomplete or nothing matches.
     */
    private var currentSkuCode = ""

    /**
     * Delivered asynchronously after initData's request and passed to each new RepertoryAdapter.
     * Results that arrive earlier get null here.
     */
    private var stockLevel: StoreStockLevelEntity? = null
    /**
     * Region fields filled by the picker in getOption. State and district are only looked up for
     * HK, while city is looked up in every region.
     */
    private var currentAddress = ""
    private var currentState = ""
    private var currentCity = ""
    private var currentDistrict = ""
    private var currentCityName = ""

    /**
     * Kept as strings and sent unchanged as latitude and longitude in every stock query.
     */
    private var oriLatitude = ""
    private var oriLongitude = ""
    private var pid = ""
    private var price = ""
    /**
     * Size-chart image URL passed to the size dialog as imgUrl. It also decides, together with
     * sizeH5Url, whether the size-chart button is visible.
     */
    var mMeasurementPic = ""
    /**
     * Returns a fragment with no arguments, so callers must still set arguments before onCreate
     * runs, because pid is read there.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            ProductStoreQueryFragment()
    }

    private var preSaleFlag: Boolean = false

    /**
     * Assigned in getOption before show is called. The picker's button and select callbacks read
     * it only after that point.
     */
    private lateinit var pvOptions: OptionsPickerView<Any>

    /**
     * Copies the launch arguments into fields. The optional values are turned into strings with
     * toString on a nullable result, so a missing key becomes the text "null" rather than an empty
     * string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pid must be present as a String; the cast to a non-null String throws otherwise.
        pid = this.arguments?.get("pid") as String
        oriLatitude = this.arguments?.getString("oriLatitude").toString()
        oriLongitude = this.arguments?.getString("oriLongitude").toString()
        price = this.arguments?.getString("price").toString()
        mMeasurementPic = this.arguments?.getString("mMeasurementPic").toString()
    }

    /**
     * Inflates the data-binding layout, caches the sub-views used later, and swaps in
     * region-specific labels. Nothing here depends on the product data.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_product_store_query, container, false
        )
        // GU builds use their own ruler icon on the size-chart button.
        if (AppUtils.isGu()) {
            binding.detailsSelectSizeIcon.setDrawableForId(R.drawable.ic_ruler_v2_gu)
        }
        productSelectColor = binding.productColorSizeLayout.findViewById(R.id.details_select_color)
        productSelectColorRec =
            binding.productColorSizeLayout.findViewById(R.id.details_select_color_rec)
        productSelectSize = binding.productColorSizeLayout.findViewById(R.id.details_select_size)
        productSelectSizeRec =
            binding.productColorSizeLayout.findViewById(R.id.product_select_size_rec)
        productSelectImg = binding.detailsSelectSizeImg
        regionLayout = binding.regionLayout
        detailsSelectConstraintLayout =
            binding.productInfoLayout.findViewById(R.id.details_select_constraintLayout)
        selectPreSalePrice = binding.productInfoLayout.findViewById(R.id.select_preSale_price)
        detailsSelectPrice = binding.productInfoLayout.findViewById(R.id.details_select_price)
        selectPreSalePriceText =
            binding.productInfoLayout.findViewById(R.id.select_preSale_price_text)
        selectSubscriptionText =
            binding.productInfoLayout.findViewById(R.id.select_subscription_text)
        productEarnestPrice = binding.productInfoLayout.findViewById(R.id.product_earnest_price)
        productEarnestText = binding.productInfoLayout.findViewById(R.id.product_earnest_text)
        selectFragmentImg = binding.productInfoLayout.findViewById(R.id.selectFragment_img)
        detailsSelectSelect = binding.productInfoLayout.findViewById(R.id.details_select_select)
        detailsSelect = binding.productInfoLayout.findViewById(R.id.details_select)
        selloutText = binding.productInfoLayout.findViewById(R.id.sellout_text)

        // HK builds replace the hint, title, search and region texts. Inside that branch, isGu
        // chooses between the GU and HK string variants.
        if (AppUtils.isHK()) {
            binding.showhide.setText(context?.resources?.getString(if (AppUtils.isGu()) R.string.storeStickHint_gu else R.string.storeStickHint_hk))
            detailsSelectSelect?.setText(context?.resources?.getString(R.string.please_size_and_color_hk))
            productSelectSize?.setText(context?.resources?.getString(R.string.productsDetailsSelectSizeName_hk))
            binding.inventory.setText(context?.resources?.getString(if (AppUtils.isGu()) R.string.storeQuery_gu else R.string.storeQuery_hk))
            binding.detailsSelectSizeText.setText(context?.resources?.getString(R.string.productsDetails_SizeRuler_hk))
            binding.areaEditText.setHint(context?.resources?.getString(if (AppUtils.isGu()) R.string.store_inventory_inquiry_gu else R.string.store_inventory_inquiry_hk))
            binding.unlessRegionName.setText(context?.resources?.getString(R.string.store_inventory_inquiry_area_gu))
            binding.shopName.setText(context?.resources?.getString(if (AppUtils.isGu()) R.string.the_name_of_the_store  else R.string.the_name_of_the_store_hk))
            binding.regionName.setHint(context?.resources?.getString(if (AppUtils.isGu()) R.string.Please_select_a  else R.string.Please_select_area))
        }

        return binding.root
    }

    /**
     * The order below matters. initData registers the stock-level and pre-sale observers first,
     * the colour adapter exists before the size or semi views that narrow against it, and the
     * result observers are registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoadingDialog.dismiss(activity)
        initData()
        hideView()
        productDetails()
        selectColor()
        // semiFlag switches between semi-attribute rows and the size grid. The two are exclusive,
        // and checkedColorSize branches on the same flag.
        if (viewModel.semiFlag) {
            semiLayout()
        } else selectSize()
        sizeInfo()
        areaSelection()
        buttonEvent()
        sellOut()
        observeData()
    }

    /**
     * 产品Semi属性
     */
    var seMiList: MutableList<ProductInfo.Resp.Front> = ArrayList()
    /**
     * One SeMiView per semiAttrCode (a null code becomes the key ""). querySemiStock uses this map
     * to push clickable values into each view's adapter.
     */
    private val semiViews = HashMap<String, SeMiView>()
    /**
     * Maps semiAttrCode to the chosen value. Keys appear only after the first click or deselect on
     * that attribute, and a deselect stores "" rather than removing the key.
     */
    private val currentSelectSemi = HashMap<String?, String?>()
    /**
     * Builds one SeMiView row per semi attribute and hides the size row. Only values that at least
     * one SKU carries are shown, and a value with no in-stock SKU is flagged noStock. Those flags
     * are written onto the objects in seMiList, which is a deep copy made in setProductInfo.
     */
    private fun semiLayout() {
        productSelectSizeRec?.visibility = View.GONE
        productSelectSize?.visibility = View.GONE
        if (!seMiList.isNullOrEmpty()) {
            // Clears earlier rows so that a rebuild does not stack duplicate attribute views.
            binding.productStoreQuerySemiList.removeAllViews()
            seMiList.forEachIndexed { index, item ->
                val view = SeMiView(requireContext())
                val semiValues = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()
                item.semiValues?.let { frontSemiValues ->
                    frontSemiValues.forEach { front ->
                        val semiValue =
                            productSkuInfo.firstNotNullOfOrNull {
                                // A front value is kept only if some SKU carries the same
                                // attribute code and value code. Values no SKU uses are dropped
                                // here.
                                it.semiValues?.find { x ->
                                    item.semiAttrCode == x.semiAttrCode
                                            && front.semiValueCode == x.semiValueCode
                                }
                            }
                        // Collects this value's SKU entries whose productId has a positive count
                        // in skuStock. A productId missing from skuStock counts as 0, so its value
                        // is marked noStock.
                        if (semiValue != null) {
                            val saleList = ArrayList<ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX>()
                            productSkuInfo.forEach { skuInfo ->
                                skuInfo.semiValues?.let {
                                    saleList.addAll(it.filter { x ->
                                        item.semiAttrCode == x.semiAttrCode
                                                && front.semiValueCode == x.semiValueCode
                                                && (skuStock[skuInfo.productId] ?: 0) > 0
                                    })
                                }
                            }
                            // Skips repeated front values so that each value appears once in the
                            // row.
                            if (!semiValues.contains(front)) {
                                if (saleList.isEmpty()) front.noStock = true
                                semiValues.add(front)
                            }
                        }
                    }
                    view.setData(
                        semiValues, item.semiName, item.semiAttrCode,
                        first = index == 0
                    )
                    //缓存 semi 视图
                    semiViews[view.semiAttrCode ?: ""] = view
                }
                // On a pick, records the view's current value and clears the SKU code.
                // checkedColorSize then resolves the SKU first, after which colours and the other
                // semi rows are narrowed to match.
                view.setOnItemClickListener { position, data ->
                    currentSelectSemi[item.semiAttrCode] = view.currentSemi
                    currentSkuCode = ""
                    checkedColorSize()
                    queryColorStock()
                    querySemiStock()
                }
                // Deselecting writes "" instead of removing the key. queryColorStock and
                // querySemiStock filter out empty values, so the attribute then counts as
                // unselected.
                view.setOnItemRemoveSelectListener { position, semiAttrCode, semiValue ->
                    currentSelectSemi[item.semiAttrCode] = ""
                    currentSkuCode = ""
                    checkedColorSize()
                    queryColorStock()
                    querySemiStock()
                }
                binding.productStoreQuerySemiList.addView(view)
            }
        }
    }


    /**
     * Narrows the colour adapter to colours that appear on SKUs compatible with the chosen semi
     * values. Each hit is looked up in currentScreenColorList by styleText and colorNo, then
     * deep-copied with noStock cleared. With no semi chosen the adapter is reset to its full list.
     */
    private fun queryColorStock() {
        val canClickLit = ArrayList<ProductInfo.Resp.ProductImages.Color>()
        //获取已有选项总数== 需要匹配的选项
        val semiValeus = currentSelectSemi.values.filter { !it.isNullOrEmpty() }
        val semiValueCount = semiValeus.count()
        // With exactly one value chosen, a SKU qualifies when its value for that attribute code
        // equals the choice. For example, choosing Fit=Slim adds the colour of every SKU whose Fit
        // is Slim.
        if (semiValueCount == 1) {
            //获取已勾选的sem
            //已有选项单选,Color再次合并
            productInfo?.productSummary?.productSkuInfo?.forEach { item ->
                item.semiValues?.forEach { skuSemiValue ->
                    if (currentSelectSemi[skuSemiValue.semiAttrCode] == skuSemiValue.semiValue) {
                        // This search only compares against the outer SKU's own colour and style,
                        // so it returns a SKU of the same colour; it acts as an existence check
                        // before the colour is looked up.
                        val find =
                            productInfo?.productSummary?.productSkuInfo?.find { product ->
                                skuSemiValue.semiValue == currentSelectSemi[skuSemiValue.semiAttrCode]
                                        && item.colorNo == product.colorNo
                                        && item.styleText == product.styleText
                            }
                        find?.let {
                            viewModel.currentScreenColorList.find { colorItem ->
                                colorItem.styleText == item.styleText
                                        && item.colorNo == colorItem.colorNo
                            }.let {
                                val deepClone = DeepCloneUtil.deepClone(it) as ProductInfo.Resp.ProductImages.Color
                                deepClone.noStock = false
                                // contains relies on Color's equality, so a colour reached from
                                // several SKUs is added once only when the clones compare equal.
                                if (!canClickLit.contains(deepClone)) {
                                    canClickLit.add(deepClone)
                                }
                            }
                        }
                    }
                }
            }
            productColorAdapter?.setData(canClickLit)
        } else if ((semiValueCount > 1)) {
            //超过一种,需要完全匹配
            productInfo?.productSummary?.productSkuInfo?.forEach { skuinfoItem ->
                val matchSemiList = mutableListOf<String>()
                // A SKU qualifies when every chosen value text appears among its semi values.
                // Matching here is by value text alone, not by attribute code. Chosen {Slim, Long}
                // against SKU values [Slim, Long, Cotton] empties the list, so that SKU's colour
                // is added.
                currentSelectSemi.values.filter { !it.isNullOrEmpty() }
                    .forEach {
                        matchSemiList.add(it!!)
                    }
                skuinfoItem.semiValues?.forEach {
                    if (matchSemiList.contains(it.semiValue)) {
                        matchSemiList.remove(it.semiValue)
                    }
                }
                if (currentSelectSemi.values.isNotEmpty() && matchSemiList.isEmpty()) {
                    viewModel.currentScreenColorList.find { colorItem ->
                        colorItem.styleText == skuinfoItem.styleText
                                && skuinfoItem.colorNo == colorItem.colorNo
                    }.let {
                        val deepClone = DeepCloneUtil.deepClone(it) as ProductInfo.Resp.ProductImages.Color
                        deepClone.noStock = false
                        if (!canClickLit.contains(deepClone)) {
                            canClickLit.add(deepClone)
                        }
                    }

                }
            }
            productColorAdapter?.setData(canClickLit)
        } else {
            //全部清空
            productColorAdapter?.resetData()
        }

    }

    /**
     * For each semi attribute, computes the values still selectable given the colour and the
     * choices on the other attributes. The attribute's own choice is ignored so the user can
     * switch within it. The result goes into that attribute's SeMiView adapter.
     */
    private fun querySemiStock() {
        //获取已有选项总数== 需要匹配的选项
        val semiValeus = currentSelectSemi.values.filter { !it.isNullOrEmpty() }
        val semiValueCount = semiValeus.count()

        seMiList.forEach { front ->
            val canClickLit = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()
            // The narrowing path runs when a colour or at least one semi value is chosen.
            // Otherwise every row gets its full value list back.
            if (currentColor.length > 0 || semiValueCount >= 1) {
                productInfo?.productSummary?.productSkuInfo?.forEach { skuinfoItem ->
                    var isMatch = true
                    // Each other attribute with a choice must match the SKU's value for the same
                    // code. A SKU that lacks the code gives null and so fails the match.
                    for ((key, semiValue) in currentSelectSemi) {
                        if (!semiValue.isNullOrEmpty() && key != front.semiAttrCode) {
                            val find =
                                skuinfoItem.semiValues?.find { it.semiAttrCode == key }
                            isMatch = isMatch && semiValue == find?.semiValue
                        }
                    }

                    // Colour is compared by styleText only. Example: with colour Blue and
                    // Fit=Slim, the Length row offers the Length values of Blue Slim SKUs, and the
                    // Fit row offers every Fit value of Blue SKUs.
                    if (currentColor.length > 0) {
                        isMatch = isMatch && skuinfoItem.styleText == currentColor
                    }
                    if (isMatch) {
                        // 可选的semi
                        val find =
                            skuinfoItem.semiValues?.find { it.semiAttrCode == front.semiAttrCode }
                        // Values are deduplicated by value and value code, and the FrontSemiValue
                        // built from them holds only those two fields.
                        val contains = canClickLit.find {
                            it.semiValue == find?.semiValue
                                    && it.semiValueCode == find?.semiValueCode
                        }
                        if (contains == null) {
                            canClickLit.add(
                                ProductInfo.Resp.Front.FrontSemiValue(
                                    find?.semiValue,
                                    find?.semiValueCode
                                )
                            )
                        }
                    }
                }
                // An empty result is not pushed, so the row keeps whatever clickable set it had
                // before.
                if (canClickLit.isNotEmpty()) {
                    semiViews[front.semiAttrCode]?.productSemiAdapter?.setCanClickList(canClickLit)
                }
            } else {
                val canClickLit = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()
                // Restores the attribute's full value list from seMiList.
                seMiList.find { it.semiAttrCode == front.semiAttrCode }?.let { fro ->
                    canClickLit.clear()
                    fro.semiValues?.let { canClickLit.addAll(it) }
                }
                semiViews[front.semiAttrCode]?.productSemiAdapter?.setCanClickList(canClickLit)

            }
        }

    }

    /**
     * Stock count per SKU productId, filled in setProductInfo. semiLayout treats missing entries
     * and counts of 0 or less as out of stock.
     */
    private var skuStock = mapOf<String, Int>()
    fun setStock(stock: ProductInfo.Resp.StockResp) {
        productStock = stock
    }

    /**
     * Requests store stock levels and subscribes to both that result and the pre-sale SKU list.
     * Both arrive later and only update fields, and no view is redrawn here.
     */
    private fun initData() {
        storePickupViewModel.getStoreStockLevel()
        storePickupViewModel.stockLevelLiveData.observe(viewLifecycleOwner) {
            stockLevel = it
        }
        viewModel.productPreSaleLiveData.observe(viewLifecycleOwner) {
            productPreSkuInfo = it.skuInfo as MutableList<ProductInfo.Resp.ProductPreSale.SkuInfo>
        }
    }

    /**
     * Two result streams feed the same list. storeInquiryLiveData answers the region and
     * all-stores queries with the rows in resp. storeWordKeyLiveData answers keyword queries with
     * the rows inside the first resp item's stockInfo. Both dismiss the loading dialog whatever
     * the outcome.
     */
    private fun observeData() {
        storePickupViewModel.storeInquiryLiveData.observe(viewLifecycleOwner) {
            if (it.success!!) {
                // An empty answer swaps the list for the no-inventory hint rather than showing an
                // empty list.
                if (it.resp.isNullOrEmpty()) {
                    binding.rcInventory.visibility = View.GONE
                    binding.noInventoryHint.visibility = View.VISIBLE
                } else {
                    binding.noInventoryHint.visibility = View.GONE
                    binding.rcInventory.visibility = View.VISIBLE
                    repertorySearchList = it.resp as MutableList<HttpStoreInquiryRespResponse>
                    // A new adapter is created per result using stockLevel as it stands now, so a
                    // later stockLevel update does not reach an existing adapter.
                    adapter = RepertoryAdapter(repertorySearchList, stockLevel)
                    binding.rcInventory.layoutManager = LinearLayoutManager(context)
                    binding.rcInventory.adapter = adapter
                    // Scrolls the nested scroll view by the search button's top offset, relative
                    // to the current position.
                    binding.repertorytNested.smoothScrollBy(0, binding.search.top)
                }
            } else {
                // Failures show a toast built from msgCode through MessageCodeUtils. Without a
                // msgCode no toast appears.
                it.msgCode?.let { it1 -> CommonToastUtils.show(MessageCodeUtils.transformContent(it1 as String)) }
            }
            LoadingDialog.dismiss(activity)
        }

        storePickupViewModel.storeWordKeyLiveData.observe(viewLifecycleOwner) {
            if (it.success!!) {
                if (it.resp.isNullOrEmpty() || it.resp == null) {
                    binding.rcInventory.visibility = View.GONE
                    binding.noInventoryHint.visibility = View.VISIBLE
                } else {
                    binding.noInventoryHint.visibility = View.GONE
                    // Only the first keyword match's stockInfo is shown, and any further resp
                    // entries are not read.
                    val stockInfo = it.resp?.get(0)?.stockInfo
                    binding.rcInventory.visibility = View.VISIBLE
                    repertorySearchList = stockInfo as MutableList<HttpStoreInquiryRespResponse>
                    adapter = RepertoryAdapter(repertorySearchList, stockLevel)
                    binding.rcInventory.layoutManager = LinearLayoutManager(context)
                    binding.rcInventory.adapter = adapter
                    binding.repertorytNested.smoothScrollBy(0, binding.search.top)
                }
            } else {
                it.msgCode?.let { it1 -> CommonToastUtils.show(MessageCodeUtils.transformContent(it1 as String)) }
            }
            LoadingDialog.dismiss(activity)
        }
    }

    /**
     * Applied once at view creation. Sold-out products show the sold-out label and a grey search
     * button.
     */
    private fun sellOut() {
        if (sellout) {
            selloutText?.visibility = View.VISIBLE
            changeBackColor(context, R.color.circle, binding.search)
            changeWordCoLor(context, R.color.greyColor, binding.search)
        }
    }

    /**
     * The view parameter holds a colour resource id, resolved with ContextCompat. Nothing happens
     * without a context or target view.
     */
    private fun changeBackColor(context: Context?, view: Int, viewBack: TextView?) {
        context?.apply {
            val color = ContextCompat.getColor(this, view)
            viewBack?.setBackgroundColor(color)
        }
    }

    /**
     * Same as changeBackColor but for the text colour, again taking a colour resource id in view.
     */
    private fun changeWordCoLor(context: Context?, view: Int, viewBack: TextView?) {
        context?.apply {
            val color = ContextCompat.getColor(this, view)
            viewBack?.setTextColor(color)

        }
    }

    /**
     * Wires reset, close and search. Search needs a resolved SKU and picks one query: typed
     * keyword first, then a picked region, else all stores near the coordinates.
     */
    private fun buttonEvent() {
        binding.reset.setOnClickListener {
            // Reset clears only the city code and the visible region text. queryAll then sends an
            // empty city unless a region is picked again.
            currentCity = ""
            currentCityName = ""
            binding.regionName.text = null
        }
        // Tapping the product summary area closes the dialog.
        detailsSelectConstraintLayout?.setOnClickListener {
            dialog?.dismiss()
        }
        binding.search.setOnClickListener {
            // Without a complete colour, size or semi choice, currentSkuCode is empty and only a
            // toast asking for size and colour is shown.
            if (currentSkuCode != "") {
                LoadingDialog.show(activity)
                if (binding.areaEditText.text.toString() != "") {
                    queryKeyWords()
                } else if (binding.regionName.text.toString() != "") {
                    queryStoreNum()
                } else {
                    queryAll()
                }
                // Sends a find_in_store analytics event with the region text as one of its values,
                // whatever query branch ran.
                val bundle = Bundle()
                bundle.putString("page_group", "find_in_store")
                context?.let { text ->
                    FirebaseHelper(text).sendDynamicEvent(FirebaseHelper(text).EVENT_FIND_IN_STORE_LIST, "", "", binding.regionName.text.toString(), "", bundle)
                }
            }else  CommonToastUtils.show(resources.getString(if (AppUtils.isHK()) R.string.Please_size_and_color_hk else R.string.Please_size_and_color))
        }
    }

    /**
     * Queries with blank state and district, the current city code, the SKU and the coordinates.
     */
    private fun queryAll() {
        val hashMap = hashMapOf<String, String>()
        hashMap["state"] = ""
        hashMap["city"] = currentCity
        hashMap["district"] = ""
        hashMap["skuCode"] = currentSkuCode
        hashMap["latitude"] = oriLatitude
        hashMap["longitude"] = oriLongitude
        LoadingDialog.show(activity)
        storePickupViewModel.getStoreInquiry(hashMap)
    }

    /**
     * Keyword query using the store-name text. Its answer arrives on storeWordKeyLiveData, not
     * storeInquiryLiveData.
     */
    private fun queryKeyWords() {
        val hashMap = hashMapOf<String, String>()
        val siteName = binding.areaEditText.text.toString()
        hashMap["siteName"] = siteName
        hashMap["skuCode"] = currentSkuCode
        hashMap["latitude"] = oriLatitude
        hashMap["longitude"] = oriLongitude
        storePickupViewModel.getKeyWords(hashMap)
    }

    /**
     * Region query using the codes that getOption stored for the picked names. On non-HK builds
     * state and district are blank.
     */
    private fun queryStoreNum() {
        val hashMap = hashMapOf<String, String>()
        hashMap["state"] = currentState
        hashMap["city"] = currentCity
        hashMap["district"] = currentDistrict
        hashMap["skuCode"] = currentSkuCode
        hashMap["latitude"] = oriLatitude
        hashMap["longitude"] = oriLongitude
        storePickupViewModel.getStoreInquiry(hashMap)
    }

    /**
     * Opens the region picker, loading the address list first when CMSNavUtils.address is still
     * null. In that case the loaded result goes to AreaSelectionAddressCallback instead of opening
     * the picker here.
     */
    private fun areaSelection() {
        regionLayout?.setOnClickListener {
            if (CMSNavUtils.address == null) {
                LoadingDialog.show(requireContext())
                mainBottomTabViewModal.getAddress()
                mainBottomTabViewModal.addressLD.observe(viewLifecycleOwner, AreaSelectionAddressCallback(this))
            } else getOption()
        }

    }

    /**
     * Builds and shows the region picker from StoreViewModel's option lists. On confirm, the
     * chosen names are written to regionName, and the matching codes are found by name in
     * CMSNavUtils.address.
     */
    fun getOption() {
        viewModelAddress.initAddress()
        pvOptions =
            OptionsPickerBuilder(context) { options1, option2, options3, _ ->
                val tx = if (viewModelAddress.options1Items.isNotEmpty()) {
                    viewModelAddress.options1Items[options1].pickerViewText
                } else ""

                val tx2 = if (viewModelAddress.options2Items.isNotEmpty() && viewModelAddress.options2Items[options1].isNotEmpty()) {
                    viewModelAddress.options2Items[options1][option2]
                } else ""
                val text3 = if (viewModelAddress.options2Items.isNotEmpty() && viewModelAddress.options3Items[options1].isNotEmpty() && viewModelAddress.options3Items[options1][option2].isNotEmpty()) {
                    viewModelAddress.options3Items[options1][option2][options3]
                } else ""
                // HK shows all three levels joined by spaces, for example "A B C", while other
                // regions show only the second-level name.
                currentAddress =
                    if (DefaultAppConfig.shared.isHK()) {
                        "${tx} ${tx2} ${text3}"
                    } else tx2
                binding.regionName.text = currentAddress
                // Codes are cleared before the lookup so that values from an earlier pick do not
                // carry over. A name absent from the address list yields the text "null" through
                // toString.
                currentState = ""
                currentCity = ""
                currentDistrict = ""
                context?.resources?.getColor(R.color.black)
                    ?.let { binding.regionName.setTextColor(it) }
                if (AppUtils.isHK()){
                    currentDistrict =
                        CMSNavUtils.address?.find { it.name == text3 }?.value.toString()
                    currentState = CMSNavUtils.address?.find { it.name == tx }?.value.toString()
                }
                currentCity = CMSNavUtils.address?.find { it.name == tx2 }?.value.toString()
                pvOptions.dismiss()
            }
                .setLayoutRes(R.layout.picker_view) { view ->
                    val tvSubmit = view.findViewById<View>(R.id.tv_submit) as TextView
                    val ivCancel = view.findViewById<View>(R.id.iv_cancel) as TextView
                    // returnData passes the current wheel positions to the select callback above,
                    // which stores the choice and dismisses the picker.
                    tvSubmit.setOnClickListener { pvOptions.returnData() }
                    ivCancel.setOnClickListener {
                        pvOptions.dismiss() //dismiss pop
                    }
                }
                .setDecorView(view?.getParent() as ViewGroup) //必须是youRootView
                .build<Any>()
        // TW uses a two-level picker with the first and third wheels hidden, so the city comes
        // from options2Items under whichever first-level entry the hidden wheel holds.
        if (DefaultAppConfig.shared.isTW()) {
            pvOptions.setPicker(
                viewModelAddress.options1Items,
                viewModelAddress.options2Items
            )
            pvOptions.findViewById<View>(R.id.optionspicker)
                .findViewById<WheelView>(R.id.options1).visibility = View.GONE
            pvOptions.findViewById<View>(R.id.optionspicker)
                .findViewById<WheelView>(R.id.options3).visibility = View.GONE
        } else {
            pvOptions.setPicker(
                viewModelAddress.options1Items,
                viewModelAddress.options2Items,
                viewModelAddress.options3Items
            )
        }
        pvOptions.show()
    }

    /**
     * Fills the price area before anything is chosen. In pre-sale mode the two lower price lines
     * hold the pre-sale and deposit prices, and empty values hide their lines. Otherwise both
     * lines are hidden and the main price colour follows currentPriceColor.
     */
    private fun productDetails() {
        loadImg("")
        selectPreSalePrice?.text = viewModel.currentPrice
        if (viewModel.currentPreFlag) {
            selectPreSalePrice?.let { setTextColor(R.color.color_red, it) }
            if (viewModel.currentPreSalePrice == "") {
                hideEarnestText()
            }
            if (viewModel.currentDepositPrePrice == "") {
                hideSubscription()
            }
            detailsSelectPrice?.text = viewModel.currentPreSalePrice
            productEarnestPrice?.text = viewModel.currentDepositPrePrice
        } else {
            if (viewModel.currentPriceColor == "red") {
                selectPreSalePrice?.let { setTextColor(R.color.color_red, it) }
            } else {
                selectPreSalePrice?.let { setTextColor(R.color.colorOnPrimary, it) }
            }
            hideSubscription()
            hideEarnestText()
        }
    }


    private fun hideView() {}

    /**
     * Hides both the deposit amount and its label.
     */
    private fun hideEarnestText() {
        productEarnestPrice?.visibility = View.GONE
        productEarnestText?.visibility = View.GONE
    }

    /**
     * Clears and un-pads the pre-sale label and hides the subscription text and the second price.
     */
    private fun hideSubscription() {
        selectPreSalePriceText?.text = ""
        selectPreSalePriceText?.setPadding(0, 0, 0, 0)
        selectSubscriptionText?.visibility = View.GONE
        detailsSelectPrice?.visibility = View.GONE
    }

    /**
     * Builds the size grid from a deep copy of the view model's sizes, with every size clickable
     * and noStock cleared, so the view model's own list is not changed. Picking a size narrows the
     * colours and clearing it restores them.
     */
    private fun selectSize() {
        sizeList = DeepCloneUtil.deepClone(viewModel.currentScreenSizeList) as MutableList<ProductInfo.Resp.ProductImages.Size>
        productSizeList.clear()
        sizeList.forEach {
            it.noStock = false
            productSizeList.add(it.size ?: "")
        }
        productSizeAdapter = ProductSizeAdapter(sizeList, viewModel.sellOut).apply {
            setCanClickList(productSizeList)
        }
        productSelectSizeRec?.layoutManager = AutoLineFeedLayoutManager()
        productSelectSizeRec?.adapter = productSizeAdapter


        productSizeAdapter?.setOnItemClickListener { position, data ->
            currentSize = sizeList[position].size ?: ""
            checkedColorSize()
            queryStock("size")
        }

        productSizeAdapter?.setOnItemRemoveSelectListener { position, size ->
            currentSize = ""
            checkedColorSize()
            recoverShow("size")
        }
    }

    /**
     * Builds the horizontal colour row from a deep copy of the view model's colours. Picking a
     * colour narrows sizes or semi rows and loads that colour's image, and clearing it restores
     * them and shows the main image.
     */
    private fun selectColor() {
        colorList =
            DeepCloneUtil.deepClone(viewModel.currentScreenColorList) as MutableList<ProductInfo.Resp.ProductImages.Color>
        productColorList.clear()
        colorList.forEach {
            it.noStock = false
            productColorList.add(it.styleText ?: "")
        }
        productColorAdapter = ProductColorAdapter(colorList, viewModel.sellOut).apply {
            setCanClickList(productColorList)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        productSelectColorRec?.layoutManager = linearLayoutManager
        productSelectColorRec?.adapter = productColorAdapter

        productColorAdapter?.setOnItemClickListener { position, data ->
            //颜色勾选
            currentColor = colorList[position].styleText ?: ""
            currentColorNo = colorList[position].colorNo ?: ""
            checkedColorSize()
            if (viewModel.semiFlag) {
                querySemiStock()
            } else queryStock("color")
            loadImg(currentColorNo)
        }

        productColorAdapter?.setOnItemRemoveSelectListener { position, color ->
            currentColor = ""
            currentColorNo = ""
            checkedColorSize()
            if (viewModel.semiFlag) {
                querySemiStock()
            } else recoverShow("color")
            loadImg("")
        }
    }

    /**
     * "size" narrows the colour row to colours of SKUs in the chosen size, sorted by styleText.
     * Any other value narrows the size row to sizes of SKUs in the chosen colour. Example: size M
     * with SKUs Red/M and Blue/M gives the colours Blue, Red.
     */
    private fun queryStock(string: String) {
        val canClickLit = ArrayList<ProductInfo.Resp.ProductImages.Color>()
        val canClickList = ArrayList<ProductInfo.Resp.ProductImages.Size>()
        productInfo?.productSummary?.productSkuInfo?.forEach {
            if (string == "size") {
                if (it.sizeText == currentSize) {
                    val find = productInfo?.productSummary?.productSkuInfo?.find { product ->
                        product.sizeText == currentSize
                                && it.colorNo == product.colorNo
                                && it.styleText == product.styleText
                    }
                    find?.let {
                        viewModel.currentScreenColorList.find { colorItem ->
                            colorItem.styleText == it.styleText
                                    && it.colorNo == colorItem.colorNo
                        }.let {
                            val deepClone = DeepCloneUtil.deepClone(it) as ProductInfo.Resp.ProductImages.Color
                            deepClone.noStock = false
                            if (!canClickLit.contains(deepClone)) {
                                canClickLit.add(deepClone)
                            }
                        }
                    }
                }
            } else {
                if (it.colorNo == currentColorNo && it.styleText==currentColor) {
                    // This search does not compare its own colour, so it returns the first SKU of
                    // the same size. Its role is to confirm that the size exists before it is
                    // looked up in the screen list.
                    val find = productInfo?.productSummary?.productSkuInfo?.find { product ->
                        it.sizeText == product.sizeText
                                && it.colorNo == currentColorNo
                                && it.styleText==currentColor
                    }
                    find?.let {
                        viewModel.currentScreenSizeList.find { sizeItem ->
                            sizeItem.size == it.sizeText
                        }.let {
                            val deepClone = DeepCloneUtil.deepClone(it) as ProductInfo.Resp.ProductImages.Size
                            deepClone.noStock = false
                            if (!canClickList.contains(deepClone)) {
                                canClickList.add(deepClone)
                            }
                        }
                    }

                }
            }
        }
        if (string == "size") {
            canClickLit.sortBy { it.styleText }
            productColorAdapter?.setData(canClickLit)
        } else {
            productSizeAdapter?.setData(canClickList)
        }
    }


    /**
     * Clearing a size resets the colour row, and clearing a colour resets the size row, each back
     * to its full list.
     */
    private fun recoverShow(string: String) {
        if (string == "size") productColorAdapter?.resetData() else productSizeAdapter?.resetData()
    }

    /**
     * The size-chart button appears when either an H5 size URL or the measurement picture is
     * present. Tapping it opens the size dialog.
     */
    private fun sizeInfo() {
        viewModel.sizeH5Url.let {
            if (it.isNullOrEmpty() && mMeasurementPic.isEmpty()) {
                binding.detailsSelectSizeImg.visibility = View.GONE
            } else binding.detailsSelectSizeImg.visibility = View.VISIBLE
        }
        productSelectImg?.setOnClickListener {
            popSizeImg()
        }
    }

    /**
     * Replaces any earlier size dialog under the same tag within one transaction. GU builds use
     * SizePhotoDialogFragment, other builds use SizeImgFragment. A click in the child dismisses
     * this dialog and forwards its Bundle to clickListener.
     */
    private fun popSizeImg() {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag("sizeImgFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        val newFragment = if (AppUtils.isGu()) {
            SizePhotoDialogFragment().apply {
                setClickListener {
                    this@ProductStoreQueryFragment.dismiss()
                    this@ProductStoreQueryFragment.clickListener(it)
                }
            }
        } else {
            SizeImgFragment().apply {
                setClickListener {
                    this@ProductStoreQueryFragment.dismiss()
                    this@ProductStoreQueryFragment.clickListener(it)
                }
            }
        }
        val bundle = Bundle()
        bundle.putString("imgUrl", mMeasurementPic)
        // The H5 size chart URL is built from the account H5 base URL and the current pid, and it
        // is only passed when sizeH5Url is non-empty.
        viewModel.sizeH5Url.let {
            if (it.isNullOrEmpty()) {
            } else bundle.putString(
                "sizeH5Url",
                DefaultAppConfig.shared.accountToH5BaseUrl + "size-chart?productCode=${viewModel.currentPid}"
            )
        }
        newFragment.arguments = bundle
        newFragment.show(ft, "sizeImgFragment")
    }

    /**
     * Host callback for size-dialog clicks. It defaults to doing nothing.
     */
    private var clickListener: (Bundle) -> Unit = {}

    fun setClickListener(e: (Bundle) -> Unit) {
        clickListener = e
    }

    /**
     * Rebuilds the labels and summary text from the current choice, resolves currentSkuCode, and
     * then refreshes the price through preInfo. Every selection listener calls it before narrowing
     * options.
     */
    @SuppressLint("SetTextI18n")
    private fun checkedColorSize() {
        productSelectColor?.text =
            context?.let { ToolUtils.readString(it, R.string.productsDetailsSelectColorName) } + currentColor

        if (viewModel.semiFlag) {
            val needsMatchSemi = currentSelectSemi.values.any { !it.isNullOrEmpty() }
            //未选择颜色和semi
            if (currentColor == ""&&!needsMatchSemi ) {
                unSelectColorAndSize()
            } else {
                selectColorOrSizeHint()
                val stringBuffer = StringBuffer()
                if (currentColor != "") {
                    stringBuffer.append(currentColor)
                }
            // Semi values are appended in seMiList order, one per line under the colour. For
            // example, Blue, Slim and Long show as three lines.
            if (needsMatchSemi && seMiList.isNotEmpty()) {
                    seMiList.forEach { fron ->
                        val sequence = currentSelectSemi[fron.semiAttrCode]
                        if (!sequence.isNullOrEmpty()){
                            if (stringBuffer.isEmpty()) {
                                stringBuffer.append(currentSelectSemi[fron.semiAttrCode])
                            } else {
                                stringBuffer.append("\n")
                                    .append(currentSelectSemi[fron.semiAttrCode])
                            }
                        }
                    }
                }
                if (stringBuffer.isEmpty()) {
                    detailsSelect?.text = ""
                } else {
                    detailsSelect?.text = stringBuffer.toString()
                }
            }
            // all() is true for an empty map, so with a colour chosen and no semi ever touched,
            // the loop still runs. A SKU then matches only if it has no semi values, because an
            // untouched attribute reads null against the SKU's value.
            val allSemi = currentSelectSemi.values.all { !it.isNullOrEmpty() }
            if (currentColor == "" || !allSemi) {
                currentSkuCode = ""
            } else {
                // The first SKU that matches both colour fields and has every semi value equal to
                // the choice wins. The loop stops there, and currentSkuCode stays empty when none
                // matches.
                for (skuProduct in productSkuInfo) {
                    if (skuProduct.colorNo == currentColorNo
                        && skuProduct.styleText == currentColor
                    ) {
                        var match = true
                        skuProduct.semiValues!!.forEach {
                            match = match && currentSelectSemi[it.semiAttrCode] == it.semiValue
                        }
                        if (match) {
                            currentSkuCode = skuProduct.productId ?: ""
                            break
                        }
                    }
                }
            }
        } else {
            // The size label always shows the prefix followed by the current size, which may be
            // empty.
            productSelectSize?.text =
                context?.let { ToolUtils.readString(it, if (AppUtils.isHK()) R.string.productsDetailsSelectSizeName_hk else R.string.productsDetailsSelectSizeName) } + currentSize
            currentSkuCode = ""
            if (currentColor == "" && currentSize == "") {
                unSelectColorAndSize()
            } else {
                selectColorOrSizeHint()
                val stringBuffer = StringBuffer()
                if (currentColor != "") {
                    stringBuffer.append(currentColor)
                }
                if (currentSize != "") {
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append(currentSize)
                    } else {
                        stringBuffer.append("\n").append(currentSize)
                    }
                }
                if (stringBuffer.isEmpty()) {
                    detailsSelect?.text = ""
                } else {
                    detailsSelect?.text = stringBuffer.toString()
                }
            }

            // forEach does not stop early, so if several SKUs share colour and size, the last one
            // sets the SKU code and currentPrice.
            if (currentColor != "" && currentSize != "") {
                productSkuInfo.forEach {
                    if (it.colorNo == currentColorNo
                        && it.styleText == currentColor
                        && it.sizeText == currentSize
                    ) {
                        currentSkuCode = it.productId ?: ""
                        currentPrice = it.price ?: 0F
                    }
                }
            } else currentSkuCode = ""
        }
        preInfo()
    }

    /**
     * Turns the hint into a bold "selected:" heading in the highlight colour.
     */
    private fun selectColorOrSizeHint() {
        detailsSelectSelect?.text = context?.resources?.getString(R.string.selected) + ":"
        detailsSelectSelect?.paint?.isFakeBoldText = true
        detailsSelectSelect?.let { setTextColor(R.color.color_collect, it) }
    }

    /**
     * Puts back the "please choose" hint in black and clears the summary text.
     */
    private fun unSelectColorAndSize() {
        detailsSelectSelect?.text =
            context?.resources?.getString(if (AppUtils.isHK()) R.string.please_size_and_color_hk else R.string.Please_size_and_color)
        detailsSelectSelect?.paint?.isFakeBoldText = false
        detailsSelect?.text = ""
        detailsSelectSelect?.let { setTextColor(R.color.black, it) }
    }

    /**
     * With a resolved SKU, shows that SKU's prices; otherwise it falls back to the view model's
     * display price. In pre-sale mode a SKU missing from productPreSkuInfo leaves the earlier
     * amounts in place.
     */
    @SuppressLint("SetTextI18n")
    private fun preInfo() {
        if (currentSkuCode != "") {
            if (viewModel.currentPreFlag) {
                productPreSkuInfo.forEach {
                    if (it.skuCode == currentSkuCode) {
                        // In pre-sale mode currentPrice holds skuEarnest and is shown in the
                        // second price line, while the pre-sale price goes to the main line.
                        currentPrice = it.skuEarnest ?: 0F
                        currentEarnestPrice = it.skuEarnestPrice ?: 0
                        currentPreSalePrice = it.skuPreSalePrice ?: 0
                    }
                }
                selectPreSalePrice?.text = AppUtils.priceUnit + currentPreSalePrice
                detailsSelectPrice?.text = AppUtils.priceUnit + currentPrice
                productEarnestPrice?.text = AppUtils.priceUnit + currentEarnestPrice
            } else {
                productSkuInfo.forEach {
                    if (it.productId == currentSkuCode) {
                        currentPrice = it.price ?: 0F
                    }
                }
                selectPreSalePrice?.text = AppUtils.priceUnit + currentPrice
            }
        } else selectPreSalePrice?.text = viewModel.currentPrice
    }

    /**
     * Does nothing when the fragment has no context.
     */
    fun setTextColor(color: Int, view: TextView) {
        val resources = context?.resources ?: return
        view.setTextColor(resources.getColor(color))
    }

    /**
     * The colour image path is keyed by colorNo under the product's sku images, and an empty
     * colorNo loads the product's main image. Glide loads the image into the summary thumbnail
     * once a context and view exist.
     */
    private fun loadImg(colorNo: String) {
        val imageUrl = if (colorNo != "") {
            DefaultAppConfig.shared.imgBaseUrl + "/hmall/test/" + viewModel.currentPid + "/sku/561/" + colorNo + ".jpg"
        } else DefaultAppConfig.shared.imgBaseUrl + "/hmall/test/" + viewModel.currentPid + "/main/first/1000/1.jpg"
        context?.let { ctx -> selectFragmentImg?.let { Glide.with(ctx).load(imageUrl).into(it) } }
    }

    /**
     * Builds a title-less dialog pinned to the bottom at full width with the slide animation
     * style. Touching outside does not close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity()) {}
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_product_store_query)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.windowAnimations = R.style.ScanCodeDialogAnim
        window.attributes = attributes
        return dialog
    }

    /**
     * Must be called before the view is created, because sellOut reads the flag only once.
     */
    fun setSellout(flag: Boolean) {
        sellout = flag
    }

    fun setList(sizeList: MutableList<ProductInfo.Resp.ProductImages.Size>, colorList: MutableList<ProductInfo.Resp.ProductImages.Color>) {
        this.sizeList = sizeList
        this.colorList = colorList
    }

    fun setPreSaleFlag(flag: Boolean) {
        preSaleFlag = flag
    }

    /**
     * Stores the caller's list without copying it, so later changes made by the caller are visible
     * here.
     */
    fun setProductSkuInfo(productSkuInfo: MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>) {
        this.productSkuInfo = productSkuInfo
    }

    /**
     * Call before the view is created. The semi attribute list is deep-copied so that the noStock
     * flags set in semiLayout stay off the caller's objects, and the per-SKU stock map is taken
     * from stockResp.
     */
    fun setProductInfo(productInfo: ProductInfo.Resp) {
        this.productInfo = productInfo
        productInfo.productSummary?.let { summary ->
            val frontList = summary.frontList
            if (frontList != null && frontList.isNotEmpty()) {
                seMiList = DeepCloneUtil.deepClone(frontList) as MutableList<ProductInfo.Resp.Front>
            }
        }
        productInfo.stockResp?.let { skuStock = it.skuStock!! }
    }

    /**
     * Scoped to the parent fragment's own parent, so this dialog shares that fragment's
     * ProductDetailViewModel. requireParentFragment throws unless two parent fragments exist.
     */
    private val viewModel: ProductDetailViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * Activity-scoped, so the region option lists loaded by initAddress are shared with other
     * screens of the activity.
     */
    private val viewModelAddress: StoreViewModel by activityViewModels()

    /**
     * Scoped to this dialog, so its stock queries and results live and die with it.
     */
    private val storePickupViewModel: StorePickupViewModel by viewModels()

    /**
     * Activity-scoped view model whose address loading areaSelection triggers when no address list
     * is cached.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
}
