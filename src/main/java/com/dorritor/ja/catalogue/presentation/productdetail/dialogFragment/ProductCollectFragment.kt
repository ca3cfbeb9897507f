/*
 * Shows a bottom-anchored dialog where the shopper picks a colour and a size for the current
 * product and then adds that SKU to their likes. All product data comes from a
 * ProductDetailViewModel owned by the grandparent fragment, so prices, colour and size lists, and
 * the collect result are shared with the product-detail screen. onViewCreated wires observers and
 * click listeners. Each colour or size tap updates the selection fields and runs checkedColorSize,
 * which resolves a SKU code and price and hands off to preInfo to redraw the price views. The
 * collect button either calls doInsetLike or, when logged out, stores the pending request in the
 * view model and navigates to login.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.ProductImages.Color
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.ProductPreSale.SkuInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo.Resp.ProductSummary.ProductSkuInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.databinding.FragmentProductCollectBinding
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductColorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductSizeAdapter
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.view.layoutManager.AutoLineFeedLayoutManager
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

/**
 * Dialog fragment holding the colour/size selection state; the empty string in each selection
 * field means nothing is chosen.
 */
class ProductCollectFragment : DialogFragment() {

    private lateinit var binding: FragmentProductCollectBinding
    /**
     * Scoped to the parent's parent fragment, so this dialog must be shown from a fragment nested
     * two levels deep, or requireParentFragment throws IllegalStateException.
     */
    private val viewModel: ProductDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * View references looked up by id in onCreateView; every later use goes through a safe call,
     * so a missing id just skips that update.
     */
    private var selectFragmentImg: ImageView? = null
    private var selectPreSalePrice: TextView? = null
    private var productSelectImg: LinearLayout? = null
    private var productSelectColor: TextView? = null
    private var productSelectColorRec: RecyclerView? = null
    private var productSelectSize: TextView? = null
    private var productSelectSizeRec: RecyclerView? = null
    private var detailsSelectSelect: TextView? = null
    private var detailsSelect: TextView? = null
    private var detailsSelectPrice: TextView? = null
    private var detailsSelectConstraintLayout: ConstraintLayout? = null
    private var selectPreSalePriceText: TextView? = null
    private var selectSubscriptionText: TextView? = null
    private var selloutText: TextView? = null
    private var productEarnestPrice: TextView? = null
    private var productEarnestText: TextView? = null

    /**
     * SKU rows from the product summary and pre-sale data, replaced wholesale by the observers in
     * initData; until they emit, no selection can match a SKU.
     */
    private var productSkuInfo: MutableList<ProductSkuInfo> = mutableListOf()
    private var productPreSkuInfo: MutableList<SkuInfo> = mutableListOf()
    private val productColorList = ArrayList<String>()
    private var productSizeList: ArrayList<String> = arrayListOf()
    private var colorList: MutableList<Color> = arrayListOf()

    private var productSizeAdapter: ProductSizeAdapter? = null
    private var productColorAdapter: ProductColorAdapter? = null

    private var findNavController: NavController? = null

    /**
     * Re-read from shared preferences on every collect tap rather than once.
     */
    private var loginState = false
    private var currentPrice = 0
    private var currentPreSalePrice = 0
    private var currentEarnestPrice = 0

    /**
     * Current selection; checkedColorSize only looks up a SKU when both currentColor and
     * currentSize are non-empty.
     */
    private var currentColor = ""
    private var currentColorNo = ""
    private var currentSize = ""
    private var currentSkuCode = ""

    companion object {
        @JvmStatic
        fun newInstance() = ProductCollectFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Child views sit inside two included layouts and are fetched with findViewById rather
        // than through the binding.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_collect,
            container,
            false
        )

