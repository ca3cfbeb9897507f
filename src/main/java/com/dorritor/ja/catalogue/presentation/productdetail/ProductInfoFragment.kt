/*
 * Fills the lower part of a product detail page: the article number and origin-of-production
 * block, a short review list with like and dislike, a styling-book strip, CMS-driven component
 * lists and personalised recommendation rows. It reads everything from a ProductDetailViewModel
 * shared with the parent fragment. The CMS config is requested in onCreate, and each arrival of
 * the product summary starts the CMS, recommendation and styling-book loading. Recommendation
 * product ids are fetched, filtered, cut into one chunk per slot and inserted above placeholder
 * items in the two CMS adapters. When a like, dislike or write-review tap needs login, the pending
 * action is stored in fields before going to login and is replayed when the login-success LiveData
 * fires.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDaoHelper
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductInfoBinding
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemTitle
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.CertonaItem
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.ItemPersonalRecommend
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.presentation.dialog.ImpactDialog
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductsStylingBookAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductsStylingHintAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.onecode.ItemEvaluate
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.groupiex.plusAssign
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

/**
 * Hilt entry point, so injected dependencies and the viewModels delegates below work; it expects
 * to be nested inside a parent fragment.
 */
@AndroidEntryPoint
class ProductInfoFragment : Hilt_ProductInfoFragment() {
    /**
     * Scoped to the parent fragment, so this fragment and its parent read and write the same
     * product state; requireParentFragment throws if this fragment is not a child fragment.
     */
    val viewModel: ProductDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val screenViewModel: ScreenViewModel by viewModels()
    val recommendViewModel: ThousandRecommedViewModel by viewModels()
    val browsingViewModel: BrowsingHistoryViewModel by viewModels()
    /**
     * Handed to every ItemPersonalRecommend row that is inserted into the CMS lists.
     */
    val personalRecommendViewModel: PersonalRecommendViewModel by viewModels()
    /**
     * Holds a copy of the styling responses from the last stylingBookLiveData delivery;
     * readDataBase turns it into stylingEntityList.
     */
    private var imgList: MutableList<HttpOfficialStylingResponse.Resp>? = mutableListOf()
    /**
     * Items for the styling-book adapter; the boolean is true when the styling id is also present
     * in the local styling database.
     */
    private var stylingEntityList: MutableList<ProductDetailViewModel.StylingBookEntity> = mutableListOf()
    /**
     * Set only once styling-book data arrives, and then passed non-null into the adapter.
     */
    private var dao: StylingDao? = null
    private var productsStylingBookAdapter: ProductsStylingBookAdapter? = null
    lateinit var binding: FragmentProductInfoBinding
    var loginState = false

    /**
     * Maps a recommendation slot index (a scheme index, or 0 for the recoPF source) to the product
     * ids requested for that slot; it is rebuilt on every id-list response and used to split the
     * filtered product list into per-slot chunks.
     */
    private var certonaComponentLengthMap = HashMap<Int, List<String>>()
    private var certonaProductList: MutableList<List<CertonaProductListResponse.PropItem>> =
        mutableListOf()
    /**
     * Per-slot product chunks, rebuilt each time the recommendation product list arrives.
     */
    private var newCertonaProductList: MutableList<List<NewCertonaProductListResponse.PropItem>> =
        mutableListOf()
    /**
     * Placeholders in the upper CMS list; chunk i of the recommendation results is inserted at the
     * position of entry i.
     */
    var certonaCmsItemList: MutableList<CertonaItem> = mutableListOf()
    /**
     * Placeholders in the lower CMS list; they receive the chunks left over after
     * certonaCmsItemList is filled.
     */
    var certonaCmsItemListHint: MutableList<CertonaItem> = mutableListOf()
    /**
     * This list and the two below are released in onDestroyView.
     */
    val itemImageScrollList: MutableList<ItemImageScroll> = ArrayList()
    val itemVideoList: MutableList<ItemVideo> = ArrayList()
    val itemSubCategoryList: MutableList<ItemSubCategory> = ArrayList()
    var indexTop = 0
    var indexBottom = 0
    var indexListTop: MutableList<ItemPlaceSpace> = ArrayList()
    var indexListBottom: MutableList<ItemPlaceSpace> = ArrayList()

    var indexSimilarTopList: MutableList<ItemTitle> = ArrayList()
    var indexSimilarBottomList: MutableList<ItemTitle> = ArrayList()
    var indexHistoryTopList: MutableList<ItemTitle> = ArrayList()
    var indexHistoryBottomList: MutableList<ItemTitle> = ArrayList()

    // 是否需要重新请求相似商品推荐接口
    var needRequestSimilar = false

    // 是否需要重新请求浏览历史接口
    var needRequestHistory = false

