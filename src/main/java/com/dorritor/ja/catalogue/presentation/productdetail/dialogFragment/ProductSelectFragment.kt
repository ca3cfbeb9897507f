/*
 * Lets a shopper choose a color and a size (or semi attributes), a quantity, a delivery mode, a
 * hem length and gift packing for one product, then add it to the cart or start a buy-now order.
 * All state is shared through ProductDetailViewModel, owned by the grandparent fragment, and each
 * product detail emission reloads the response and reruns the whole setup chain in onViewCreated.
 * Picks flow through checkedColorSize, which resolves currentSkuCode and posts it to
 * skuCodeLiveData; that observer recomputes price, purchase limit, delivery availability, stock
 * text and button state. Delivery state lives in shipType, addressName and noStockPickup, which
 * storeNum, the hint methods and both request builders read, so these must be current before
 * checkSkuStoreAndNum runs.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.databinding.FragmentProductSelectBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomePageFragment
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.layoutManager.AutoLineFeedLayoutManager
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ja.catalogue.view.semiview.SeMiView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The constructor flag only changes which tracking event name shoppingCar sends; newInstance
 * leaves it false.
 */
@AndroidEntryPoint
class ProductSelectFragment(private val isCertonaProduct: Boolean = false) : Hilt_ProductSelectFragment() {
    /**
     * Assigned in onCreateView, so every binding access assumes onCreateView has already run.
     */
    lateinit var binding: FragmentProductSelectBinding
    private var productColorAdapter: ProductColorAdapter? = null
    private var productSizeAdapter: ProductSizeAdapter? = null
    /**
     * These views come from the included quantity layout and stay null until onCreateView looks
     * them up by id.
     */
    private var productEditNum: EditText? = null
    private var productSelectNum: TextView? = null
    private var productImgAdd: ImageView? = null
    private var productImgMinus: ImageView? = null
    /**
     * Size texts at the same positions as viewModel.currentScreenSizeList, so a clicked adapter
     * index maps straight to a size; recoverShow("color") hands this full list back to the size
     * adapter.
     */
    private var productSizeList = arrayListOf<String>()
    /**
     * Style texts of colorList in the same order; recoverShow("size") restores it so that every
     * color becomes clickable again.
     */
    private var productColorList = arrayListOf<String>()
    /**
     * Replaced in selectColor by viewModel.currentScreenColorList, so after that it is the same
     * list object the ViewModel holds.
     */
    private var colorList: MutableList<ProductInfo.Resp.ProductImages.Color> = ArrayList()
    private var productSelectSizeRec: RecyclerView? = null
    private var productSelectColorRec: RecyclerView? = null
    private var productSelectSize: TextView? = null
    private var productSelectColor: TextView? = null
    private var sizeImgLayout: ConstraintLayout? = null
    private var productSelectImg: LinearLayout? = null
    private var sizeLine: View? = null
    /**
     * Thresholds from the first stockLevel entry. storeOfficial shows full stock at or above high,
     * low stock at or above low, and none below; with high 10 and low 1, a stock of 5 shows low
     * stock.
     */
    private var highStockMoreThan = 0
    private var lowStockMoreThan = 0
    /**
     * Every navigation from this fragment goes through this controller; while it is null, the safe
     * calls make navigation do nothing.
     */
    internal var navControllerToPickup: NavController? = null
    private var productHomePageFragment: ProductHomePageFragment? = null
    /**
     * The owner is the grandparent fragment, so the ViewModel is shared with it and with its other
     * children; requireParentFragment throws if this fragment is not nested two levels deep.
     */
    val viewModel: ProductDetailViewModel by viewModels({ requireParentFragment().requireParentFragment() })
    var resp: ProductInfo.Resp? = null
    var pickupType = 0

    private var mMeasurementPic: String = ""

    //配送方式 门店
    private var storesToThe = "PICKUP"

    //配送方式
    private var storeType = "EXPRESS"
    /**
     * Home and store shipping both send the same distribution value; only pickup switches
     * distribution to storesToThe.
     */
    private var homeType = "EXPRESS"

    //販売方式
    private var distribution = "EXPRESS"
    /**
     * Filled once in initData with the home, store and pickup circles in that order; switchButton
     * highlights the index 0, 1 or 2 that matches the chosen mode.
     */
    private var viewList = mutableListOf<View>()

    //自提
    private var pickUp = ""

    //宅配 門店
    private var shipToStore = "SHIP_TO_STORE"
    /**
     * shipType values: shipToHome, shipToStore, pickUp (the empty string), or "-1", which
     * distributionModeStatus sets when the SKU has no express stock.
     */
    private var shipToHome = "SHIP_TO_HOME"

    //現在の配送方法
    var shipType = shipToHome

    /**
     * "Y" enables the pickup path that uses the chosen store's own stock; loaded from
     * productSummary in initData, "N" when absent.
     */
    private var isPickup: String = "N"
    /**
     * "Y" enables the second pickup path, in which warehouse stock is sent to the store; also
     * loaded in initData.
     */
    private var isPickupV2: String = "N"
    /**
     * Compared with "Y" together with isPickup and pickupLimit to decide whether store stock can
     * serve the order.
     */
    var pickupFlag = "N"
    var pickupFlagV2 = "N"
    /**
     * Set by checkSkuStoreAndNum: "N" when the store's own stock covers the quantity, "Y" when
     * warehouse stock is used, and "" when neither is possible. storeNum, giftCaseShow and both
     * request builders branch on it.
     */
    private var noStockPickup = "N"
    /**
     * Sent as the cart address only when a store is chosen for pickup; otherwise shoppingCar sends
     * a fresh list with the same default values.
     */
    var address = mutableListOf("710000", "", "")
    var distributionId = ""//店鋪id
    var addressName = "" //店鋪名字

    /**
     * getSpuPickupStore sends no request while this is empty.
     */
    var siteId = ""
    var state = ""
    var city = ""
    var district = ""

    /**
     * Filled by addSelectData with lengths counting down from the SKU's maximum; selectedShow
     * reads entries by the wheel index.
     */
    var selectPantsLengthList = arrayListOf<String>()
    var pantsLengthList = mutableListOf<String>()
    /**
     * Loaded from minFinalInseam; when it is empty, addSelectData leaves pantsLengthList empty.
     */
    private var minPantsLength = ""
    /**
     * totalStock is used when no SKU is chosen during pickup and in pickup mode; expressTotalStock
     * is used when no SKU is chosen under any other shipType.
     */
    private var totalStock: Int = 0
    private var expressTotalStock: Int = 0
    var storeTotalStock: Int = 0
    /**
     * productPreSkuInfo gives presale prices in preInfo; productSkuInfo is cleared and refilled
     * from every response in onViewCreated.
     */
    var productPreSkuInfo = mutableListOf<ProductInfo.Resp.ProductPreSale.SkuInfo>()
    var productSkuInfo = mutableListOf<ProductInfo.Resp.ProductSummary.ProductSkuInfo>()

    //是否打版
    private var NO_LINE = "NO_LINE"//不打版
    /**
     * The alterMode value for hemming; NO_LINE means no revision is sent.
     */
    private var CLEAR_LINE = "CLEAR_LINE"//拷克

    //紀錄打版類型
    private var alterMode = NO_LINE

    //標準長度
    private var pantsLength = ""

    //打版價格
    private var showOutsideLengthPrice = "+NT$ " + (BigPromotionUtils.promotion?.revision ?: "0")

    //禮物盒說明
    var giftList = mutableListOf<String>()

    //包裝
    private var packFlag = false
    /**
     * giftCaseShow does nothing unless this is "Y" and the promotion case switch is on.
     */
    var caseFlag = "N"

    var giftUrl =
        "https://faq.shop.example/articles/zh_TW/FAQ/%E7%B6%B2%E8%B7%AF%E5%95%86%E5%BA%97%E5%8F%AF%E4%BB%A5%E8%B3%BC%E8%B2%B7%E7%A6%AE%E5%93%81%E8%A2%8B%E5%97%8E"

    // 長度選擇
    private var lengthFlag = false

    //打版true
    var changeLengthFlag = false

    /**
     * Purchase quantity, starting at 1. The minus button, the empty-text branch and the focus
     * handler keep it at least 1, and every change is copied to viewModel.currentNum.
     */
    private var currentNum: Long = 1L

    /**
     * SKU code to home/store shipping stock. initData replaces it only when the response map is
     * non-empty, so an empty map keeps the earlier values.
     */
    private var expressSkuStocks = mapOf<String, Int>()
    /**
     * SKU code to stock used to decide which colors, sizes and semi values stay clickable; a
     * missing key counts as 0 everywhere.
     */
    var skuStock = mapOf<String, Int>()
    /**
     * SKU code to stock at the chosen store; a missing key counts as 0 in every lookup.
     */
    var pickUpStoreList = mapOf<String, Int>()

    /**
     * Empty until a complete selection resolves a SKU in checkedColorSize; emptySku clears it
     * again.
     */
    var currentSkuCode = ""

