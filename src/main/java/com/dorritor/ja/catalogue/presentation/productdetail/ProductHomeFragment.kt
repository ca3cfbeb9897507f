package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.presentation.dialog.PantLengthValueDialog
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.setDrawableForId
import com.dorritor.ja.catalogue.utils.setDrawableStart
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.semiview.SeMiView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment(private val isCertonaProduct: Boolean = false, private val saleEquipment: String = "",private val fromSiteId:String = "") : Hilt_ProductHomeFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ProductHomeFragment {
            // Builds the fragment with every constructor default, so isCertonaProduct is false and
            // saleEquipment and fromSiteId are empty.
            return ProductHomeFragment()
        }

    }

    internal lateinit var binding: FragmentProductHomeBinding
    /**
     * The owner is the parent fragment, so this fragment and its parent share one
     * ProductDetailViewModel; calling this before the fragment is attached to a parent throws.
     */
    internal val viewModel: ProductDetailViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Unlike viewModel, this one is scoped to this fragment alone and is rebuilt with it.
     */
    private val storeInitViewModel: StorePickupViewModel by viewModels()


    private var currentSkuNoStock = false
    private var isUsePreOrder = false
    private var changeLengthFlag = false
    internal var packFlag = false
    private var productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo> = arrayListOf()
    internal var productPreSkuInfo: List<ProductInfo.Resp.ProductPreSale.SkuInfo> =
        arrayListOf()
    private var productColorList = arrayListOf<String>()
    private var productSizeList = arrayListOf<String>()
    private var colorList: List<ProductInfo.Resp.ProductImages.Color> = arrayListOf()
    private var sizeList: List<ProductInfo.Resp.ProductImages.Size> = arrayListOf()
    internal var currentSkuCode: String = ""
    internal var mMeasurementPic: String = ""

    private var storesToThe = "PICKUP"
    private var storeType = "EXPRESS"
    private var homeType = "EXPRESS"
    private var distribution = "EXPRESS"

    private var viewList = mutableListOf<View>()

    private var pickUp: String = ""
    private var shipToStore = "SHIPPING_TO_SUPERMARKET"
    private var shipToHome = "SHIPPING_TO_HOME"

    //1.进入页面初始化 2.mode为homeup Shippingtohome/pickup只要有一个选中就为need reset
    private val initShipType = "init"
    private val needResetShipType = "needReset"
    /**
     * Starts as initShipType and can only be switched to needResetShipType; no other value is
     * defined for it.
     */
    private var shipType = initShipType

    //当前位置或指定位置默认门店门店是否有库存==ALLIN
    private var isPickup = "N"

    //当前位置或指定位置默认门店门店是否有库存==ALLIN
    private var isPickupV2 = "N"

    //默认门店全部没有库存但有附近门店有库存，且非香港，体验店以外的商品
    private var pickupFlag = "N"

    //默认门店全部没有库存但有附近门店有库存，且非香港，体验店以外的商品
    private var pickupFlagV2 = "N"
    private var noStockPickup = "N"

    /**
     * Three slots for the store address filter: a default first value and two empty ones, so the
     * list is never empty or short before a real address is chosen.
     */
    private var address = mutableListOf(
        "710000", "", "" //默认初始位置，防止空
    )//请求门店的地址条件
    /**
     * Keeps the chosen store's id so the same store stays selected on return, instead of going
     * back to the first default store.
     */
    private var distributionId = ""//选中门店的id,用来根据id锁定门店，防止返回后选中的门店又自动还原成默认的第一个门店
    private var pickupType = ""//收货方式
    private var addressName = ""
    private var siteId = ""
    private var state = ""
    private var city = ""
    private var district = ""


    private var pantsLengthList = mutableListOf<String>()
    private val pantsLengthUrl =LanguageUtil.isEnOrZh("","https://www.store.example/tw/collection/hemup/")
    private var minPantsLength = ""
    private var NO_LINE = "NO_LINE"
    internal var CLEAR_LINE = "CLEAR_LINE"
    /**
     * Holds either NO_LINE or CLEAR_LINE, and starts as NO_LINE.
     */
    internal var alterMode = NO_LINE
    internal var pantsLength = ""
    private var stockTimberFlag = false//库存是否为木棒
    private var lengthFlag = false
    private var caseFlag = "N"//是否为case3条件Y,N 默认不是
    private var giftUrl =
        "https://faq.store.example/home?id=gift-info" //贈品資讯連結
    /**
     * Long, and starts at 1 so the quantity selector never opens at zero.
     */
    private var currentNum = 1L

    private var expressSkuStocks: Map<String, Int> = mapOf()
    private var skuStock: Map<String, Int> = mapOf()

    private var sitSkuStocks: Map<String, Int> = mapOf()
    private var dcSkuStocks: Map<String, Int> = mapOf()

    private var preorderSkuStocks: Map<String, Int> = mapOf()
    private var preOrderSkuStockDates: Map<String, List<ProductInfo.Resp.StockResp.PreOrderSkuStockDate>> = mapOf()
    internal var pickUpStoreList: Map<String, Int> = mapOf()
    private var pickupLimit = ""//库存限制
    private var pickupLimitV2 = ""//库存限制

    private var highStockMoreThan = 0
    private var lowStockMoreThan = 0

    private var longitude = ""

    private var latitude = ""

    private var limitFlag = false
    internal var storeTotalStock = 0

    private var totalStock = 0
    private val LONGITUDE = AppUtils.getDefaultLongitude()
    private val LATITUDE = AppUtils.getDefaultLatitude()

    private val semiViews = HashMap<String, SeMiView>()

    @JvmField
    internal var currentIsOnPreSale = "N"

    val EXPRESS = "EXPRESS"
    val PICKUP = "PICKUP"
    /**
     * Made from EXPRESS plus the shipping-to-supermarket suffix, as the delivery type key checked
     * for the store option.
     */
    val SHIPPING_TO_SUPERMARKET = "EXPRESS-SHIPPING_TO_SUPERMARKET"

    private var currentPrice = 0f
    private var currentPreSalePrice = 0
    private var currentEarnestPrice = 0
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
    private var pantLengthValueDialog: PantLengthValueDialog? = null
    private var resp: ProductInfo.Resp? = null
    private var stockResp: ProductInfo.Resp.StockResp? = null

    private var loginState = false
    private var expressTotalStock = 0
    private var limitNum = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_home,
            container, false
        )

        // Called before any view lookups, so the inventory request starts as soon as the layout is
        // inflated.
        viewModel.getInventoryTime_2()
        val isHK = AppUtils.isHK()

        if (isHK) {
            binding.expressText.text =
                resources.getText(R.string.productsDetails_Convenience_store_pickup_hk)
            binding.physicalStoreText.text = resources.getText(R.string.pick_up_goods_from_hk)
            // In HK each delivery option stays visible only when BigPromotionUtils reports support
            // for that type; an unsupported type is hidden with GONE, not INVISIBLE, so it takes
            // no layout space.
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
            // Padding given in raw pixels, so the gap looks different across screen densities.
            binding.outsideLengthHint.compoundDrawablePadding = 8
            binding.productPantsLengthHint.text =
                resources.getText(R.string.modify_the_height_hk)
            // productSelectSize is only assigned further down in this method, so on this first
            // pass it is still null and the safe call leaves the size label unchanged for HK.
            productSelectSize?.text =
                resources.getString(R.string.productsDetailsSelectSizeName_hk)
        }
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
            // Nested inside the GU branch, so this text is set only for GU outside HK.
            if (!AppUtils.isHK()) {
                binding.sizeTipDialogLayout.text =
                    resources.getText(R.string.size_ruler_dialog_text_tw_gu).toString()

            }
        }
        // These child views sit inside included layouts and are found by id; findViewById returns
        // null when an id is absent, which is why every field here is nullable.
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

}
