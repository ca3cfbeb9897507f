/*
 * Runs the option-selection part of a product detail screen. It reads product, stock and price
 * data from the parent fragment's shared ProductDetailViewModel and lets the user choose colour,
 * size or semi-attribute values, quantity, delivery method and optional hem or gift-case services.
 * It then builds add-to-cart and temporary-order requests. Each product emission copies the stock
 * maps into fields and rewires observers and listeners in a fixed order. A selection goes through
 * checkedColorSize, which resolves currentSkuCode and publishes it, and the skuCodeLiveData
 * observer then refreshes limits, price, hem options, delivery availability and stock checks.
 * Which stock maps get summed depends on shipType, addressName and noStockPickup.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.Front.FrontSemiValue
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.ProductSummary
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreJson
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.dialog.AddToCarDialog
import com.dorritor.ja.catalogue.presentation.dialog.BottomDialog
import com.dorritor.ja.catalogue.presentation.dialog.CheckSizeDialog
import com.dorritor.ja.catalogue.presentation.dialog.GiftCaseDialog
import com.dorritor.ja.catalogue.presentation.dialog.PantLengthDialog
import com.dorritor.ja.catalogue.presentation.dialog.PantLengthValueDialog
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductStoreQueryFragment
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.StorePickupUtils
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.utils.isY
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.setDrawableEnd
import com.dorritor.ja.catalogue.utils.setDrawableForId
import com.dorritor.ja.catalogue.utils.setDrawableStart
import com.dorritor.ja.catalogue.utils.toFloatOrDefault
import com.dorritor.ja.catalogue.utils.toFloatOrInt
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.layoutManager.AutoLineFeedLayoutManager
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ja.catalogue.view.semiview.SeMiView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * fragment manager uses it when it recreates the fragment, and the three values then fall back to
 * false and empty strings. isCertonaProduct only picks the event name passed to submitCertona.
 * saleEquipment and fromSiteId are copied into the cart and order requests only when saleEquipment
 * is non-empty.
 */
@AndroidEntryPoint
class ProductHomeFragment(private val isCertonaProduct: Boolean = false, private val saleEquipment: String = "",private val fromSiteId:String = "") : Hilt_ProductHomeFragment() {
    companion object {
        /**
         * Returns a fragment with all constructor values at their defaults. A caller that needs
         * saleEquipment or fromSiteId in its requests has to call the constructor directly.
         */
        @JvmStatic
        fun newInstance(): ProductHomeFragment {
            return ProductHomeFragment()
        }

    }

    /**
     * Assigned in onCreateView and read by nearly every method. Any access before onCreateView has
     * run throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentProductHomeBinding
    /**
     * Scoped to the parent fragment, so this fragment shares selection state, stock, prices and
     * click events with the parent and its other children. requireParentFragment throws if the
     * fragment is not hosted inside another fragment.
     */
    internal val viewModel: ProductDetailViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Scoped to this fragment. It is used only by switchButton to look up the store saved from an
     * earlier visit when the pickup row is tapped.
     */
    private val storeInitViewModel: StorePickupViewModel by viewModels()


    /**
     * Set to true by buttonFailure and back to false at the start of every checkSkuStoreAndNum, so
     * it reflects the latest quantity check only.
     */
    private var currentSkuNoStock = false
    /**
     * True only while showSitTipText is showing the pre-order hint. storeInventory reads it to
     * show the pre-order notice instead of opening the store stock query. hideSitTipText and
     * showSitTipText clear it first.
     */
    private var isUsePreOrder = false
    /**
     * Set only inside the bigPromotionSwitchLiveData observer that pantsLength() registers.
     * pantsLengthHintShowOrHide shows the hem row for store pickup only once this is true.
     */
    private var changeLengthFlag = false
    /**
     * When true, requests carry caseFlag "Y" unless the order is a pickup served from the chosen
     * store's own stock. packaging() sets it back to false.
     */
    internal var packFlag = false
    /**
     * SKU list used to turn a colour/size/semi selection into a SKU code. It is replaced by each
     * product response in onViewCreated and again by the screenSize observer.
     */
    private var productSkuInfo: MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo> = arrayListOf()
    /**
     * Pre-sale SKU entries, searched by preInfo for the selected SKU's deposit, earnest and
     * pre-sale prices when currentPreFlag is set.
     */
    internal var productPreSkuInfo: List<ProductInfo.Resp.ProductPreSale.SkuInfo> =
        arrayListOf()
    /**
     * styleText of every colour in the current colour list. It is given to the colour adapter as
     * the clickable list when a size or semi selection is cleared.
     */
    private var productColorList = arrayListOf<String>()
    /**
     * Size labels of the current size list. recoverShow uses it as the clickable list after a
     * colour is cleared, and selectHistory maps a saved size to its position with it.
     */
    private var productSizeList = arrayListOf<String>()
    /**
     * A deep copy of viewModel.currentScreenColorList made in selectColor. Click positions from
     * the colour adapter index into this list.
     */
    private var colorList: MutableList<ProductInfo.Resp.ProductImages.Color> = arrayListOf()
    /**
     * A deep copy made in selectSize, so the size adapter's positions index into it. screenSize
     * replaces it from the summary's size names.
     */
    private var sizeList: MutableList<ProductInfo.Resp.ProductImages.Size> = arrayListOf()
    /**
     * Empty whenever no complete selection maps to a SKU. Many branches compare it with "" to
     * choose between product-wide totals and per-SKU stock.
     */
    internal var currentSkuCode: String = ""
    internal var mMeasurementPic: String = ""

    /**
     * Value of distribution for in-store pickup. setStoreMode and selectHint compare distribution
     * with it.
     */
    private var storesToThe = "PICKUP"
    /**
     * storeType and homeType hold the same text, so distribution reads "EXPRESS" for both home
     * delivery and convenience-store shipping. Only shipType tells those two apart.
     */
    private var storeType = "EXPRESS"
    private var homeType = "EXPRESS"
    private var distribution = "EXPRESS"

    /**
     * Selection circles for the three delivery rows, filled once in initData. Their order (home,
     * convenience store, pickup) must match the indexes 0, 1 and 2 that switchButton returns.
     */
    private var viewList = mutableListOf<View>()

    /**
     * shipType value for store pickup. Because it is the empty string, distributionMode,
     * pickupMode and several request branches detect pickup by testing shipType == "".
     */
    private var pickUp: String = ""
    private var shipToStore = "SHIPPING_TO_SUPERMARKET"
    private var shipToHome = "SHIPPING_TO_HOME"

    //1.进入页面初始化 2.mode为homeup Shippingtohome/pickup只要有一个选中就为need reset
    private val initShipType = "init"
    /**
     * shipType becomes needResetShipType when distributionModeStatus finds no delivery row
     * enabled. setDistributionMode turns initShipType into home delivery the first time express
     * stock exists.
     */
    private val needResetShipType = "needReset"
    private var shipType = initShipType

    //当前位置或指定位置默认门店门店是否有库存==ALLIN
    private var isPickup = "N"

    //当前位置或指定位置默认门店门店是否有库存==ALLIN
    private var isPickupV2 = "N"

    //默认门店全部没有库存但有附近门店有库存，且非香港，体验店以外的商品
    private var pickupFlag = "N"

    //默认门店全部没有库存但有附近门店有库存，且非香港，体验店以外的商品
    private var pickupFlagV2 = "N"
    /**
     * "N" when the pickup is served from the chosen store's own stock, "Y" when it is served from
     * warehouse stock sent to the store, and "" when checkSkuStoreAndNum finds both sources empty.
     * storeNum, the request builders and the pre-order date request read it.
     */
    private var noStockPickup = "N"

    /**
     * The request builders send this list for store pickup. receiveData clears it and refills it
     * with the store's state, city and district when a store is chosen for pickup, and otherwise
     * with this same default triple.
     */
    private var address = mutableListOf(
        "710000", "", "" //默认初始位置，防止空
    )//请求门店的地址条件
    private var distributionId = ""//选中门店的id,用来根据id锁定门店，防止返回后选中的门店又自动还原成默认的第一个门店
    /**
     * Set by checkSkuStoreAndNum to CLICK_COLLECT_STORE or CLICK_COLLECT_WAREHOUSE. It is read by
     * showSitTipText, giftCaseShow and pantsLengthHintShowOrHide, and sent as pickupType in cart
     * requests for pickup.
     */
    private var pickupType = ""//收货方式
    /**
     * Display name of the chosen store. It is non-empty once receiveData has run, and together
     * with an empty shipType it makes distributionMode() true.
     */
    private var addressName = ""
    /**
     * Store code used by getSpuPickupStore. While it is empty, no store stock request is sent.
     */
    private var siteId = ""
    private var state = ""
    private var city = ""
    private var district = ""


    /**
     * Descending "NNcm" entries built by addSelectData. The same list object is handed to
     * PantLengthValueDialog, so clearing and refilling it changes the dialog's data.
     */
    private var pantsLengthList = mutableListOf<String>()
    /**
     * Page opened in the web view when the measure-mode text is tapped in pantsLength().
     */
    private val pantsLengthUrl =LanguageUtil.isEnOrZh("","https://www.store.example/tw/collection/hemup/")
    /**
     * Shortest final inseam allowed, taken from productSummary.minFinalInseam. addSelectData stops
     * building lengths below it, and an empty value keeps the length spinners disabled.
     */
    private var minPantsLength = ""
    private var NO_LINE = "NO_LINE"
    internal var CLEAR_LINE = "CLEAR_LINE"
    /**
     * NO_LINE means no hem alteration. Any other value is the mode chosen in PantLengthDialog,
     * which outsideLengthPriceText matches against CLEAR_LINE, DARK_LINE and TASSELS, and the
     * request builders then add an alteration entry.
     */
    internal var alterMode = NO_LINE
    /**
     * Chosen inseam with its "cm" suffix, for example "76cm". The request builders strip the
     * suffix and parse the rest as a Float.
     */
    internal var pantsLength = ""
    private var stockTimberFlag = false//库存是否为木棒
    /**
     * True after enablePantLengthValue and false after unEnablePantLengthValue. It gates the hem
     * price refresh in pantLengthPrice and the quantity watcher, and is passed to
     * PantLengthDialog.
     */
    private var lengthFlag = false
    /**
     * Copy of productSummary.caseFlag, refreshed by the gift-case observers. Only "Y" lets the
     * packing row appear.
     */
    private var caseFlag = "N"//是否为case3条件Y,N 默认不是
    /**
     * Page opened in the web view when the gift information text is tapped.
     */
    private var giftUrl =
        "https://faq.store.example/home?id=gift-info" //贈品資讯連結
    /**
     * Selected quantity, starting at 1. It is a Long because the text watcher parses up to 18
     * digits, and it is compared with Int stock and limit values throughout.
     */
    private var currentNum = 1L

    /**
     * Per-SKU stock maps keyed by productId. initData replaces each map only when the new response
     * holds a non-empty one, so an empty map in a later response keeps the previous counts.
     */
    private var expressSkuStocks: Map<String, Int> = mapOf()
    private var skuStock: Map<String, Int> = mapOf()

    private var sitSkuStocks: Map<String, Int> = mapOf()
    private var dcSkuStocks: Map<String, Int> = mapOf()

    private var preorderSkuStocks: Map<String, Int> = mapOf()
    /**
     * Pre-order batches per SKU. findBatchToMeetDemand reads them to pick the earliest batch that
     * covers the quantity.
     */
    private var preOrderSkuStockDates: Map<String?, List<ProductInfo.Resp.StockResp.PreOrderSkuStockDate>?> = mapOf()
    /**
     * Per-SKU stock at the chosen store. storeNum, checkSkuStoreAndNum, giftCaseShow and
     * pantsLengthHintShowOrHide read it for store-stock pickup.
     */
    internal var pickUpStoreList: Map<String, Int> = mapOf()
    /**
     * "Y"/"N" store limit values read from the store arguments in receiveData. Each is combined
     * with its pickup flag in isInsideShopService.
     */
    private var pickupLimit = ""//库存限制
    private var pickupLimitV2 = ""//库存限制

    /**
     * Stock thresholds from the first stockLevel entry. storeOfficial labels stock as full at or
     * above highStockMoreThan and as none below lowStockMoreThan.
     */
    private var highStockMoreThan = 0
    private var lowStockMoreThan = 0

    /**
     * Empty until getLocationLL reads a last known location. The value is passed as-is to the
     * store picker and the store stock query.
     */
    private var longitude = ""

    private var latitude = ""

    /**
     * True when the purchase-limit response marks the current SKU as limited. It is cleared when
     * the SKU code becomes empty.
     */
    private var limitFlag = false
    internal var storeTotalStock = 0

    /**
     * Product-wide stock total, used in place of per-SKU sums while no SKU is selected.
     */
    private var totalStock = 0
    private val LONGITUDE = AppUtils.defaultLongitude
    private val LATITUDE = AppUtils.defaultLatitude

    /**
     * SeMiView per semi attribute code, filled by semiLayout. querySemiStock updates each view's
     * adapter through it, and a null code is stored under "".
     */
    private val semiViews = HashMap<String, SeMiView>()

    @JvmField
    internal var currentIsOnPreSale = "N"

    /**
     * Delivery type keys passed to BigPromotionUtils.isSupportDeliveryTypes to decide which
     * delivery rows are shown for HK.
     */
    val EXPRESS = "EXPRESS"
    val PICKUP = "PICKUP"
    val SHIPPING_TO_SUPERMARKET = "EXPRESS-SHIPPING_TO_SUPERMARKET"

    /**
     * Unit price of the selected SKU, or the deposit price for pre-sale, set by preInfo. It is
     * multiplied by currentNum in limitAmount and compared with the hem fee thresholds.
     */
    private var currentPrice = 0f
    private var currentPreSalePrice = 0
    private var currentEarnestPrice = 0
    /**
     * Views inside included layouts, looked up by id in onCreateView. Every use goes through a
     * null-safe call.
     */
    private var productColorAdapter: ProductColorAdapter? = null
    private var productSelectColor: TextView? = null
    private var productSelectColorRec: RecyclerView? = null
    private var productSizeAdapter: ProductSizeAdapter? = null
    private var productSelectSize: TextView? = null
    private var productSelectSizeRec: RecyclerView? = null
    private var productEditNum: EditText? = null
    private var productSelectNum: TextView? = null
    private var productImgMinus: FrameLayout? = null
    private var productImgAdd: RelativeLayout? = null
    /**
     * Created on the first addSelectData call that reaches it, then reused. Later calls refresh it
     * through notifyRv.
     */
    private var pantLengthValueDialog: PantLengthValueDialog? = null
    /**
     * First element of the latest product response. Prices, SKU lists, stock and hem settings are
     * read from it.
     */
    private var resp: ProductInfo.Resp? = null
    private var stockResp: ProductInfo.Resp.StockResp? = null