    /**
     * Each must be "Y", alongside its own pickup flags, for the matching store or warehouse path
     * to be accepted.
     */
    var pickupLimit = ""
    var pickupLimitV2 = ""

    /**
     * When non-empty, both the cart map and the order map also carry saleEquipment and fromSiteId.
     */
    private var saleEquipment = ""
    private var fromSiteId = ""


    /**
     * Set by preInfo; for presale, currentPrice holds the SKU earnest amount, and the other two
     * hold the earnest and presale prices.
     */
    private var currentPrice = 0
    private var currentEarnestPrice = 0
    private var currentPreSalePrice = 0

    /**
     * Loaded per SKU in limitNum; quantity is clamped to limitNum only while limitFlag is true.
     */
    private var limitFlag = false
    private var limitNum = 0

    /**
     * Holds the most recent bottom picker from dialog(); each call replaces it, and submit
     * dismisses it.
     */
    private var dialog: Dialog? = null

    /**
     * Empty until getLocationLL succeeds; passed as-is to the store pickup and store query
     * screens.
     */
    private var longitude = ""
    private var latitude = ""
    val pantsLengthUrl = "https://www.shop.example/tw/collection/hemup/"
    /**
     * Fallback coordinates used when a location value converts to an empty string.
     */
    private val LONGITUDE = 121.565170
    private val LATITUDE = 25.037798
    /**
     * Read here and read again on every click in createOrder, so a login made after the view was
     * built is seen.
     */
    private var loginState = false
    private var stockResp: ProductInfo.Resp.StockResp? = null
    /**
     * When true, the next buttonFailure skips the low-stock toast; buttonFailure always resets it
     * to false.
     */
    private var stockTimberFlag = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The quantity, color and size views sit inside included layouts, so they are looked up by
        // id here rather than through binding fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_select, container, false)
        productSelectColor = binding.productColorSizeLayout.findViewById(R.id.details_select_color)
        productSelectColorRec = binding.productColorSizeLayout.findViewById(R.id.details_select_color_rec)
        productSelectSize = binding.productColorSizeLayout.findViewById(R.id.details_select_size)
        productSelectSizeRec = binding.productColorSizeLayout.findViewById(R.id.product_select_size_rec)
        sizeImgLayout = binding.productColorSizeLayout.findViewById(R.id.details_select_useless_one)
        sizeLine = binding.productColorSizeLayout.findViewById(R.id.product_size_outLine)
        productSelectImg = binding.productColorSizeLayout.findViewById(R.id.details_select_size_img)
        productEditNum = binding.detailsSelectAddMinus.findViewById(R.id.edit_num)
        productSelectNum = binding.detailsSelectAddMinus.findViewById(R.id.details_select_num)
        productImgMinus = binding.detailsSelectAddMinus.findViewById(R.id.img_minus)
        productImgAdd = binding.detailsSelectAddMinus.findViewById(R.id.img_add)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        // Every emission reruns the whole chain below, and each step adds its observers and click
        // listeners again under viewLifecycleOwner.
        viewModel.productDetailLiveData.observe(viewLifecycleOwner) {
            // Only the first response item is used; productSkuInfo is refilled from it before any
            // step reads it.
            resp = it.resp?.get(0)
            productSkuInfo.clear()
            resp?.productSummary?.productSkuInfo?.let { info -> productSkuInfo.addAll(info) }
            // initData must come first because it loads the stock maps, pickup flags and
            // thresholds that the later steps read.
            initData()
            // Semi-attribute products replace the size list with attribute views, so only one of
            // the two size setups runs.
            if (viewModel.semiFlag) semiLayout() else selectSize()
            selectColor()
            selectNum()
            selectNumListener()
            deliveryMode()
            receiveData()
            storeInventory()
            sizeInfo()
            pantsLength()
            giftCase()
            createOrder()
            getLongitudeAndLatitude()
            getSpuPickupStore()
            productDetails()
            sellOut()
        }
    }

    fun semiLayout() {
        // Hides the size list, size chart and separator, then recomputes clickable colors each
        // time the semi list changes.
        productSelectSizeRec?.visibility = View.GONE
        sizeImgLayout?.visibility = View.GONE
        sizeLine?.visibility = View.GONE
        viewModel.seMiListLD.observe(viewLifecycleOwner) {
            // An empty or null semi list leaves the color adapter as it is.
            if (it.isNullOrEmpty()) return@observe
            queryColorStock()
        }
    }

    /**
     * 根据属性的选项，来筛选可选颜色
     */
    fun queryColorStock() {
        val temp = arrayListOf<String>()
        // Counts the attributes that have a value. With one pick, for example a fit of A, a color
        // is clickable when any SKU with that value for that attribute has stock.
        if (viewModel.currentSelectSemi.values.count { it.isNullOrEmpty().not() } == 1) {
            temp.clear()
            resp?.productSummary?.productSkuInfo?.forEach { info ->
                info.semiValues?.forEach {
                    if ((viewModel.currentSelectSemi[it.semiAttrCode] == it.semiValue) && !temp.contains(info.styleText)) {
                        if ((skuStock[info.productId] ?: 0) > 0) {
                            temp.add(info.styleText ?: "")
                        }
                    }
                }
            }
            productColorAdapter?.setCanClickList(temp)
        } else if (viewModel.currentSelectSemi.values.count { it.isNullOrEmpty().not() } > 1) {
            temp.clear()
            resp?.productSummary?.productSkuInfo?.forEach { info ->
                val selectSemi = arrayListOf<String>()
                viewModel.currentSelectSemi.values.forEach {
                    if (it.isNullOrEmpty().not()) selectSemi.add(it)
                }
                if ((skuStock[info.productId] ?: 0) > 0) {
                    info.semiValues?.forEach {
                        // Removes each picked value the SKU carries; an empty list afterwards
                        // means the SKU matches every pick.
                        if (selectSemi.contains(it.semiValue)) selectSemi.remove(it.semiValue)
                    }
                    if (viewModel.currentSelectSemi.values.isNotEmpty()) {
                        if (selectSemi.isEmpty() && !temp.contains(info.styleText)) temp.add(info.styleText ?: "")
                    }
                }
            }
            productColorAdapter?.setCanClickList(temp)
        } else {
            // With nothing picked, every color in colorList is clickable.
            temp.clear()
            colorList.forEach {
                temp.add(it.styleText ?: "")
            }
            productColorAdapter?.setCanClickList(temp)
        }
    }

    /**
     * Run after SKU, quantity or delivery changes so that the gift box, store notice, hem notice
     * and hem fee match the current state.
     */
    fun storePickup() {
        //禮物盒
        giftCaseShow()
        //门店冲销
        storeHintShowOrHide()
        //显示打版隐藏
        pantsLengthHintShowOrHide()
        pantLengthPrice(currentSkuCode)
    }

    private fun giftCaseShow() {
        //禮物盒
        if (caseFlag == "Y" && BigPromotionUtils.isCaseServiceSwitch()) {
            // In store pickup with a store chosen, packing is hidden and reset only when store
            // stock covers the quantity and noStockPickup is "N"; for example, a store stock of 2
            // and a quantity of 3 keeps it visible.
            if (shipType == "" && addressName != "") {
                var pickUpNum = 0
                val skuCode = pickUpStoreList[currentSkuCode] ?: 0
                pickUpNum = skuCode
                if (pickUpNum >= currentNum) {
                    if (noStockPickup == "N") {
                        binding.productPacking.visibility = View.GONE
                        packaging()
                    } else {
                        binding.productPacking.visibility = View.VISIBLE
                    }
                } else {
                    binding.productPacking.visibility = View.VISIBLE
                }
            } else {
                binding.productPacking.visibility = View.VISIBLE
            }
        }
    }

    //取消选择包装
    private fun packaging() {
        // Clears the packing text and flag so that hidden packing is never sent as a choice.
        binding.distributionTextView.text = ""
        packFlag = false
        context?.resources?.getColor(R.color.black)?.let { binding.distributionTextView.setTextColor(it) }
    }

    //显示门店发货提示
    private fun storeHintShowOrHide() {
        var storeHint = false
        // The store-shipping notice appears only when pickup is supported and the chosen SKU has
        // no express stock; with no SKU it stays hidden.
        storeHint = if (currentSkuCode != "" && isPickup == "Y") {
            val stock = expressSkuStocks[currentSkuCode] ?: 0
            stock <= 0
        } else {
            false
        }
        if (storeHint) {
            binding.productStoreHint.visibility = View.VISIBLE
        } else {
            binding.productStoreHint.visibility = View.GONE
        }
    }

    //显示打裤长提示
    private fun pantsLengthHintShowOrHide() {
        var pantsLengthHint = false
        // The hem notice appears only in store pickup served from store stock with hemming chosen;
        // it then hides the change-length row, and pantLengthHint resets alterMode to NO_LINE.
        pantsLengthHint = if (shipType == "" && addressName != "" && currentSkuCode != "" && isPickup == "Y" && pickupFlag == "Y") {
            val pickUpNum = pickUpStoreList[currentSkuCode] ?: 0
            currentNum <= pickUpNum && changeLengthFlag && pickupLimit == "Y"
        } else {
            false
        }
        if (pantsLengthHint) {
            binding.productPantsLengthHint.visibility = View.VISIBLE
            binding.changePantsLength.visibility = View.GONE
            pantLengthHint()
        } else {
            binding.productPantsLengthHint.visibility = View.GONE
            if (changeLengthFlag) {
                binding.changePantsLength.visibility = View.VISIBLE
            }
        }
    }

    //打版長度
    internal fun dialog(model: String, list: List<String>) {
        // Builds a bottom wheel picker over list; submit passes the model tag, the picked text and
        // its index to selectedShow.
        val inflate = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflate.inflate(R.layout.dialog_option_layout, null)
        val wheelView = view.findViewById<WheelView>(R.id.dialog_option_wheelView)
        val tvSubmit: TextView = view.findViewById(R.id.tv_submit) // 获取确定按钮
        wheelView.adapter = ArrayWheelAdapter(list)
        wheelView.isCyclic = false
        wheelView.textSize = 20F
        wheelView.currentItem = 0 // 初始化时显示的数据
        tvSubmit.setOnClickListener {
            val options1 = wheelView.currentItem //返回滚轮条目的位置
            // An empty list yields an empty text, but the index (0) is still passed on.
            val string = if (list.isEmpty()) "" else list[options1]
            selectedShow(model, string, options1)
            dialog?.dismiss()
        }
        // A new Dialog is made on every call, and its window is set to full width at the bottom of
        // the screen.
        dialog = context?.let { Dialog(it, R.style.bottom_dialog) }
        dialog?.setContentView(view)
        var layoutParams = dialog?.window?.attributes
        //  设置出现的位置
        layoutParams?.gravity = Gravity.BOTTOM
        // 控制宽度与屏幕等宽
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = layoutParams
        dialog?.setCancelable(true)
        dialog?.show()
    }

    //条目点击
    private fun selectedShow(model: String, string: String, options1: Int) {
        // model is matched against the ViewModel tags, so callers must pass one of packageTag,
        // pantsLengthTag1 or pantsLengthTag2.
        when (model) {
            viewModel.packageTag -> {
                binding.distributionTextView.text = string
                // Index 0 means no packaging; any other index sets packFlag, which both requests
                // send as caseFlag "Y".
                packFlag = options1 != 0
                context?.resources?.getColor(R.color.black)?.let { binding.distributionTextView.setTextColor(it) }
            }

            viewModel.pantsLengthTag1 -> {
                // The first wheel picks the mode; the length then defaults to pantsLengthList[0],
                // the longest entry.
                judgeChecked(options1)
                if (!pantsLengthList.isNullOrEmpty()) {
                    binding.pantsLengthTextView.text = pantsLengthList[0] + "cm"
                    pantsLength = pantsLengthList[0]
                    viewModel.currentPantsLength = pantsLength
                }
                binding.pantsDistributionTextView.text = string
                context?.resources?.getColor(R.color.black)?.let { binding.pantsLengthTextView.setTextColor(it) }
                context?.resources?.getColor(R.color.black)?.let { binding.pantsDistributionTextView.setTextColor(it) }
            }

            viewModel.pantsLengthTag2 -> {

                if (this.pantsLengthList.isNotEmpty()) {
                    // The index of the second wheel maps into pantsLengthList, so the wheel must
                    // have been given this same list in the same order.
                    pantsLength = pantsLengthList.get(options1)
                    viewModel.currentPantsLength = pantsLength
                }

                binding.pantsLengthTextView.text = "$string" + "cm"
                context?.resources?.getColor(R.color.black)?.let { binding.pantsLengthTextView.setTextColor(it) }
            }
        }
    }

    internal fun sellOut() {
        // For a sold-out product, the selection, hem, packing and quantity sections are hidden.
        if (viewModel.sellOut) {
            binding.productSelectConstraint.visibility = View.GONE
            binding.changePantsLength.visibility = View.GONE
            binding.productPacking.visibility = View.GONE
            binding.productChooseNum.visibility = View.GONE
            return
        }
    }

    fun createOrder() {
        // The same click LiveData drives both actions; the login state is refreshed before either
        // runs.
        viewModel.selectFragmentClickLiveData.observe(viewLifecycleOwner) {
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            when (it) {
                viewModel.addShopCarMode -> {
                    shoppingCar()
                }

                viewModel.createOrderMode -> {
                    createTempOrderListener()
                }

                else -> {}
            }
        }
    }

    private fun createTempOrderListener() {
        // Orders are built only when selectHint confirms a SKU, a store for pickup, and every semi
        // value.
        if (selectHint()) createTempOrder()
    }

    //立即購買
    private fun createTempOrder() {
        // Stops here when the total exceeds the limit for the delivery type; limitAmount has
        // already shown the toast.
        if (limitAmount()) return
        val creationTime = System.currentTimeMillis()
        val map = hashMapOf<String, Any>()
        val orderData = hashMapOf<String, Any?>()
        val activities = arrayListOf<Any>()
        val products = arrayListOf<Any>()
        val productData = hashMapOf<String, Any?>()
        val revisions = arrayListOf<Any>()
        val inseam = hashMapOf<String, Any>()

        productData["addressId"] = ""
        productData["distribution"] = distribution
        productData["distributionId"] = distributionId
        productData["noStockPickup"] = noStockPickup
        if (viewModel.currentPreFlag) {
            // 预售
            productData["presaleActivityId"] = viewModel.preSaleId
        } else {
            productData["presaleActivityId"] = ""
        }
        productData["price"] = currentPrice
        productData["productCode"] = viewModel.currentPid
        productData["productId"] = currentSkuCode
        productData["quantity"] = currentNum

        // Store pickup served from store stock skips hemming and packing: caseFlag is "N" and
        // revisions stays empty.
        if (addressName != "" && shipType == "" && noStockPickup == "N") {
            productData["caseFlag"] = "N"
        } else {
            //是否打版
            if (alterMode != NO_LINE) {
                inseam["alterMode"] = alterMode
                // An empty length is sent as an empty string rather than parsed, as in the cart
                // request.
                inseam["finalInseam"] = if (pantsLength.isNotEmpty()) pantsLength.toFloat() else ""
                inseam["reservePatch"] = "Y"
                // The revision count equals the purchase quantity, so every item is hemmed to the
                // same length.
                inseam["revisionNum"] = currentNum
                revisions.add(inseam)
            }
            //禮物盒
            if (packFlag) {
                productData["caseFlag"] = "Y"
            } else {
                productData["caseFlag"] = "N"
            }
        }
        productData["revisions"] = revisions
        productData["shipType"] = shipType
        products.add(productData)

        orderData["activities"] = activities
        orderData["continueCreate"] = "Y"
        // Milliseconds since the epoch at the moment the order map is built.
        orderData["creationTime"] = creationTime
        orderData["formSiteId"] = ""
        orderData["products"] = products
        orderData["saleChannel"] = "APP"
        if (saleEquipment != "") {
            orderData["saleEquipment"] = saleEquipment
            orderData["fromSiteId"] = fromSiteId
        }
        map["map"] = orderData

        // Stored whether or not the user is logged in; when logged out, no request is sent here.
        viewModel.selectMap = map
        // Captured before any request starts, so the pre-sale observer below can compare results
        // against it by identity.
        val staleOrdersPreSale = viewModel.getOrdersPreSaleLiveData.value
        if (loginState) {
            LoadingDialog.show(activity)
            if (viewModel.currentPreFlag) {
                viewModel.getCreateTempOrdersFromDeposit(map)
            } else {
                viewModel.getCreateTempOrders(map)
            }
        } else {
            // When logged out, the flags are set and the user is sent to login instead of creating
            // the order.
            viewModel.createOrderFlag = true
            viewModel.fromSelectFragment = true
            toLoginFragment()
        }

        // Observers are added on every buy-now click; the temp-order LiveData is a SingleLiveData,
        // so each result still reaches one of them once. The pre-sale observer is replaced and
        // skips the result held from a previous click.
        viewModel.productsCreateTempOrderLiveData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (it.success == true) {
                if (!it.resp.isNullOrEmpty()) {
                    // Only the first temp id of the first response item is used to build the
                    // settlement page address.
                    val tempIds = it.resp!![0]?.tempIds
                    if (!tempIds.isNullOrEmpty()) {
                        //囤車成功
                        val actionToPayDone =
                            "https://m.shop.example/tw/settlement_detail/" + tempIds[0] + "/1?frontMoney=true"
                        webView(actionToPayDone, true)
                    }
                }
            } else {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode ?: ""))
            }
        }

        // Removing earlier observers first means only one pre-sale observer is active after
        // repeated clicks.
        viewModel.getOrdersPreSaleLiveData.removeObservers(viewLifecycleOwner)
        viewModel.getOrdersPreSaleLiveData.observe(viewLifecycleOwner) {
            if (it === staleOrdersPreSale) return@observe
            LoadingDialog.dismiss(activity)
            if (it.success == true) {
                //囤車成功
                val id = it.resp?.get(0)?.tempIds?.get(0)
                val url = "https://m.shop.example/tw/settlement_detail/" + id + "/1?frontMoney=true"
                webView(url, true)
            } else if (!it.msgCode.isNullOrEmpty()) {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode ?: ""))
            } else if (it.msg != null && it.msg != "") {
                // When there is no msgCode, msg is cast to String and shown instead.
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msg as String))
            }
        }
    }

    private fun limitAmount(): Boolean {
        // Multiplies in Long so that a large quantity cannot overflow Int; for example, 2000 × 3 =
        // 6000 passes for home shipping (limit 50000) but is blocked for store shipping (limit
        // 5000).
        val total = if (viewModel.currentPreFlag) {
            currentPrice.toLong() * currentNum
        } else {
            currentPrice.toLong() * currentNum
        }
        // Pickup and "-1" ship types have no amount limit here.
        if (shipType == shipToHome) {
            if (total > 50000) {
                CommonToastUtils.show(R.string.ship_to_home_pay)
                return true
            }
        } else if (shipType == shipToStore && total > 5000) {
            CommonToastUtils.show(R.string.ship_to_store_pay)
            return true
        }
        return false
    }

    internal fun webView(url: String, l4Flag: Boolean) {
        // Opens the web view with the navigation bar hidden; hideTopBar is added only when l4Flag
        // is true.
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("hideNavigationBar", true)
        bundle.putBoolean("fromDetails", true)
        if (l4Flag) {
            bundle.putBoolean("hideTopBar", l4Flag)
        }
        navControllerToPickup?.navigate(R.id.webViewFragment, bundle)

    }

    fun getLongitudeAndLatitude() {
        // Runtime location permissions start at API 23, the level getLocation is annotated for;
        // older devices skip location.
        if (Build.VERSION.SDK_INT >= 23) {
            getLocation()
        }
    }

    fun receiveData() {
        // true shows the chosen-store row and its arrow; false goes back to the store-select
        // prompt and hides both notices.
        viewModel.selectShopLiveData.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                binding.selectShopStore.visibility = View.GONE
                binding.arrowImg.visibility = View.VISIBLE
                binding.storeDistribution.visibility = View.VISIBLE
            } else {
                binding.selectShopStore.visibility = View.VISIBLE
                binding.arrowImg.visibility = View.GONE
                binding.storeDistribution.visibility = View.GONE
                binding.productStoreHint.visibility = View.GONE
                binding.productPantsLengthHint.visibility = View.GONE
            }
        })
    }

    fun checkSkuStoreAndNum() {
        // Store stock and warehouse stock for the SKU; when no SKU is chosen, totalStock stands in
        // for the warehouse figure.
        val pickUpNum = pickUpStoreList[currentSkuCode] ?: 0
        var skuNum: Int = if (currentSkuCode != "") {
            expressSkuStocks[currentSkuCode] ?: 0
        } else {
            totalStock
        }

        //限購
        if (limitFlag) {
            // setText fires the TextWatcher, which sets currentNum back to limitNum and posts the
            // new quantity.
            if (currentNum > limitNum) {
                productEditNum?.setText("$limitNum")
                buttonRecover()
            }
        }

        if (addressName != "" && shipType == "") {
            //當暫沖
            if (pickupFlag == "Y" && isPickup == "Y" && currentNum <= pickUpNum && pickupLimit == "Y") {
                noStockPickup = "N"
                //调货
            } else if (pickupFlagV2 == "Y" && isPickupV2 == "Y" && currentNum <= skuNum && pickupLimitV2 == "Y") {
                noStockPickup = "Y"
                if (currentSkuCode != "") CommonToastUtils.show(R.string.delivery_from_warehouse)

            } else {
                noStockPickup = ""
                // Neither path applies. For example, store 3, warehouse 1, quantity 4 fails in the
                // inner check; store 0, warehouse 2, quantity 5 fails in the else; store 3,
                // warehouse 1, quantity 2 does not fail here.
                if (pickUpNum > skuNum || currentNum <= skuNum) {
                    if (skuNum + 1 <= pickUpNum && currentNum > pickUpNum) {
                        buttonFailure()
                    }
                } else {
                    buttonFailure()
                }
            }
        }
        // Always ends by refreshing the stock text and button state through storeOfficial and
        // judgeStore.
        judgeStoreNum()
    }

    private fun judgeStore() {
        // Compares quantity against the stock for the current mode from storeNum and enables or
        // disables the buy buttons to match.
        if (currentNum > storeNum(currentSkuCode)) {
            buttonFailure()
        } else {
            buttonRecover()
        }
    }

    private fun buttonFailure() {
        // The toast is skipped for sold-out products and once after stockTimberFlag is set; the
        // button is disabled in every case.
        if (!viewModel.sellOut) {
            if (!stockTimberFlag) {
                CommonToastUtils.show(R.string.under_stock)
            }
            stockTimberFlag = false
        }
        viewModel.buttonStatusLiveData.value = false
    }

    /**
     * 如果是注销状态，按钮不需要回复，可点击
     */
    private fun buttonRecover() {
        // With shipType "-1" (no express stock for the SKU), the buttons are not enabled here.
        if (shipType == "-1") return
        viewModel.buttonStatusLiveData.value = true
    }

    fun selectNumListener() {
        // Every quantity change rechecks stock, then refreshes the pickup-related notices.
        viewModel.currentSelectNumLiveData.observe(viewLifecycleOwner) {
            checkSkuStoreAndNum()
            storePickup()
        }
    }

    fun initData() {
        // Only non-empty maps replace the current ones; the remaining values fall back to 0, "" or
        // "N".
        if (!resp?.stockResp?.expressSkuStocks.isNullOrEmpty()) {
            expressSkuStocks = resp?.stockResp?.expressSkuStocks!!
        }
        if (!resp?.stockResp?.skuStock.isNullOrEmpty()) {
            skuStock = resp?.stockResp?.skuStock!!
        }
        // Only the first stockLevel entry is read; a missing list or entry gives 0 thresholds,
        // which makes any stock, even 0, show as full.
        highStockMoreThan = resp?.productSummary?.stockLevel?.get(0)?.highStock_moreThan ?: 0
        lowStockMoreThan = resp?.productSummary?.stockLevel?.get(0)?.lowStock_moreThan ?: 0
        minPantsLength = resp?.productSummary?.minFinalInseam ?: ""
        isPickup = resp?.productSummary?.isPickup ?: "N"
        isPickupV2 = resp?.productSummary?.isPickupV2 ?: "N"
        stockResp = resp?.stockResp
        expressTotalStock = resp?.stockResp?.stock ?: 0
        totalStock = resp?.stockResp?.totalStock ?: 0

        // Order matters: the price is posted first, then hem lengths, limit, delivery
        // availability, stock check and pickup notices, since the later steps read fields set by
        // the earlier ones.
        viewModel.skuCodeLiveData.observe(viewLifecycleOwner) {
            viewModel.currentSkuCode = it
            skuPriceLiveData(it)
            pantLengthSelectData(it)
            limitNum()
            distributionModeStatus(it)
            checkSkuStoreAndNum()
            storePickup()
        }
        colorOrSizeSelectHint()
        // 设置当前的购买价格
        preInfo()

        // The guard stops repeated emissions from adding the circles twice, which would shift the
        // indexes switchButton relies on.
        if (viewList.isEmpty()) {
            viewList.add(binding.productsImgCourierDelivery)
            viewList.add(binding.storesToTheImg)
            viewList.add(binding.storesRushedToImg)
        }

        // 添加之后，判断在当前门店
        storeOfficial()
    }

    private fun distributionModeStatus(it: String) {
        // With no SKU, home and store shipping stay enabled; a SKU with zero express stock
        // disables both and turns a non-empty shipType into "-1", while pickup ("") is left
        // unchanged.
        if (it == "") {
            setDistributionMode(true)
        } else {
            val stock = expressSkuStocks[it] ?: 0
            if (stock <= 0) {
                if (shipType != "") {
                    shipType = "-1"
                }
                setDistributionMode(false)
            } else {
                setDistributionMode(true)
            }
        }
    }

    //判断是否可点击
    private fun setDistributionMode(flag: Boolean) {
        // false also resets both circles to unselected and greys out the labels, so a disabled
        // mode never looks selected.
        if (flag) {
            binding.expressConstraint.isClickable = true
            binding.storeConstraint.isClickable = true

            setTextColor(R.color.black, binding.expressText)
            setTextColor(R.color.black, binding.storeText)
        } else {
            binding.productsImgCourierDelivery.background = context?.resources!!.getDrawable(R.drawable.unselect_circle)
            binding.storesToTheImg.background = context?.resources!!.getDrawable(R.drawable.unselect_circle)
            binding.expressConstraint.isClickable = false
            binding.storeConstraint.isClickable = false
            setTextColor(R.color.seekBar_bg, binding.expressText)
            setTextColor(R.color.seekBar_bg, binding.storeText)
        }
    }

    private fun pantLengthSelectData(it: String) {
        // A chosen SKU rebuilds the length list from its maximum length; no SKU resets the hem
        // choice and its prompt.
        if (it != "") {
            addSelectData(viewModel.currentMaxPantsLength, minPantsLength)
        } else {
            pantLengthHint()
        }
    }

    private fun pantLengthHint() {
        // Also resets alterMode, so a later request sends no revision until hemming is chosen
        // again.
        binding.pantsLengthTextView.visibility = View.INVISIBLE
        binding.pantsDistributionTextView.text = context?.let { ToolUtils.readString(it, R.string.Please_select_a) }
        alterMode = NO_LINE
    }

    private fun skuPriceLiveData(it: String) {
        // The skuCode entry is 1 when a SKU is chosen and 0 otherwise; all values are posted as
        // strings.
        val priceMap = hashMapOf<String, Int>()
        if (it != "") {
            priceMap["skuCode"] = 1
        } else {
            priceMap["skuCode"] = 0
        }
        if (viewModel.currentPreFlag) {
            priceMap["productDepositPrePrice"] = currentPrice
            priceMap["productPrePrice"] = currentPreSalePrice
            priceMap["productEarnestPrice"] = currentEarnestPrice
        } else {
            priceMap["productPrice"] = currentPrice
        }
        viewModel.skuPriceLiveData.value = HashMap(priceMap.mapValues { it.value.toString() })
    }

    private fun pantLengthPrice(it: String) {
        // The fee is charged only when the price is below freeRevision and CLEAR_LINE is active;
        // for example, a revision fee of 100 and a quantity of 3 show "+NT$ 300". Every other case
        // shows 0.
        if (currentPrice != 0) {
            if (it != "") {
                if (currentPrice < (BigPromotionUtils.promotion?.freeRevision?.toInt() ?: 0)) {
                    if (lengthFlag && alterMode == CLEAR_LINE) {
                        showOutsideLengthPrice = "+NT$ " + (BigPromotionUtils.promotion?.revision ?: "").toInt() * currentNum.toInt()
                        binding.outsideLengthPriceTv.text = "+NT$ " + (BigPromotionUtils.promotion?.revision ?: "").toInt() * currentNum.toInt()
                        return
                    } else {
                        binding.outsideLengthPriceTv.text = ("+NT$ " + 0)
                        return
                    }
                } else {
                    binding.outsideLengthPriceTv.text = ("+NT$ " + 0)
                    return
                }
            } else {
                binding.outsideLengthPriceTv.text = ("+NT$ " + 0)
                return
            }
        } else {
            binding.outsideLengthPriceTv.text = ("+NT$ " + 0)
            return
        }
    }

    private fun preInfo() {
        // For presale, currentPrice takes the SKU earnest amount; the last matching entry wins,
        // and without a match the previous price stays.
        if (currentSkuCode != "") {
            if (viewModel.currentPreFlag) {
                if (productPreSkuInfo.isNotEmpty()) {
                    productPreSkuInfo.forEach {
                        if (it.skuCode == currentSkuCode) {
                            currentPrice = it.skuEarnest?.toInt() ?: 0
                            currentEarnestPrice = it.skuEarnestPrice ?: 0
                            currentPreSalePrice = it.skuPreSalePrice ?: 0
                        }
                    }
                    viewModel.currentSkuPrice = currentPrice
                }
            } else {
                productSkuInfo.forEach {
                    if (it.productId == currentSkuCode) {
                        currentPrice = it.price?.toInt() ?: 0
                    }
                }
                viewModel.currentSkuPrice = currentPrice
            }
        } else {
            // With no SKU, the ViewModel price is 0, while currentPrice keeps its last value.
            viewModel.currentSkuPrice = 0
        }
    }

    //点击商品数量

    fun selectNum() {
        // The stock cap is read once when the listeners are set, not on each click.
        val stock = resp?.stockResp?.totalStock
        productImgAdd?.setOnClickListener {
            // For example, with total stock 5 and a limit of 2, quantity 2 stays at 2 and the
            // field is reset to 2; with no limit, it rises to 3.
            if (currentNum + 1 <= (stock ?: 0)) {
                if (limitFlag && currentNum >= limitNum) {
                    productEditNum?.setText("$limitNum")
                } else {
                    currentNum += 1
                    viewModel.currentNum = currentNum
                    productEditNum?.setText("$currentNum")
                }
            }
        }
        productImgMinus?.setOnClickListener {
            if (currentNum - 1 > 0) {
                currentNum -= 1
                viewModel.currentNum = currentNum
                productEditNum?.setText("$currentNum")
            }
        }

        productEditNum?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                // A leading zero is stripped and setText runs this watcher again, so "007" becomes
                // "7" in two more passes.
                if (text.length > 0 && text.substring(0, 1) == "0") {
                    productEditNum?.setText(text.substring(1))
                } else {
                    // Parsing only up to 18 digits keeps toLong within range; longer text leaves
                    // currentNum unchanged, and empty text counts as 1 without changing the field.
                    if (productEditNum?.text.toString().length <= 18) {
                        currentNum = if (productEditNum?.text.toString() == "") 1 else s.toString().toLong()
                    }
                }
                viewModel.currentNum = currentNum
                viewModel.currentSelectNumLiveData.value = currentNum
                // The hem fee follows the quantity while hemming is on and the price is below the
                // free threshold.
                if (lengthFlag && currentPrice < (BigPromotionUtils.promotion?.freeRevision?.toInt() ?: 0)) {
                    val showOutsideLengthPriceJp =
                        ((BigPromotionUtils.promotion?.revision ?: "").toInt() * currentNum.toInt()).toString()
                    binding.outsideLengthPriceTv.text = "+NT$ $showOutsideLengthPriceJp"
                    showOutsideLengthPrice = "+NT$ $showOutsideLengthPriceJp"
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        productEditNum?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (productEditNum?.text.toString() == "") {
                    productEditNum?.setText("1")
                    currentNum = 1L
                    viewModel.currentNum = currentNum
                }
                viewModel.currentSelectNumLiveData.value = currentNum
                view?.let { KeyBoardUtil.closeKeyboard(it) }//放到fragment中，当fragment消亡的时候，失去焦点，键盘收起来
            }
        }
    }

    //获取门店分布数据
    fun storeInventory() {
        // The click work is done by StoreInventoryListener, which receives this fragment.
        binding.selectShopStore.setOnClickListener(StoreInventoryListener(this))
    }

    internal fun setShopStoreFragment() {
        // The query fragment is shown on the home page fragment's child manager; without that
        // fragment, the transaction is null and nothing is shown.
        val productDetailsWithTabFragment =
            productHomePageFragment?.childFragmentManager
        val transaction = productDetailsWithTabFragment?.beginTransaction()
        val findFragmentByTag = childFragmentManager.findFragmentByTag("repertorySearchFragment")
        if (findFragmentByTag != null) {
            transaction?.remove(findFragmentByTag)
        }
        val conditionQueryFragment = ProductStoreQueryFragment()
        val bundle = Bundle()
        // The query screen gets the sizes, colors, stock, sold-out and presale flags, and SKU info
        // through setters, and the location, product, price and size image through arguments.
        conditionQueryFragment.setList(viewModel.currentScreenSizeList, colorList)
        stockResp?.let { conditionQueryFragment.setStock(it) }
        conditionQueryFragment.setSellout(viewModel.sellOut)
        conditionQueryFragment.setSellout(viewModel.sellOut)
        conditionQueryFragment.setPreSaleFlag(viewModel.currentPreFlag)
        conditionQueryFragment.setProductSkuInfo(productSkuInfo)
        bundle.putString("oriLatitude", latitude)
        bundle.putString("oriLongitude", longitude)
        //商品pid
        bundle.putString("pid", viewModel.currentPid)
        bundle.putString("price", viewModel.currentPrice)
        //尺码图片
        bundle.putString("mMeasurementPic", mMeasurementPic)
        conditionQueryFragment.arguments = bundle
        transaction?.let { conditionQueryFragment.show(it, "repertorySearchFragment") }
        // The loading dialog is shown after the query screen is requested.
        LoadingDialog.show(activity)
    }

    //打裤长
    fun pantsLength() {
        // The hem section's reaction to the promotion switch is handled by PantsLengthObserver,
        // which receives this fragment.
        viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner, PantsLengthObserver(this))
    }

    private fun judgeChecked(options1: Int) {
        // Index 0 clears hemming and shows a fee of 0; index 1 turns on CLEAR_LINE and shows
        // revision × quantity when the price is below freeRevision.
        when (options1) {
            0 -> {
                alterMode = NO_LINE
                binding.outsideLengthPriceTv.text = ("+NT$ " + 0)
                binding.outsideLengthPriceTv.visibility = View.VISIBLE
                binding.pantsLengthTextView.visibility = View.INVISIBLE
                binding.outsideLengthHint.visibility = View.GONE
                viewModel.currentPantsLength = ""
                lengthFlag = false
            }

            1 -> {
                alterMode = CLEAR_LINE
                if (currentPrice < (BigPromotionUtils.promotion?.freeRevision?.toInt() ?: 0)) {
                    binding.outsideLengthPriceTv.text = showOutsideLengthPrice
                    binding.outsideLengthPriceTv.text =
                        "+NT$ " + (BigPromotionUtils.promotion?.revision ?: "").toInt() * currentNum.toInt()
                }
                binding.outsideLengthPriceTv.visibility = View.VISIBLE
                binding.pantsLengthTextView.visibility = View.VISIBLE
                binding.outsideLengthHint.visibility = View.VISIBLE
                lengthFlag = true
            }
        }
        // Both notices are refreshed because they depend on alterMode and changeLengthFlag.
        storeHintShowOrHide()
        pantsLengthHintShowOrHide()
    }

    //添加流动条数据
    private fun addSelectData(pantsLength: String?, minPantsLength: String) {
        // Starts two below the maximum and steps down by 1 while at or above the minimum; max 80
        // and min 75 give "78.0", "77.0", "76.0", "75.0".
        pantsLengthList.clear()
        if (pantsLength.isNullOrEmpty()) return
        if (minPantsLength.isNullOrEmpty()) return
        var allLength = pantsLength.toFloat()
        val min = minPantsLength.toFloat()
        // 先减2，之后每次减1
        allLength -= 2
        while (allLength >= min) {
            pantsLengthList.add(allLength.toString())
            allLength -= 1
        }
    }

    fun giftCase() {
        // The gift box section's reaction to the promotion switch is handled by GiftCaseObserver.
        viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner, GiftCaseObserver(this))
    }

    //修改尺码展示，没图片时不展示尺码图片
    internal fun sizeInfo() {
        // A size chart URL always shows the size chart entry; otherwise it shows only when the
        // first measurement picture exists and is non-empty.
        viewModel.productImagesLiveData.observe(viewLifecycleOwner) {
            // sizeH5Url不为空，则展示
            if (!viewModel.sizeH5Url.isNullOrEmpty()) {
                productSelectImg?.visibility = View.VISIBLE
            } else {
                if (!it.mMeasurementPic.isNullOrEmpty()) {
                    mMeasurementPic = it.mMeasurementPic!![0]
                } else {
                    productSelectImg?.visibility = View.GONE
                    return@observe
                }
                if (mMeasurementPic == "") {
                    productSelectImg?.visibility = View.GONE
                } else {
                    productSelectImg?.visibility = View.VISIBLE
                }
            }
        }
        productSelectImg?.setOnClickListener {
            //跳转到尺码图片
            //尺码图
            popSizeImg()
        }
    }

    internal fun popSizeImg() {
        // Any existing size chart dialog is removed in the same transaction before a new one is
        // shown.
        val beginTransaction = childFragmentManager.beginTransaction()
        val sizeImgFragment = childFragmentManager.findFragmentByTag("sizeImgFragment")
        if (sizeImgFragment != null) {
            beginTransaction.remove(sizeImgFragment)
        }
        val fragment = SizeImgFragment()
        val bundle = Bundle()
        bundle.putString("imgUrl", mMeasurementPic)
        // When a size chart URL exists, an H5 chart address for this product code is passed along
        // with the image.
        if (viewModel.sizeH5Url.isNullOrEmpty().not()) {
            bundle.putString(
                "sizeH5Url",
                DefaultAppConfig.shared.accountToH5BaseUrl + "size-chart?productCode=${viewModel.currentPid}"
            )
        }
        fragment.arguments = bundle
        fragment.show(beginTransaction, "sizeImgFragment")
    }

    //配送方式
    fun deliveryMode() {
        // Each mode click stores the choice locally and in the ViewModel, then switchButton
        // updates the circles and rechecks stock.
        binding.expressConstraint.setOnClickListener {
            shipType = shipToHome
            viewModel.currentShipType = shipType
            switchButton(shipType)
        }
        binding.storeConstraint.setOnClickListener {
            shipType = shipToStore
            viewModel.currentShipType = shipType
            switchButton(shipType)
        }

        binding.physicalStoreConstraint.setOnClickListener {
            // Pickup is the empty string, which storeNum and the request builders treat as store
            // pickup.
            shipType = pickUp
            viewModel.currentShipType = shipType
            switchButton(shipType)
        }
        // Opens the store picker; the flag marks the visit as coming from stock selection.
        binding.productSelectStore.setOnClickListener {
            viewModel.currentStockSelectFlag = true
            toStorePickup()
        }
        hideStore()
    }

    //判断门店自取
    private fun hideStore() {
        // The pickup option is hidden only when both pickup paths are "N".
        if (isPickup == "N" && isPickupV2 == "N") {
            binding.physicalStoreConstraint.visibility = View.GONE
        }
    }

    private fun toStorePickup() {
        // Passes the location, pickup flags, stock thresholds and quantity to the store picker;
        // without a SKU, the total express stock is passed instead.
        val bundle = Bundle()
        bundle.putString("oriLatitude", latitude)
        bundle.putString("oriLongitude", longitude)
        bundle.putString("productCode", viewModel.currentPid)
        bundle.putString("pickupFlag", isPickup)
        bundle.putString("pickupFlagV2", isPickupV2)
        bundle.putString("productId", currentSkuCode)
        bundle.putInt("highStockMoreThan", highStockMoreThan)
        bundle.putInt("lowStockMoreThan", lowStockMoreThan)
        bundle.putLong("clickNum", currentNum)
        bundle.putString("skuCode", currentSkuCode)
        if (currentSkuCode != "") {
            val expressSkuStock: Int = expressSkuStocks.get(currentSkuCode) ?: 0
            bundle.putInt("expressSkuStock", expressSkuStock)
        } else {
            bundle.putInt("expressSkuStock", expressTotalStock)
        }
        navControllerToPickup?.navigate(R.id.action_productDetailsFragment_to_StorePickupFragment, bundle)
    }

    //宅配or至店 切换button颜色
    private fun switchButton(shipType: String) {
        // Any other type, such as "-1", leaves select at -1, so every circle is unselected and
        // distribution is cleared.
        var select = -1
        when (shipType) {
            shipToHome -> {
                select = 0
                binding.productSelectStore.visibility = View.GONE
                distribution = homeType
            }

            shipToStore -> {
                select = 1
                binding.productSelectStore.visibility = View.GONE
                distribution = storeType
            }

            pickUp -> {
                select = 2
                binding.productSelectStore.visibility = View.VISIBLE
                distribution = storesToThe
            }

            else -> {
                binding.productSelectStore.visibility = View.GONE
                distribution = ""
            }
        }
        viewList.forEachIndexed { index, view ->
            if (index == select) {
                view.background = context?.resources!!.getDrawable(R.drawable.select_circle)
            } else {
                view.background = context?.resources!!.getDrawable(R.drawable.unselect_circle)

            }
        }
        // Stock and pickup notices are rechecked because storeNum depends on the new shipType.
        checkSkuStoreAndNum()
        storePickup()
    }

    fun getSpuPickupStore() {
        if (siteId == "") return
        // Asks for stores holding this product at the given site; the result is handled elsewhere
        // through the ViewModel.
        viewModel.getPickUpStore(
            hashMapOf(
                "productCode" to viewModel.currentPid,
                "siteId" to siteId,
                "type" to "PICKUP_DETAIL"
            )
        )
    }

    fun productDetails() {
        // A sold-out product disables the buy buttons as soon as the view is set up.
        if (viewModel.sellOut) {
            buttonFailure()
        }
    }

    //选择尺码
    fun selectSize() {
        // The adapter shares the ViewModel's list, so adapter changes and the ViewModel see the
        // same list; productSizeList holds the size texts at the same positions.
        productSizeList = viewModel.currentScreenSizeList.mapTo(arrayListOf()) { it.size ?: "" }
        productSizeAdapter = ProductSizeAdapter(viewModel.currentScreenSizeList, viewModel.sellOut)
        productSelectSizeRec?.layoutManager = AutoLineFeedLayoutManager()
        productSelectSizeRec?.adapter = productSizeAdapter
        // Picking a size sets it in the ViewModel, resolves the SKU, then limits colors to those
        // with stock in that size.
        productSizeAdapter?.setOnItemClickListener { it, _ ->
            viewModel.currentSize = productSizeList[it]!!
            checkedColorSize()
            queryStock("size")
        }
        // Deselecting a size clears it, makes every color clickable again and empties the
        // ViewModel's clickable color list.
        productSizeAdapter?.setOnItemRemoveSelectListener { _, _ ->
            viewModel.currentSize = ""
            checkedColorSize()
            recoverShow("size")
            viewModel.canClickColorList.clear()
        }
        // Restores an earlier size pick and clickable state from the ViewModel after the view is
        // rebuilt.
        selectHistory("size")
    }

    //选择颜色
    fun selectColor() {
        // colorList becomes the ViewModel's list itself, so the click indexes below refer to the
        // same list the adapter shows.
        colorList = viewModel.currentScreenColorList
        productColorList.clear()
        colorList.forEach {
            productColorList.add(it.styleText ?: "")
        }
        productColorAdapter = ProductColorAdapter(colorList, viewModel.sellOut)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        productSelectColorRec?.layoutManager = layoutManager
        productSelectColorRec?.adapter = productColorAdapter
        // Semi products recheck attribute values after a color pick; others limit sizes to those
        // with stock in that color.
        productColorAdapter?.setOnItemClickListener { it, _ ->
            viewModel.currentColor = colorList[it]?.styleText ?: ""
            viewModel.currentColorNo = colorList[it]?.colorNo ?: ""
            checkedColorSize()
            if (viewModel.semiFlag) {
                querySemiStock()
            } else {
                queryStock("color")
            }
            // The swatch image address is built from the product code and color number.
            viewModel.chipUrl.value = Constant.IMAGE_BASE_URL + "/hmall/test/${viewModel.currentPid}/sku/561/${viewModel.currentColorNo}.jpg"
        }
        productColorAdapter?.setOnItemRemoveSelectListener { _, _ ->
            viewModel.currentColor = ""
            viewModel.currentColorNo = ""
            checkedColorSize()
            if (viewModel.semiFlag) {
                querySemiStock()
            } else {
                recoverShow("color")
            }
            viewModel.canClickSizeList.clear()
            viewModel.chipUrl.value = ""
        }
        selectHistory("color")
    }

    /**
     * Attribute code to its view; querySemiStock updates each view's adapter through this map.
     */
    val semiViews = hashMapOf<String, SeMiView>()

    fun querySemiStock() {
        // Per attribute: with no color and no picks, every value of that attribute is listed, so
        // all are marked as in stock.
        val semiValueCount = viewModel.currentSelectSemi.values.count { it.isNullOrEmpty().not() }
        viewModel.seMiList.forEach { front ->
            val temp = arrayListOf<String>()
            if (viewModel.currentColor.isEmpty() && semiValueCount < 1) {
                val find = viewModel.seMiList.find { it.semiAttrCode == front.semiAttrCode }
                temp.clear()
                find?.semiValues?.forEach {
                    temp.add(it.semiValue ?: "")
                }
                semiViews[front.semiAttrCode]?.productSemiAdapter?.setCanClickList(front.semiValues.orEmpty().mapTo(arrayListOf()) { it.copy(noStock = it.semiValue !in temp) })
            } else
                resp?.productSummary?.productSkuInfo?.forEach { info ->
                    var isCanClickSemi = true
                    // A SKU passes only if it carries every picked value and, when a color is
                    // chosen, has that color; passing SKUs with stock add their value for this
                    // attribute.
                    viewModel.currentSelectSemi.forEach { _, value ->
                        if (value.isNullOrEmpty().not())
                            if (isCanClickSemi) isCanClickSemi =
                                info.semiValues?.any { semi -> semi.semiValue == value } ?: false
                    }
                    if (viewModel.currentColor.isNotEmpty()) {
                        isCanClickSemi = isCanClickSemi && info.styleText == viewModel.currentColor
                    }
                    if (isCanClickSemi && (skuStock[info.productId] ?: 0) > 0) {
                        temp.add(info.semiValues?.find { it.semiAttrCode == front.semiAttrCode }?.semiValue ?: "")
                    }
                }
            // An empty result leaves that attribute's adapter unchanged instead of marking every
            // value out of stock.
            if (temp.isNotEmpty()) semiViews[front.semiAttrCode]?.productSemiAdapter?.setCanClickList(front.semiValues.orEmpty().mapTo(arrayListOf()) { it.copy(noStock = it.semiValue !in temp) })
        }
    }

    fun selectHistory(string: String) {
        if (string == "size") {
            // The index defaults to 0 but is applied only when a size is stored; for sold-out
            // products, "1" is added to the clickable list before it is applied.
            var index = 0
            productSizeList.forEachIndexed { i, value ->
                if (value == viewModel.currentSize) index = i
            }
            if (viewModel.currentSize != "") productSizeAdapter?.setSelectFlag(index)
            if (viewModel.sellOut) {
                viewModel.canClickSizeList.add("1")
            }
            productSizeAdapter?.setCanClickList(viewModel.canClickSizeList as ArrayList<String>)
        } else {
            var index = 0
            colorList.forEachIndexed { i, value ->
                if (value.styleText == viewModel.currentColor) index = i
            }
            if (viewModel.currentColor != "") productColorAdapter?.setSelectFlag(index)
            if (viewModel.sellOut) {
                viewModel.canClickColorList.add("1")
            }
            productColorAdapter?.setCanClickList(viewModel.canClickColorList as ArrayList<String>)
        }
    }

    //查库存
    private fun queryStock(string: String) {
        val temp = arrayListOf<String>()
        // A size pick collects colors of in-stock SKUs in that size; a color pick collects
        // in-stock sizes of that color number and text.
        resp?.productSummary?.productSkuInfo?.forEach {
            if (string == "size") {
                if (it.size == viewModel.currentSize) {
                    if ((skuStock[it.productId] ?: 0) > 0) {
                        it.styleText?.let { it1 -> temp.add(it1) }
                    }
                }
            } else {
                if (it.colorNo == viewModel.currentColorNo && it.styleText == viewModel.currentColor) {
                    if ((skuStock[it.productId] ?: 0) > 0) {
                        it.size?.let { it1 -> temp.add(it1) }
                    }
                }
            }
        }
        if (string == "size") {
            viewModel.canClickColorList = temp
            productColorAdapter?.setCanClickList(temp)
        } else {
            // An empty size result is replaced by "1" before it is stored and applied.
            if (temp.isEmpty()) temp.add("1")
            viewModel.canClickSizeList = temp
            productSizeAdapter?.setCanClickList(temp)
        }
    }

    private fun recoverShow(string: String) {
        // Clearing one side restores the full list on the other side.
        if (string == "size") {
            productColorAdapter?.setCanClickList(productColorList)
        } else {
            productSizeAdapter?.setCanClickList(productSizeList)
        }
    }

    fun checkedColorSize() {
        colorOrSizeSelectHint()
        // In semi mode, a SKU is resolved only when every attribute and a color are picked; it
        // must match the color number and every attribute value.
        if (viewModel.semiFlag) {
            var tag = false
            viewModel.currentSelectSemi.forEach {
                if (it.value.isNullOrEmpty()) {
                    tag = true
                    return@forEach
                }
            }
            if (viewModel.currentColor != "" && !tag) {
                for (info in productSkuInfo) {
                    var isTag = true
                    if (info.colorNo == viewModel.currentColorNo) {
                        info.semiValues!!.forEach {
                            if (viewModel.currentSelectSemi[it.semiAttrCode] != it.semiValue) {
                                isTag = false
                                return@forEach
                            }
                        }
                        if (isTag) {
                            currentSkuCode = info.productId ?: ""
                            viewModel.currentMaxPantsLength = info.pantsLength ?: ""
                            viewModel.combineDesc.value = info.bmDescription ?: ""
                            // The first match with stock wins; if none has stock, the last match
                            // is kept. For example, with matches of stock 0 and 3, the second is
                            // chosen.
                            if ((skuStock[currentSkuCode] ?: 0) > 0) {
                                break
                            }
                        }
                    }
                }
            } else {
                // Any missing pick clears the SKU, limit, maximum length and combined description.
                emptySku()
            }
        } else if (viewModel.currentColor != "" && viewModel.currentSize != "") {
            for (info in productSkuInfo) {
                if (info.colorNo == viewModel.currentColorNo &&
                    info.styleText == viewModel.currentColor &&
                    info.size == viewModel.currentSize
                ) {
                    currentSkuCode = info.productId ?: ""
                    viewModel.currentMaxPantsLength = info.pantsLength ?: ""
                    viewModel.combineDesc.value = info.bmDescription ?: ""
                    if ((skuStock[currentSkuCode] ?: 0) > 0) {
                        break
                    }
                }
            }
        } else {
            emptySku()
        }
        //设置当前的购买价格
        preInfo()
        viewModel.skuCodeLiveData.value = currentSkuCode
    }

    //未选中
    private fun emptySku() {
        currentSkuCode = ""
        limitNum = 0
        binding.limitationTextView.visibility = View.INVISIBLE
        viewModel.currentMaxPantsLength = ""
        viewModel.combineDesc.value = viewModel.originCombineDesc
    }

    private fun limitNum() {
        // The limit flag is read even with no SKU; the label and limit change only when a SKU is
        // chosen.
        limitFlag = resp?.limitNum?.get(currentSkuCode)?.check ?: false
        if (currentSkuCode != "") {
            if (limitFlag) {
                limitNum = resp?.limitNum?.get(currentSkuCode)?.limitNum ?: 0
                binding.limitationTextView.visibility = View.VISIBLE
                binding.limitationTextView.text =
                    (context?.let { ToolUtils.readString(it, R.string.limitation_front) } + "$limitNum" + context?.let {
                        ToolUtils.readString(
                            it, R.string.limitation_end
                        )
                    })
            } else {
                binding.limitationTextView.visibility = View.INVISIBLE
            }
        }
    }

    private fun colorOrSizeSelectHint() {
        // Each label shows its fixed prefix followed by the current pick, or the prefix alone when
        // nothing is picked.
        productSelectSize?.text =
            context?.let { ToolUtils.readString(it, R.string.productsDetailsSelectSizeName) } + viewModel.currentSize
        productSelectColor?.text =
            context?.let { ToolUtils.readString(it, R.string.productsDetailsSelectColorName) } + viewModel.currentColor
    }

    /**
     * No SKU: pickup uses totalStock and other modes use expressTotalStock. With a SKU: store
     * pickup uses warehouse stock when noStockPickup is "Y", otherwise store stock; pickup without
     * a store uses totalStock; other modes use express stock.
     */
    private fun storeNum(productCode: String): Int {
        var num = 0
        if (productCode == "") {
            if (shipType == "") {
                return totalStock
            } else {
                return expressTotalStock
            }
        }
        if (distributionMode()) {//处于配送中
            when (noStockPickup) {
                "Y" -> return expressSkuStocks[productCode] ?: num
                "N" -> return pickUpStoreList[productCode] ?: num
                else -> return pickUpStoreList[productCode] ?: num
            }
        } else if (pickupMode()) {//处于自提中
            return totalStock
        } else {
            return expressSkuStocks[productCode] ?: num
        }
    }

    //在配送中
    private fun distributionMode(): Boolean {
        // Store pickup with a store chosen.
        return shipType == "" && addressName != ""
    }

    //在自提中
    private fun pickupMode(): Boolean {
        // Store pickup with no store chosen yet.
        return shipType == "" && addressName == ""
    }

    /**
     * 库存位置
     */
    private fun judgeStoreNum() {
        // Wrapper kept so that checkSkuStoreAndNum ends by running storeOfficial.
        storeOfficial()
    }

    private fun storeOfficial() {
        // The thresholds are checked from high to low, so the first one reached decides the label;
        // judgeStore then sets the buttons.
        if (storeNum(currentSkuCode) >= highStockMoreThan) {
            productSelectNum?.text = context?.let { ToolUtils.readString(it, R.string.stockFull) }
        } else if (storeNum(currentSkuCode) >= lowStockMoreThan) {
            productSelectNum?.text = context?.let { ToolUtils.readString(it, R.string.short_of_stock) }
        } else {
            productSelectNum?.text = context?.let { ToolUtils.readString(it, R.string.No_inventory) }
        }
        judgeStore()
    }

    fun setTextColor(color: Int, view: TextView) {
        context?.resources?.getColor(color)?.let { view.setTextColor(it) }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getLocation() {
        // Asks for whichever location permissions are missing, using request code 2, which
        // onRequestPermissionsResult matches.
        var permissionList: MutableList<String> =
            ArrayList()
        if (context == null || ActivityCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (context == null || ActivityCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (permissionList.size == 0) {
            getLocationLL()
        } else {
            requestPermissions(permissionList.toTypedArray(), 2)
            Timber.d("*************没有定位权限")
        }
    }

    /**
     * 获取经纬度
     */
    private fun getLocationLL() {
        Timber.d("*************获取定位权限1 - 开始")
        // Reads only the last known location; no new location update is requested.
        val location = getLastKnownLocation()
        if (location != null) {
            longitude = if (location.longitude.toString().isEmpty())
                LONGITUDE.toString()
            else
                location.longitude.toString()
            latitude = if (location.latitude.toString().isEmpty())
                LATITUDE.toString()
            else
                location.latitude.toString()


            Timber.d(
                "*************经纬度：" + """
                维度：${location.latitude}
                经度：${location.longitude}
                """.trimIndent()
            )
        } else {
            Timber.d("*************获取定位权限7 - 位置获取失败")
        }
    }

    private fun getLastKnownLocation(): Location? {
        var bestLocation: Location? = null
        // Among the enabled providers, keeps the location with the smallest accuracy radius,
        // skipping providers with no last location.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers: List<String> = locationManager.getProviders(true)
        for (provider in providers) {
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                // 找到更好的位置
                bestLocation = l
            }
        }
        return bestLocation
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first result decides; a grant reads the location, and any other result
            // shows a toast.
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("*************同意定位权限")
                getLocationLL()
            } else {
                CommonToastUtils.show(R.string.unable_access_location_permission)
            }
        }
    }

    private fun shoppingCar() {
        // Tracking is sent before validation, so it also fires when selectHint later blocks the
        // add.
        viewModel.submitCertona(
            CertonaUtils.getTrackingId(),
            if (isCertonaProduct) "addtocart_opr" else "addtocart_op",
            currentSkuCode
        )
        if (selectHint()) {
            //加入購物車
            val productCode = currentSkuCode
            val num = currentNum
            val price = currentPrice
            context?.let {
                // The analytics event carries the product code, quantity, SKU, color and unit
                // price as a float.
                FirebaseHelper(it).sendGA4Event(
                    FirebaseHelper(it).EVENT_ADD_TO_CART,
                    viewModel.currentPid,
                    "",
                    num,
                    "SB",
                    null,
                    null,
                    null,
                    productCode,
                    viewModel.currentColor,
                    price.toFloat(),
                    "TWD",
                    "add_to_cart",
                    null
                )
            }
            val map = hashMapOf<String, Any>()
            map["distribution"] = distribution
            // Store pickup with a chosen store sends the store address, id, stock path and name;
            // everything else sends the defaults.
            if (shipType == "" && addressName != "") {
                map["address"] = address
                map["distributionId"] = distributionId//店鋪id
                map["noStockPickup"] = noStockPickup
                map["storeName"] = addressName
            } else {
                map["address"] = mutableListOf("710000", "", "")
                map["distributionId"] = ""//店鋪id
                map["noStockPickup"] = "N"
                map["storeName"] = ""
            }
            // Same rule as the buy-now order: store pickup served from store stock sends no
            // hemming and caseFlag "N".
            if (!(addressName != "" && shipType == "" && noStockPickup == "N")) {
                if (alterMode != NO_LINE) {
                    map["alterMode"] = "CLEAR_LINE"//是否打版
                    map["finalInseam"] = if (pantsLength.isNotEmpty()) pantsLength.toFloat() else ""//打版长度
                } else {
                    map["alterMode"] = ""
                    map["finalInseam"] = ""
                }
                if (packFlag) {
                    map["caseFlag"] = "Y"
                } else {
                    map["caseFlag"] = "N"
                }
            } else {
                map["alterMode"] = ""
                map["finalInseam"] = ""//打版长度
                map["caseFlag"] = "N"
            }
            map["productCode"] = viewModel.currentPid
            map["productId"] = currentSkuCode
            map["quantity"] = currentNum
            map["shipType"] = shipType
            if (saleEquipment != "") {
                map["saleEquipment"] = saleEquipment
                map["fromSiteId"] = fromSiteId
            }
            viewModel.selectMap = map
            if (loginState) {
                LoadingDialog.show(activity)
                viewModel.addShoppingCar(map)
            } else {
                viewModel.addShopCarFlag = true
                viewModel.fromSelectFragment = true
                toLoginFragment()
            }

            // A new ShoppingCarObserver is added on each successful add click, tied to the view
            // lifecycle.
            viewModel.productsShoppingCarBooleanLiveData.observe(viewLifecycleOwner, ShoppingCarObserver(this))
        }
    }

    private fun toLoginFragment() {
        navControllerToPickup?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)
    }

    //選擇禁止下單
    private fun selectHint(): Boolean {
        // Shows one toast and returns false when no SKU is resolved, when pickup has no store, or
        // when any semi attribute is empty.
        var isSelect = true
        if (currentSkuCode == "") {
            isSelect = false
            CommonToastUtils.show(R.string.Please_size_and_color)
        } else if (distribution == storesToThe) {
            if (addressName == "") {
                isSelect = false
                CommonToastUtils.show(R.string.productsDetails_Please_select_store)
            }
        }
        if (viewModel.semiFlag && isSelect) {
            viewModel.currentSelectSemi.forEach {
                if (it.value.isNullOrEmpty()) {
                    isSelect = false
                    CommonToastUtils.show(R.string.Please_size_and_color)
                    return isSelect
                }
            }
        }
        return isSelect
    }

    /**
     * Must be called before any navigation, since every navigate call goes through this
     * controller.
     */
    fun setNavController(findNavController: NavController) {
        this.navControllerToPickup = findNavController
    }

    /**
     * Needed by setShopStoreFragment, which shows the store query screen on this fragment's child
     * manager.
     */
    fun setProductHomePage(fragment: ProductHomePageFragment) {
        productHomePageFragment = fragment
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProductSelectFragment()
    }
}
