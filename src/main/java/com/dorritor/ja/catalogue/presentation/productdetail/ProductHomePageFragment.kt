/*
 * Builds the product detail home page inside a parent fragment and shares a ProductDetailViewModel
 * scoped to that parent. onViewCreated wires click listeners and registers LiveData observers on
 * the view lifecycle, and those observers push view-model data into the data-bound layout: the
 * image banner, prices, promotions, stock, combined-purchase text and the like (collect) state.
 * Like and unlike requests go through the view model, and their results come back through LiveData
 * that dismisses the loading dialog and updates the heart icon. A logged-out like is parked in the
 * view model as a pending map, the user is sent to login, and the pending map is submitted once a
 * later collect-flag emission sees the user logged in. Promotion texts rotate in a TextSwitcher
 * driven by a Handler runnable that is stopped when the view is destroyed.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingResponse
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomePageBinding
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductsStylingBookAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductCollectFragment
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.ProductSelectFragment
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.popBackStackWithoutCrash
import com.dorritor.ja.catalogue.utils.ToolUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

/**
 * Hilt-injected fragment; isCertonaProduct is only passed on to the child ProductSelectFragment it
 * creates.
 */
@AndroidEntryPoint
class ProductHomePageFragment @JvmOverloads constructor(private val isCertonaProduct: Boolean = false) :
    Hilt_ProductHomePageFragment() {
    internal lateinit var binding: FragmentProductHomePageBinding
    internal lateinit var dao: StylingDao

    /**
     * Position of the promotion text last shown by the rotating switcher; the runnable advances
     * it.
     */
    private var index = 0
    private var productCollectFragment: ProductCollectFragment? = null
    private var productSelectFragment: ProductSelectFragment? = null
    internal var productsStylingBookAdapter: ProductsStylingBookAdapter? = null
    /**
     * Login flag read by collect(); it is refreshed only in the collect-flag observer, so it stays
     * false until that observer has run once.
     */
    private var loginState = false

    private val handler = Handler()
    private val mWarningTextList = ArrayList<String>()

    /**
     * Gate for the rotation runnable; stopFlipping clears it so a runnable already dequeued does
     * nothing.
     */
    private var isFlipping = false
    /**
     * Set after the banner receives its first non-empty image list, so later emissions do not
     * refill it.
     */
    private var isInitBanner = false

    @JvmField
    internal var imgList: MutableList<HttpOfficialStylingResponse.Resp> = ArrayList()

    @JvmField
    internal var stylingEntityList: MutableList<ProductDetailViewModel.StylingBookEntity> =
        ArrayList()

    /**
     * Height-to-width factor for the banner, parsed to a float in banner().
     */
    private var aspectRatio = "1.03448"

    /**
     * Scoped to the parent fragment, so this fragment and its siblings under that parent share one
     * view-model instance and its state.
     */
    internal val viewModel: ProductDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
    internal var currentIsOnPreSale = "N"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_product_home_page, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: selectFragment and the listeners call findNavController, so the view must
        // already be attached; every observer is tied to viewLifecycleOwner and is dropped with
        // the view.
        popBackStack()
        textSwitcher()
        setInfoData()
        banner()
        collectImg()
        popupDialog()
        screenSize()
        screenColor()
        selectFragment()
        stylingBook()
        sellOut()
        observeCombineDesc()
        observeChipImage()
    }

    private fun observeChipImage() {
        viewModel.chipUrl.observe(
            viewLifecycleOwner
        ) { chipUrl -> binding!!.productBanner.setChipUrl(chipUrl) }
    }

    /**
     * An empty description hides the label with GONE when no original description exists, but with
     * INVISIBLE when one does, keeping the label's space in the layout.
     */
    private fun observeCombineDesc() {
        viewModel.combineDesc.observe(
            viewLifecycleOwner
        ) { desc: String? ->
            if (TextUtils.isEmpty(desc)) {
                if (TextUtils.isEmpty(viewModel.originCombineDesc)) {
                    binding.productBmDes.visibility = View.GONE
                } else {
                    binding.productBmDes.visibility = View.INVISIBLE
                }
            } else {
                binding.productBmDes.visibility = View.VISIBLE
                setCombineText(desc)
            }
        }
    }

    /**
     * Appends a fixed note on a new line and colors only that appended part red. For a 5-character
     * desc, the span runs from index 5 (the newline) to the end; SPAN_EXCLUSIVE_INCLUSIVE also
     * extends the span over any text later inserted at the end.
     */
    private fun setCombineText(desc: String?) {
        if (desc != null) {
            val str = desc + "\n(合購優惠將於購物車勾選商品後計算)"
            val spannableString = SpannableString(str)
            val foregroundColorSpan = ForegroundColorSpan(Color.RED)
            spannableString.setSpan(
                foregroundColorSpan,
                desc.length,
                str.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.productBmDes.text = spannableString
        }
    }

    private fun selectFragment() {
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The select fragment is added once into the child fragment manager; a recreated view
        // reuses the one already held there. Either way it gets this fragment and the nav controller.
        val existing = fragmentManager.findFragmentById(R.id.product_select_frameLayout) as? ProductSelectFragment
        if (existing != null) {
            productSelectFragment = existing
            existing.setProductHomePage(this)
            existing.setNavController(findNavController())
            return
        }
        productSelectFragment = ProductSelectFragment(isCertonaProduct)
        productSelectFragment?.setProductHomePage(this)
        productSelectFragment?.setNavController(findNavController())
        fragmentTransaction.add(
            R.id.product_select_frameLayout,
            productSelectFragment!!
        ).commit()
    }

    /**
     * The same product-summary LiveData gets four separate observers (info data, size, color,
     * styling book), each built around this fragment.
     */
    private fun screenColor() {
        viewModel.productSummaryLiveData.observe(
            viewLifecycleOwner,
            ScreenColorObserver(this)
        )
    }


    /**
     * Only the exact value N shows the sold-out overlay; any other value, including null, hides
     * it.
     */
    private fun sellOut() {
        viewModel.stockRespLiveData.observe(viewLifecycleOwner) {
            if (it.hasStock == "N") {
                binding.selloutShow.visibility = View.VISIBLE
            } else {
                binding.selloutShow.visibility = View.GONE
            }
        }
    }

    private fun collectImg() {
        // A tap on an already liked product unlikes it; otherwise a product with semiFlag set is
        // liked directly, and any other product opens the collect dialog.
        binding.productCollectImg.setOnClickListener {
            if (viewModel.currentCollectFlag) {
                LoadingDialog.show(activity)
                viewModel.doRemoveLike(viewModel.currentPid)
            } else {
                if (viewModel.semiFlag) {
                    collect()
                } else {
                    collectDialog()
                }
            }
        }
        // Mirrors the view-model flag into the icon, its tag and its selected state, then submits
        // a pending like parked by collect() if the user is now logged in and the product is not
        // yet liked.
        viewModel.productCollectLiveData.observe(viewLifecycleOwner) {
            viewModel.currentCollectFlag = it
            if (viewModel.currentCollectFlag) {
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.ic_like)
                binding.productCollectImg.tag = "collect"
                binding.productCollectImg.isSelected = true
            } else {
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.heart_collect)
                binding.productCollectImg.tag = "unCollected"
                binding.productCollectImg.isSelected = false
            }
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            if (loginState && !viewModel.currentCollectFlag) {
                val lastMap = viewModel.currentCollectMap
                if (!lastMap.isNullOrEmpty()) {
                    LoadingDialog.show(activity)
                    viewModel.doInsetLike(lastMap)
                }
            }
        }
        // On success the flag and icon return to the unliked state and the product code is dropped
        // from GoodsCodeUtils; on failure the message code, blank if null, is turned into a toast.
        viewModel.removeCollectResponseListLive.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (it.success == true) {
                viewModel.currentCollectFlag = false
                GoodsCodeUtils.removeGoodsCode(viewModel.currentPid)
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.heart_collect)
                binding.productCollectImg.tag = "unCollected"
                binding.productCollectImg.isSelected = false
            } else {
                val msgCode = it.msgCode ?: ""
                CommonToastUtils.show(MessageCodeUtils.transformContent(msgCode as String))
            }
        }
        // On success the like is recorded in GoodsCodeUtils with the product name, size, color and
        // price that collectBuriedPoint stored beforehand.
        viewModel.insetCollectLiveData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (it.success == true) {
                viewModel.currentCollectFlag = true
                GoodsCodeUtils.addGoodsCode(
                    viewModel.currentPid, requireContext(),
                    viewModel.collectProductName, viewModel.collectCurrentSize,
                    viewModel.collectCurrentColor, viewModel.collectCurrentPrice, "product_detail"
                )
                CommonToastUtils.show(R.string.click_like_to_collect)
                binding.productCollectImg.background =
                    context?.getDrawable(R.drawable.ic_like)
                binding.productCollectImg.tag = "collect"
                binding.productCollectImg.isSelected = true
            } else {
                val msgCode = it.msgCode ?: ""
                CommonToastUtils.show(MessageCodeUtils.transformContent(msgCode as String))
            }
        }
    }

    /**
     * Likes at product level with a blank skuCode. A logged-out user gets the request parked as a
     * one-item productList and is sent to login; the collect-flag observer submits it later.
     */
    private fun collect() {
        val map: HashMap<String, String> = HashMap()
        map["productCode"] = viewModel.currentPid
        map["skuCode"] = ""
        if (!loginState) {
            viewModel.currentCollectMap.clear()
            viewModel.currentCollectMap = hashMapOf("productList" to listOf(LinkedHashMap(map)))
            findNavController().navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)
        } else {
            collectBuriedPoint()
            LoadingDialog.show(activity)
            viewModel.doInsetLike(map)
        }
    }

    /**
     * Stores the data later recorded by a successful like; size and color are blank because no SKU
     * is chosen. A price of 1290 becomes 1290.0f, and a price that does not parse as an Int, such
     * as one with a comma, becomes 0.0f.
     */
    private fun collectBuriedPoint() {
        viewModel.collectCurrentColor = ""
        viewModel.collectCurrentSize = ""
        viewModel.collectProductName = viewModel.currentFullName
        val stringPrice = viewModel.currentPrice
        val priceAfter: Int = stringPrice.toIntOrNull() ?: 0
        viewModel.collectCurrentPrice = priceAfter.toFloat()
    }

    /**
     * If a fragment tagged collectFragment is already shown, it is removed in the same transaction
     * that shows the held productCollectFragment again; a new instance is created only when no
     * tagged fragment is found.
     */
    private fun collectDialog() {
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment? = fragmentManager.findFragmentByTag("collectFragment")
        if (fragment == null) {
            productCollectFragment = ProductCollectFragment()
        } else {
            fragmentTransaction.remove(fragment)
        }
        productCollectFragment?.setFindNavController(findNavController())
        productCollectFragment?.show(fragmentTransaction, "collectFragment")
    }

    private fun popBackStack() {
        binding.productViewBack.setOnClickListener {
            findNavController().popBackStackWithoutCrash()
        }
    }

    private fun stylingBook() {
        val observer = StylingBookObserver<ProductInfo.Resp.ProductSummary>(this)
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Builds styling entries from imgList, skipping items without a styleId or an original image,
     * and then marks as true each entry whose stylingId appears in dataList. Entries are appended
     * to the existing list, and replacement is by position i, which counts over that same list.
     */
    fun readDataBase(dataList: List<StylingEntity?>?) {
        var i = 0
        for (item in imgList) {
            val stylingId = item.styleId ?: continue
            val img = item.imageOriginal ?: continue
            val stylingEntity =
                ProductDetailViewModel.StylingBookEntity(stylingId, img, false)
            stylingEntityList.add(stylingEntity)
        }
        for (stylingBookEntity in stylingEntityList) {
            for (stylingEntity in dataList!!) {
                if (stylingEntity?.stylingId == stylingBookEntity.stylingId) {
                    stylingEntityList[i] = ProductDetailViewModel.StylingBookEntity(
                        stylingBookEntity.stylingId,
                        stylingBookEntity.imgUrl,
                        true
                    )
                }
            }
            i++
        }
    }

    private fun screenSize() {
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner, ScreenSizeObserver(this))
    }

    /**
     * Banner height is width times aspectRatio; for a 1080 px wide screen that is (1080 *
     * 1.03448).toInt() = 1117, and the layout gets 100 px more, 1217.
     */
    private fun banner() {
        //Screen width
        val width = context?.resources?.displayMetrics?.widthPixels!!
        val height = (width * aspectRatio.toFloat()).toInt()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = height + 100
        // Reset per view, so a recreated view's banner is filled again.
        isInitBanner = false
        viewModel.productImagesLiveData.observe(viewLifecycleOwner) {
            if (!isInitBanner) {
                val main1000 = it.main1000

                binding.productBanner.let { banner ->
                    if (main1000.isNullOrEmpty()) {
                        return@observe
                    }
                    banner.setDataList(main1000 as ArrayList<String>)
                    banner.layoutParams = layoutParams
                    // Auto-play and the image-height flag are switched on only when there is more
                    // than one image.
                    if (main1000.size > 1) {
                        banner.setImageHeight(height, true)
                        banner.setAutoPlay(true)
                    } else {
                        banner.setImageHeight(height, false)
                        banner.setAutoPlay(false)
                    }
                    isInitBanner = true
                }
            }

        }
    }

    /**
     * Turning resumes only for a banner set to auto-play, which is the case only when it has
     * several images.
     */
    override fun onResume() {
        super.onResume()
        if (binding?.productBanner?.isAutoPlay() == true) {
            binding?.productBanner?.startTurning()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding?.productBanner?.isAutoPlay() == true) {
            binding?.productBanner?.stopTurning()
        }
    }

    private fun popupDialog() {
        binding.productPopupTouch.setOnClickListener {
            currentStatus()
        }
        binding.productPopupText.text =
            context?.let { ToolUtils.readString(it, R.string.selectDistributionMode) }
    }

    /**
     * Picks the mode text from the pre-sale flag and writes it to the shared view model.
     */
    private fun currentStatus() {
        if (viewModel.currentPreFlag) {
            viewModel.showMode = viewModel.preSaleMode
        } else {
            viewModel.showMode = viewModel.selectDistributionMode
        }
    }

    private fun setInfoData() {
        viewModel.productSummaryLiveData.observe(
            viewLifecycleOwner,
            SetInfoDataObserver(this)
        )
        // A skuCode that parses to 1 takes prices from the map, and anything else, including a
        // missing or non-numeric code (-1), falls back to the view-model strings. With the
        // pre-sale flag set and productDepositPrePrice "1200", the deposit and price fields both
        // read NT$1200; missing or non-numeric values show NT$0.
        viewModel.skuPriceLiveData.observe(viewLifecycleOwner) { map ->
            val skuCode: Int = map["skuCode"]?.toIntOrNull() ?: -1
            if (skuCode == 1) {

                // shown both as deposit pre-price and as price
                var price = 0
                var productPrePrice = 0
                var productEarnestPrice = 0
                if (viewModel.currentPreFlag) {
                    price = map["productDepositPrePrice"]?.toIntOrNull() ?: 0
                    productPrePrice = map["productPrePrice"]?.toIntOrNull() ?: 0
                    productEarnestPrice = map["productEarnestPrice"]?.toIntOrNull() ?: 0
                } else {
                    price = map["productPrice"]?.toIntOrNull() ?: 0
                }
                binding.productDepositPrePrice.text = "NT$$price"
                binding.productPrePrice.text = "NT$$productPrePrice"
                binding.productEarnestPrice.text = "NT$$productEarnestPrice"
                binding.productPrice.text = "NT$$price"
            } else {
                binding.productDepositPrePrice.text = viewModel.currentPreSalePrice
                binding.productPrePrice.text = viewModel.currentPrice
                binding.productEarnestPrice.text = viewModel.currentDepositPrePrice
                binding.productPrice.text = viewModel.currentPrice
            }
        }
    }

    /**
     * Both the code and the description are required; if either is null or empty, the description
     * and the combination bar are hidden. Otherwise the description is stored as
     * originCombineDesc, which observeCombineDesc checks to choose between GONE and INVISIBLE.
     */
    fun setCombinationPurchaseLable(bmCode: String?, des: String?) {
        if (bmCode.isNullOrEmpty() || des.isNullOrEmpty()) {
            binding.productBmDes.visibility = View.GONE
            binding.productlistCombination.visibility = View.GONE
            return
        }

        //组合购相关
        binding.productBmDes.visibility = View.VISIBLE
        setCombineText(des)
        viewModel.originCombineDesc = des
        //显示组合购bar
        binding.productlistCombination.visibility =
            View.VISIBLE

        binding.productlistCombination.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("searchName", bmCode)
            findNavController().navigateWithoutCrash(R.id.commodityListFragment, bundle)
        }

    }


    /**
     * Without a title the subtitle is hidden, but its underline and click handler are still set.
     * The underline is drawn only when url is non-empty, and a tap opens the web view unless url
     * is an empty string.
     */
    internal fun subTitle(title: String?, url: String?) {
        binding.productSubTitle.let {
            if (!title.isNullOrEmpty()) {
                it.text = title
            } else {
                it.visibility = View.GONE
            }
            it.setShowLine(!url.isNullOrEmpty())
            val ds = context?.let { context ->
                ContextCompat.getColor(
                    context,
                    R.color.pink_bg
                )
            }
            it.setUnderLineColor(ds!!)
            it.setOnClickListener {
                if (url != "") {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    findNavController().navigateWithoutCrash(R.id.webViewFragment, bundle)
                }
            }
        }
    }

    /**
     * In the template NT$$minPrice the first $ is literal. Equal prices give one value, e.g.
     * NT$500; prices 100 and 200 give NT$100-NT$200. Two nulls compare equal and give NT$null.
     */
    fun getPriceText(minPrice: Int?, maxPrice: Int?): String {
        return if (minPrice == maxPrice) {
            "NT$$minPrice"
        } else {
            "NT$$minPrice-NT$$maxPrice"
        }
    }


    /**
     * Each non-empty emission appends its texts to mWarningTextList and restarts the rotation at
     * the first text; an empty emission hides the switcher.
     */
    private fun textSwitcher() {
        viewModel.productPromotionsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                it.forEach { str ->
                    mWarningTextList.add(str)
                }
                verticalScrolling()
            } else {
                binding.detailsSpecialOffers.visibility = View.GONE
            }
        }
    }

    private fun verticalScrolling() {
        setTextSwitcher()
        setData()
    }

    /**
     * Shows the first text at once and resets index; startFlipping then schedules the next text
     * only when there is more than one.
     */
    private fun setData() {
        val rotationTextView: TextSwitcher = binding.detailsSpecialOffers
        if (mWarningTextList.size >= 1) {
            if (rotationTextView != null) {
                rotationTextView.setText(mWarningTextList[0])
            }
            index = 0
        }
        rotationTextView.setInAnimation(context, R.anim.slide_in_bottom)
        rotationTextView.setOutAnimation(context, R.anim.slide_out_top)
        startFlipping()
    }

    /**
     * Advances every 3000 ms. With 3 texts it shows [1], [2], then index 3 shows [3 % 3] = [0] and
     * resets index to 0, so the cycle repeats from [1].
     */
    private val runnable = Runnable {
        if (!isFlipping) return@Runnable
        index++
        if (binding.detailsSpecialOffers != null) {
            binding.detailsSpecialOffers?.setText(mWarningTextList[index % mWarningTextList.size])
        }
        if (index == mWarningTextList.size) {
            index = 0
        }
        startFlipping()
    }

    /**
     * Removing pending callbacks before posting keeps at most one runnable queued.
     */
    private fun startFlipping() {
        if (mWarningTextList.size > 1) {
            handler.removeCallbacks(runnable)
            isFlipping = true
            handler.postDelayed(runnable, 3000)
        }
    }

    private fun stopFlipping() {
        if (mWarningTextList.size > 1) {
            isFlipping = false
            handler.removeCallbacks(runnable)
        }
    }

    private fun setTextSwitcher() {
        binding.detailsSpecialOffers.setInAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.slide_in_bottom
            )
        )
        binding.detailsSpecialOffers.setOutAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.slide_out_top
            )
        )
        // A TextSwitcher takes a factory only once, since setFactory adds two child views; the
        // child-count check skips it on later promotion emissions.
        if (binding.detailsSpecialOffers.childCount < 1) {
            binding.detailsSpecialOffers.setFactory {
                val tv = TextView(context)
                tv.setSingleLine() //Single line display
                tv.textSize = 13f
                tv.setTextColor(Color.parseColor("#F4F5F5")) //font color
                tv.ellipsize = TextUtils.TruncateAt.MIDDLE
                tv.setSingleLine()
                tv.gravity = Gravity.CENTER
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                lp.gravity = Gravity.CENTER
                tv.layoutParams = lp
                tv.setPadding(25, 0, 25, 0)
                tv
            }
        }
    }

    /**
     * When the fragment is detached, the null result is turned into the text null by toString.
     */
    private fun readString(msg: Int): String {
        return context?.resources?.getString(msg).toString()
    }

    /**
     * Formats two epoch-millisecond values with the pattern below, in the default locale and time
     * zone, as a leading space followed by start - end.
     */
    internal fun payBalance(start: Long, end: Long): String {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        return " " + dateFormat.format(start) + " - " + dateFormat.format(end)
    }

    /**
     * Stops the Handler loop so no runnable touches the old binding, and empties the texts so a
     * new view starts from the next promotion emission.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopFlipping()
        mWarningTextList.clear()
    }

    /**
     * Builds the fragment with isCertonaProduct left at its default of false.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ProductHomePageFragment {
            return ProductHomePageFragment()
        }
    }
}