    /**
     * Refreshed from DefaultAppConfig before each cart, order or favourite action, so a login done
     * elsewhere takes effect without recreating the fragment.
     */
    private var loginState = false
    /**
     * Product-wide express stock. While no SKU is chosen it enables the delivery rows and is
     * passed to the store picker.
     */
    private var expressTotalStock = 0
    /**
     * Purchase limit of the selected SKU. limitLayout sets it to Int.MAX_VALUE when the SKU has no
     * limit, and emptySku resets it to 0 when the selection is cleared.
     */
    private var limitNum = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to the container, as a fragment's onCreateView
        // requires. The fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_home,
            container, false
        )

        // Requested as the view is created so viewModel.inventoryTime can be filled before
        // showSitTipText looks up its delivery-time text.
        viewModel.requestInventoryTime()
        val isHK = AppUtils.isHK()

        // For HK the labels use HK string variants. Each of the three delivery rows is shown only
        // when BigPromotionUtils reports its delivery type as supported.
        if (isHK) {
            binding.expressText.text =
                resources.getText(R.string.productsDetails_Convenience_store_pickup_hk)
            binding.physicalStoreText.text = resources.getText(R.string.pick_up_goods_from_hk)
            binding.expressConstraint.visibilityOrGone(BigPromotionUtils.isSupportDeliveryTypes(EXPRESS))
            binding.storeConstraint.visibilityOrGone(BigPromotionUtils.isSupportDeliveryTypes(SHIPPING_TO_SUPERMARKET))
            binding.physicalStoreConstraint.visibilityOrGone(BigPromotionUtils.isSupportDeliveryTypes(PICKUP))
            binding.measureMode.text =
                resources.getText(R.string.modify_trouser_length_mode_hk)
            binding.selectShopStore.text = resources.getText(R.string.Store_inventory_confirmation_hk)
            binding.outsideLengthHint.text =
                resources.getText(R.string.outside_length_hint_hk)
            binding.outsideLengthHint.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                12f
            )
            binding.outsideLengthHint.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.drawable.ic_info), null, null, null
            )
            // compoundDrawablePadding takes raw pixels, so this gap does not scale with screen
            // density.
            binding.outsideLengthHint.compoundDrawablePadding = 8
            binding.productPantsLengthHint.text =
                resources.getText(R.string.modify_the_height_hk)
            productSelectSize?.text =
                resources.getString(R.string.productsDetailsSelectSizeName_hk)
        }
        // isGu swaps the ruler, share and gift icons and the size-ruler text. The size tip text is
        // replaced only outside HK.
        if (AppUtils.isGu()) {
            binding.detailsSelectSizeIcon.setDrawableForId(
                R.drawable.ic_ruler_v2_gu
            )
            binding.productShareImg.setDrawableForId(R.drawable.ic_share_icon_gu)
            binding.giftInformation.setDrawableStart(
                requireContext(),
                R.drawable.ic_gift_information_gu
            )

            binding.detailsSelectSizeText.text =
                resources.getText(R.string.productsDetails_SizeRuler_gu)
            if (!AppUtils.isHK()) {
                binding.sizeTipDialogLayout.setText(
                    resources.getText(R.string.size_ruler_dialog_text_tw_gu).toString())

            }
        }
        // These views come from included layouts, so they are fetched by id rather than through
        // generated binding fields.
        productSelectColor =
            binding.productColorSizeLayout.findViewById(R.id.details_select_color)
        productSelectColorRec =
            binding.productColorSizeLayout.findViewById(R.id.details_select_color_rec)
        productSelectSize =
            binding.productColorSizeLayout.findViewById(R.id.details_select_size)
        productSelectSizeRec =
            binding.productColorSizeLayout.findViewById(R.id.product_select_size_rec)
        productEditNum = binding.detailsSelectAddMinus.findViewById(R.id.edit_num)
        productSelectNum = binding.detailsSelectAddMinus.findViewById(R.id.details_select_num)
        productImgMinus = binding.detailsSelectAddMinus.findViewById(R.id.img_minus)
        productImgAdd = binding.detailsSelectAddMinus.findViewById(R.id.img_add)

        return binding.root
    }



    /**
     * setInfoData and collectImg register their observers before the product observer. After
     * onViewCreated, every product emission reruns the whole setup chain below on the same
     * fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Read once here and again before each action that needs a logged-in user.
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        setInfoData()
        collectImg()
        viewModel.productDetailLiveData.observe(viewLifecycleOwner) {
            // Only a non-empty response is handled, and only its first element is used. A null or
            // empty emission leaves the previous state and listeners in place.
            if (!it?.resp.isNullOrEmpty()) {
                resp = it!!.resp?.get(0)
                if (!resp?.productSummary?.productSkuInfo.isNullOrEmpty()) {
                    productSkuInfo =
                        resp?.productSummary?.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
                    // The flag is only ever set to true here. emptySku and checkedColorSize
                    // recompute it when the selection changes.
                    if (productSkuInfo?.any { sku -> sku.stockNoticeFlag.isY() } == true) {
                        viewModel.currentSkuStockNoticeFlag = true
                    }
                }


                // Publishes the first bundle entry so observeBundleInfo can show it for HK.
                if (!resp?.productSummary?.bundleInfo.isNullOrEmpty() && resp?.productSummary?.bundleInfo?.firstOrNull() != null) {
                    viewModel.bundleInfo.value = resp?.productSummary?.bundleInfo?.firstOrNull()
                }

                // Registers the pre-sale SKU observer again on every product update.
                viewModel.productPreSaleLiveData.observe(viewLifecycleOwner, PreSaleLambda(this)::invoke)

                // initData must run first because it copies the stock maps and registers the
                // skuCode observer. Most later steps read those maps, and deliveryMode's hideStore
                // reads the isPickup flags it sets.
                initData()
                receiveData()
                screenSize()
                screenColor()
                sizeInfo()
                deliveryMode()
                storeInventory()
                selectNum()
                selectNumListener()
                // May start a permission request. Coordinates are filled in later, either here or
                // in onRequestPermissionsResult.
                getLocation()
                createOrder()
                sellOut()

                // HK shows bundle data from bundleInfo, while other regions show the
                // combined-purchase text from combineDesc and combineNumber.
                if (AppUtils.isHK()) {
                    observeBundleInfo()
                } else {
                    observeCombineDesc()
                }

                // Runs last, after delivery mode, stock and quantity state have been set up, so
                // the packing, store hint and hem rows are computed from current values.
                storePickup()
            }

        }
        share()
        viewModel.evaluateCountLiveData.observe(viewLifecycleOwner) {
            if (it == null || it != 0) {
                binding.commentCount.visibilityOrGone(true)
                // Counts above 999 are capped in the label. For example, 1500 shows "(999+)" and
                // 12 shows "(12)".
                binding.commentCount.text = if (it > 999) "(999+)" else "($it)"
                binding.commentCount.setOnClickListener {
                    context?.let { ctx ->
                        FirebaseHelper(ctx).sendPDPGeneralEvent("click_review", "top", "review", viewModel.productShortCode)
                    }

                    // The evaluation screen receives the product code under "productCode".
                    val bundle = Bundle()
                    bundle.putString("productCode", viewModel.currentPid)
                    FragmentExt.findNavController(this)?.navigateWithoutCrash(
                        R.id.action_productDetailsFragment_to_productEvaluationFragment,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Hides the description and the list link when bundledName is empty. Otherwise it shows the
     * formatted offer text, and the link opens the commodity list filtered to the bundle's SPU
     * codes.
     */
    private fun observeBundleInfo() {
        viewModel.bundleInfo.observe(viewLifecycleOwner) {item ->
            if (TextUtils.isEmpty(item.bundledName)) {
                binding.productBmDes.visibilityOrGone(false)
                binding.productlistCombination.visibilityOrGone(false)
            } else {
                binding.productBmDes.visibilityOrGone(true)
                binding.productlistCombination.visibilityOrGone(true)
                binding.productlistCombination.text = getText(R.string.to_bundle_list)
                item.bundledName?.let {
                    setBundleText(it)
                }
            }

            // Rebuilt on each emission from the bundle lines. Lines without an spuCode are
            // skipped, and the click listener captures this list.
            val arrayList = arrayListOf<String>()
            item.line?.map {
                it?.spuCode?.let { spuCode ->
                    arrayList.add(spuCode)
                }
            }
            binding.productlistCombination.setOnClickListener {
                val bundle = Bundle()
                bundle.putStringArrayList("bundleSpuCode", arrayList)
                FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
            }
        }
    }

    /**
     * special_offer is a format string whose single placeholder receives the bundle name.
     */
    private fun setBundleText(desc: String) {
        val str = String.format(resources.getString(R.string.special_offer), desc)
        binding.productBmDes.text = str
    }

    /**
     * The description and the list link are driven by two separate LiveData values.
     * checkedColorSize and emptySku push per-SKU or product-level values into them.
     */
    private fun observeCombineDesc() {
        viewModel.combineDesc.observe(viewLifecycleOwner) {desc ->
            if (TextUtils.isEmpty(desc)) {
                binding.productBmDes.visibilityOrGone(false)
            } else {
                binding.productBmDes.visibilityOrGone(true)
                setCombineText(desc)
            }
        }

        // The link opens the commodity list searched by the combined-purchase number.
        viewModel.combineNumber.observe(viewLifecycleOwner) { cNumber ->
            if (cNumber.isNullOrEmpty()) {
                binding.productlistCombination.visibilityOrGone(false)
            } else {
                binding.productlistCombination.visibilityOrGone(true)
                binding.productlistCombination.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("searchName", cNumber)
                    FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
                }
            }
        }
    }

    /**
     * The span runs from desc.length to the end, so only the appended suffix line is red. For "Buy
     * 2" (5 characters) the span covers indexes 5 to str.length. SPAN_EXCLUSIVE_INCLUSIVE also
     * colours text appended at the end.
     */
    private fun setCombineText(desc: String) {
        val suffix = "\n(合購優惠將於購物車勾選商品後計算)"
        val str = "$desc$suffix"
        val spannableString = SpannableString(str)
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            desc.length,
            str.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.productBmDes.text = spannableString
    }

    /**
     * Called from the summary observer with product-level values. Both the number and the
     * description must be non-empty for either view to appear, and the link searches the commodity
     * list by bmCode.
     */
    fun setCombinationPurchaseLable(bmCode: String?, des: String?) {
        if (!bmCode.isNullOrEmpty() && !des.isNullOrEmpty()) {
            binding.productBmDes.visibility = View.VISIBLE
            setCombineText(des)
            binding.productlistCombination.visibility = View.VISIBLE
            binding.productlistCombination.setOnClickListener {
                val bundle = Bundle().apply { putString("searchName", bmCode) }
                FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
            }
        } else {
            binding.productBmDes.visibility = View.GONE
            binding.productlistCombination.visibility = View.GONE
        }
    }

    /**
     * Called from outside this class for products with semi attributes instead of sizes, so the
     * size row is hidden. The observer below builds one SeMiView per attribute from
     * viewModel.seMiListLD and restores any preset selection.
     */
    internal fun semiLayout() {

        productSelectSize?.visibility = View.GONE
        productSelectSizeRec?.visibility = View.GONE
        viewModel.seMiListLD.observe(viewLifecycleOwner) {


            //遍历frontList
            //filter当前查询的sku对应的sku info
            if (it.isNotEmpty()) {
                // A SKU code already on the view model is applied as the selection: it is
                // published to skuCodeLiveData, its colour is copied, and every semi value it
                // carries is stored in currentSelectSemi.
                if (!viewModel.currentSkuCode.isNullOrEmpty()) {
                    //查询到对应的productskuInfo
                    val productSku =
                        productSkuInfo.firstOrNull { viewModel.currentSkuCode == it.productId }
                    productSku?.let { frontsku ->
                        viewModel.skuCodeLiveData.value = viewModel.currentSkuCode
                        currentSkuCode = viewModel.currentSkuCode
                        viewModel.currentColorNo = frontsku.colorNo ?: ""
                        viewModel.currentColor = frontsku.styleText ?: ""
                        viewModel.currentScreenColorLiveData.observe(viewLifecycleOwner) { }
                        frontsku.semiValues?.let {
                            it.forEach { item ->
                                viewModel.currentSelectSemi[item.semiAttrCode] = item.semiValue

                            }
                        }
                    }
                }

                // Cleared on each emission so repeated emissions replace the attribute views
                // instead of adding more.
                binding.productSemiList.removeAllViews()

                // For each attribute, vaList collects, once each, the values that appear in at
                // least one SKU. A value is marked noStock when no SKU carrying it has
                // getSkuSumStocks above zero. The inner scan visits every SKU for every SKU and
                // value, so the cost grows with values times SKUs squared.
                it.forEachIndexed { index, front ->
                    val view = SeMiView(requireContext())
                    val vaList = arrayListOf<FrontSemiValue>()
                    front.semiValues?.let { frontValues ->
                        frontValues.forEach { value ->
                            productSkuInfo.forEach { sku ->
                                sku.semiValues?.let {
                                    val it1 = it.firstOrNull { item ->

                                        front.semiAttrCode == item.semiAttrCode && value.semiValueCode == item.semiValueCode
                                    }

                                    if (it1 != null) {
                                        //尺码库存不为0才加入
                                        //查询所有的skuInfo的颜色半属性 与它相同
                                        val itemsNone =
                                            mutableListOf<ProductSummary.ProductSkuInfo.SemiValueX>()
                                        productSkuInfo.forEach { sku ->
                                            sku.semiValues?.let {
                                                val items = it.filter { item ->
                                                    front.semiAttrCode == item.semiAttrCode && value.semiValueCode == item.semiValueCode && getSkuSumStocks(
                                                        sku.productId
                                                    ) > 0
                                                }
                                                itemsNone.addAll(items)

                                            }
                                        }

                                        //如果查询到的库存全是0 那说明置灰 不可选
                                        if (vaList.contains(value).not()) {
                                            if (itemsNone.isEmpty()) {
                                                value.noStock = true

                                            }
                                            vaList.add(value)
                                        }
                                    }
                                }
                            }
                        }
                        // setData runs only when the attribute has a semiValues list. The last
                        // argument is true for the first attribute only.
                        view.setData(vaList, front.semiName, front.semiAttrCode, index == 0)
                        semiViews[view.semiAttrCode ?: ""] = view
                    }
                    //匹配半属性
                    if (!viewModel.currentSelectSemi.get(view.semiAttrCode ?: "")
                            .isNullOrEmpty()
                    ) {
                        // Restores a saved value by matching its semiValue text. Its index is
                        // taken from front.semiValues, not from vaList, and a value that is not
                        // found is passed with -1.
                        val value =
                            front.semiValues?.firstOrNull { item -> item.semiValue == viewModel.currentSelectSemi.get(
                                view.semiAttrCode ?: ""
                            ) }

                        val index = front.semiValues?.indexOf(value)
                        semiViews[view.semiAttrCode ?: ""]?.setSelect(value, index ?: -1)
                        queryColorStock()
                        querySemiStock()
                    }

                    //点击事件
                    view.setOnItemClickListener { position, _ ->
                        val semiValue = vaList.getOrNull(position)
                        productSelectSize?.text =
                            resources.getString(R.string.string_selected_colon_semi) + " ${front.semiName}"
                        viewModel.currentSelectFrontSemi = front
                        if (semiValue != null) {
                            if (semiValue.noStock == true) {
                                view.isSelected = false
                                viewModel.currentSelectSemi[front.semiAttrCode] = ""
                            } else {
                                view.isSelected = true

                                viewModel.currentSelectSemi[front.semiAttrCode] =
                                    semiValue.semiValue
                            }

                        } else {
                            view.isSelected = false
                            viewModel?.currentSelectSemi?.put(view.semiAttrCode ?: "", "")
                        }
                        // Both refreshes run after every change so colour clickability and the
                        // other attributes' values reflect the new selection.
                        queryColorStock()
                        querySemiStock()
                    }
                    // Deselecting stores "" for the attribute. queryColorStock and querySemiStock
                    // treat that as not selected.
                    view.setOnItemRemoveSelectListener { _, _, _ ->
                        productSelectSize?.text =
                            resources.getString(R.string.string_selected_colon_semi) + " ${front.semiName}"
                        viewModel.currentSelectFrontSemi = front
                        viewModel?.currentSelectSemi?.put(front.semiAttrCode ?: "", "")
                        queryColorStock()
                        querySemiStock()
                    }
                    binding.productSemiList.addView(view)
                }
            }


        }
    }

    /**
     * Chooses which colours to show and which can be tapped, based on how many semi attributes
     * hold a non-empty value: exactly one, more than one, or none. A colour is tappable only if a
     * matching SKU has stock above zero.
     */
    internal fun queryColorStock() {
        //颜色是否可可购买
        val canClickList = arrayListOf<String>()
        val listSelectColor = arrayListOf<ProductInfo.Resp.ProductImages.Color>()

        //已经选择了一个semi属性
        if (viewModel.currentSelectSemi.values.filter { selectSemi -> !selectSemi.isNullOrEmpty() }.size == 1) {
            // 选择一种属性semi后，根据已选择的semi来筛选
            canClickList.clear()
            // With one selection, every SKU whose value for that attribute matches contributes its
            // colour once. The colour becomes tappable only when that SKU has stock.
            resp?.productSummary?.productSkuInfo?.forEach { currentSku ->
                currentSku.semiValues?.forEach { currentSkuSemi ->
                    //遍历当前已选择的属性
                    //当前选择属性和sku的某一个属性相等
                    if (viewModel.currentSelectSemi[currentSkuSemi.semiAttrCode] == currentSkuSemi.semiValue) {
                        val selectedSku =
                            resp?.productSummary?.productSkuInfo?.firstOrNull { skuStock ->
                                currentSkuSemi.semiValue == viewModel.currentSelectSemi[currentSkuSemi.semiAttrCode] && currentSku.colorNo == skuStock.colorNo && currentSku.styleText == skuStock.styleText
                            }
                        if (selectedSku != null) {
                            val color = viewModel.currentScreenColorList.firstOrNull { color ->
                                color.styleText == currentSku.styleText && currentSku.colorNo == color.colorNo
                            }
                            if (color != null && !listSelectColor.contains(color)) {
                                listSelectColor.add(color)
                            }
                            if (getSkuSumStocks(currentSku.productId) > 0) {
                                // 说明选择的颜色和skuCode是对的上，
                                canClickList.add(currentSku.styleText ?: "")
                            }
                        }
                    }
                }
            }
            // An empty tappable list is replaced by a single "1" entry, the same placeholder
            // recoverShow and selectHistory pass in the sold-out case.
            if (canClickList.isEmpty()) {
                canClickList.add("1")
            }
            // Re-sorted so the filtered colours keep the order of the full screen list.
            val sortedListSelectColor =
                sortColorsByReference(viewModel.currentScreenColorList, listSelectColor)
            productColorAdapter?.setData(sortedListSelectColor)
            productColorAdapter?.setCanClickList(canClickList)
        } else if (viewModel.currentSelectSemi.values.filter { selectSemi -> !selectSemi.isNullOrEmpty() }.size > 1) {
            canClickList.clear()
            // 选择两种属性semi后，根据已选择的semi来筛选
            //遍历所有的sku
            resp?.productSummary?.productSkuInfo?.forEach { currentSku ->
                //拷贝当前已经选择的属性
                val tempSelectValueList =
                    viewModel.currentSelectSemi.values.filter { selectSemi -> !selectSemi.isNullOrEmpty() }
                        .toCollection(ArrayList())
                //遍历当前sku的属性
                currentSku.semiValues?.forEach { currentSkuSemi ->
                    //遍历已经选择的属性，如果当前sku属性包含已选择的属性，则删除已选择属性
                    if (tempSelectValueList.contains(currentSkuSemi.semiValue)) {
                        tempSelectValueList.remove(currentSkuSemi.semiValue)
                    }
                }

                //如果当前选择属性为空，并且颜色可可购买列表没有包含需要添加的颜色
                if (viewModel.currentSelectSemi.values.isNotEmpty() && tempSelectValueList.isEmpty() && !canClickList.contains(
                        currentSku.styleText
                    )
                ) {
                    val color = viewModel.currentScreenColorList.firstOrNull { color ->
                        color.styleText == currentSku.styleText && currentSku.colorNo == color.colorNo
                    }
                    if (color != null && !listSelectColor.contains(color)) {
                        listSelectColor.add(color)
                    }
                    if (getSkuSumStocks(currentSku.productId) > 0) {
                        // 说明选择的颜色和skuCode是对的上，
                        canClickList.add(currentSku.styleText ?: "")
                    }
                }
            }
            if (canClickList.isEmpty()) {
                canClickList.add("1")
            }
            val sortedListSelectColor =
                sortColorsByReference(viewModel.currentScreenColorList, listSelectColor)

            productColorAdapter?.setData(sortedListSelectColor)
            productColorAdapter?.setCanClickList(canClickList)
        } else {
            // With nothing selected, every colour goes back into the adapter and all colour names
            // are tappable.
            canClickList.clear()
            productColorList.forEach { canClickList.add(it) }
            if (canClickList.isEmpty()) canClickList.add("1")
            productColorAdapter?.resetData()
            productColorAdapter?.setCanClickList(canClickList)
        }
    }

    /**
     * Gives each styleText its index in referenceList, then sorts stably by that index. For
     * example, reference [Red, Blue, Black] and list [Black, Red] give [Red, Black]. A null or
     * unknown styleText sorts last, and a duplicate styleText in the reference keeps its last
     * index.
     */
    fun sortColorsByReference(
        referenceList: List<ProductInfo.Resp.ProductImages.Color>,
        listToSort: List<ProductInfo.Resp.ProductImages.Color>
    ): ArrayList<ProductInfo.Resp.ProductImages.Color> {
        val referenceOrder = referenceList.mapIndexed { index, color -> color.styleText to index }.toMap()

        val sortedList = listToSort.sortedWith(compareBy { color ->
            // 如果styleText为null，则排序到最后
            color.styleText?.let { referenceOrder[it] } ?: Int.MAX_VALUE
        }).toCollection(ArrayList())

        return sortedList
    }


    /**
     * 门店自取相关展示逻辑和包装逻辑
     */
    internal fun storePickup() {
        // Called after each SKU, quantity or delivery change. giftCaseShow and
        // pantsLengthHintShowOrHide do their work inside bigPromotionSwitchLiveData observers, so
        // it runs once a switch value exists and again on each emission.
        giftCaseShow()

        // 试衣店和完美试衣店的文案显示和隐藏
        storeHintShowOrHide()

        // 处理裤长逻辑相关（隐藏和显示）
        pantsLengthHintShowOrHide()
        // 价格刷新
        pantLengthPrice(currentSkuCode)
    }

    /**
     * The packing row needs caseFlag "Y", the case service switch on, a non-empty distribution,
     * and either no SKU chosen or express-side stock above zero. Within that, pickup shows packing
     * only when the pickup type supports it and store stock cannot cover the quantity. Home or
     * convenience delivery depends on isCaseDeliveryType(shipType).
     */
    private fun giftCaseShow() {
        // 新包装逻辑
        viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner) {
            caseFlag = (viewModel.productInfo?.resp?.get(0)?.productSummary?.caseFlag ?: "N")
            //当前关联包装
            if (caseFlag == "Y" && BigPromotionUtils.isCaseServiceSwitch() && (viewModel.currentSkuCode.isEmpty() || getExpressStockSumStocks() > 0) && distribution.isNotEmpty()) {
                // An empty shipType means store pickup.
                if (shipType.isEmpty()) {
                    if (addressName.isNotEmpty() && currentSkuCode.isNotEmpty()) {
                        //到店自取
                        if (this.pickupType.isNotEmpty() && BigPromotionUtils.isCaseDeliveryType(this.pickupType)) {
                            //可售库存
                            val stock = pickUpStoreList[currentSkuCode] ?: 0
                            // Served from the store's own stock: packing is hidden and reset. For
                            // example, store stock 2 with quantity 3 fails this test, so the gift
                            // case row is shown instead.
                            if (stock >= currentNum && noStockPickup == "N") {
                                binding.productPacking.visibility = View.GONE
                                binding.giftInformation.visibilityOrGone(false)
                                packaging()
                            } else {
                                giftCase()
                                binding.productPacking.visibility = View.VISIBLE
                                binding.giftInformation.visibilityOrGone(true)
                            }
                            //非到店自取
                        } else {
                            //隐藏包装
                            binding.productPacking.visibilityOrGone(false)
                            binding.giftInformation.visibilityOrGone(false)
                            packaging()
                        }
                        //未选择地址
                    } else {
                        // Before a store and SKU are chosen, the row stays visible, and tapping
                        // the spinner only asks the user to choose colour, size and store first.
                        binding.productPacking.visibilityOrGone(true)
                        binding.giftInformation.visibilityOrGone(true)
                        binding.distributionSpinner.setOnClickListener {
                            CommonToastUtils.show(resources.getString(R.string.select_color_size_store))
                        }
                    }
                } else {
                    if (BigPromotionUtils.isCaseDeliveryType(shipType)) {
                        //展示包装
                        giftCase()
                        binding.productPacking.visibilityOrGone(true)
                        binding.giftInformation.visibilityOrGone(true)
                    } else {
                        //隐藏包装
                        binding.productPacking.visibilityOrGone(false)
                        binding.giftInformation.visibilityOrGone(false)
                        packaging()
                    }
                }

            } else {
                binding.productPacking.visibilityOrGone(false)
                binding.giftInformation.visibilityOrGone(false)
            }
        }
    }
    /**
     * Puts the spinner back to its "not needed" text and clears packFlag, so requests send
     * caseFlag "N".
     */
    private fun packaging() {
        binding.distributionSpinner.text =  context?.resources?.getString(R.string.unNeed)
        packFlag = false
    }

    /**
     * The hint shows only when a SKU is chosen, the product allows pickup, there is no
     * express-side stock, and storeNum for the SKU is above zero. getExpressStockSumStocks also
     * toggles the delivery-time text as a side effect.
     */
    private fun storeHintShowOrHide() {
        var visible = false
        if (currentSkuCode != "") {
            if (isPickup == "Y") {
                //无网店库存 or 无快递库存
                if (getExpressStockSumStocks() <= 0) {
                    visible = true
                }
            }
        }
        binding.productStoreHint.visibility =
            if (visible && storeNum(viewModel.currentSkuCode) > 0) View.VISIBLE else View.GONE
    }

    //region 当前sku条码的库存总数
    internal fun getSkuSumStocks(skuCode: String? = currentSkuCode): Int {
        val skuSumStocks =
            if ((skuStock[skuCode] ?: 0) > 0
            ) {
                skuStock[skuCode] ?: 0
            } else {
                if ((sitSkuStocks[skuCode] ?: 0) + (dcSkuStocks[skuCode] ?: 0) +
                    (preorderSkuStocks[skuCode] ?: 0) > 0
                ) {
                    ((sitSkuStocks[skuCode] ?: 0) + (dcSkuStocks[skuCode] ?: 0)) +
                        (preorderSkuStocks[skuCode] ?: 0)
                } else {
                    hideSitTipText()
                    0
                }
            }
        return skuSumStocks
    }
    //endregion

    //region 快递库存 + sit库存 + dc库存 + 预售库存
    private fun getExpressStockSumStocks(skuCode:String = currentSkuCode): Int {
        // Returns express + sit + dc + preorder whenever any of them is positive, and 0 otherwise.
        // As a side effect it shows the delivery-time text when express stock is zero but the
        // others are not, or when express alone falls short of the quantity but the total covers
        // it.
        return if ((expressSkuStocks[skuCode] ?: 0) > 0
        ) {
            hideSitTipText()
            // For example, express 1, sit 2 and quantity 3: express is short, the total 3 covers
            // the quantity, so the tip is shown. With quantity 5 it stays hidden, yet 3 is still
            // returned.
            if ((expressSkuStocks[skuCode] ?: 0) < currentNum &&
                (sitSkuStocks[skuCode] ?: 0) +
                (dcSkuStocks[skuCode] ?: 0) +
                (preorderSkuStocks[skuCode] ?: 0) >
                0
            ) {
                if ((expressSkuStocks[skuCode] ?: 0) +
                    (sitSkuStocks[skuCode] ?: 0) +
                    (dcSkuStocks[skuCode] ?: 0) +
                    (preorderSkuStocks[skuCode] ?: 0) >=
                    currentNum
                ) {
                    showSitTipText()
                }
            }
            ((expressSkuStocks[skuCode] ?: 0) +
                (sitSkuStocks[skuCode] ?: 0) +
                (dcSkuStocks[skuCode] ?: 0)) +
            (preorderSkuStocks[skuCode] ?: 0)
        } else {
            if ((sitSkuStocks[skuCode] ?: 0) +
                (dcSkuStocks[skuCode] ?: 0) +
                (preorderSkuStocks[skuCode] ?: 0) > 0
            ) {
                showSitTipText()
                ((expressSkuStocks[skuCode] ?: 0) +
                    (sitSkuStocks[skuCode] ?: 0) +
                    (dcSkuStocks[skuCode] ?: 0)) +
                (preorderSkuStocks[skuCode] ?: 0)
            } else {
                hideSitTipText()
                0
            }
        }
    }
    //endregion

    // region 隐藏sit时效
    private fun hideSitTipText() {
        isUsePreOrder = false

        val tv = binding.inventoryTimeText
        productSelectNum?.let {
            visibilityOrGone(it, true)
        }
        visibilityOrGone(tv, false)
    }
    // endregion

    // region 展示sit时效
    internal fun showSitTipText() {
        isUsePreOrder = false
        val tv = binding.inventoryTimeText
        tv.setDrawableEnd(requireContext(), null)
        binding.inventoryTimeText.setOnClickListener { }
        // Pickup from the store's own stock shows no delivery time, only the stock label.
        if (pickupType == "CLICK_COLLECT_STORE") {
            visibilityOrGone(binding.inventoryTimeText, false)
            productSelectNum?.let {
                visibilityOrGone(it, true)
            }
        } else {
            val sb = StringBuilder()
            sb.append(if ((alterMode != NO_LINE)) "SP#" else "NP#")
            sb.append(if (distribution == EXPRESS) "$distribution-$shipType#" else "$distribution-$pickupType#")

            // Sources are tried in order. SIT applies when sit + express covers the quantity. DC
            // applies when dc + express or all three cover it. PREORDER applies when only adding
            // preorder stock covers it. Otherwise the key ends with "#" and no source.
            val timeMode =
                if (((sitSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum)
                ) {
                    "SIT"
                } else if (((dcSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum) ||
                            ((sitSkuStocks[currentSkuCode] ?: 0) +
                            (dcSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum)) {
                    "DC"
                } else if ((sitSkuStocks[currentSkuCode] ?: 0) +
                            (dcSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) < currentNum &&
                            (sitSkuStocks[currentSkuCode] ?: 0) +
                            (dcSkuStocks[currentSkuCode] ?: 0) +
                            (preorderSkuStocks[currentSkuCode] ?: 0) +
                            (expressSkuStocks[currentSkuCode] ?: 0) >= currentNum) {
                    "PREORDER"
                } else {
                    ""
                }
            sb.append(timeMode)
            // The pre-order hint is dropped when express stock exceeds the promotion's
            // preOrderMinQty. For example, a minimum of 5 and express 6 cancel it.
            var hasPreorder = sb.contains("PREORDER")
            if (hasPreorder) {
                val preOrderMinQty = BigPromotionUtils.promotion?.preOrderMinQty
                preOrderMinQty?.let {
                    if ((expressSkuStocks[currentSkuCode] ?: 0) > it) {
                        hasPreorder = false
                    }
                }
            }
            // In pre-order mode, an info icon opens an explanation dialog, the stock label is
            // hidden, and the expected ship date of the first batch that covers the quantity is
            // sent to preorderDataTip.
            if (hasPreorder) {
                binding.inventoryTimeText.setDrawableEnd(
                    requireContext(),
                    R.drawable.ic_notice_of_arrival_info
                )
                binding.inventoryTimeText.setOnClickListener {
                    BottomDialog(
                        requireContext(), "", requireContext().getString(
                            if (AppUtils.isGu()) {
                                R.string.pre_order_tip_content_gu
                            } else {
                                R.string.pre_order_tip_content_uq
                            }
                        ), true,
                        requireContext().getString(R.string.pre_order_tip_title)
                    ).show()
                }
                productSelectNum?.let {
                    visibilityOrGone(it, false)
                }
                isUsePreOrder = true
                // Nothing is requested when no batch reaches the quantity. The flags sent describe
                // convenience-store shipping, warehouse pickup and hem alteration.
                findBatchToMeetDemand()?.let { date ->
                    viewModel.preorderDataTip(
                        mapOf(
                            "expectedDate" to (date.preOrderShipDateStr ?: ""),
                            "supermarketFlag" to if (shipType == shipToStore) "Y" else "N",
                            "clickCollectWarehouseFlag" to noStockPickup,
                            "hemFlag" to if (alterMode == NO_LINE) "N" else "Y"
                        )
                    )
                }
                // Shows the first text of the response and hides the view when there is none.
                viewModel.preorderDateLive.observe(viewLifecycleOwner, {
                    val timeText = binding.inventoryTimeText
                    visibilityOrGone(
                        timeText,
                        it.resp?.firstOrNull() != null
                    )
                    (it.resp?.firstOrNull() ?: "").let { text ->
                        timeText.text = text
                    }
                })
            }
            //endregion

            val tipStr = viewModel.inventoryTime[sb.toString()]
            // A matching template replaces the stock label with the delivery-time text. When no
            // template matches, this step changes neither view.
            if (!tipStr.isNullOrEmpty()) {
                //show sit time
                visibilityOrGone(tv, true)
                productSelectNum?.let {
                    visibilityOrGone(it, false)
                }
                tv.text = tipStr
            }
        }
    }

    /**
     * Sorts the SKU's batches by date string, so those strings must sort in date order as text. It
     * starts from sit + dc + express and adds batches until the quantity is covered. For example,
     * stock 1, batches of 2 then 4, and quantity 4: 1+2=3 is short and 3+4=7 covers it, so the
     * second batch is returned. It returns null when the SKU has no batches or they never suffice.
     */
    fun findBatchToMeetDemand():ProductInfo.Resp.StockResp.PreOrderSkuStockDate? {
        val preOrderSkuStockDateS =  preOrderSkuStockDates[currentSkuCode]?:return null
        val sortedList = preOrderSkuStockDateS.sortedBy { it.preOrderShipDateStr }
        var totalStock = ((sitSkuStocks[currentSkuCode] ?: 0)+
                (dcSkuStocks[currentSkuCode] ?: 0)+
                (expressSkuStocks[currentSkuCode] ?: 0))
        sortedList.forEach {
            totalStock+=(it.preOrderTotalStock?:0)
            if (totalStock >= currentNum){
                return it
            }

        }
        return null
    }

    // Shows or hides the pants-length alteration option depending on the tailor service
    // switch, the selected SKU and the chosen delivery or pickup method.
    private fun pantsLengthHintShowOrHide() {
        viewModel.bigPromotionSwitchLiveData
            .observe(this.viewLifecycleOwner) { bigPromotionSwitch ->
                viewModel.currentTailorServiceSwitch = bigPromotionSwitch.tailorServiceSwitch

                // Outside HK the general hint is hidden first. Only the branch for a pickup type
                // without hem support shows it again.
                if (!AppUtils.isHK()) {
                    visibilityOrGone(binding.productPantsLengthHint, false)
                }

                if (viewModel.currentTailorServiceSwitch.equals("Y")) {
                    val productInfo: ProductInfo? = viewModel.productInfo
                    val makePantsLengthFlag = productInfo?.resp?.get(0)?.productSummary?.makePantsLengthFlag
                    // The hem option needs the product's makePantsLengthFlag and either no SKU
                    // chosen yet or SKU stock above zero.
                    if (makePantsLengthFlag == "Y" && (viewModel.currentSkuCode.isEmpty() || getSkuSumStocks() > 0)) {
                        if (distribution.isNotEmpty()) {
                            if (shipType.isEmpty()) {
                                if (addressName.isNotEmpty() && currentSkuCode.isNotEmpty()) {
                                    if (pickupType.isNotEmpty() && BigPromotionUtils.isHemDeliveryType(
                                            pickupType
                                        )
                                    ) {
                                        // Pickup that the chosen store can fill from its own stock
                                        // gets no hem service. For example, store stock 3 with
                                        // quantity 2 hides the row and clears alterMode.
                                        if (isPickup == "Y" && pickupFlag == "Y") {
                                            val i = pickUpStoreList.get(currentSkuCode)
                                                ?: 0
                                            if (currentNum <= i && changeLengthFlag) {
                                                // Enough store stock for pickup: no alteration needed
                                                binding.changePantsLength.setVisibility(
                                                    View.GONE
                                                )
                                                alterMode = NO_LINE
                                                return@observe
                                            }
                                        }
                                        // changeLengthFlag is set only by pantsLength()'s
                                        // observer, which this branch calls only when the flag is
                                        // already true. The home and convenience branch below
                                        // calls pantsLength() without that check.
                                        if (changeLengthFlag) {
                                            pantsLength()
                                            binding.changePantsLength.setVisibility(
                                                View.VISIBLE
                                            )
                                        }
                                    } else {
                                        if (!AppUtils.isHK()) {
                                            visibilityOrGone(
                                                binding.productPantsLengthHint,
                                                true
                                            )
                                        }
                                        visibilityOrGone(binding.changePantsLength, false)
                                        alterMode = NO_LINE
                                    }
                                } else {
                                    // Nothing selected yet: the spinner only asks the user to pick first
                                    visibilityOrGone(binding.changePantsLength, true)
                                    binding.pantsSpinner.setOnClickListener {
                                        CommonToastUtils.show(resources.getString(R.string.select_color_size_store))
                                    }
                                }
                            } else if (BigPromotionUtils.isHemDeliveryType(shipType)) {
                                pantsLength()
                                visibilityOrGone(binding.changePantsLength, true)
                            } else {
                                visibilityOrGone(binding.changePantsLength, false)
                                alterMode = NO_LINE
                            }
                        } else {
                            visibilityOrGone(binding.changePantsLength, false)
                            alterMode = NO_LINE
                        }
                    } else {
                        visibilityOrGone(binding.changePantsLength, false)
                        alterMode = NO_LINE
                    }
                } else {
                    visibilityOrGone(binding.changePantsLength, false)
                    alterMode = NO_LINE
                }
            }
    }

    // Disables delivery options and quantity controls when the product is sold out.
    private fun sellOut() {
        // Greys out and disables the quantity controls and delivery rows. The quantity layout
        // helpers return early when sellOut is set, so the currentColorOrSizeNoStock change made
        // here does not re-enable them.
        if (viewModel.sellOut) {
            binding.changePantsLength.visibility = View.GONE
            binding.productPacking.visibility = View.GONE
            visibilityOrGone(binding.giftInformation, false)
            setDistributionMode(false)
            setStoreMode(false)
            viewModel.currentColorOrSizeNoStock.value = true

            binding.detailsSelectAddMinus.findViewById<FrameLayout>(R.id.img_minus).isEnabled = false
            binding.detailsSelectAddMinus.findViewById<View>(R.id.img_minus_content)
                .setBackgroundColor(resources.getColor(R.color.lineColor))

            binding.detailsSelectAddMinus.findViewById<RelativeLayout>(R.id.img_add).isEnabled = false
            binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_v)
                .setBackgroundColor(resources.getColor(R.color.lineColor))
            binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_h)
                .setBackgroundColor(resources.getColor(R.color.lineColor))

            binding.detailsSelectAddMinus.findViewById<TextView>(R.id.edit_num)
                .setTextColor(resources.getColor(R.color.lineColor))
        }
    }

    /**
     * Returns early for sold-out products so sellOut's grey state stays. The minus sign turns
     * black only when enabled and the quantity is above 1.
     */
    private fun changeNumMinusLayout(flag: Boolean) {
        if (viewModel.sellOut) {
            return
        }

        binding.detailsSelectAddMinus.findViewById<FrameLayout>(R.id.img_minus).isEnabled = flag
        binding.detailsSelectAddMinus.findViewById<View>(R.id.img_minus_content)
            .setBackgroundColor(
                resources.getColor(
                    if (flag && currentNum > 1) {
                        R.color.black
                    } else {
                        R.color.lineColor
                    }
                )
            )
    }

    /**
     * Colours both bars of the plus sign, vertical and horizontal, the same way, and enables the
     * button with the same flag.
     */
    private fun changeNumAddLayout(flag: Boolean) {
        if (viewModel.sellOut) {
            return
        }

        binding.detailsSelectAddMinus.findViewById<RelativeLayout>(R.id.img_add).isEnabled = flag
        binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_v)
            .setBackgroundColor(
                resources.getColor(
                    if (flag) {
                        R.color.black
                    } else {
                        R.color.lineColor
                    }
                )
            )
        binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_h)
            .setBackgroundColor(
                resources.getColor(
                    if (!flag) {
                        R.color.lineColor
                    } else {
                        R.color.black
                    }
                )
            )
    }

    /**
     * Greys the quantity text when no stock is available, with the same sold-out early return as
     * the buttons.
     */
    private fun changeNumLayout(flag: Boolean) {
        if (viewModel.sellOut) {
            return
        }

        binding.detailsSelectAddMinus.findViewById<TextView>(R.id.edit_num)
            .setTextColor(
                resources.getColor(
                    if (flag) {
                        R.color.black
                    } else {
                        R.color.lineColor
                    }
                )
            )
    }

    /**
     * The parent publishes which action button was tapped. Login state is re-read before routing
     * to the add-to-cart or buy-now path.
     */
    private fun createOrder() {
        viewModel.selectFragmentClickLiveData
            .observe(this.viewLifecycleOwner) {
                loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                if (it == viewModel.addShopCarMode) {
                    shoppingCar()
                } else if (it == viewModel.createOrderMode) {
                    createTempOrderListener()
                }
            }
    }

    private fun createTempOrderListener() {
        // Nothing is sent until colour, size, delivery method, store and every semi value have
        // passed selectHint.
        if (selectHint()) {
            createTempOrder()
        }
    }


    private fun createTempOrder() {
        // Order totals above the per-delivery-type cap stop here after showing a toast.
        if (limitAmount()) {
            return
        }

        // Builds a single-product request. distribution, store id, pre-sale id, price, SKU,
        // quantity, optional hem revision and packing flag all come from the fields above.
        val now = System.currentTimeMillis()
        var reqMap = HashMap<String, Any>()
        reqMap["activities"] = java.util.ArrayList<Any>()
        reqMap["continueCreate"] = "Y"
        reqMap["creationTime"] = now
        reqMap["formSiteId"] = ""

        val reqProductList = ArrayList<Any>()
        val oProductsMap = HashMap<String, Any>()
        val addRevision = ArrayList<Any>()

        oProductsMap["addressId"] = ""
        oProductsMap["distribution"] = distribution
        oProductsMap["distributionId"] = distributionId
        oProductsMap["noStockPickup"] = noStockPickup
        // Only pre-sale products send their activity id. Others send an empty string.
        if (viewModel.currentPreFlag) {
            oProductsMap["presaleActivityId"] = viewModel.preSaleId   //预售id
        } else {
            oProductsMap["presaleActivityId"] = ""
        }
        oProductsMap["price"] = currentPrice
        oProductsMap["productCode"] = viewModel.currentPid
        oProductsMap["productId"] = currentSkuCode
        oProductsMap["quantity"] = currentNum
        // Pickup served from the store's own stock never carries a hem revision and sends caseFlag
        // "N". Every other case adds an alteration entry when alterMode is set and sends packFlag
        // as caseFlag.
        if (addressName != "" && shipType == "" && noStockPickup == "N") {
            oProductsMap["caseFlag"] = "N"
        } else {
            // This entry needs a non-empty numeric pantsLength. enablePantLengthValue fills it
            // with the first list entry when the list has one.
            if (alterMode != NO_LINE) {
                var pantsMap = HashMap<String, Any>()
                pantsMap["alterMode"] = alterMode
                // The "cm" suffix is stripped before parsing, so "76cm" becomes 76.0.
                pantsMap["finalInseam"] = pantsLength.replace("cm", "").toFloat()
                pantsMap["reservePatch"] = "Y"
                // The number of items to alter equals the ordered quantity.
                pantsMap["revisionNum"] = currentNum
                addRevision.add(pantsMap)
            }

            if (packFlag) {
                oProductsMap["caseFlag"] = "Y"
            } else {
                oProductsMap["caseFlag"] = "N"
            }
        }

        oProductsMap["revisions"] = addRevision
        oProductsMap["shipType"] = shipType

        reqProductList.add(oProductsMap)
        reqMap["products"] = reqProductList
        reqMap["saleChannel"] = "APP"
        // The store-channel values are sent only when the fragment was built with a non-empty
        // saleEquipment.
        if(saleEquipment!=""){
            reqMap["saleEquipment"] = saleEquipment
            reqMap["fromSiteId"] = fromSiteId
        }

        // Stored on the view model. When the user is not logged in, createOrderFlag and
        // fromSelectFragment are set before the login screen opens.
        viewModel.selectMap = reqMap
        // LiveData replays its latest value to a new observer. The values held before this request
        // are kept, so the observers below can skip that replayed result and act only on the new
        // response.
        val staleTempOrder = viewModel.productsCreateTempOrderLiveData.value
        val staleOrdersPreSale = viewModel.getOrdersPreSaleLiveData.value
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (loginState) {
            LoadingDialog.show(activity)
            // Pre-sale products are ordered through the deposit endpoint and others through the
            // normal one.
            if (viewModel.currentPreFlag) {
                viewModel.getCreateTempOrdersFromDeposit(reqMap)
            } else if (!viewModel.currentPreFlag) {
                viewModel.getCreateTempOrders(reqMap)
            }
        } else {
            viewModel.createOrderFlag = true
            viewModel.fromSelectFragment = true
            toLoginFragment()
        }
        // Earlier observers are removed first so each tap leaves exactly one observer on the
        // response.
        viewModel.productsCreateTempOrderLiveData.removeObservers(viewLifecycleOwner)
        viewModel.productsCreateTempOrderLiveData.observe(viewLifecycleOwner) {
            if (it === staleTempOrder) return@observe
            LoadingDialog.dismiss(activity)
            // On success, the first temp order id is put into the settlement page URL, which opens
            // in the web view without a top bar. A failure shows the message for msgCode.
            if (it.success == true) {
                if (it.resp != null && it.resp!!.isNotEmpty()) {
                    val tempIds = it.resp!![0].tempIds
                    if (tempIds != null && tempIds.isNotEmpty()) {
                        val tempsId = tempIds[0]
                        val orderConfirmUrl = DefaultAppConfig.shared.accountToH5BaseUrl + "settlement_detail/" + tempsId + "/1?frontMoney=true"
                        webView(orderConfirmUrl, true)
                    }
                }
            } else {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode ?: ""))
            }
        }
        viewModel.getOrdersPreSaleLiveData.removeObservers(viewLifecycleOwner)
        // Handles the deposit-order response the same way. On failure it shows msgCode if present,
        // otherwise msg.
        viewModel.getOrdersPreSaleLiveData.observe(viewLifecycleOwner) {
            if (it === staleOrdersPreSale) return@observe
            LoadingDialog.dismiss(activity)
            if (it?.success == true) {
                val tempIds = it.resp?.get(0)?.tempIds
                val tempsId = tempIds?.get(0)
                val orderConfirmUrl =
                    DefaultAppConfig.shared.accountToH5BaseUrl + "settlement_detail/" + tempsId + "/1?frontMoney=true"
                webView(orderConfirmUrl, true)
            } else if (it.msgCode != null && it.msgCode != "") {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode!!))
            } else if (it.msg != null && it.msg != "") {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msg as String))
            }
        }
    }

    /**
     * Caps the order total (unit price times quantity) by delivery type: 50000 for home delivery
     * and 5000 for convenience-store shipping. Other types are not capped. For example, 1990 × 3 =
     * 5970 blocks convenience-store shipping but not home delivery.
     */
    private fun limitAmount(): Boolean {
        val skuPrice = if (viewModel.currentPreFlag) {
            (currentPrice * currentNum)
        } else {
            (currentPrice * currentNum)
        }
        if (shipType == shipToHome) {
            if (skuPrice > 50000) {
                CommonToastUtils.show(resources.getString(R.string.ship_to_home_pay))
                return true
            }
        } else if (shipType == shipToStore) {
            if (skuPrice > 5000) {
                CommonToastUtils.show(resources.getString(R.string.ship_to_store_pay))
                return true
            }
        }
        return false
    }

    /**
     * Opens the in-app web view without the navigation bar. hideTopBar is added only when isL4 is
     * true.
     */
    private fun webView(orderConfirmUrl: String, isL4: Boolean) {
        val args = Bundle()
        args.putString("url", orderConfirmUrl)
        args.putBoolean("hideNavigationBar", true)
        args.putBoolean("fromDetails", true)
        if (isL4) {
            args.putBoolean("hideTopBar", isL4)
        }
        FragmentExt.findNavController(this)
            ?.navigateWithoutCrash(R.id.webViewFragment, args)
    }

    /**
     * Each store selection reloads the chosen store's fields from StorePickupUtils, asks for that
     * store's stock, and rebuilds the pickup address. Every key other than distributionId is cast
     * with as String, so each must hold a String.
     */
    private fun receiveData() {
        viewModel.selectShopLiveData.observe(
            viewLifecycleOwner
        ) { _ ->
            val shopMap = StorePickupUtils.getRequestArgument()
            distributionId = shopMap["distributionId"].toString()
            addressName = shopMap["addressName"] as String
            pickupFlag = shopMap["isPickup"] as String
            pickupFlagV2 = shopMap["isPickupV2"] as String
            siteId = shopMap["code"] as String  //已选门店Id
            state = shopMap["state"] as String
            city = shopMap["city"] as String
            district = shopMap["district"] as String
            pickupLimit = shopMap["pickupLimit"] as String
            pickupLimitV2 = shopMap["pickupLimitV2"] as String

            // Sends a request only when the store has a code. The observer below is registered
            // again on every store selection.
            getSpuPickupStore()
            viewModel.pickUpStoreLiveData.observe(
                viewLifecycleOwner
            ) {
                if (it.success == true) {
                    // The pickup flags now come from the chosen store: each is "Y" only when both
                    // its limit and its flag are "Y".
                    isPickupV2 =
                        if (isInsideShopService(pickupLimitV2, pickupFlagV2)) "Y" else "N"
                    isPickup = if (isInsideShopService(pickupLimit, pickupFlag)) "Y" else "N"
                    changeNumAddLayout(true)
                    ReceiveDataLambda(this)(it)
                    storeOfficial()
                } else {
                    // A failed store stock request disables the plus button.
                    changeNumAddLayout(false)
                }
            }

            // Store pickup sends the store's state, city and district. Any other delivery sends
            // the same default triple that the field starts with.
            address.clear()
            if (shipType == "" && addressName != "") {
                address.add(state)
                address.add(city)
                address.add(district)
            } else {
                address.add("710000")
                address.add("")
                address.add("")
            }
            if (addressName != "") {
                binding.productSelectStore.text = addressName
            }
        }
    }

    /**
     * For store pickup, decides where the goods come from, then refreshes the stock label and plus
     * button. Writing a clamped quantity into the text field runs the text watcher, which
     * publishes the quantity and runs this method again.
     */
    internal fun checkSkuStoreAndNum() {
        currentSkuNoStock = false
        val pickUpStoreNum = if (pickUpStoreList[currentSkuCode] != null) {
            pickUpStoreList[currentSkuCode]!!
        } else {
            0
        }
        val storeOfficialNum = if (currentSkuCode != "") {
            getExpressStockSumStocks()
        } else {
            totalStock
        }
        if (limitFlag) {
            if (currentNum > limitNum) {
                productEditNum?.setText(limitNum.toString())
            }
        }
        // Store stock comes first, then warehouse stock. For example, store 1, warehouse-side 5,
        // quantity 2 and all flags "Y" choose CLICK_COLLECT_WAREHOUSE. When both sources are 0,
        // noStockPickup becomes "". Any other case leaves the previous values.
        if (addressName != "" && shipType == "") {
            if (pickupFlag == "Y" && isPickup == "Y" && currentNum <= pickUpStoreNum) {
                noStockPickup = "N"
                pickupType = "CLICK_COLLECT_STORE"
            } else if (pickupFlagV2 == "Y" && isPickupV2 == "Y" && currentNum <= storeOfficialNum) {
                pickupType = "CLICK_COLLECT_WAREHOUSE"
                noStockPickup = "Y"
            } else if (pickUpStoreNum == 0 && storeOfficialNum == 0) {
                noStockPickup = ""
                buttonFailure()
            }
        }
        storeOfficial()
    }

    /**
     * Labels stock with the thresholds. For example, high 10 and low 1 give "full" for 12, "short"
     * for 4 and "none" for 0, and none returns early. The plus button is then disabled when the
     * quantity equals the limit or the stock, and when it exceeds the stock.
     */
    private fun storeOfficial() {
        if (storeNum(currentSkuCode) >= highStockMoreThan) {
            productSelectNum?.text = context?.let { ToolUtils.readString(it, R.string.stockFull) }
            viewModel.currentColorOrSizeNoStock.value = false
        } else if (storeNum(currentSkuCode) < lowStockMoreThan) {
            productSelectNum?.text = context?.let { ToolUtils.readString(it, R.string.No_inventory) }
            viewModel.currentColorOrSizeNoStock.value = true
            return
        } else {
            productSelectNum?.text = context?.let {
                if (AppUtils.isHK()) {
                    ToolUtils.readString(it, R.string.short_of_stock_hk)
                } else {
                    ToolUtils.readString(it, R.string.short_of_stock)
                }
            }
            viewModel.currentColorOrSizeNoStock.value = false
        }

        val skuStoreNum = storeNum(currentSkuCode)
        if (currentNum.toInt() == limitNum) {
            changeNumAddLayout(false)
        } else if (currentNum.toInt() == skuStoreNum) {
            if (shipType == pickUp && currentNum.toInt() == skuStoreNum && noStockPickup == "N" && pickupFlagV2 == "Y" && isPickupV2 == "Y") {
                noStockPickup = "Y"
                if (storeNum(currentSkuCode) <= currentNum.toInt()) {
                    changeNumAddLayout(false)
                }
                noStockPickup = "N"
            } else {
                changeNumAddLayout(false)
            }
            viewModel.currentNumMoreThanStock.value = false
        } else if (currentNum > skuStoreNum.toLong()) {
            changeNumAddLayout(false)
            if (skuStoreNum > 0) {
                viewModel.currentNumMoreThanStock.value = true
            }
            buttonFailure()
        } else if (currentNum < skuStoreNum.toLong()) {
            changeNumAddLayout(true)
            viewModel.currentNumMoreThanStock.value = false
        }
    }

    /**
     * Has no effect on sold-out products. Otherwise it marks the current SKU as unable to cover
     * the quantity.
     */
    private fun buttonFailure() {
        if (!viewModel.sellOut) {
            currentSkuNoStock = true
            stockTimberFlag = false
        }
    }
    /**
     * Each quantity change rechecks stock and recomputes the packing, store hint and hem rows.
     */
    private fun selectNumListener() {
        viewModel.currentSelectNumLiveData.observe(viewLifecycleOwner) {
            checkSkuStoreAndNum()
            storePickup()
        }
    }

    private fun initData() {
        /**
         * 根据不同情况赋值库存信息
         */
        expressSkuStocks = resp?.stockResp?.expressSkuStocks?.takeIf { it.isNotEmpty() } ?: expressSkuStocks
        // The same map is also handed to the view model as viewModel.skuStock.
        skuStock = resp?.stockResp?.skuStock?.takeIf { it.isNotEmpty() }?.also {
            skuStock = it
            viewModel.skuStock=it
        } ?: skuStock
        sitSkuStocks = resp?.stockResp?.sitSkuStocks?.takeIf { it.isNotEmpty() } ?: sitSkuStocks
        dcSkuStocks = resp?.stockResp?.dcSkuStocks?.takeIf { it.isNotEmpty() } ?: dcSkuStocks
        resp?.stockResp?.preOrderSkuStocks?.takeIf { it.isNotEmpty() }?.let {
            preorderSkuStocks = it
        }

        preOrderSkuStockDates = resp?.stockResp?.preOrderSkuStockDates?.takeIf { it.isNotEmpty() } ?: preOrderSkuStockDates

        // Thresholds come from the first stockLevel entry and default to 0 when it is missing.
        highStockMoreThan = resp?.productSummary?.stockLevel?.get(0)?.highStock_moreThan ?: 0
        lowStockMoreThan = resp?.productSummary?.stockLevel?.get(0)?.lowStock_moreThan ?: 0

        minPantsLength = resp?.productSummary?.minFinalInseam ?: ""
        isPickup = resp?.productSummary?.isPickup ?: "N"
        isPickupV2 = resp?.productSummary?.isPickupV2 ?: "N"
        stockResp = resp?.stockResp
        expressTotalStock = resp?.stockResp?.stock ?: 0
        totalStock = resp?.stockResp?.totalStock ?: 0

        // An empty code refreshes price, hem choices, delivery rows and stock checks at once with
        // no limit. A real code goes through limitNum, which runs the same refresh after the limit
        // is known, possibly after a network round trip.
        viewModel.skuCodeLiveData.observe(viewLifecycleOwner) {
            hideSitTipText()
            viewModel.currentSkuCode = it
            if (it.isEmpty()) {
                limitFlag = false
                skuPriceLiveData(it)
                pantLengthSelectData(it)
                distributionModeStatus(it)
                checkSkuStoreAndNum()
                storePickup()
            } else {
                limitNum(it)
            }

        }


        // One flag drives the minus button, plus button and quantity text, enabling them only when
        // stock exists.
        viewModel.currentColorOrSizeNoStock.observe(viewLifecycleOwner) {
            changeNumMinusLayout(!it)
            changeNumAddLayout(!it)
            changeNumLayout(!it)
        }

        colorOrSizeSelectHint()
        /**
         *      界面上加载初始做一次预判断
         */

        preInfo()
        // Filled once, in the index order switchButton uses: home, convenience store, pickup.
        if (viewList.size == 0) {
            viewList.add(binding.productsImgCourierDelivery)
            viewList.add(binding.storesToTheImg)
            viewList.add(binding.storesRushedToImg)
        }
        // Evaluated against product-wide totals here. Per-SKU stock replaces them once a SKU is
        // chosen.
        distributionModeStatus("")
        storeOfficial()

    }

    /**
     *  根据sku代码（为空时按商品总库存）控制各种配送模式的状态
     *  没有可用的配送模式时重置shipType
     */
    private fun distributionModeStatus(skuCode: String) {
        // Sold-out products keep the disabled state that sellOut set.
        if (viewModel.sellOut) {
            return
        }
        // An empty code uses product-wide totals, and any other code uses that SKU's sums. For
        // example, express total 0 and overall total 4 disable home and convenience delivery but
        // keep pickup. When neither side has stock, shipType becomes needResetShipType.
        when (skuCode.length) {
            0 -> {
                var flag: Boolean
                val homeBackFlag = setDistributionMode(expressTotalStock > 0)
                flag = homeBackFlag
                val storeFlag = setStoreMode( totalStock > 0)
                flag = flag || storeFlag
                if (!flag) shipType = needResetShipType
            }
            in 1..Int.MAX_VALUE -> {
                var flag: Boolean
                val homeBackFlag = setDistributionMode(getExpressStockSumStocks(skuCode) > 0)
                flag = homeBackFlag
                val storeFlag = setStoreMode(getSkuSumStocks(skuCode) > 0)
                flag = flag || storeFlag
                if (!flag)
                    shipType = needResetShipType
            }
        }
    }

    /**
     * Enables or disables the home and convenience rows together and returns the flag. Disabling
     * clears distribution when it holds the shared express value and deselects both circles.
     * Enabling switches the initial shipType to home delivery.
     */
    private fun setDistributionMode(flag: Boolean): Boolean {
        return if (flag) {
            binding.expressConstraint.isEnabled = true
            binding.storeConstraint.isEnabled = true
            setTextColor(R.color.black, binding.expressText)
            setTextColor(R.color.black, binding.storeText)

            if (shipType == initShipType) {
                shipType = shipToHome
            }
            true
        } else {
            if (distribution == homeType || distribution == storeType) distribution = ""
            binding.productsImgCourierDelivery.background = requireContext().resources.getDrawable(R.drawable.unselect_circle)
            binding.storesToTheImg.background = requireContext().resources.getDrawable(R.drawable.unselect_circle)
            binding.expressConstraint.isEnabled = false
            binding.storeConstraint.isEnabled = false
            setTextColor(R.color.seekBar_bg, binding.expressText)
            setTextColor(R.color.seekBar_bg, binding.storeText)
            false
        }
    }


    /**
     * Runs after setDistributionMode so the express rows' enabled state is current. When both
     * express rows are off, shipType becomes the pickup value. Disabling clears a pickup
     * distribution.
     */
    private fun setStoreMode(flag: Boolean) : Boolean {
        if (flag) {
            binding.physicalStoreConstraint.isEnabled = true
            setTextColor(R.color.black, this@ProductHomeFragment.binding.physicalStoreText)
            if (!binding.expressConstraint.isEnabled && !binding.storeConstraint.isEnabled) {
                shipType = pickUp
            }
            return true
        } else {
            if (distribution == storesToThe) {
                distribution = ""
            }
            binding.storesRushedToImg.background =
                requireContext().resources.getDrawable(R.drawable.unselect_circle)
            binding.physicalStoreConstraint.isEnabled = false
            setTextColor(R.color.seekBar_bg, this@ProductHomeFragment.binding.physicalStoreText)
            return false
        }
    }

    /**
     * Length choices need a SKU, its maximum length (viewModel.currentMaxPantsLength, set from the
     * SKU's pantsLength) and the product's minimum length. Without all three, the hem controls are
     * disabled and reset.
     */
    private fun pantLengthSelectData(it: String?) {
        if (it == "" || viewModel.currentMaxPantsLength.isEmpty() || minPantsLength.isEmpty()) {
            unEnablePantLength()
        } else {
            enablePantLength()
            addSelectData(
                viewModel.currentMaxPantsLength,
                minPantsLength
            )
        }
    }

    private fun enablePantLength() {
        binding.pantsSpinner.setTextColor(
            requireContext().resources.getColor(R.color.black)
        )
        binding.pantsSpinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.spinner_bk,
            null
        )
    }


    /**
     * Disabling also resets the chosen length, price and alteration mode through
     * unEnablePantLengthValue.
     */
    private fun unEnablePantLength() {
        binding.pantsSpinner.setTextColor(
        requireContext().resources.getColor(R.color.stock_out_bg)
        )

        binding.pantsSpinner.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.spinner_bk_unenable,
        null
        )
        unEnablePantLengthValue()
        }

    /**
     * Clears the alteration: alterMode goes back to NO_LINE, the length is emptied in both places,
     * and the fee shows 0 (comma-formatted for HK). lengthFlag turns false, which stops later fee
     * refreshes.
     */
    fun unEnablePantLengthValue(){
        binding.pantsSpinner.text = context?.resources?.getString(R.string.noChange)
        alterMode = NO_LINE
        val initialPrice = if(AppUtils.isHK()) CMSNavUtils.addComma("0") else "0"
        binding.outsideLengthPriceTv.text = AppUtils.priceUnit + " " + initialPrice
        binding.outsideLengthPriceTv.visibility = View.VISIBLE
        binding.outsideLengthHint.visibility = View.GONE
        viewModel.currentPantsLength = ""
        pantsLength = ""
        lengthFlag = false
        binding.pantsValueSpinner.text = resources.getText(R.string.inseam)
        binding.pantsValueSpinner.isEnabled = false
        binding.pantsValueSpinner.setTextColor(
            requireContext().resources.getColor(R.color.stock_out_bg)
        )
        binding.pantsValueSpinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.spinner_bk_unenable,
            null
        )
    }

    /**
     * Enables the length picker. When no length is chosen yet, the first list entry is used, which
     * is the longest allowed length because addSelectData builds the list in descending order.
     */
    fun enablePantLengthValue(modification: String){
        binding.pantsSpinner.text = modification
        outsideLengthPriceText()
        binding.outsideLengthPriceTv.visibility = View.VISIBLE
        binding.outsideLengthHint.visibility = View.VISIBLE
        lengthFlag = true
        binding.pantsValueSpinner.isEnabled = true
        binding.pantsValueSpinner.setTextColor(
            requireContext().resources.getColor(R.color.black)
        )
        binding.pantsValueSpinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.spinner_bk,
            null
        )
        if(pantsLength.isEmpty() && pantsLengthList.isNotEmpty()){
            pantsLength = pantsLengthList[0]
            viewModel.currentPantsLength = pantsLengthList[0]
            binding.pantsValueSpinner.text = pantsLengthList[0]
            pantLengthValueDialog?.checkDefault()
        }
    }

    /**
     * The "skuCode" entry is a "1"/"0" flag saying whether a SKU is selected, not the code itself.
     * setInfoData's observer uses it to pick between per-SKU and product-level price text.
     */
    private fun skuPriceLiveData(it: String?) {
        val skuPriceMap = HashMap<String, String>()
        if(it != ""){
            skuPriceMap["skuCode"] = "1"
        }else{
            skuPriceMap["skuCode"] = "0"
        }
        if (viewModel.currentPreFlag) {
            skuPriceMap["productDepositPrePrice"] = currentPrice.toString()
            skuPriceMap["productPrePrice"] = currentPreSalePrice.toString()
            skuPriceMap["productEarnestPrice"] = currentEarnestPrice.toString()
        } else {
            skuPriceMap["productPrice"] = currentPrice.toString()
        }
        skuPriceMap["priceType"] =
            productSkuInfo.find { it1 -> it1.productId == it }?.priceType ?: ""
        viewModel.skuPriceLiveData.value = skuPriceMap
    }

    /**
     * The String overload shows the hem fee only when there is a price, a SKU, an enabled length
     * and an alteration, and shows 0 otherwise. The Number overload below does the actual fee
     * arithmetic.
     */
    private fun pantLengthPrice(it: String?) {
        if(currentPrice !=0f && it != "" && lengthFlag && alterMode != NO_LINE){
            outsideLengthPriceText()
        }else{
            val initialPrice = if(AppUtils.isHK()) CMSNavUtils.addComma("0") else "0"
            binding.outsideLengthPriceTv.text = AppUtils.priceUnit + " " + initialPrice
        }

    }

    /**
     * Looks up the selected SKU's price, or its deposit, earnest and pre-sale prices when
     * currentPreFlag is set. When no entry matches, the previous prices are kept.
     */
    private fun preInfo() {
        if (currentSkuCode == "") {
            return
        }
        if (viewModel.currentPreFlag) {
            productPreSkuInfo?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        if (it.skuCode == currentSkuCode) {
                            currentPrice = it.skuEarnest?.toFloat() ?: 0f
                            currentEarnestPrice = it.skuEarnestPrice ?: 0
                            currentPreSalePrice = it.skuPreSalePrice ?: 0
                        }
                    }
                }
            }
        } else {
            productSkuInfo.forEach {
                if (it.productId == currentSkuCode) {
                    currentPrice = it.price?.toFloat() ?: 0f
                }
            }
        }
    }

    private fun selectNum(){
        if(resp?.stockResp?.totalStock != null){}
        // Both buttons only write to the text field. The text watcher parses it and updates
        // currentNum, so the buttons and typed input share one path. Plus stops at the purchase
        // limit and minus stops at 1.
        productImgAdd?.setOnClickListener{
            if(limitFlag && currentNum >= limitNum){
                productEditNum?.setText(limitNum.toString())
                return@setOnClickListener
            }
            currentNum++
            productEditNum?.setText(currentNum.toString())
        }
        productImgMinus?.setOnClickListener{
            if(currentNum - 1 > 0){
                currentNum--
                productEditNum?.setText(currentNum.toString())
            }
        }

        productEditNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            // A leading zero is removed first, for example "05" becomes "5", and the watcher runs
            // again with the new text. Text longer than 18 digits is not parsed, which keeps it
            // inside Long range. Empty or non-numeric text counts as 1.
            override fun afterTextChanged(s: Editable) {
                val str: String = s.toString()
                // A leading zero is dropped; the listener runs again with the new text
                if (str.isNotEmpty()) {
                    val inputNum = str.substring(startIndex = 0, endIndex = 1)
                    if (inputNum == "0") {
                        productEditNum?.setText(str.substring(startIndex = 1))
                        return
                    }
                }
                if (productEditNum?.text.toString().length <= 18) {
                    currentNum = if(productEditNum?.text.toString() == "") 1 else
                        s.toString().toLongOrNull() ?: 1
                }
                // Minus is disabled at exactly "1". Plus is disabled when the text equals the
                // purchase limit.
                if (str.isNotEmpty() && str == "1") {
                    changeNumMinusLayout(false)
                } else {
                    changeNumMinusLayout(true)
                }
                if (str.isNotEmpty() && str == limitNum.toString()) {
                    changeNumAddLayout(false)
                } else {
                    changeNumAddLayout(true)
                }
                // Publishing the quantity runs checkSkuStoreAndNum and storePickup through
                // selectNumListener.
                viewModel.currentSelectNumLiveData.value = currentNum
                if(lengthFlag){
                    outsideLengthPriceText()
                }
            }
        })
        // An emptied field is reset to "1" when focus leaves it, the quantity is published again,
        // and the keyboard is closed.
        productEditNum?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if(productEditNum?.text.toString() == ""){
                    productEditNum?.setText("1")
                    currentNum = 1
                }
                viewModel.currentSelectNumLiveData.value = currentNum
                view?.let { KeyBoardUtil.closeKeyboard(it) }
            }
        }
    }
    /**
     * Compared with alterMode before PantLengthDialog is pre-checked and before a refreshed length
     * is applied in addSelectData.
     */
    private var noLine = "no_line"
    /**
     * Each hem mode has a price threshold and two fees: items priced at or above the threshold use
     * the "exceed" fee. For example, a threshold of 1000 and a price of 1290 pick
     * exceedClearSillFee. A missing threshold counts as 0, and any other mode shows 0.
     */
    private fun outsideLengthPriceText() {
        when (alterMode) {
            "CLEAR_LINE" -> {
                val outsideLength =
                    BigPromotionUtils.promotion?.clearSillValue?.toFloatOrNull() ?: 0f
                val showPriceStr = if (currentPrice >= outsideLength) {
                    BigPromotionUtils.promotion?.exceedClearSillFee
                } else {
                    BigPromotionUtils.promotion?.clearSillFee
                }
                pantLengthPrice(showPriceStr?.toFloatOrInt())
            }
            "DARK_LINE" -> {
                val outsideLength =
                    BigPromotionUtils.promotion?.hiddenSillValue?.toFloatOrNull() ?: 0f
                val showPriceStr = if (currentPrice >= outsideLength) {
                    BigPromotionUtils.promotion?.exceedHiddenSillFee
                } else {
                    BigPromotionUtils.promotion?.hiddenSillFee
                }
                pantLengthPrice(showPriceStr?.toFloatOrInt())
            }
            "TASSELS" -> {
                val outsideLength =
                    BigPromotionUtils.promotion?.tasselSillValue?.toFloatOrNull() ?: 0f
                val showPriceStr = if (currentPrice >= outsideLength) {
                    BigPromotionUtils.promotion?.exceedTasselSillFee
                } else {
                    BigPromotionUtils.promotion?.tasselSillFee
                }
                pantLengthPrice(showPriceStr?.toFloatOrInt())
            }
            else -> pantLengthPrice(null as Number?)
        }
    }

    /**
     * Multiplies the per-item fee by the quantity. HK keeps the float and formats it with
     * addComma, while other regions truncate to Int. For example, a fee of 50 and quantity 3 show
     * 150.
     */
    private fun pantLengthPrice(clearSillFee: Number?) {
        val num = currentNum.toInt()
        val lengthPrice = if (AppUtils.isHK()) {
            CMSNavUtils.addComma(((clearSillFee?.toFloat() ?: 0f) * num).toString())
        } else {
            (((clearSillFee?.toInt() ?: 0) * num).toString())
        }
        binding.outsideLengthPriceTv.text = "${AppUtils.priceUnit} $lengthPrice"
    }

    /**
     * While a pre-order hint is shown, the button only explains pre-order stock. Otherwise a
     * regional reminder is shown, and its confirm button opens the store stock query.
     */
    private fun storeInventory() {
        binding.selectShopStore.setOnClickListener {
            context?.let { safeContext ->
                if (isUsePreOrder) {
                    DialogUtils.showCenterDialogRadiusBtnWithoutCancel(
                        requireContext(),
                        requireContext().getString(if (AppUtils.isHK() && !AppUtils.isGu()) R.string.pre_order_stock_tip_title_hk_uq else R.string.pre_order_stock_tip_title),
                        requireContext().getString(R.string.pre_order_stock_tip_content),
                        requireContext().getString(R.string.close),
                        View.OnClickListener { },
                        { },
                        false
                    )
                } else {
                    val msg = if (AppUtils.isHK()) {
                        if (AppUtils.isGu()) {
                            safeContext.resources.getString(R.string.store_popup_text_gu)
                        } else {
                            safeContext.resources.getString(R.string.store_popup_text_hk)
                        }
                    } else {
                        safeContext.resources.getString(R.string.store_popup_text)
                    }
                    val title =
                        safeContext.resources.getString(if (AppUtils.isHK()) R.string.warm_reminder_hk2 else R.string.warm_reminder)
                    DialogUtils.showBottomDialog(safeContext,
                        title,
                        msg,
                        safeContext.resources.getString(R.string.cancel),
                        safeContext.resources.getString(R.string.next2),
                        {},
                        {
                            setShopStoreFragment()
                        }
                    )
                }
            }
        }
    }

    /**
     * Any earlier query dialog with the same tag is removed in the same transaction before the new
     * one is shown, so only one is on screen. The dialog receives stock, sold-out and pre-sale
     * state, SKUs, product data, coordinates and the measurement picture.
     */
    private fun setShopStoreFragment() {
        // 跳转门店获取库存界面
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag("repertorySearchFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        val frag = ProductStoreQueryFragment().apply {
            setClickListener {
                val url = it.getString("url", "")
                if (!url.isNullOrEmpty()) CMSNavUtils.nav(url, this@ProductHomeFragment)
            }
        }
        val bundle = Bundle()

        stockResp?.let { frag.setStock(it) }

        frag.setSellout(viewModel.sellOut)
        frag.setSellout(viewModel.sellOut)
        frag.setPreSaleFlag(viewModel.currentPreFlag)
        frag.setProductSkuInfo(productSkuInfo)
        resp?.let { frag.setProductInfo(it) }

        bundle.putString(
            "oriLatitude",
            latitude
        )
        bundle.putString(
            "oriLongitude",
            longitude
        )
        bundle.putString("pid", viewModel.currentPid)
        bundle.putString("price", viewModel.currentPrice)
        bundle.putString("mMeasurementPic", mMeasurementPic)
        frag.arguments = bundle
        frag.show(ft, "repertorySearchFragment")
        LoadingDialog.show(activity)
    }

    // 显示及选择pantsLength
    private fun pantsLength() {
        viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner) { BigPromotionSwitch ->
            viewModel.currentTailorServiceSwitch = BigPromotionSwitch.tailorServiceSwitch ?: "N"
            if (viewModel.currentTailorServiceSwitch == "Y" &&
                viewModel.productInfo?.resp?.get(0)?.productSummary?.makePantsLengthFlag == "Y"
            ) {
                binding.changePantsLength.visibility = View.VISIBLE
                changeLengthFlag = true
            } else {
                binding.changePantsLength.visibility = View.GONE
                changeLengthFlag = false
            }
            val outsideLengthDialog =
                PantLengthDialog(
                    requireContext(),
                    resp?.productSummary?.supportHemTypes
                )
            outsideLengthDialog.setLengthFlag(lengthFlag)
            if (alterMode != noLine) {
                outsideLengthDialog.check(alterMode)
            }
            outsideLengthDialog.setOnItemClickListener { mode ->
                alterMode = mode
                PantsLengthLambda(this@ProductHomeFragment, outsideLengthDialog)(mode)
                outsideLengthPriceText()
                outsideLengthDialog.dismiss()
            }
            val pantsSpinner = binding.pantsSpinner
            pantsSpinner.setOnClickListener {
                // The mode dialog opens only after a SKU is chosen and both length bounds are
                // known.
                if (currentSkuCode == "") {
                    CommonToastUtils.show(
                        resources.getString(
                            if (AppUtils.isHK()) R.string.Please_size_and_color_hk else R.string.Please_size_and_color
                        ))
                } else {
                    if (viewModel.currentMaxPantsLength.isNotEmpty() && minPantsLength.isNotEmpty()) {
                        outsideLengthDialog.show()
                    }
                }
            }
            val pantsValueSpinner = binding.pantsValueSpinner
            pantsValueSpinner.setOnClickListener {
                pantLengthValueDialog?.show()
            }
            val measureMode = binding.measureMode
            measureMode.setOnClickListener {
                webView(pantsLengthUrl, true)
            }
        }
    }

    // 增添pantsLengthList数据
    private fun addSelectData(currentMaxPantsLength: String, minPantsLength: String) {
        pantsLengthList.clear()
        if (currentMaxPantsLength.isNotEmpty() && minPantsLength.isNotEmpty()) {
            var maxPantsLength = currentMaxPantsLength.toFloat()
            val zpantsLength = minPantsLength.toFloat()
            var nao = 2f
            while (maxPantsLength - nao >= zpantsLength) {
                maxPantsLength -= nao
                val middIndex = maxPantsLength.toString()
                // "78.0" loses its trailing zero here and its dot in the next loop, leaving "78".
                // "78.5" is unchanged, and "70.0" becomes "70" because only trailing zeros are
                // removed.
                var modifyForwardLength01 = ""
                var i02 = middIndex.length - 1
                while (i02 > -1) {
                    if (middIndex[i02] != '0') {
                        modifyForwardLength01 = middIndex.substring(0, i02 + 1)
                        break
                    } else {
                        --i02
                    }
                }
                var i03 = modifyForwardLength01.length - 1
                var calLengthResult02 = ""
                while (i03 > -1) {
                    if (modifyForwardLength01[i03] != '.') {
                        calLengthResult02 = modifyForwardLength01.substring(0, i03 + 1)
                        break
                    } else {
                        --i03
                    }
                }
                modifyForwardLength01 = calLengthResult02
                pantsLengthList.add("${modifyForwardLength01}cm")
                nao = 1f
            }
        }
        // The dialog is created once around pantsLengthList. Later calls refresh it only while it
        // is not showing, and the length notifyRv returns is applied only when an alteration is
        // active.
        if (pantLengthValueDialog == null) {
            pantLengthValueDialog =
                PantLengthValueDialog(pantsLengthList, requireContext())
            pantLengthValueDialog!!.setOnItemCheckListener { length ->
                pantsLength = length
                viewModel.currentPantsLength = length
                binding.pantsValueSpinner.text = length
            }
        } else if (!pantLengthValueDialog!!.isShowing) {
            val it = pantLengthValueDialog!!.notifyRv()
            if (it != null && alterMode != noLine && alterMode != "no_change") {
                pantsLength = it
                viewModel.currentPantsLength = it
                binding.pantsValueSpinner.text = it
            }
        }
    }


    /**
     * Shows or hides the packing and gift information rows from caseFlag and the case service
     * switch. The gift case dialog is rebuilt on each switch emission with its options and the
     * current packFlag.
     */
    private fun giftCase() {
        viewModel.bigPromotionSwitchLiveData.observe(
            viewLifecycleOwner
        ) {
            caseFlag = viewModel.productInfo?.resp?.get(0)?.productSummary?.caseFlag ?: "N"

            if (caseFlag == "Y" && BigPromotionUtils.isCaseServiceSwitch()) { //礼品箱子 开关打开
                binding.productPacking.visibility = View.VISIBLE
                binding.giftInformation.visibilityOrGone(true)

            } else {
                binding.productPacking.visibility = View.GONE
                binding.giftInformation.visibilityOrGone(false)
            }

            val dialog = GiftCaseDialog(requireContext(), it.giftCase)

            binding.distributionSpinner.setOnClickListener {
                //打开礼品箱弹窗
                dialog.show()
            }

            dialog.setPackFlag(packFlag)
            dialog.setOnItemClickListener(GiftCaseLambda(this, it))


            binding.giftInformation.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", giftUrl)
                findNavController()?.navigateWithoutCrash(
                    R.id.webViewFragment,
                    bundle
                )
            }
        }
    }

    /**
     * Sets the HK size title and opens the size dialog, sending a click_check_size analytics
     * event.
     */
    private fun sizeInfo() {
        sizeTip()
        if (AppUtils.isHK()) {
            if (AppUtils.isGu()) {
                binding.detailsSelectSizeText.text = getText(R.string.check_size_title_gu)
            } else {
                binding.detailsSelectSizeText.text = getText(R.string.check_size_title)
            }
        }

        binding.detailsSelectSizeImg.setOnClickListener {
            val sizeDialog = CheckSizeDialog(
                this,
                viewModel.currentPid,
                viewModel.productShortCode,
                mMeasurementPic,
                viewModel.sizeH5Url
            )

            sizeDialog.setClickListener(SizeInfoUrlNavigator(this))
            sizeDialog.show()
            context?.let {
                FirebaseHelper(it).sendPDPGeneralEvent(
                    "click_check_size",
                    viewModel.productShortCode,
                    "product_detail",
                    viewModel.currentPid
                )
            }
        }
    }

    /**
     * The size tip stays hidden once DefaultAppConfig records that it was closed.
     */
    private fun sizeTip() {
        val closeSizeTip: Boolean = DefaultAppConfig.shared.isCloseSizeTip(false)
        binding.sizeTipDialogLayout.visibilityOrGone(!closeSizeTip)
        binding.sizeTipDialogLayout.setOnCloseClickListener(SizeTipDismisser)

    }

    //配送方式切换
    private fun deliveryMode() {
        // Each delivery row stores its shipType here and on the view model, hides the
        // delivery-time text, and lets switchButton update the selection and the stock checks.
        binding.expressConstraint.setOnClickListener {
            shipType = shipToHome
            viewModel.currentShipType = shipType
            hideSitTipText()
            switchButton(shipType)
        }
        binding.storeConstraint.setOnClickListener {
            shipType = shipToStore
            viewModel.currentShipType = shipType
            hideSitTipText()
            switchButton(shipType)
        }
        binding.physicalStoreConstraint.setOnClickListener {
            shipType = pickUp
            viewModel.currentShipType = shipType
            hideSitTipText()
            switchButton(shipType)
        }
        // The store picker opens with the current SKU, quantity, location and stock values.
        binding.productSelectStore.setOnClickListener {
            viewModel.currentStockSelectFlag = true
            toStorePickup()
        }
        hideStore()
    }

    /**
     * 当isPickUp 和isPickupv2都为N的时候 隐藏实体店
     */
    private fun hideStore() {
        // Hides the pickup row only when both pickup flags are "N". This method never shows it
        // again.
        if (isPickup == "N" && isPickupV2 == "N") {
            binding.physicalStoreConstraint.visibility = View.GONE
        }
    }


    /**
     * 跳转门店
     */
    private fun toStorePickup() {
        // Coordinates may still be empty strings when no location has been read. The express stock
        // passed is the SKU's express-side sum, or the product total while no SKU is chosen.
        val bundlePickup = Bundle()
        val lat = latitude
        val lon = longitude
        bundlePickup.putString("oriLatitude", lat)
        bundlePickup.putString("oriLongitude", lon)
        bundlePickup.putString("productCode", viewModel.currentPid)
        bundlePickup.putString("pickupFlag", isPickup)
        bundlePickup.putString("pickupFlagV2", isPickupV2)
        bundlePickup.putString("productId", currentSkuCode)
        bundlePickup.putInt("highStockMoreThan", highStockMoreThan)
        bundlePickup.putInt("lowStockMoreThan", lowStockMoreThan)
        bundlePickup.putLong("clickNum", currentNum)
        bundlePickup.putString("skuCode", currentSkuCode)

        if (currentSkuCode != "") { //点选中了尺码
            bundlePickup.putInt("expressSkuStock", getExpressStockSumStocks())
        } else {
            bundlePickup.putInt("expressSkuStock", expressTotalStock)
        }

        findNavController()?.navigateWithoutCrash(
            R.id.action_productDetailsFragment_to_StorePickupFragment, bundlePickup
        )
    }


    /**
     * Maps shipType to a circle index (0 home, 1 convenience store, 2 pickup, -1 none) and sets
     * distribution. Every choice ends with a stock and pickup refresh.
     */
    private fun switchButton(mode: String?) {
        val selected: Int = when (mode) {
            shipToHome -> {
                binding.productSelectStore.visibility = View.GONE
                distribution = homeType
                if (AppUtils.isHK()) {
                    binding.productPantsLengthHint.visibilityOrGone(false)
                    unEnablePantLengthValue()
                }

                0
            }
            shipToStore -> {
                binding.productSelectStore.visibility = View.GONE
                distribution = storeType
                if (AppUtils.isHK()) {
                    binding.productPantsLengthHint.visibilityOrGone(false)
                    unEnablePantLengthValue()
                }
                1
            }
            pickUp -> {
                binding.productSelectStore.visibility = View.VISIBLE
                distribution = storesToThe
                if (AppUtils.isHK()){
                    viewModel.bigPromotionSwitchLiveData.observe(viewLifecycleOwner){
                        if (viewModel.currentTailorServiceSwitch == "Y"){
                            if (viewModel.productInfo?.resp?.get(0)?.productSummary?.makePantsLengthFlag == "Y"){
                                binding.productPantsLengthHint.visibilityOrGone(true)
                            }
                        }
                    }
                    unEnablePantLengthValue()
                }
                // canUse is true when no store is saved. The store list request below runs only
                // when a saved store exists.
                val canUse = DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()
                if (!canUse) {
                    val storeJson = DefaultAppConfig.shared.getStoreSelected("").toStoreJson()
                    hashMapOf<String, Any>().apply {
                        this["siteName"] =
                            storeJson?.displayName ?: ""
                        this["siteId"] = storeJson?.code ?: ""
                        this["spuCode"] =viewModel.currentPid
                        this["pickupSupportStoreFlag"] = isPickup
                        this["pickupSupportWarehouseFlag"] = isPickupV2
                        LoadingDialog.show(activity)
                        storeInitViewModel.doRequestStoreListData(this)
                        storeInitViewModel.responseListLive.observe(viewLifecycleOwner) { response ->
                            LoadingDialog.dismiss(activity)
                            if (!response.resp.isNullOrEmpty()) {
                                response.resp?.let {
                                    // The first store returned becomes the request argument set.
                                    // Setting selectShopLiveData to true then makes receiveData
                                    // reload the store fields.
                                    StorePickupUtils.setRequestArguments(
                                        it[0]?.code ?: "",
                                        it[0]?.siteStock ?: 0,
                                        it[0]?.skuExpressStock ?: 0,
                                        it[0]?.displayName ?: "",
                                        it[0]?.isPickup ?: "",
                                        it[0]?.isPickupV2 ?: "",
                                        it[0]?.pickupFlag ?: "",
                                        it[0]?.pickupFlagV2 ?: "",
                                        it[0]?.code ?: "",
                                        it[0]?.state ?: "",
                                        it[0]?.city ?: "",
                                        it[0]?.district ?: "",
                                        it[0]?.stock ?: 0,
                                        it[0]?.pickupLimit ?: "",
                                        it[0]?.pickupLimitV2 ?: ""
                                    )
                                    viewModel.selectShopLiveData.value = true
                                }
                            }

                        }
                    }
                }
                2
            }
            else -> {
                binding.productSelectStore.visibility = View.GONE
                distribution = ""
                -1
            }
        }
        // Only the circle at the selected index gets the selected drawable. Index -1 leaves all
        // three unselected.
        var index = 0
        viewList.forEach {
            if (index == selected) it.background =
                context?.resources!!.getDrawable(R.drawable.select_circle)
            else it.background = context?.resources!!.getDrawable(R.drawable.unselect_circle)

            index++
        }
        // Pickup type, quantity limits and the packing, hint and hem rows all depend on the
        // delivery choice just made.
        checkSkuStoreAndNum()
        storePickup()

    }


    private fun getSpuPickupStore() {
        // Store stock for the product is requested as a PICKUP_DETAIL query. The response arrives
        // on pickUpStoreLiveData, which receiveData observes.
        if (siteId != "") {
            hashMapOf<String, Any>().apply {
                this["productCode"] = viewModel.currentPid
                this["siteId"] = siteId
                this["type"] = "PICKUP_DETAIL"
                viewModel.getPickUpStore(this)
            }
        }
    }

    /**
     * The chosen store serves the item when its pickup limit and its pickup flag are both "Y".
     */
    private fun isInsideShopService(pickupLimit: String, pickupFlag: String): Boolean {
        // Any value other than "Y", including an empty one, makes the store unusable for that
        // pickup type.
        return pickupLimit == "Y" && pickupFlag == "Y"
    }


    /**
     * Rebuilds the size adapter from a copy of the view model's size list. Tapping a size narrows
     * the colours to those that have it, then resolves the SKU. Clearing it restores every colour.
     */
    fun selectSize() {
        // Work on a copy so the adapter does not mutate the view model's list
        sizeList = DeepCloneUtil.deepClone(viewModel.currentScreenSizeList) as MutableList<ProductInfo.Resp.ProductImages.Size>
        productSizeList.clear()
        sizeList.forEach {
            productSizeList.add(it.size ?: "")
        }
        productSizeAdapter = ProductSizeAdapter(sizeList, viewModel.sellOut)
        productSelectSizeRec?.layoutManager = AutoLineFeedLayoutManager()
        productSelectSizeRec?.adapter = productSizeAdapter
        productSelectSizeRec?.isNestedScrollingEnabled = false
        productSizeAdapter?.setOnItemClickListener { position, noStock ->
            viewModel.currentColorOrSizeNoStock.value = noStock
            viewModel.currentSize = sizeList[position].size ?: ""
            queryStock("size")
            checkedColorSize()
        }
        productSizeAdapter?.setOnItemRemoveSelectListener { _, _ ->
            viewModel.currentColorOrSizeNoStock.value = false
            viewModel.currentSize = ""
            recoverShow("size")
            viewModel.canClickColorList.clear()
            checkedColorSize()
        }
        selectHistory("size")
    }

    /**
     * Rebuilds the colour adapter from a copy of the view model's list. Products with semi
     * attributes refresh semi availability on a tap, while others narrow the sizes.
     */
    fun selectColor() {
//颜色选择器
        colorList =
            DeepCloneUtil.deepClone(viewModel.currentScreenColorList) as MutableList<ProductInfo.Resp.ProductImages.Color>

        colorList.let {
            productColorList.clear()
            it.forEach { item ->
                productColorList.add(item.styleText ?: "")
            }
            productColorAdapter =
                ProductColorAdapter(
                    it,
                    viewModel.sellOut
                )
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            productSelectColorRec?.layoutManager = layoutManager
            productSelectColorRec?.adapter = productColorAdapter
            productSelectColorRec?.isNestedScrollingEnabled = false

            //点击事件
            productColorAdapter?.setOnItemClickListener { position, selectFlag ->
                viewModel.currentColor = colorList[position].styleText ?: ""
                viewModel.currentColorNo = colorList[position].colorNo ?: ""
                viewModel.currentColorOrSizeNoStock.value = selectFlag
                if (viewModel.semiFlag) {
                    querySemiStock()
                } else {
                    queryStock("color")
                }
                // The chip image URL is built from the image base URL, the product code and the
                // colour number.
                viewModel.chipUrl.value =
                    DefaultAppConfig.shared.imgBaseUrl + "/hmall/test/" + viewModel.currentPid + "/sku/561/" + viewModel.currentColorNo + ".jpg"
                checkedColorSize()
            }
            productColorAdapter?.setOnItemRemoveSelectListener { position, selectFlag ->
                viewModel.currentColorOrSizeNoStock.value = false
                viewModel.currentColor = ""
                viewModel.currentColorNo = ""
                if (viewModel.semiFlag) {
                    querySemiStock()
                } else {
                    recoverShow("color")
                }
                viewModel.canClickSizeList.clear()
                viewModel.chipUrl.value = ""
                checkedColorSize()
            }
        }
        //历史选择
        selectHistory("color")
    }

    /**
     * For each semi attribute, keeps only the values found in SKUs that match every other selected
     * attribute and the chosen colour. A value is marked noStock unless one of those SKUs has
     * stock.
     */
    fun querySemiStock() {
        //先查找已经选择的半属性
        var semiSelectNum = 0
        viewModel.currentSelectSemi.values.forEach {
            if (!it.isNullOrEmpty()) {
                semiSelectNum++
            }
        }

        viewModel.seMiList.forEach { item ->
            val canClickColor: ArrayList<ProductInfo.Resp.Front.FrontSemiValue> = ArrayList()

            // With no colour and no semi value chosen, every attribute just shows its full value
            // list.
            if (viewModel.currentColor.length > 0 || semiSelectNum >= 1) {
                //已选择半属性或颜色
                //开始过滤
                var semiSameFlag: Boolean
                resp?.productSummary?.productSkuInfo?.forEach { item1 ->
                    semiSameFlag = true
                    // The attribute being rebuilt and empty selections are skipped, so a value is
                    // not filtered by its own attribute. For example, with A=x and B=y chosen,
                    // rebuilding A keeps SKUs whose B is y.
                    viewModel.currentSelectSemi.forEach {
                        if (it.value.isNullOrEmpty() || it.key == item.semiAttrCode) {
                            return@forEach
                        }
                        //所有已选择的半属性值与当前遍历的sku的半属性值是否相同
                        semiSameFlag =
                            if (semiSameFlag) it.value == item1.semiValues?.find { item2 -> item2.semiAttrCode == it.key }?.semiValue else false
                    }
                    if (viewModel.currentColor.isNotEmpty() && semiSameFlag) {
                        //颜色已选择
                        semiSameFlag = viewModel.currentColor == item1.styleText
                    }
                    if (semiSameFlag) {
                        //找出当前sku中对应该半属的值
                        val temp: ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX? =
                            item1.semiValues?.find { it.semiAttrCode == item.semiAttrCode }
                        // The first SKU with a value sets noStock from its stock. A later in-stock
                        // SKU with the same value clears it, so one available SKU is enough.
                        if (canClickColor.find { it.semiValue == temp?.semiValue && it.semiValueCode == temp?.semiValueCode } == null) {
                            canClickColor.add(
                                ProductInfo.Resp.Front.FrontSemiValue(
                                    temp?.semiValue,
                                    temp?.semiValueCode,
                                    !(getSkuSumStocks(item1.productId) > 0)  //需要反向判定
                                )
                            )
                        } else if (getSkuSumStocks(item1.productId) > 0
                            //list中已有对应值，但是该值为sellout，则进行调整
                            && canClickColor.find { it.semiValue == temp?.semiValue && it.semiValueCode == temp?.semiValueCode }!!.noStock
                        ) {
                            //存在被认定为sellout的值，但在可能的sku中，有在库存sku
                            canClickColor.find { it.semiValue == temp?.semiValue && it.semiValueCode == temp?.semiValueCode }?.noStock =
                                false
                        }
                    }
                }
                // When no SKU matches, the adapter keeps its previous list.
                if (!canClickColor.isNullOrEmpty()) {
                    semiViews[item.semiAttrCode]?.productSemiAdapter
                        ?.setCanClickList(canClickColor)
                }
            } else {
                //半属性与颜色都没有选择
                val canClickList = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()
                val temp: ProductInfo.Resp.Front? =
                    viewModel.seMiList.find { it.semiAttrCode == item.semiAttrCode }
                canClickList.clear()
                temp?.semiValues?.let { canClickList.addAll(it) }
                semiViews[item.semiAttrCode]?.productSemiAdapter
                    ?.setCanClickList(canClickList)
            }
        }
    }

    //显示历史选择
    fun selectHistory(chooseType: String) {
        // Restores a saved colour or size choice in a rebuilt adapter, along with its tappable
        // list. Sold-out products add the "1" placeholder to that list.
        if (chooseType == "size") {
            var selectPosition: Int = 0
            productSizeList.forEachIndexed { index, item ->
                if (item == viewModel.currentSize) selectPosition = index
            }
            if (viewModel.currentSize != "") productSizeAdapter?.setSelectFlag(selectPosition)
            if (viewModel.sellOut) viewModel.canClickSizeList.add("1")
            productSizeAdapter?.setCanClickList(viewModel.canClickSizeList as ArrayList<String>)
        } else {
            var selectPosition: Int = 0
            colorList.forEachIndexed { index, item ->
                if (item.styleText == viewModel.currentColor) selectPosition = index
            }
            if (viewModel.currentColor != "") productColorAdapter?.setSelectFlag(selectPosition)
            if (viewModel.sellOut) viewModel.canClickColorList.add("1")
            productColorAdapter?.setCanClickList(viewModel.canClickColorList as ArrayList<String>)
        }
    }
    /**
     * After a size is chosen, colours with that size are shown and those with stock become
     * tappable. After a colour is chosen, the same is done for sizes. For example, size M in Red
     * with stock 2 and Blue with stock 0 shows both colours, but only Red is tappable.
     */
    private fun queryStock(type: String) {
        val canClickColorList: ArrayList<String> = arrayListOf()
        val productColors: ArrayList<ProductInfo.Resp.ProductImages.Color> = arrayListOf()
        val productSizes: ArrayList<ProductInfo.Resp.ProductImages.Size> = arrayListOf()
        resp?.productSummary?.productSkuInfo?.forEach { sku ->
            if (type == "size") {//When a size is selected, only the colors in stock for this size can be clicked
                if (sku.sizeText == viewModel.currentSize) {
                    //First select size to determine color
                    if (resp?.productSummary?.productSkuInfo?.firstOrNull {
                            it.sizeText == viewModel.currentSize && sku.colorNo == it.colorNo && sku.styleText == it.styleText
                        } != null) {
                        val product = viewModel.currentScreenColorList.firstOrNull {
                            (it as ProductInfo.Resp.ProductImages.Color).styleText == sku.styleText && sku.colorNo == it.colorNo
                        }
                        if (product != null) {
                            if (!productColors.contains(product)) {
                                productColors.add(product)
                            }
                        }
                        if (getSkuSumStocks(sku.productId) > 0) {
                            sku.styleText?.let { canClickColorList.add(it) }
                        }
                    }
                }
            } else {
                if (sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor) {
                    //First determine the color, then choose the size
                    if (resp?.productSummary?.productSkuInfo?.firstOrNull {
                            it.sizeText == sku.sizeText && sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor
                        } != null) {
                        val size =
                            viewModel.currentScreenSizeList.firstOrNull { (it as ProductInfo.Resp.ProductImages.Size).size == sku.sizeText }
                        if (size != null) {
                            if (!productSizes.contains(size)) {
                                productSizes.add(size)
                            }
                        }
                        if (getSkuSumStocks(sku.productId) > 0) {
                            sku.sizeText?.let { canClickColorList.add(it) }
                        }
                    }
                }
            }
        }

        // The tappable lists are kept on the view model, so selectHistory can restore them when
        // the adapters are rebuilt.
        if (type == "size") {//choose size
            if (canClickColorList.isEmpty()) {
                canClickColorList.add("1")
            }
            viewModel.canClickColorList = canClickColorList
            val sortColorsByReference = sortColorsByReference(
                viewModel.currentScreenColorList, productColors
            )
            productColorAdapter?.setData(sortColorsByReference)

            productColorAdapter?.setCanClickList(canClickColorList)
        } else {
            if (canClickColorList.isEmpty()) {
                canClickColorList.add("1")
            }
            viewModel.canClickSizeList = canClickColorList
            productSizeAdapter?.setData(productSizes)
            productSizeAdapter?.setCanClickList(canClickColorList)
        }
    }

    /**
     * Clearing a size resets the colour adapter to every colour, and clearing a colour resets the
     * size adapter. Sold-out products get the "1" placeholder instead of the full name list.
     */
    private fun recoverShow(type: String) {
        if (type == "size") {
            productColorAdapter?.resetData()
            if (viewModel.sellOut) {
                productColorAdapter?.setCanClickList(arrayListOf("1"))
            } else {
                productColorAdapter?.setCanClickList(productColorList)
            }
        } else {
            productSizeAdapter?.resetData()
            if (viewModel.sellOut) {
                productSizeAdapter?.setCanClickList(arrayListOf("1"))
            } else {
                productSizeAdapter?.setCanClickList(productSizeList)
            }
        }
    }

    //Validate color and size information
    fun checkedColorSize() {
        colorOrSizeSelectHint()
        if (viewModel.semiFlag) {//Complex selection exists
            var flag = true
            // Semi mode needs at least one attribute and no empty value before a SKU can be looked
            // up.
            if (viewModel.currentSelectSemi.isEmpty() || viewModel.currentSelectSemi.values.any { it.isNullOrEmpty() }) {
                flag = false
            }
            if (viewModel.currentColor != "" && flag) {
                skuLoop@ for (sku in productSkuInfo) {
                    if (sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor) {
                        //Every selected semi value has to match this SKU
                        for (semi in sku.semiValues!!) {
                            if (viewModel.currentSelectSemi[semi.semiAttrCode] != semi.semiValue) {
                                continue@skuLoop
                            }
                        }
                        currentSkuCode = sku.productId ?: ""
                        viewModel.currentOmsSkuCode = sku.omsSkuCode ?: ""
                        viewModel.currentSkuStockNoticeFlag = sku.stockNoticeFlag.isY()
                        viewModel.currentMaxPantsLength = sku.pantsLength ?: ""
                        viewModel.combineDesc.value = sku.bmDescription ?: ""
                        viewModel.combineNumber.value = sku.bmPromotionNumber ?: ""
                        if (getSkuSumStocks() > 0) {
                            //Valid SKU
                            break
                        }
                    }
                }
            } else {
                emptySku()
            }
        } else {
            if (viewModel.currentColor != "" && viewModel.currentSize != "") {
                for (sku in productSkuInfo) {
                    if (sku.colorNo == viewModel.currentColorNo && sku.styleText == viewModel.currentColor && sku.sizeText == viewModel.currentSize) {
                        currentSkuCode = sku.productId ?: ""
                        viewModel.currentOmsSkuCode = sku.omsSkuCode ?: ""
                        viewModel.currentSkuStockNoticeFlag = sku.stockNoticeFlag.isY()
                        viewModel.currentMaxPantsLength = sku.pantsLength ?: ""
                        viewModel.combineDesc.value = sku.bmDescription ?: ""
                        viewModel.combineNumber.value = sku.bmPromotionNumber ?: ""
                        if (getSkuSumStocks() > 0) {
                            //Valid SKU
                            break
                        }
                    }
                }
            } else {
                emptySku()
            }
        }
        // Prices are updated before the code is published, so the observers triggered next read
        // the new SKU's price.
        preInfo()
        viewModel.skuCodeLiveData.value = currentSkuCode
    }

    /**
     * Clears everything tied to a single SKU and restores the product-level combined-purchase
     * text. The stock notice flag falls back to whether any SKU has one.
     */
    private fun emptySku() {
        viewModel.currentSkuStockNoticeFlag = false
        for (sku in productSkuInfo) {
            if (sku.stockNoticeFlag.isY()) {
                viewModel.currentSkuStockNoticeFlag = true
                break
            }
        }
        currentSkuCode = ""
        viewModel.currentOmsSkuCode = ""
        limitNum = 0
        binding.limitationTextView.visibility = View.GONE
        viewModel.currentMaxPantsLength = ""
        viewModel.combineDesc.value = viewModel.originCombineDesc
        viewModel.combineNumber.value = viewModel.originCombineNumber
    }

    /**
     * Uses a cached limit map when it already holds an entry for this SKU. Otherwise it requests
     * one, and both paths run the same refresh sequence. The observer is replaced on each request
     * so only one stays active.
     */
    private fun limitNum(skuCode: String) {
        if (skuCode.isEmpty()) {
            limitFlag = false
            return
        }
        if (viewModel.limitNumLiveData.value.isNullOrEmpty() || viewModel.limitNumLiveData.value?.get(
                skuCode
            ) == null
        ) {
            //Query the purchase limit for this SKU
            viewModel.purchaseLimit(hashMapOf("productId" to skuCode))

            viewModel.limitNumLiveData.removeObservers(viewLifecycleOwner)
            viewModel.limitNumLiveData.observe(viewLifecycleOwner) {

                limitLayout(it)
                skuPriceLiveData(skuCode)
                pantLengthSelectData(skuCode)
                distributionModeStatus(skuCode)
                checkSkuStoreAndNum()
                storePickup()
            }
        } else {
            //If there is, use the cached result
            limitLayout(viewModel.limitNumLiveData.value!!)
            skuPriceLiveData(skuCode)
            pantLengthSelectData(skuCode)
            distributionModeStatus(skuCode)
            checkSkuStoreAndNum()
            storePickup()
        }
    }

    /**
     * Limited SKUs show the limit text and have the quantity clamped. For example, limit 3 with
     * quantity 5 sets the quantity to 3 and disables plus. Unlimited SKUs get Int.MAX_VALUE and
     * re-enable plus when stock exists.
     */
    private fun limitLayout(it: Map<String, ProductInfo.Resp.LimitNum>) {

        limitFlag = it[currentSkuCode]?.check ?: false
        if (currentSkuCode != "") {
            if (limitFlag)//If the current SKU has quantity limit
            {
                limitNum = it[currentSkuCode]?.limitNum ?: 0
                binding.limitationTextView.visibility = View.VISIBLE
                binding.limitationTextView.text = ToolUtils.readString(requireContext(),
                    R.string.limitation_front) + "$limitNum" + ToolUtils.readString(requireContext(),
                    R.string.limitation_end)
                if (currentNum >= limitNum) {
                    currentNum = limitNum.toLong()
                    productEditNum?.setText(limitNum.toString())
                    changeNumAddLayout(false)
                } else {
                    if (viewModel.currentColorOrSizeNoStock.value == false) {
                        changeNumAddLayout(true)
                    }
                }
            } else {
                binding.limitationTextView.visibility = View.GONE
                limitNum = Int.MAX_VALUE
                if (viewModel.currentColorOrSizeNoStock.value == false) {
                    changeNumAddLayout(true)
                }
            }
        }
    }