    /**
     * Scene value sent to getRecoPFItemIdList; sendCertonaData maps this same value to
     * "people_also_viewed".
     */
    var recoPFParam = "association_view"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the CMS config once per fragment instance and passes the current time. The
        // result is only observed in getCms after the product summary arrives, and LiveData hands
        // its latest value to that later observer.
        viewModel.getCmsConfig(System.currentTimeMillis())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false, as onCreateView requires, and cast to the generated
        // binding type of this layout.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_product_info,
            container,
            false
        ) as FragmentProductInfoBinding
        // The lateinit binding is assigned here, so any access to it before onCreateView throws.
        binding = view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chooses texts by region and brand flags: GU outside HK gets the GU production title; HK
        // gets HK texts (with a GU variant of the service text); other regions get the default
        // service text, plus the GU impact title when isGu.
        if (AppUtils.isGu() && !AppUtils.isHK()) {
            binding.productImpactTitle.text =
                resources.getText(R.string.productsDetails_info_production_gu)
        }
        if (AppUtils.isHK()) {
            if (!AppUtils.isGu()) { // 港版UQ显示文案
                binding.iq.text = resources.getText(R.string.product_customer_service_hk)
            } else { // 港版GU文案
                binding.iq.text =
                    resources.getText(R.string.product_customer_service_gu_hk)
            }
            binding.productImpactLayoutTitle.text =
                resources.getText(R.string.productsDetails_info_impact_hk)
            binding.moreEvaluate.text = resources.getText(R.string.view_more_hk)
            binding.writeEvaluate.text =
                resources.getText(if (AppUtils.isGu()) R.string.evaluation_write_gu else R.string.evaluation_write_hk)
        } else {
            if (AppUtils.isGu()) {
                binding.productImpactLayoutTitle.text =
                    resources.getText(R.string.productsDetails_info_impact_gu)
            }
            binding.iq.text = resources.getText(R.string.product_customer_service)
        }

        // Runs after login succeeds. It re-reads the stored login flag and then either opens the
        // pending write-review page or reloads the reviews, and the reload replays any pending
        // like or dislike.
        viewModel.toLoginSuccessEvaluateLiveData.observe(viewLifecycleOwner) {
            loginState =
                DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            if (loginState) {
                if (toEvaluate) {
                    // Cleared before navigating so that a later login event does not reopen the
                    // review page.
                    toEvaluate = false
                    // 写评论至H5界面
                    if (urlString.isNotEmpty()) {
                        webView(urlString)
                    }
                } else { // 点赞或取消赞
                    getComment()
                }
            }
        }
        // 点赞数逻辑处理
        viewModel.productsLikeStatusLiveData.observe(viewLifecycleOwner) {
            // Dismisses the loading dialog shown by getLikeStatus or by the replay in getComment.
            LoadingDialog.dismiss(activity)
            // Success marks the item liked and bumps its count. COMMENT_HAD_LIKE marks it liked
            // without changing the count, and other failure codes leave the item unchanged. The
            // pending state is reset in every case.
            if (it.success!!) { // 点赞成功
                setLikeOrDislikeState(isLike = true, true)
            } else {
                if (it.msgCode != null) {
                    when (it.msgCode) {
                        "COMMENT_HAD_LIKE" -> { // 已经点赞过
                            setLikeOrDislikeState(isLike = true, false)
                        }
                    }
                }
            }
            // 重置点赞操作信息
            resetClickLikeStatus()
        }

        // 取消赞数逻辑处理
        viewModel.disLikeStatusLiveData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            // Both success and COMMENT_HAD_DISLIKE mark the item disliked; the like count is never
            // changed on this path.
            if (it.success!!) { // 取消点赞成功
                setLikeOrDislikeState(isLike = false, false)
            } else {
                if (it.msgCode != null) {
                    when (it.msgCode) {
                        "COMMENT_HAD_DISLIKE" -> { // 已经取消点赞过
                            setLikeOrDislikeState(isLike = false, false)
                        }
                    }
                }
            }

            // 重置点赞操作信息
            resetClickLikeStatus()
        }

        // First load of the review list, page 1.
        getComment()

        // Each product summary starts the CMS, recommendation and styling-book loading, and
        // records the group code on the shared view model.
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner, { bean ->
            viewModel.currentGroupCode = bean.groupCode ?: ""
            binding.productRatingBar.rating = bean.score?.toFloat() ?: 0f
            // Formats a non-zero score with one decimal: 4 gives "4.0", and 0.5 gives ".5" because
            // the "#" before the point drops a leading zero; a null or zero score shows "0".
            binding.commentScore.text = if ((bean.score?.toFloat() ?: 0f) != 0f) DecimalFormat("#.0").format((bean.score?.toFloat())?.roundingOffFloat(1) ?: 0) else "0"
            getCms(bean.sex)
            getCertona()
            stylingBook(bean)
        })

        // For zero, only the text colour is set, with no text and no click handler. Otherwise 42
        // shows "(42)" and 1200 shows "(999+)", and a tap opens the full review list for
        // currentPid.
        viewModel.evaluateCountLiveData.observe(viewLifecycleOwner, { count ->
            if (count == 0) {
                binding.commentCount.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.black,
                        null
                    )
                )
            } else {
                val total: String = if (count!! > 999) "(999+)" else "($count)"
                binding.commentCount.text = total
                binding.commentCount.setOnClickListener {
                    // 埋点
                    context?.let {
                        FirebaseHelper(it).sendPDPGeneralEvent(
                            eventAction = "click_review",
                            eventLabel = "list",
                            eventCategory = "review",
                            productId = viewModel.productShortCode
                        )
                    }
                    val bundle = Bundle()
                    bundle.putString(
                        "productCode",
                        viewModel.currentPid
                    )
                    // navigateWithoutCrash is the helper used for most navigation here; webView
                    // and this fragment's nav controller lookup may yield null, and then no
                    // navigation happens.
                    FragmentExt.findNavController(this)?.navigateWithoutCrash(
                        R.id.action_productDetailsFragment_to_productEvaluationFragment,
                        bundle
                    )
                }
            }
        })

        // The emitted value is ignored; setInfoImg and hideView read viewModel.productInfo
        // directly.
        viewModel.productDetailLiveData.observe(viewLifecycleOwner, {
            setInfoImg()
            hideView()
        })
        // Same event shape and destination as the review-count click, but with event label "more".
        binding.moreEvaluate.setOnClickListener {
            // 埋点
            context?.let {
                FirebaseHelper(it).sendPDPGeneralEvent(
                    eventAction = "click_review",
                    eventLabel = "more",
                    eventCategory = "review",
                    productId = viewModel.productShortCode
                )
            }
            val bundle = Bundle()
            bundle.putString(
                "productCode",
                viewModel.currentPid
            )
            FragmentExt.findNavController(this)?.navigateWithoutCrash(
                R.id.action_productDetailsFragment_to_productEvaluationFragment,
                bundle
            )
        }
        binding.writeEvaluate.setOnClickListener {
            val isLoggedIn =
                DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            // Built before the login check so the URL is still there if login is needed first; for
            // example base + "evaluate?pid=" + currentPid.
            urlString = DefaultAppConfig.shared.accountToH5BaseUrl + "evaluate?pid=" + viewModel.currentPid
            if (isLoggedIn) {
                // 埋点
                context?.let {
                    FirebaseHelper(it).sendPDPGeneralEvent(
                        eventAction = "click_write_a_review",
                        eventLabel = "product_detail_bottom",
                        eventCategory = "review",
                        productId = viewModel.currentPid
                    )
                }
                // 写评论至H5界面
                webView(urlString)
            } else {
                // Marks the write-review action as pending; the login-success observer consumes
                // it.
                toEvaluate = true
                // 跳转至登录界面
                FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)
            }
        }
        // The service button is shown only when BigPromotionUtils.isShowService returns true.
        binding.iq.visibilityOrGone(BigPromotionUtils.isShowService())
        binding.iq.setOnClickListener {
            context?.let {
                FirebaseHelper(it).sendPDPGeneralEvent(
                    eventAction = "click_iq",
                    eventLabel = "l4",
                    eventCategory = "iq",
                    productId = viewModel.currentPid,
                    pageGroup = "l4"
                )
            }
            // LanguageUtil.isEnOrZh picks one of the two given strings as the page URL.
            val bundle = Bundle()
            bundle.putString(
                "url", LanguageUtil.isEnOrZh("", "https://www.store.example/tw/zh/iq")
            )
            // Navigates through the activity's nav host controller instead of this fragment's own
            // controller, to the generic web view destination.
            MainActivity.navHostFragment()?.let { FragmentExt.findNavController(it) }?.navigateWithoutCrash(
                R.id.webViewFragment,
                bundle
            )
        }
    }

    /**
     * 设置点赞或者取消赞状态
     */
    private fun setLikeOrDislikeState(isLike: Boolean, isSetLikeNum: Boolean) {
        // Acts only when a tapped position is recorded and still lies inside showData. The whole
        // review adapter is refreshed before the like count is changed. The count string must
        // parse as an Int, so "7" becomes "8".
        if (currentClickPosition < showData.size && currentClickPosition != -1) {
            if (isLike) {
                showData[currentClickPosition].likeStatus = "Y"
            } else {
                showData[currentClickPosition].dislikeStatus = "Y"
                showData[currentClickPosition].currentDislike = true
            }
            groupieAdapter?.notifyDataSetChanged()
            if (isSetLikeNum) {
                val likeNum = showData[currentClickPosition].likeNum?.toInt()
                showData[currentClickPosition].likeNum = (likeNum?.plus(1)).toString()
            }
        }
    }

    /**
     * Pending-reaction state: "0" and -1 mean nothing is pending. likeStatus is "like_click" or
     * "no_like_click" while a like or dislike waits for login.
     */
    var currentCommentId = "0"
    var currentClickPosition = -1
    var likeStatus = ""

    /**
     * Called after every like or dislike response so that a later reload does not replay the same
     * action.
     */
    private fun resetClickLikeStatus() {
        likeStatus = ""
        currentCommentId = "0"
        currentClickPosition = -1
    }

    /**
     * Set when write-review was tapped while logged out.
     */
    private var toEvaluate = false
    /**
     * Replaced with a new adapter each time the review list is delivered.
     */
    private var groupieAdapter: GroupieAdapter? = null
    /**
     * Requests page 1 and observes the result. The list observer removes every observer of
     * evaluateListLiveData for this owner on its first delivery, so each call acts once. Each call
     * also adds another preTimingSaleLive observer, which hides write-review during pre-sale.
     */
    private fun getComment() {
        viewModel.getEvaluationList(getRequestEvaluateMap(1), false)
        viewModel.preTimingSaleLive.observe(viewLifecycleOwner) {
            binding.writeEvaluate.visibilityOrGone(!it)
        }
        viewModel.evaluateListLiveData.observe(viewLifecycleOwner) { list ->
            viewModel.evaluateListLiveData.removeObservers(viewLifecycleOwner)
            // With no reviews, the list is hidden and NoEvaluateTextUpdater decides the
            // empty-state text from the pre-sale flag.
            if (list.isEmpty()) {
                binding.productEvaluateList.visibility = View.GONE
                viewModel.preTimingSaleLive.observe(
                    viewLifecycleOwner,
                    NoEvaluateTextUpdater(this@ProductInfoFragment)
                )
            } else {
                binding.noEvaluate.visibility = View.GONE
                binding.productEvaluateList.visibility = View.VISIBLE
                binding.moreEvaluate.visibility = View.VISIBLE
                groupieAdapter = GroupieAdapter()
                // The adapter's spanCount is 2, but the layout manager below uses one span.
                groupieAdapter!!.spanCount = 2
                showData.clear()

                // At most three reviews are shown: five reviews show the first three with "more"
                // visible; two reviews show both with "more" hidden.
                if (list.size > 3) {
                    binding.moreEvaluate.visibility = View.VISIBLE
                    showData.addAll(list.subList(0, 3))
                } else {
                    binding.moreEvaluate.visibility = View.GONE
                    showData.addAll(list)
                }

                // Each item's like and dislike actions carry its index in showData, which
                // setLikeOrDislikeState later uses.
                var index = 0
                showData.forEach { evaluationInfo ->
                    groupieAdapter!! += ItemEvaluate(
                        this@ProductInfoFragment,
                        evaluationInfo,
                        LikeCommentAction(
                            evaluationInfo,
                            this@ProductInfoFragment,
                            index
                        ),
                        DislikeCommentAction(
                            evaluationInfo,
                            this@ProductInfoFragment,
                            index
                        )
                    )
                    index++
                }
                binding.productEvaluateList.apply {
                    adapter = groupieAdapter
                    this.layoutManager = GridLayoutManager(context, 1)
                    (this.layoutManager as GridLayoutManager).isAutoMeasureEnabled =
                        true
                    (this.layoutManager as GridLayoutManager).spanSizeLookup =
                        groupieAdapter!!.spanSizeLookup
                }

                // Replays a like or dislike that was tapped while logged out. This runs after the
                // post-login reload, and currentClickPosition still refers to the same index
                // because the list is rebuilt in the same order.
                if (currentClickPosition != -1 && currentCommentId != "0") {
                    if (likeStatus == "like_click") { // 正在进行点赞操作，当前点赞的索引和当前的id
                        viewModel.getGiveLike(getRequestLikeStatueMap(currentCommentId))
                        LoadingDialog.show(activity)
                    } else if (likeStatus == "no_like_click") { // 正在进行取消赞操作，当前点赞的索引和当前的id
                        viewModel.dislikeOperate(getRequestDisLikeStatueMap(currentCommentId))
                        LoadingDialog.show(activity)
                    }
                }
            }
        }
    }

    private var urlString = ""
    /**
     * Opens the web view destination with the URL under "url". This uses plain navigate, unlike
     * the other navigation calls here.
     */
    private fun webView(url: String) {
        val directions = Bundle().also {
            it.putString("url", url)
        }
        FragmentExt.findNavController(this)?.navigate(
            R.id.action_productDetailsFragment_to_webView,
            directions
        )
    }

    /**
     * 点赞
     * @param commentId 评论id
     * @param index 点击position
     */
    fun getLikeStatus(commentId: String, index: Int) {
        // Handles a like tap at position index. When logged in, the request is sent right away and
        // only the position is kept, because the response handler needs nothing else. When logged
        // out, the comment id and mode are stored for the replay in getComment before navigating
        // to login.
        loginState =
            DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        currentClickPosition = index
        if (loginState) {
            // 点赞接口
            LoadingDialog.show(activity)
            viewModel.getGiveLike(getRequestLikeStatueMap(commentId))
        } else {
            // 跳转登录
            // 更新点赞或者取消赞的状态
            currentCommentId = commentId // 当前点赞操作的点赞id
            likeStatus = "like_click" // 正在进行点赞操作
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)
        }
    }

    /**
     * 取消赞
     * @param commentId 评论id
     * @param index 点击position
     */
    fun getDisLikeStatus(commentId: String, index: Int) {
        // Handles a dislike tap in the same way as getLikeStatus, but stores "no_like_click" and
        // sends the dislike request.
        loginState =
            DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        currentClickPosition = index
        if (loginState) {
            // 取消点赞接口
            LoadingDialog.show(activity)
            viewModel.dislikeOperate(getRequestDisLikeStatueMap(commentId))
        } else {
            // 更新点赞或者取消赞的状态
            currentCommentId = commentId // 当前取消赞操作的评论id
            likeStatus = "no_like_click" // 正在进行取消赞操作
            // 跳转登录
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_login)
        }
    }

    // 点赞
    private fun getRequestLikeStatueMap(commentId: String): HashMap<String, Any> {
        // Request body for a like: the comment id, likeStatus "Y" and the current product code.
        val hashMap = HashMap<String, Any>()
        hashMap["commentId"] = commentId
        hashMap["likeStatus"] = "Y"
        hashMap["productCode"] = viewModel.currentPid

        return hashMap
    }

    private fun getRequestDisLikeStatueMap(commentId: String): HashMap<String, Any> {
        // Request body for a dislike: the same fields as the like body, with dislikeStatus "Y" in
        // place of likeStatus.
        val hashMap = HashMap<String, Any>()
        hashMap["commentId"] = commentId
        hashMap["dislikeStatus"] = "Y"
        hashMap["productCode"] = viewModel.currentPid

        return hashMap
    }

    /**
     * 隐藏
     */
    private fun hideView() {
        // Hides the article-number label and value when the first product entry has no short code;
        // with no product entries nothing changes.
        if (!viewModel.productInfo?.resp.isNullOrEmpty()) {
            if (viewModel.productInfo?.resp?.get(0)?.productSummary?.code.isNullOrEmpty()) {
                binding.productInfoArticleNumberTv.visibility = View.GONE
                binding.productInfoArticleNumber.visibility = View.GONE
            }
        }
    }
    /**
     * The reviews currently displayed, three at most; indices match the adapter positions and the
     * indices given to the like and dislike actions.
     */
    val showData: MutableList<EvaluationInfo.Resp> = mutableListOf()
    /**
     * Fixed sort key and page size for every review request made here.
     */
    private var orderBy = "createDate"
    private var pageSize = 10

    /**
     * Requests styling data only when the shared view model holds no value yet, so a recreated
     * view reuses earlier data. Both observers remove themselves on first delivery.
     */
    private fun stylingBook(bean: ProductInfo.Resp.ProductSummary) {
        bean.let {
            if (viewModel.stylingBookLiveData.value == null) {
                val stylingBookRequestMap = HashMap<String, Any>()
                // A fixed fallback literal is sent when the summary lacks either code.
                stylingBookRequestMap["productCode"] = it.productCode ?: "000000"
                stylingBookRequestMap["productShortCode"] = it.code ?: "000000"
                stylingBookRequestMap["pageSize"] = 20
                viewModel.getStylingBookAndHint(stylingBookRequestMap)
            }
        }
        val linearLayoutManager1 = LinearLayoutManager(context)
        linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        binding.stylingBookRec.layoutManager = linearLayoutManager1
        viewModel.stylingBookLiveData.observe(viewLifecycleOwner) {
            viewModel.stylingBookLiveData.removeObservers(viewLifecycleOwner)
            // A null or empty result hides the styling-book title and list.
            if (it.isNullOrEmpty()) {
                binding.stylingBookTextView.visibility = View.GONE
                binding.stylingBookRec.visibility = View.GONE

            } else {
                binding.stylingBookTextView.visibility = View.VISIBLE
                binding.stylingBookRec.visibility = View.VISIBLE
                imgList!!.clear()
                it.forEach { data ->
                    imgList!!.add(data)
                }
                // The DAO is built from the application instance, and all stored styling rows are
                // read to mark entries that are already in the database.
                dao = StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance() as Context).getDao()
                val dataList = dao?.getAll()
                stylingEntityList.clear()
                readDataBase(dataList)
                productsStylingBookAdapter =
                    ProductsStylingBookAdapter(this@ProductInfoFragment, stylingEntityList, dao!!, viewModel.currentPid)
                binding.stylingBookRec.adapter = productsStylingBookAdapter
            }
        }
        // Only the first hint entry's content_list is used. A null or empty hint list changes no
        // visibility, while an empty content_list hides the hint title and list.
        viewModel.stylingHintLiveData.observe(viewLifecycleOwner) { list ->
            viewModel.stylingHintLiveData.removeObservers(viewLifecycleOwner)
            if (!list.isNullOrEmpty()) {
                if (!list[0].content_list.isNullOrEmpty()) {
                    binding.stylingHintTitle1.visibility = View.VISIBLE
                    binding.stylingHintRv.visibility = View.VISIBLE
                    binding.stylingHintRv.apply {
                        adapter = ProductsStylingHintAdapter(
                            list[0].content_list,
                            bean.code ?: "000000",
                            viewModel.currentPid,
                            this@ProductInfoFragment
                        )
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }
                } else {
                    binding.stylingHintTitle1.visibility = View.GONE
                    binding.stylingHintRv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Works in two passes. First, each response with both a styleId and an imageOriginal becomes
     * an unflagged entity, and others are skipped. Second, entities whose id appears in dataList
     * are replaced with flagged copies. For example, responses A, B (no image) and C, with C
     * stored, give [A false, C true].
     */
    private fun readDataBase(dataList: List<StylingEntity?>?) {
        imgList!!.forEach {
            var entity: ProductDetailViewModel.StylingBookEntity? = null
            if (it.styleId != null && it.imageOriginal != null) {
                entity = ProductDetailViewModel.StylingBookEntity(
                    it.styleId!!,
                    it.imageOriginal!!,
                    false
                )
            }
            entity?.let { it1 -> stylingEntityList.add(it1) }
        }
        var index = 0
        stylingEntityList.forEach { stylingEntity ->
            dataList!!.forEach { dataEntity ->
                if (dataEntity?.stylingId == stylingEntity.stylingId) {
                    // The entry is replaced in place by index, so the list size stays the same
                    // while it is iterated.
                    stylingEntityList[index] = ProductDetailViewModel.StylingBookEntity(
                        stylingEntity.stylingId,
                        stylingEntity.imgUrl,
                        true
                    )
                }
            }
            index++
        }
    }

    /**
     * On each CMS config value, stores the config globally, reads the page entry's "props"
     * component list, requests those component sections and wires the handlers that fill the two
     * CMS adapters. It then asks for recommendation ids from one of two sources.
     */
    private fun getCms(gender: String?) {
        viewModel.cmsConfigData.observe(viewLifecycleOwner) {
            CMSNavUtils.setConfigBean(it)
            val pageMap = it.pages["/wechat/wechat_L4_detail"] as LinkedTreeMap<String, Any>?
            if (!pageMap.isNullOrEmpty()) {
                val groupieAdapterCommonSection = GroupieAdapter()
                val groupieAdapterSearch = GroupieAdapter()
                // Both CMS adapters use a 6-column span grid; the handlers set item span sizes
                // within it.
                groupieAdapterCommonSection.spanCount = 6
                groupieAdapterSearch.spanCount = 6
                val componentList = pageMap["props"] as List<LinkedTreeMap<String, Any>>
                viewModel.getCommonSection(
                    CMSNavUtils.getComponentsPath(componentList)
                )
                viewModel.commonSectionData.observe(
                    viewLifecycleOwner,
                    CmsSectionHandler(
                        this@ProductInfoFragment,
                        groupieAdapterCommonSection,
                        groupieAdapterSearch
                    )::invoke
                )
                // The top and bottom search maps are inserted into the upper and lower CMS
                // adapters respectively; similar-product responses may touch both.
                viewModel.searchMapTop.observe(viewLifecycleOwner, TopCommodityInserter(this@ProductInfoFragment, groupieAdapterCommonSection))
                viewModel.searchMapBottom.observe(viewLifecycleOwner, BottomCommodityInserter(this@ProductInfoFragment, groupieAdapterSearch))
                viewModel.similarLive.observe(viewLifecycleOwner, SimilarProductsResponseHandler(this@ProductInfoFragment, groupieAdapterCommonSection, groupieAdapterSearch))
            }
            // When the promotion is null or its switch is anything other than "Y", the certona id
            // source is used; otherwise the recoPF source is used with recoPFParam and the gender,
            // or "" if it is null.
            if (BigPromotionUtils.promotion?.recopfSwitch != "Y") {
                viewModel.getCertonaItemIdList(viewModel.currentPid)
            } else {
                viewModel.getRecoPFItemIdList(recoPFParam, viewModel.currentPid, gender ?: "")
            }
        }
    }

    private var cmsDialogFragment: CmsDialogFragment? = null
    /**
     * Removes any fragment already under the tag in the same transaction and then shows the
     * dialog, so only one copy is attached.
     */
    private fun showDialog(dFragment: DialogFragment, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        dFragment.show(ft, tag)
    }

    /**
     * Three link types open the CMS dialog; one dialog instance is created once and then reused
     * with new link and title; all other types are ignored.
     */
    fun cmsClick(type: String, link: String, title: String) {
        when (type) {
            "Subcategory", "LineUpBtn", "PopupButton" -> {
                if (cmsDialogFragment == null) {
                    cmsDialogFragment = CmsDialogFragment(link, title, this)
                } else {
                    cmsDialogFragment!!.setData(link, title)
                }
                showDialog(cmsDialogFragment!!, "cmsDialogFragment")
            }
            else -> {
            }
        }
    }

    /**
     * Two id sources feed the same product-list request. Each rebuilds certonaComponentLengthMap
     * first, so the later product-list response is split by the most recent source.
     */
    private fun getCertona() {
        viewModel.certonaProductIdList.observe(viewLifecycleOwner) {
            val certonaProductIdList: ArrayList<String> = arrayListOf()
            certonaComponentLengthMap.clear()
            // For schemes [[a, b], [c]], this gives the request list [a, b, c] and the map {0: [a,
            // b], 1: [c]}. A null ID becomes "".
            it?.resonance?.schemes?.forEachIndexed { schemeIndex, scheme ->
                scheme.items?.let { itemList ->
                    val tempItemIdList: MutableList<String> = mutableListOf()
                    itemList.forEach { item ->
                        certonaProductIdList.add(item.ID ?: "")
                        tempItemIdList.add(item.ID ?: "")
                    }
                    certonaComponentLengthMap[schemeIndex] = tempItemIdList
                }
            }
            if (certonaProductIdList.isNotEmpty()) {
                viewModel.getNewCertonaProductList(certonaProductIdList)
            }
        }

        viewModel.recoPFItemIdList.observe(viewLifecycleOwner) {
            val certonaProductIdList: ArrayList<String> = arrayListOf()
            certonaComponentLengthMap.clear()
            // The recoPF response forms a single slot 0 that contains all returned product ids.
            it?.resp?.let { items ->
                val tempItemIdList: MutableList<String> = mutableListOf()
                items.forEach { item ->
                    certonaProductIdList.add(item.product_id ?: "")
                    tempItemIdList.add(item.product_id ?: "")
                }
                certonaComponentLengthMap[0] = tempItemIdList
            }
            if (certonaProductIdList.isNotEmpty()) {
                viewModel.getNewCertonaProductList(certonaProductIdList)
            }
        }

        viewModel.newCertonaProductList.observe(viewLifecycleOwner) {
            // With switch "Y", only "LIST" approval is required; with "N", with any other value,
            // or with no promotion, the product must also have stock "Y".
            val newResp = when (BigPromotionUtils.promotion?.stockFilterSwitch ?: "N") {
                "Y" -> { // Y时只需要判断是否为列表商品
                    it?.resp?.filter { product ->
                        "LIST" == product.approval
                    }
                }
                else -> { // N时需要判断是否有库存，同时是否为列表商品
                    it?.resp?.filter { product ->
                        product.hasStock == "Y" && "LIST" == product.approval
                    }
                }
            }
            if (!newResp.isNullOrEmpty()) {
                newCertonaProductList.clear()
                val componentProductIdList: MutableList<Int> = mutableListOf()
                // Counts how many surviving products belong to each slot. The slicing below
                // assumes newResp keeps slot order. For {0: [a, b], 1: [c]} and newResp [a, c]
                // after b is filtered out, the counts are [1, 1] and the chunks are [[a], [c]].
                certonaComponentLengthMap.forEach { entry ->
                    val resultProductIdList: MutableList<String> = mutableListOf()
                    newResp.forEach { product ->
                        entry.value.forEach { productId ->
                            if (product.productCode == productId) {
                                resultProductIdList.add(productId)
                            }
                        }
                    }
                    componentProductIdList.add(resultProductIdList.size)
                }
                var start = 0
                // Cuts consecutive ranges of newResp: counts [2, 0, 1] give [0,2), [2,2) and
                // [2,3), so an empty slot gets an empty chunk.
                componentProductIdList.forEach { length ->
                    val curStart = start
                    start += length
                    newCertonaProductList.add(newResp.subList(curStart, start))
                }
                var certonaList: MutableList<List<NewCertonaProductListResponse.PropItem>>? =
                    null
                var recommendList: MutableList<List<NewCertonaProductListResponse.PropItem>>? =
                    null
                // The first chunks fill the upper placeholders and the rest go to the lower ones.
                // With three chunks and one upper placeholder, chunk 0 goes up and chunks 1 and 2
                // go down. With no more chunks than placeholders, all chunks go up.
                if (newCertonaProductList.size > certonaCmsItemList.size) {
                    certonaList = newCertonaProductList.subList(0, certonaCmsItemList.size)
                    recommendList = newCertonaProductList.subList(
                        certonaCmsItemList.size,
                        newCertonaProductList.size
                    )
                } else {
                    certonaList = newCertonaProductList
                }

                // 对应CMS中的推荐商品位
                certonaList?.forEachIndexed { index, list ->
                    var personRecommendType = ""
                    // Inserting at the placeholder's position pushes the placeholder down, so the
                    // recommendation row appears just above it; empty chunks insert nothing and
                    // send no event.
                    val groupieAdapter =
                        binding.productInfoCms.adapter as GroupieAdapter
                    if (list.isNotEmpty()) {
                        val position =
                            groupieAdapter.getAdapterPosition(
                                certonaCmsItemList[index].indexItemPlaceSpace as Item
                            )
                        groupieAdapter.add(
                            position,
                            ItemPersonalRecommend(
                                this@ProductInfoFragment,
                                certonaCmsItemList[index].section,
                                list,
                                personalRecommendViewModel
                            )
                        )
                        personRecommendType = certonaCmsItemList[index].section.recommendType ?: ""
                        sendCertonaData(personRecommendType, index.toString(), newResp = list)
                    }
                }

                // 对应CMS中的猜你喜欢商品位
                recommendList?.forEachIndexed { index, list ->
                    if (index >= certonaCmsItemListHint.size) {
                        // Chunks beyond the number of lower placeholders are dropped.
                        return@forEachIndexed
                    }
                    var personRecommendType = ""
                    val groupieAdapter =
                        binding.productInfoCmsExt.adapter as GroupieAdapter
                    if (list.isNotEmpty()) {
                        val position =
                            groupieAdapter.getAdapterPosition(
                                certonaCmsItemListHint[index].indexItemPlaceSpace as Item
                            )
                        groupieAdapter.add(
                            position,
                            ItemPersonalRecommend(
                                this@ProductInfoFragment,
                                certonaCmsItemListHint[index].section,
                                list,
                                personalRecommendViewModel
                            )
                        )
                        personRecommendType = certonaCmsItemListHint[index].section.recommendType ?: ""
                        sendCertonaData(personRecommendType, index.toString(), newResp = list)
                    }
                }
            }
        }
    }

    /**
     * Sends an inview event for a recommendation row: the product codes are joined with a trailing
     * comma ("p1,p2,"), and the recommend type is mapped to an event label, with "" for unknown
     * types.
     */
    private fun sendCertonaData(name: String, position: String, newResp: List<NewCertonaProductListResponse.PropItem>? = null) {
        context?.let {
            val productCode = StringBuilder()
            newResp?.forEach { propItem ->
                productCode.append(propItem.productCode).append(",")
            }
            val sendName = when (name) {
                "general" -> {
                    "ranking"
                }
                // 购买了本商品的用户影阅读以下商品
                "association_purchase" -> {
                    "people_also_purchased"
                }
                // 浏览了本商品的用户还影阅读以下商品
                "association_view" -> {
                    "people_also_viewed"
                }
                else -> ""
            }
            FirebaseHelper(it).sendPDPGeneralEvent(
                eventAction = "inview",
                eventLabel = sendName,
                eventCategory = "l4",
                productId = productCode.toString(),
                position = position,
                testInformation = "null"
            )
        }
    }

    /**
     * Shows the short code as the article number. With no origin place, the whole impact block is
     * hidden. Otherwise a tap on the title opens ImpactDialog, and the producer line is set only
     * when a summary exists; if it is missing, the function returns before that line, leaving the
     * content text as laid out.
     */
    private fun setInfoImg() {
        if (!viewModel.productInfo?.resp.isNullOrEmpty()) {
            binding.productInfoArticleNumberTv.text =
                viewModel.productInfo?.resp?.get(0)?.productSummary?.code
            if (viewModel.productInfo?.resp?.get(0)?.productSummary?.originPlace.isNullOrEmpty()) {
                binding.productImpactLayoutTitle.visibilityOrGone(false)
                binding.line2.visibilityOrGone(false)
                binding.productImpactLayout.visibilityOrGone(false)
            } else {
                binding.productImpactTitle.setOnClickListener {
                    val dialog =
                        ImpactDialog(
                            requireContext(),
                            CMSNavUtils.getWebHeightUrl("originPlace", viewModel.productInfo?.resp?.get(0)?.productSummary?.originPlace),
                            viewModel.productInfo?.resp?.get(0)?.productSummary?.originPlaceSummary
                        )
                    // Clicks inside the dialog are routed to CmsNavResultHandler bound to this
                    // fragment.
                    dialog.setClickListener(CmsNavResultHandler(this))
                    dialog.show()
                    /**
                     * 埋点
                     * 条件：産地 icon 点击时
                     */
                    context?.let {
                        FirebaseHelper(it).sendPDPGeneralEvent(
                            eventAction = "click_production",
                            eventLabel = viewModel.currentPid,
                            eventCategory = "pdp_production"
                        )
                    }
                }
                if (viewModel.productInfo?.resp?.get(0)?.productSummary?.originPlaceSummary.isNullOrEmpty()) {
                    return
                }
                // Joins the localised producer label, a full-width colon and the summary text.
                binding.productImpactContent.text =
                    resources.getText(R.string.productsDetails_info_producer).toString() + "：" +
                    viewModel.productInfo?.resp?.get(0)?.productSummary?.originPlaceSummary
            }
        }
    }

    /**
     * Review request body: the fixed sort key and page size, the requested page and the current
     * product code.
     */
    private fun getRequestEvaluateMap(page: Int): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["orderBy"] = orderBy
        hashMap["page"] = page
        hashMap["pageSize"] = pageSize
        hashMap["productCode"] = viewModel.currentPid
        return hashMap
    }
    /**
     * Releases the image-scroll, video and subcategory items after the view is destroyed; the
     * fragment instance itself may outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        itemImageScrollList.release()
        itemVideoList.release()
        itemSubCategoryList.release()
    }
}