        productSelectColor =
            binding.productColorSizeLayout.findViewById(R.id.details_select_color)
        productSelectColorRec =
            binding.productColorSizeLayout.findViewById(R.id.details_select_color_rec)
        productSelectSize =
            binding.productColorSizeLayout.findViewById(R.id.details_select_size)
        productSelectSizeRec =
            binding.productColorSizeLayout.findViewById(R.id.product_select_size_rec)
        productSelectImg =
            binding.productColorSizeLayout.findViewById(R.id.details_select_size_img)
        this.detailsSelectConstraintLayout =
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
        return binding.root
    }

    /**
     * Observers are registered first, then the initial price display, the two pickers, the collect
     * button, the size chart and the close area; the pickers read the view model's current lists
     * at this moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        productDetails()
        selectColor()
        selectSize()
        collect()
        sizeInfo()
        closeDialog()
    }

    /**
     * Builds a title-less dialog pinned to the bottom at full width with its own window animation;
     * the non-null assertions throw if there is no activity or window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        this.activity?.let {
            Dialog(it, R.style.FullScreenDialogStyle).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.fragment_product_collect)
                setCanceledOnTouchOutside(false)
                val window = window!!
                val attr = window.attributes
                attr.gravity = Gravity.BOTTOM
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT
                attr.windowAnimations = R.style.ScanCodeDialogAnim
                window.attributes = attr
            }
        }!!

    /**
     * Tapping the header constraint layout inside the info area closes the dialog.
     */
    private fun closeDialog() {
        detailsSelectConstraintLayout?.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }
    }

    private fun sizeInfo() {

        // Captured by both the observer and the click listener, so a click uses the latest chart
        // URL seen.
        var measurementPic = ""
        viewModel.productImagesLiveData.observe(
            viewLifecycleOwner,
            { productImages ->
                val mMeasurementPic = productImages.mMeasurementPic
                // A null picture list leaves the visibility untouched; a non-empty list takes its
                // first entry, and an empty-string result hides the size-chart button.
                if (mMeasurementPic != null) {
                    if (mMeasurementPic.isNotEmpty()) {
                        measurementPic = mMeasurementPic[0]
                    }
                    measurementPic = if (measurementPic == "") {
                        productSelectImg?.visibility = View.GONE
                        ""
                    } else {
                        productSelectImg?.visibility = View.VISIBLE
                        measurementPic
                    }
                }
            })
        productSelectImg?.setOnClickListener {
            val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
            // Any earlier size-chart dialog with the same tag is removed in the same transaction
            // so only one is shown.
            val prev: Fragment? = childFragmentManager.findFragmentByTag("sizeImgFragment")
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            val dialogFragment = SizeImgFragment()
            val arguments = Bundle()
            arguments.putString("imgUrl", measurementPic)
            // The size-chart page URL is only added when the view model has a non-empty sizeH5Url;
            // the value sent is built from the account base URL and currentPid.
            if (!viewModel.sizeH5Url.isNullOrEmpty()) {
                arguments.putString(
                    "sizeH5Url",
                    DefaultAppConfig.shared.accountToH5BaseUrl + "size-chart?productCode=" + viewModel.currentPid
                )
            }
            dialogFragment.arguments = arguments
            dialogFragment.show(fragmentTransaction, "sizeImgFragment")
        }
    }

    private fun collect() {

        binding.productCollect.setOnClickListener {
            // Checks run in order: both missing, then size, then colour, so a shopper with nothing
            // selected sees the combined prompt.
            if (currentColor.isEmpty() && currentSize.isEmpty()) {
                showCollectToast(R.string.Please_size_and_color)
            } else if (currentSize.isEmpty()) {
                showCollectToast(R.string.please_select_size)
            } else if (currentColor.isEmpty()) {
                showCollectToast(R.string.please_select_color)
            } else {
                loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                val currentCollectMap = HashMap<String, String>().apply {
                    put("productCode", viewModel.currentPid)
                    put("skuCode", currentSkuCode)
                }
                // Logged-out users get the request saved in the view model as a one-element
                // productList, using a LinkedHashMap copy, before the dialog closes and navigates
                // to login.
                if (!loginState) {
                    viewModel.currentCollectMap.clear()
                    viewModel.currentCollectMap = hashMapOf("productList" to listOf(LinkedHashMap(currentCollectMap)))
                    toLoginFragment()
                } else {
                    collectBuriedPoint()
                    LoadingDialog.show(activity)
                    viewModel.doInsetLike(currentCollectMap)
                }
            }
        }
        // Only a response with success == true sets currentCollectFlag and dismisses; any other
        // result leaves the dialog open.
        viewModel.insetCollectResponseListLive.observe(
            viewLifecycleOwner,
            { it ->
                if (it.success == true) {
                    viewModel.currentCollectFlag = true
                    dialog?.dismiss()
                }
            })
    }

    /**
     * Copies the selection into the view model's collect fields. Inside apply the view model is
     * the nearest receiver, so currentPrice here is its string price, and text that does not parse
     * becomes 0f.
     */
    private fun collectBuriedPoint() {
        viewModel.apply {
            collectCurrentColor = currentColor
            collectCurrentSize = currentSize
            collectProductName = currentFullName
            collectCurrentPrice = currentPrice.toFloatOrNull() ?: 0f
        }
    }

    private fun selectSize() {

        // The adapter is built on the view model's size list; productSizeList holds the size texts
        // at the same positions for the click handler.
        productSizeList = viewModel.currentScreenSizeList.mapTo(arrayListOf()) { it.size ?: "" }
        productSizeAdapter = ProductSizeAdapter(viewModel.currentScreenSizeList, viewModel.sellOut)

        val productSizeAutoLineFeedLayoutManager =
            AutoLineFeedLayoutManager()

        productSelectSizeRec?.layoutManager = productSizeAutoLineFeedLayoutManager
        productSelectSizeRec?.adapter = productSizeAdapter

        // The click position indexes productSizeList, which is kept parallel to the adapter's
        // list.
        productSizeAdapter?.setOnItemClickListener { it, _ ->
            currentSize = productSizeList[it]
            checkedColorSize()
        }
        productSizeAdapter?.setOnItemRemoveSelectListener { _, _ ->
            currentSize = ""
            checkedColorSize()
        }
    }

    /**
     * Refreshes the selection hint first, then scans every summary SKU for one whose colorNo,
     * styleText and size all equal the selection; the last match in the list wins.
     */
    private fun checkedColorSize() {
        colorOrSizeSelectHint()
        if (currentColor != "" && currentSize != "") {
            for (productSkuInfo1 in productSkuInfo) {
                if (
                    productSkuInfo1.colorNo == currentColorNo &&
                    productSkuInfo1.styleText == currentColor &&
                    productSkuInfo1.size == currentSize
                ) {
                    currentSkuCode = productSkuInfo1.productId ?: ""
                    currentPrice = productSkuInfo1.price?.toInt() ?: 0
                }
            }
        } else {
            // With either choice missing, the SKU code is cleared, so preInfo falls back to the
            // view model's price text.
            this.currentSkuCode = ""
        }
        preInfo()
    }

    /**
     * For pre-sale products, the matching pre-sale SKU sets three prices: skuEarnest goes to
     * detailsSelectPrice, skuPreSalePrice to selectPreSalePrice, and skuEarnestPrice to the
     * earnest view. For example, a skuPreSalePrice of 1200 displays as NT$1200.
     */
    private fun preInfo() {
        if (this.currentSkuCode != "") {
            if (viewModel.currentPreFlag) {
                for (productPreSkuInfo1 in productPreSkuInfo) {
                    if (productPreSkuInfo1.skuCode == this.currentSkuCode) {
                        currentPrice = productPreSkuInfo1.skuEarnest?.toInt() ?: 0
                        currentEarnestPrice = productPreSkuInfo1.skuEarnestPrice ?: 0
                        currentPreSalePrice = productPreSkuInfo1.skuPreSalePrice ?: 0
                    }
                }
                selectPreSalePrice?.text = "NT$" + this.currentPreSalePrice.toString()
                detailsSelectPrice?.text = "NT$" + this.currentPrice.toString()
                productEarnestPrice?.text = "NT$" + this.currentEarnestPrice.toString()
            } else {
                // Non-pre-sale products look the SKU up again by productId and show its price in
                // the main price view.
                for (productSkuInfo1 in productSkuInfo) {
                    if (productSkuInfo1.productId == this.currentSkuCode) {
                        this.currentPrice = productSkuInfo1.price?.toInt() ?: 0
                    }
                }
                selectPreSalePrice?.text = "NT$" + this.currentPrice.toString()
            }
        } else {
            selectPreSalePrice?.text = viewModel.currentPrice
        }
    }

    /**
     * The labels prepend their string resources to the current values. Once anything is chosen,
     * the header turns bold and coloured and detailsSelect lists colour then size on separate
     * lines, for example colour Navy with size M gives Navy\nM, and size M alone gives M.
     */
    private fun colorOrSizeSelectHint() {
        productSelectSize?.text =
            context?.let { ToolUtils.readString(it, R.string.productsDetailsSelectSizeName) } + currentSize
        productSelectColor?.text =
            context?.let { ToolUtils.readString(it, R.string.productsDetailsSelectColorName) } + currentColor
        if (currentColor == "" && currentSize == "") {
            detailsSelectSelect?.text = context?.resources?.getString(
                R.string.Please_size_and_color
            )
            detailsSelectSelect?.paint?.isFakeBoldText = false
            detailsSelect?.text = ""
            detailsSelectSelect?.let { setTextColor(R.color.black, it) }
        } else {
            detailsSelectSelect?.text = context?.resources?.getString(
                R.string.selected
            ) + ":"
            detailsSelectSelect?.paint?.isFakeBoldText = true
            detailsSelectSelect?.let { setTextColor(R.color.color_collect, it) }
            val sb = StringBuffer()
            if (this.currentColor != "") {
                sb.append(this.currentColor)
            }
            if (this.currentSize != "") {
                if (sb.isEmpty()) {
                    sb.append(this.currentSize)
                } else {
                    sb.append("\n")
                    sb.append(this.currentSize)
                }
            }
            if (sb.isEmpty()) {
                detailsSelect?.text = ""
            } else {
                detailsSelect?.text = sb.toString()
            }

        }
    }

    /**
     * colorList is the view model's list itself, and click positions index into it to read
     * styleText and colorNo.
     */
    private fun selectColor() {
        colorList = viewModel.currentScreenColorList
        productColorList.clear()
        for (color in colorList) {
            productColorList.add(color.styleText ?: "")
        }
        productColorAdapter = ProductColorAdapter(colorList, viewModel.sellOut)
        // Colours scroll horizontally, while sizes use AutoLineFeedLayoutManager to wrap onto new
        // lines.
        productSelectColorRec?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        productSelectColorRec?.adapter = productColorAdapter

        productColorAdapter?.setOnItemClickListener { it, _ ->
            currentColor = colorList[it].styleText ?: ""
            currentColorNo = colorList[it].colorNo ?: ""
            checkedColorSize()
            // Switches the preview to the chosen colour's SKU image; clearing the colour goes back
            // to the main image.
            loadImg(currentColorNo)
        }
        productColorAdapter?.setOnItemRemoveSelectListener { _, _ ->
            currentColor = ""
            currentColorNo = ""
            checkedColorSize()
            loadImg("")
        }
    }

    /**
     * Sets the initial, unselected state. Pre-sale prices are red; the earnest views are hidden
     * when currentPreSalePrice is empty, and the subscription views when currentDepositPrePrice is
     * empty. Other products take red or colorOnPrimary from currentPriceColor and hide both
     * groups.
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

    /**
     * Builds the image path from currentPid. For instance, pid P1 with colorNo 09 gives
     * IMAGE_BASE_URL/hmall/test/P1/sku/561/09.jpg, and an empty colorNo gives the main/first path.
     * Nothing loads while detached or before the image view is found.
     */
    private fun loadImg(colorNo: String) {
        val loadUrl: String = if (colorNo != "") {
            Constant.IMAGE_BASE_URL + "/hmall/test/" + viewModel.currentPid + "/sku/561/" + colorNo + ".jpg"
        } else {
            Constant.IMAGE_BASE_URL + "/hmall/test/" + viewModel.currentPid + "/main/first/1000/1.jpg"
        }
        context?.let {
            selectFragmentImg?.let { imageView ->
                Glide.with(it)
                    .load(loadUrl)
                    .into(imageView)
            }
        }
    }

    private fun hideEarnestText() {
        productEarnestPrice?.visibility = View.GONE
        productEarnestText?.visibility = View.GONE
    }

    /**
     * Clears the pre-sale label and its padding, and hides both the subscription text and the
     * secondary price.
     */
    private fun hideSubscription() {
        selectPreSalePriceText?.text = ""
        selectPreSalePriceText?.setPadding(0, 0, 0, 0)
        selectSubscriptionText?.visibility = View.GONE
        detailsSelectPrice?.visibility = View.GONE
    }

    /**
     * Each emission replaces the whole list that checkedColorSize and preInfo scan; earlier
     * selections are not re-resolved against the new data.
     */
    private fun initData() {
        viewModel.productSummaryLiveData.observe(
            viewLifecycleOwner,
            { productSummary ->
                productSkuInfo =
                    productSummary.productSkuInfo as MutableList<ProductSkuInfo>
            })
        viewModel.productPreSaleLiveData.observe(
            viewLifecycleOwner,
            { productPreSale ->
                productPreSkuInfo = productPreSale.skuInfo as MutableList<SkuInfo>
            })
    }

    /**
     * Resolves a colour resource id through the current resources; it does nothing when the
     * fragment has no context.
     */
    fun setTextColor(color: Int, view: TextView) {
        this.context?.resources?.let {
            view.setTextColor(
                it.getColor(color)
            )
        }
    }

    /**
     * The dialog is dismissed before navigating. If setFindNavController was never called, the
     * safe call skips navigation.
     */
    private fun toLoginFragment() {
        dialog?.dismiss()
        findNavController?.navigate(R.id.action_productDetailsFragment_to_login)
    }

    /**
     * Must be called by the host before the dialog is shown for the logged-out path to reach the
     * login screen.
     */
    fun setFindNavController(findNavController: NavController) {
        this.findNavController = findNavController
    }

    // Marks the dialog as shown through DialogFragment's private flags so the
    // transaction can be committed allowing state loss.
    override fun show(transaction: FragmentTransaction, tag: String?): Int {

        // If either private field cannot be found or set, the exception is only printed and the
        // fragment is still added and committed.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        transaction.add(this, tag)
        // Returns the back-stack id from the commit, as DialogFragment.show does.
        return transaction.commitAllowingStateLoss()
    }

    /**
     * Takes a string resource id, not text.
     */
    fun showCollectToast(msg: Int) {
        CommonToastUtils.show(msg)
    }

}