// ────────────────────────────────────────────────────────────────────
// 顏色/尺寸顯示
// ────────────────────────────────────────────────────────────────────
    private fun colorOrSizeSelectHint() {

        // The size label adds the product's sex text and the chosen size. Without a size, only the
        // prompt is shown.
        productSelectSize?.let { selectSize ->
            val currentSize = if (viewModel.currentSize.isNotEmpty()) {
                ToolUtils.readString(requireContext(),
                    if (!AppUtils.isHK()) R.string.productsDetailsSelectSizeName else R.string.productsDetailsSelectSizeName_hk) +
                        " ${viewModel.productInfo?.resp?.get(0)?.productSummary?.sex} ${viewModel.currentSize}"
            } else ToolUtils.readString(requireContext(),
                if (!AppUtils.isHK()) R.string.productsDetailsSelectSizeName else R.string.productsDetailsSelectSizeName_hk)
            selectSize.text = currentSize
        }

        productSelectColor?.let { selectColor ->
            val currentColor = context?.let {
                ToolUtils.readString(it, R.string.productsDetailsSelectColorName)
            } + viewModel.currentColor
            selectColor.text = currentColor
        }
    }

    /**
     * True for pickup before a store has been chosen.
     */
    private fun pickupMode() = shipType == "" && addressName == ""

    /**
     * Picks the stock that quantity checks use. Without a SKU it uses product totals. For pickup
     * at a chosen store it uses store stock, unless noStockPickup is "Y", which uses express-side
     * sums. Pickup without a store uses getSkuSumStocks, and any other delivery uses express-side
     * sums.
     */
    private fun storeNum(productId: String) = when {
        productId == "" -> if (shipType == "") totalStock else expressTotalStock
        distributionMode() -> when (noStockPickup) {
            "N" -> pickUpStoreList[productId] ?: 0
            "Y" -> getExpressStockSumStocks(productId)
            else -> pickUpStoreList[productId] ?: 0
        }
        pickupMode() -> getSkuSumStocks(productId)
        else -> getExpressStockSumStocks(productId)
    }

    /**
     * True for pickup once a store has been chosen.
     */
    private fun distributionMode() = shipType == "" && addressName != ""

    /**
     * Does nothing while detached, because context is null then.
     */
    fun setTextColor(color: Int, view: TextView) {
        val compatColor = context?.resources?.getColor(color)
        if (compatColor != null) {
            view.setTextColor(compatColor)
        }
    }

    /**
     * Asks only for the missing location permissions, using request code 2, which
     * onRequestPermissionsResult handles. When both are already granted, it reads a location at
     * once.
     */
    fun getLocation() {
        val permission = mutableListOf<String>()
        // 精确定位权限
        if (context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) } != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // 大概位置权限
        if (context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) } != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (permission.size == 0) {
            //全部授权了
            getLocationLL()
        } else {
            //去申请权限(注意requestCode)
            requestPermissions(permission.toTypedArray(), 2)
            Timber.d("*************没有定位权限")
        }
    }

    /**
     * Stores the coordinates as text. When there is no last known location, the fields keep their
     * previous values.
     */
    private fun getLocationLL() {
        Timber.d("*************获取定位权限1 - 开始")
        val location = getLastKnownLocation()
        if (location != null) {
            val longitude = location.longitude.toString()
            val latitude = location.latitude.toString()
            this.longitude = longitude.ifEmpty { LONGITUDE }
            this.latitude = latitude.ifEmpty { LATITUDE }
            Timber.d("*************经纬度：" + """
                维度：${location.latitude}
                经度：${location.longitude}
                """.trimIndent())
        } else {
            Timber.d("*************获取定位权限7 - 位置获取失败")
        }
    }

    /**
     * Only the last known location of each enabled provider is asked for, and no fresh fix is
     * requested. The fix with the smallest accuracy radius, which is the most accurate, wins.
     */
    private fun getLastKnownLocation(): Location? {
        //获取地理位置管理器
        val mLocationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //获取所有可用的位置提供器
        val providers = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val location = mLocationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                //找到精度更高的位置提供器
                bestLocation = location
            }
        }
        return bestLocation
    }

    /**
     * Only the first result for code 2 is checked before reading the location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限被允许，进行下一步操作
                Timber.d("*************同意定位权限")
                getLocationLL()
            } else {
                //权限被拒绝，弹出提示
                CommonToastUtils.show(resources.getString(R.string.unable_access_location_permission))
            }
        }
    }
    private fun shoppingCar() {
        // The tracking call is sent before the selection is validated.
        viewModel.submitCertona(CertonaUtils.getTrackingId(),
            if (isCertonaProduct) "addtocart_opr" else "addtocart_op",
            currentSkuCode)
        val go = selectHint()
        if (go) {
            val name = viewModel.currentFullName
            val price = currentPrice
            val qty = currentNum
            val id = currentSkuCode

            context?.let {
                FirebaseHelper(it).sendGA4Event(
                    FirebaseHelper(it).EVENT_ADD_TO_CART,
                    viewModel.currentPid,
                    name,
                    qty,
                    AppUtils.isGuOrUq("GU", "UQ"),
                    null,
                    viewModel.currentSize,
                    null,
                    id,
                    viewModel.currentColor,
                    price,
                    AppUtils.isHKOrTW("HKD", "TWD"),
                    "add_to_cart",
                    getL2ID()
                )
            }

            // The cart request mirrors the temp-order rules. Store pickup sends the store's
            // address, id, noStockPickup and name, while other deliveries send defaults. Pickup
            // from store stock sends no alteration and caseFlag "N".
            val map = hashMapOf<String, Any>()
            map.put("distribution", distribution)
            if (shipType == "" && addressName != "") {
                map.put("address", address)
                map.put("distributionId", distributionId)
                map.put("noStockPickup", noStockPickup)
                map.put("storeName", addressName)
            } else {
                map.put("address", mutableListOf("710000", "", ""))
                map.put("distributionId", "")
                map.put("noStockPickup", "N")
                map.put("storeName", "")
            }
            if (addressName != "" && shipType == "" && noStockPickup == "N") {
                map.put("alterMode", "")
                map.put("finalInseam", "")
                map.put("caseFlag", "N")
            } else {
                if (alterMode != NO_LINE) {
                    map.put("alterMode", alterMode)
                    // finalInseam is a Float without the "cm" suffix, or "" when no length is
                    // chosen.
                    map.put("finalInseam",
                        if (pantsLength.isNotEmpty()) pantsLength.replace("cm",
                            "").toFloat() else "")
                } else {
                    map.put("alterMode", "")
                    map.put("finalInseam", "")
                }

                if (packFlag) map.put("caseFlag", "Y") else map.put("caseFlag", "N")
            }
            map.put("productCode", viewModel.currentPid)
            map.put("productId", currentSkuCode)
            map.put("skuCode", currentSkuCode)
            // Home and convenience deliveries send an empty pickupType.
            map.put("pickupType",
                if (distribution == homeType || distribution == storeType) "" else pickupType)
            map.put("shippingType", shipType)
            map.put("quantity", currentNum)
            if (saleEquipment != "") {
                map.put("saleEquipment", saleEquipment)
                map.put("fromSiteId", fromSiteId)
            }
            viewModel.selectMap = map
            // As in createTempOrder, the value held before this request is kept so the observer
            // can skip the replayed earlier result.
            val staleCarResult = viewModel.productsShoppingCarBooleanLiveData.value
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            if (loginState) {
                LoadingDialog.show(activity)
                viewModel.addShoppingCar(map)
            } else {
                viewModel.addShopCarFlag = true
                viewModel.fromSelectFragment = true
                toLoginFragment()
            }
            // The observer is replaced on every add-to-cart tap and tied to the view lifecycle;
            // the result held from an earlier tap is skipped.
            viewModel.productsShoppingCarBooleanLiveData.removeObservers(viewLifecycleOwner)
            viewModel.productsShoppingCarBooleanLiveData.observe(viewLifecycleOwner) {
                if (it === staleCarResult) return@observe
                LoadingDialog.dismiss(activity)
                if (it.success == true) {
                    // On success, a confirmation dialog offers to open the cart, and the cart
                    // count is refreshed.
                    AddToCarDialog(requireContext(),
                        viewModel,
                        this,
                        distribution,
                        shipType,
                        resp?.productSummary?.code ?: "000000",
                        currentPrice,
                        currentNum,
                        if (viewModel.currentShipType == pickUp) addressName else ""
                    ).apply {
                        show()
                        setOnAgreeClickListener {
                            FragmentExt.findNavController(this@ProductHomeFragment)
                                ?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_shoppingCar)
                        }
                    }
                    viewModel.isUpdateCart = true
                    viewModel.getShoppingCarNum()
                    viewModel.productsShoppingCarNumLiveData.observe(viewLifecycleOwner) { num ->
                        Timber.d("*************shopping car num: $num")
                    }
                } else {
                    // Errors are shown only when msgCode is non-empty. A zero-stock code combined
                    // with the insert-failure code gets its own message, and other response codes
                    // are translated through MessageCodeUtils.
                    if (it.msgCode != null && it.msgCode != "") {
                        it.resp?.let { resp ->
                            if (resp.isNotEmpty()) {
                                resp[0].msgCode?.let { msgCode ->
                                    if (msgCode == "CHECK_PRODUCT_STOCK_IS_ZERO" && it.msgCode.equals("CT_INSERT_FAILURE")) {
                                        CommonToastUtils.show(resources.getString(R.string.ct_and_stock_zero))
                                    } else {
                                        CommonToastUtils.show(MessageCodeUtils.transformContent(msgCode))
                                    }
                                } ?: {
                                    CommonToastUtils.show(it.msgCode?.let { it1 ->
                                        MessageCodeUtils.transformContent(it1)
                                    })
                                }
                            } else {
                                CommonToastUtils.show(it.msgCode?.let { it1 ->
                                    MessageCodeUtils.transformContent(it1)
                                })
                            }
                        }
                    }
                }
            }
        }
    }



    private fun toLoginFragment() {
        FragmentExt.findNavController(this@ProductHomeFragment)?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)

    }

    /**
     * Checks a selected SKU, then a delivery method, then a store for pickup. The first failure
     * shows its toast. Semi products also need a value for every attribute.
     */
    private fun selectHint(): Boolean {
        val go = when {
            currentSkuCode == "" -> {
                CommonToastUtils.show(resources.getString(if (!AppUtils.isHK()) R.string.Please_size_and_color else R.string.Please_size_and_color_hk))
                false
            }
            distribution == "" -> {
                CommonToastUtils.show(resources.getString(R.string.select_delivery_method))
                false
            }
            distribution == storesToThe && addressName == "" -> {
                CommonToastUtils.show(resources.getString(R.string.productsDetails_Please_select_store))
                false
            }
            else -> true
        }
        // Every semi-custom option must be chosen as well
        if (viewModel.semiFlag && go) {
            for (semi in viewModel.currentSelectSemi.values) {
                if (semi.isNullOrEmpty()) {
                    CommonToastUtils.show(resources.getString(if (!AppUtils.isHK()) R.string.Please_size_and_color else R.string.Please_size_and_color_hk))
                    return false
                }
            }
        }
        return go
    }
    /**
     * Fills the title, rating, combined-purchase label, planned sale date and original price from
     * the summary. The second observer switches between per-SKU prices and the view model's
     * product-level price text.
     */
    private fun setInfoData() {
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
            binding.productDetailsTitle.text = it?.fullName
            viewModel.currentFullName = it?.fullName ?: ""
            if (it?.score?.toFloat() != 0f) {
                binding.productRatingBar.visibilityOrGone(true)
                binding.productRatingBar.rating = it?.score?.toFloat() ?: 0f
            }
            setCombinationPurchaseLable(it.bmPromotionNumber, it.bmDescription)
            viewModel.originCombineDesc = it.bmDescription ?: ""
            viewModel.originCombineNumber = it.bmPromotionNumber ?: ""
            viewModel.productPreSaleLiveData.observe(
                viewLifecycleOwner,
                PreSaleInfoHandler(it,this)::invoke
            )

            if ("BE_GOING_TO_LIST" == it?.approvalTiming) {
                binding.productPresaleDate.visibilityOrGone(true)
                // SimpleDateFormat without a locale uses the device default locale and time zone.
                // Any formatting error leaves the date text empty.
                val sdf = SimpleDateFormat("MM月dd日")

                binding.productPresaleDate.text = try {
                    // HK shows the English "MMM dd" format only for one brand setting when the
                    // language is en_GB.
                    if (AppUtils.isHK()) {
                        val format =
                            if (AppUtils.isGu() || LanguageUtil.getLanguage() != "en_GB") sdf else SimpleDateFormat(
                                "MMM dd", Locale.ENGLISH
                            )
                        String.format(
                            binding.productPresaleDate.resources.getString(R.string.scheduled_for_sale_hk),
                            format.format(it.planOnDate)
                        )
                    } else if (AppUtils.isGu()) {
                        String.format(
                            binding.productPresaleDate.resources.getString(R.string.scheduled_for_sale_gu),
                            sdf.format(it.planOnDate)
                        )
                    } else {
                        String.format(
                            binding.productPresaleDate.resources.getString(R.string.scheduled_for_sale),
                            sdf.format(it.planOnDate)
                        )
                    }
                } catch (e: Exception) {
                    ""
                }
            }


            binding.productOriginPrePrice.text = AppUtils.priceUnit + it?.originPrice.toString()

            binding.productOriginPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma((it?.originPrice.toString()))
            viewModel.originPrice = it?.originPrice.toString()
        }
        // A missing flag is read as "-1" and takes the product-level branch, the same as "0".
        viewModel.skuPriceLiveData.observe(viewLifecycleOwner) {
            val skuCode = it["skuCode"] ?: "-1"
            if (skuCode == "1") {
                val productDepositPrePrice: String
                val productPrePrice: String
                val productEarnestPrice: String
                val productPrice: String
                if (viewModel.currentPreFlag) {
                    productDepositPrePrice = it["productDepositPrePrice"] ?: "0"
                    productPrePrice = it["productPrePrice"] ?: "0"
                    productEarnestPrice = it["productEarnestPrice"] ?: "0"
                    productPrice = productDepositPrePrice
                } else {
                    productDepositPrePrice = it["productPrice"] ?: "0"
                    productPrePrice = "0"
                    productEarnestPrice = "0"
                    productPrice = productDepositPrePrice
                }
                binding.productDepositPrePrice.text = AppUtils.priceUnit + productDepositPrePrice
                binding.productPrePrice.text = AppUtils.priceUnit + productPrePrice
                binding.productEarnestPrice.text = AppUtils.priceUnit + productEarnestPrice
                binding.productPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma(productPrice)

                val priceType = it["priceType"]
                // && binds tighter than ||. Restricted and varying price groups are always red,
                // while a manual price group is red only when its price differs from the original.
                // For example, original 990 and price 790 in a manual group show red.
                if (priceType == "RestrictPriceGroup" || priceType == "VaryPriceGroup" || viewModel.originPrice.toFloatOrDefault(
                        0f
                    ) != productDepositPrePrice.toFloatOrDefault(0f)
                    && priceType == "ManualPriceGroup"
                ) {
                    binding.productPrice.setTextColor(Color.RED)
                } else {
                    binding.productPrice.setTextColor(requireContext().getColor(R.color.black))
                }

            } else {
                binding.productDepositPrePrice.text = viewModel.currentPreSalePrice
                binding.productPrePrice.text = viewModel.currentPrice
                binding.productEarnestPrice.text = viewModel.currentDepositPrePrice
                binding.productPrice.text = viewModel.currentPrice
                if (viewModel.currentPriceColor == "red") {
                    binding.productPrice.setTextColor(Color.RED)
                } else {
                    binding.productPrice.setTextColor(requireContext().getColor(R.color.black))
                }
            }
        }
    }
    /**
     * A tap removes an existing favourite, or adds one: product-wide for semi products, otherwise
     * for the chosen SKU after colour and size are checked. Logged-out users have the pending
     * request saved before the login screen opens.
     */
    private fun collectImg() {
        binding.productCollectImg.setOnClickListener {
            collectObserve()
            loginState =
                DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            val collectMap: HashMap<String, List<LinkedHashMap<String, String>>> = HashMap()
            if (viewModel.currentCollectFlag) {
                LoadingDialog.show(activity)
                viewModel.doRemoveLike(viewModel.currentPid)
            } else {
                if (viewModel.semiFlag) {
                    collect()
                } else {
                    if (viewModel.currentColor.isEmpty() && viewModel.currentSize.isEmpty()) {
                        CommonToastUtils.show(
                            resources.getString(if (AppUtils.isHK())
                                R.string.Please_size_and_color_hk else R.string.Please_size_and_color)
                        )
                        return@setOnClickListener
                    }

                    if (viewModel.currentSize.isEmpty()) {
                        CommonToastUtils.show(resources.getString(if (AppUtils.isHK())
                            R.string.please_select_size_hk else R.string.please_select_size))
                        return@setOnClickListener
                    }
                    if (viewModel.currentColor.isEmpty()) {
                        CommonToastUtils.show(resources.getString(R.string.please_select_color))
                        return@setOnClickListener
                    }
                    val productMap: LinkedHashMap<String, String> =
                        linkedMapOf(
                            Pair("productCode", viewModel.currentPid),
                            Pair("skuCode", currentSkuCode)
                        )
                    val mutableList: MutableList<LinkedHashMap<String, String>> =
                        mutableListOf<LinkedHashMap<String, String>>().apply {
                            add(productMap)
                        }
                    collectMap["productList"] = mutableList
                    if (loginState) {
                        collectBuriedPoint()
                        LoadingDialog.show(activity)
                        viewModel.doInsetLike(collectMap)
                        viewModel.insetCollectResponseListLive.observe(viewLifecycleOwner) { result ->
                            CollectImgResultLambda(this@ProductHomeFragment)(result)
                        }
                    } else {
                        viewModel.currentCollectMap.clear()
                        viewModel.currentCollectMap = collectMap
                        viewModel.insertFavorite = true
                        viewModel.fromSelectFragment = true
                        toLoginFragment()
                    }
                }
            }
        }
        // After login, the stored favourite request is sent once the collect flag reports the
        // product as not yet saved.
        viewModel.productCollectLiveData.observe(viewLifecycleOwner) { collectFlag ->
            viewModel.currentCollectFlag = collectFlag
            if (viewModel.currentCollectFlag == true) {
                GoodsCodeUtils.collectListAddGoodsCode(viewModel.currentPid)
                binding.productCollectImg.background = context?.getDrawable(R.drawable.ic_like)
                binding.productCollectImg.tag = "collect"
                binding.productCollectImg.isSelected = true
            } else {
                GoodsCodeUtils.removeGoodsCode(viewModel.currentPid)
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.heart_collect_v2)
                binding.productCollectImg.tag = "unCollected"
                binding.productCollectImg.isSelected = false
            }
            loginState =
                DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            if (loginState && !viewModel.currentCollectFlag) {
                if (viewModel.currentCollectMap.isNullOrEmpty()) {
                    return@observe
                }
                LoadingDialog.show(activity)
                viewModel.doInsetLike(viewModel.currentCollectMap)
            }
        }
        // A successful removal resets the heart icon, tag and selected state.
        viewModel.removeCollectResponseListLive.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (it.success == true) {
                viewModel.currentCollectFlag = false
                GoodsCodeUtils.removeGoodsCode(viewModel.currentPid)
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.heart_collect_v2)
                binding.productCollectImg.tag = "unCollected"
                binding.productCollectImg.isSelected = false
            } else {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode?.toString() ?: ""))
            }
        }

        collectObserve()
    }

    /**
     * The insert observer is re-armed before each tap and on setup. It removes itself after
     * handling one result and clears the pending request map.
     */
    private fun collectObserve() {
        viewModel.insetCollectLiveData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            viewModel.currentCollectMap.clear()
            if (it.success == true) {
                viewModel.currentCollectFlag = true
                GoodsCodeUtils.addGoodsCode(
                    code = viewModel.currentPid,
                    context = requireContext(),
                    productName = viewModel.collectProductName,
                    currentSize = viewModel.collectCurrentSize,
                    currentColor = viewModel.collectCurrentColor,
                    currentPrice = resp?.productSummary?.maxPrice
                        ?: viewModel.collectCurrentPrice,
                    eventCategory = "product_detail",
                    eventLabel = getL2ID()
                )
                binding.productCollectImg.background = context?.getDrawable(R.drawable.ic_like)
                binding.productCollectImg.tag = "collect"
                binding.productCollectImg.isSelected = true
            } else {
                CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode?.toString() ?: ""))
            }
            viewModel.insetCollectLiveData.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Semi products are saved by product code only, with no SKU.
     */
    private fun collect() {
        val collectMap: HashMap<String, List<LinkedHashMap<String, String>>> = HashMap()
        val productMap: LinkedHashMap<String, String> =
            linkedMapOf(Pair("productCode", viewModel.currentPid))
        val mutableList: MutableList<LinkedHashMap<String, String>> =
            mutableListOf<LinkedHashMap<String, String>>().apply {
                add(productMap)
            }
        collectMap["productList"] = mutableList
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (loginState) {
            collectBuriedPoint()
            LoadingDialog.show(activity)
            viewModel.doInsetLike(collectMap)
        } else {
            viewModel.currentCollectMap.clear()
            viewModel.currentCollectMap = collectMap
            viewModel.insertFavorite = true
            viewModel.fromSelectFragment = true
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)
        }
    }

    /**
     * Wishlist tracking sends empty colour and size. The price is the product's maxPrice, or the
     * current price parsed from text.
     */
    private fun collectBuriedPoint() {
        viewModel.collectCurrentColor = ""
        viewModel.collectCurrentSize = ""
        viewModel.collectProductName = viewModel.currentFullName
        viewModel.collectCurrentPrice = viewModel.currentPrice.toFloatOrNull() ?: 0f

        context?.let {
            FirebaseHelper(it).sendNewGA4Event(
                item_id = viewModel.currentPid,
                item_name = viewModel.collectProductName,
                quantity = 1,
                price = resp?.productSummary?.maxPrice ?: viewModel.collectCurrentPrice,
                currency = AppUtils.isHKOrTW("HKD", "TWD"),
                eventCategory = "product_detail",
                event = "add_to_wishlist",
                productId = viewModel.currentSkuCode,
                itemL2Id = getL2ID(),
            )
        }
    }

    /**
     * Each summary emission observes stock again. The SKU and size lists are reset from the
     * summary before stock is applied.
     */
    private fun screenSize() {
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
            val mSkuList =
                if (it.productSkuInfo.isNullOrEmpty()) mutableListOf()
                else it.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
            val mSizeList = it.sizeList
            viewModel.stockRespLiveData.observe(viewLifecycleOwner) {

                productSkuInfo = mSkuList
                sizeList = mSizeList?.map { size -> ProductInfo.Resp.ProductImages.Size(size) }?.toMutableList() ?: mutableListOf()
                ScreenSizeStockHandler(this, mSizeList?.filterNotNull(), mSkuList)(it)

            }
        }
    }

    /**
     * Colour images are handled with the SKU list of the latest summary, or an empty list when
     * there is none.
     */
    private fun screenColor() {
        (viewModel.productSummaryLiveData.observe(
            viewLifecycleOwner,
            Observer { respli: ProductInfo.Resp.ProductSummary ->
                val skuInfoList =
                    if (respli.productSkuInfo.isNullOrEmpty()) { java.util.ArrayList() } else { respli.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo> }


                (viewModel.productImagesLiveData.observe(
                    viewLifecycleOwner,
                    ColorImagesHandler(this@ProductHomeFragment, skuInfoList)))

            }
        ))


    }

    /**
     * Each tap adds a new summary observer that shares the product.
     */
    private fun share() {
        binding.productShareImg.setOnClickListener {
            (viewModel.productSummaryLiveData.observe(
                viewLifecycleOwner,
                ShareProductHandler(this@ProductHomeFragment)))
        }
    }


    /**
     * Equal values give one price, and different values give a "-" range. Both are formatted
     * through addComma after the price unit.
     */
    fun getPriceText(minPrice: Float?, maxPrice: Float?): String {
        val min = minPrice
        val max = maxPrice
        return if (min == max)  {
            AppUtils.priceUnit + CMSNavUtils.addComma((min).toString())
        } else {
            AppUtils.priceUnit + CMSNavUtils.addComma((min).toString()) + "-" +
                AppUtils.priceUnit + CMSNavUtils.addComma((max).toString())
        }
    }

    /**
     * Formats both times with "yyyy.MM.dd HH:mm" in the device time zone and joins them with " - "
     * after a leading space.
     */
    fun payBalance(start: Long, end: Long): String {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val stringBuilder = StringBuilder()
        stringBuilder.append(" ")
        dateFormat.format(start).let {
            stringBuilder.append(it)
        }
        dateFormat.format(end).let {
            stringBuilder.append(" - $it")
        }
        return stringBuilder.toString()
    }

    /**
     * The subtitle is hidden when there is no title and underlined when it has a link. A tap opens
     * the web view only for a non-empty URL.
     */
    private fun subTitle(title: String?, url: String) {
        if (title.isNullOrEmpty()) {
            binding.productSubTitle.setVisibility(View.GONE);
        } else {
            binding.productSubTitle.setText(title);
        }
        binding.productSubTitle.setShowLine(!url.isNullOrEmpty());
        binding.productSubTitle.setUnderLineColor(
            context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.pink_bg
                )
            }!!
        )

        binding.productSubTitle.setOnClickListener {
            if (url != "") {
                val bundle = Bundle().apply {
                    putString("url", url)
                }
                FragmentExt.findNavController(this)?.navigateWithoutCrash(
                    id = R.id.webViewFragment,
                    bundle = bundle
                )
            }
        }
    }

    // Builds the L2 id from the current SKU's OMS code, colour and size; empty when the semi flag is set.
    private fun getL2ID(): String {
        // With duplicate productIds, the last matching SKU is used. An omsSkuCode of at least 6
        // characters gives its first six, then colorNo, sizeNo and its last three. For example, a
        // 10-character code uses characters 0–5 and 7–9. Shorter codes are kept whole before
        // colorNo and sizeNo.
        val productSkuInfo  =
            resp?.productSummary?.productSkuInfo?.lastOrNull { it -> currentSkuCode==it.productId }
        var descL2ID = ""
        if (productSkuInfo !=null) {
            val omsSkuCode: String? = productSkuInfo.omsSkuCode
            descL2ID = if (omsSkuCode == null) { "" }
            else {
                if (omsSkuCode.length > 5) {
                    omsSkuCode.substring(0, 6) + (productSkuInfo.colorNo) + (productSkuInfo.sizeNo) + omsSkuCode.substring(
                        omsSkuCode.length - 3,
                        omsSkuCode.length
                    )
                } else { omsSkuCode + (productSkuInfo.colorNo) + (productSkuInfo.sizeNo) }
            }

        }
        return if(viewModel.semiFlag){""}else{descL2ID}

    }
}

