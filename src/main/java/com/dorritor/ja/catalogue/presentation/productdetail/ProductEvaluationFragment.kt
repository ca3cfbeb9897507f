/*
 * Shows a product's reviews: the average score, the share of reviews at each star level, a fit
 * bar, and a paged review list that can be sorted, filtered, liked and disliked. The fragment asks
 * ProductDetailViewModel for the product score and builds the screen only when that score is
 * non-zero and a product summary has arrived. Sort, filter and star-row clicks all reset paging
 * and call getRequestEvaluateMap, which merges the fixed paging keys with the filter pairs in
 * checkData. When a write, like or dislike action needs login, the fragment saves it in urlString,
 * toEvaluate, currentCommentId, likeStatus and currentClickPosition. After login it runs that
 * saved action again.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductEvaluationBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.dialog.EvaluationFilterDialog
import com.dorritor.ja.catalogue.presentation.dialog.EvaluationSortDialog
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductEvaluationAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductEvaluationListItemAdapter
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.utils.visibilityOrInvisible
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

/**
 * Hilt-injected fragment whose mutable fields hold the paging position, the selected sort, the
 * active filters and any like or dislike waiting for login; the fields only change on the main
 * thread, inside listeners and LiveData observers.
 */
@AndroidEntryPoint
class ProductEvaluationFragment : Hilt_ProductEvaluationFragment() {

    /**
     * Last AppBarLayout offset seen by the offset listener; each new offset is compared with it to
     * decide the scroll direction.
     */
    var verticalOffset = 0
    /**
     * True while the write button is moved down by the dp_100 dimension, false while it rests at
     * translationY 0; it keeps slideUp and decline from repeating the same animation.
     */
    var flag = false

    /**
     * Scoped to this fragment, so each open review screen has its own product id, lists and
     * counts.
     */
    internal val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Activity-scoped so that a signal sent by the login screen reaches this fragment after the
     * back navigation.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    internal lateinit var binding: FragmentProductEvaluationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The product code comes from the navigation arguments. With no arguments, the safe call
        // gives null and toString turns it into the text "null".
        viewModel.currentPid = arguments?.getString("productCode", "").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentProductEvaluationBinding>(
            inflater,
            R.layout.fragment_product_evaluation,
            container,
            false
        )
        // Only the HK build replaces the layout's default labels; inside it, isGu chooses between
        // the two regional string variants.
        if (AppUtils.isHK()){
            binding.evaluatePreTip.text = resources.getString(if (AppUtils.isGu())R.string.no_sale_evaluate_gu else R.string.no_sale_evaluate_hk)
            binding.noDataWriteBtn.text = resources.getString(if (AppUtils.isGu())R.string.evaluation_write_gu else R.string.evaluation_write_hk_c)
            binding.evaluationWriteBtn.text = resources.getString(if (AppUtils.isGu())R.string.evaluation_write_gu else R.string.evaluation_write_hk_c)
            binding.evaluateJumpTv.text = resources.getString(if (AppUtils.isGu())R.string.evaluation_write_gu else R.string.evaluation_write_hk)
            binding.evaluateFitsText.text = resources.getString(R.string.evaluation_fits_hk)
            binding.evaluateNoMoreTv.text = resources.getString(R.string.failed_to_find_more_comments_filtered_hk)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog stays up until one of several paths dismisses it: the no-data branch,
        // initSpinner, or the list observers.
        LoadingDialog.show(activity)
        viewModel.getProductInfo(viewModel.currentPid)
        viewModel.evaluateScoreLiveData.observe(viewLifecycleOwner) { score ->
            if (score == "0") {
                LoadingDialog.dismiss(activity)
                noDataLayout()
            } else {
                binding.evaluateNoDataLayout.visibilityOrGone(false)
                binding.evaluateHasDataLayout.visibilityOrGone(true)
                binding.detailsRatingBar.rating = score.toFloat()
                var commentScore = ""
                // DecimalFormat "#.0" always prints one decimal. A rounded 4.3 prints as "4.3",
                // but 0.5 prints as ".5" because the integer digit is optional.
                commentScore = if (score.toFloat() == 0.0f) "0"
                else DecimalFormat("#.0").format((score.toFloat().roundingOffFloat(1)))
                binding.commentScore.text = commentScore
                // The rest of the setup waits for the product summary, because preLayout and
                // initListener read isPreTimingSale. Each summary emission runs all four setup
                // calls again.
                viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
                    preLayout()
                    initListener()
                    observeData()
                    getData()
                }
            }

        }
    }


    /**
     * In pre-sale mode the top write link is hidden and a pre-sale tip takes its place.
     */
    internal fun preLayout() {
        if (viewModel.isPreTimingSale) {
            binding.evaluatePreTip.visibilityOrGone(true)
            binding.evaluateJumpTv.visibilityOrGone(false)
        }
    }

    /**
     * Shows the empty layout. In pre-sale mode its button becomes a white "back" button that pops
     * the back stack. Otherwise the button writes a review, and it goes through login first when
     * the user is signed out.
     */
    private fun noDataLayout() {
        binding.evaluateNoDataLayout.visibilityOrGone(true)
        binding.evaluateHasDataLayout.visibilityOrGone(false)

        if (viewModel.isPreTimingSale) {
            binding.noDataWriteBtn.background =
                ResourcesCompat.getDrawable(resources, R.drawable.button_white_bk_black_stroke, null)
            binding.noDataWriteBtn.setTextColor(resources.getColor(R.color.black, null))
            binding.noDataWriteBtn.text = resources.getString(R.string.back_product)
            binding.noDataWriteBtn.setOnClickListener {
                this@ProductEvaluationFragment.findNavController()?.popBackStack()
            }
            binding.noEvaluate.text =
                if (AppUtils.isHK()){
                    if (AppUtils.isGu()) resources.getString(R.string.no_sale_evaluate_gu)
                    else resources.getString(R.string.no_sale_evaluate_hk)
                } else resources.getString(R.string.no_sale_evaluate)
        } else {
            binding.noDataWriteBtn.setOnClickListener {
                val loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                urlString =
                    DefaultAppConfig.shared.accountToH5BaseUrl + "evaluate?pid=" + viewModel.currentPid
                if (loginState) {
                    webView(urlString)
                } else {
                    // Marks a write action as pending, so the toLoginSuccessEvaluateLiveData
                    // observer opens urlString once login succeeds.
                    toEvaluate = true
                    findNavController()?.navigateWithoutCrash(R.id.action_productEvaluationFragment_to_login)
                }
            }

        }
        // The empty layout still shows the product name, which is taken from the summary whenever
        // it is emitted.
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) { productSummary ->
            binding.noDataName.text = productSummary?.fullName

        }
    }

    /**
     * Loads the comment data used by the filter dialog, then the first page of reviews with the
     * current sort and filters.
     */
    internal fun getData() {
        viewModel.getCommentData()
        currentPage = 1
        getEvaluationFirstList(getRequestEvaluateMap(currentPage))
    }


    /*
    * 获取评论传参的hashmap*/
    internal fun getRequestEvaluateMap(currentPageNum: Int): java.util.HashMap<String, Any> {
        // Fixed keys go in first, then every filter pair from checkData. A filter pair with the
        // same key as a fixed one replaces that value.
        val requestMap = java.util.HashMap<String, Any>()
        requestMap["orderBy"] = orderBy
        requestMap["page"] = currentPageNum
        requestMap["pageSize"] = pageSize
        requestMap["productCode"] = viewModel.currentPid
        if (checkData.isNotEmpty()) {
            for (data in checkData) {
                requestMap[data.first] = data.second
            }
        }
        return requestMap
    }

    /**
     * Always passes false. The true flag is used only by the post-login reload, whose replies are
     * counted against tempPage.
     */
    private fun getEvaluationFirstList(requestMap: HashMap<String, Any>) {
        viewModel.getEvaluationList(requestMap, false)
    }

    internal fun initListener() {
        // Pre-sale products hide the floating write button, so its click and scroll animations are
        // never attached.
        if (viewModel.isPreTimingSale) {
            binding.evaluationWriteBtn.visibilityOrGone(false)
        } else {
            binding.evaluationWriteBtn.setOnClickListener {
                val loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                urlString =
                    DefaultAppConfig.shared.accountToH5BaseUrl + "evaluate?pid=" + viewModel.currentPid
                if (loginState) {
                    context?.let { it1 ->
                        FirebaseHelper(it1).sendPDPGeneralEvent(
                            "click_write_a_review",
                            "review_list_bottom",
                            "review",
                            viewModel.currentPid
                        )
                    }
                    webView(urlString)
                } else {
                    toEvaluate = true
                    findNavController()?.navigateWithoutCrash(R.id.action_productEvaluationFragment_to_login)
                }
            }
            // The distance in pixels that the floating write button moves when it hides.
            val top = resources.getDimension(R.dimen.dp_100)
            // A more negative AppBar offset than last time means the content is scrolling up, so
            // the button hides; any other change shows it again. For example, a change from -40 to
            // -90 gives 50, which is greater than 0, so slideUp runs.
            binding.holder.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffsetAfter ->
                if (verticalOffset - verticalOffsetAfter > 0) {
                    // 上滑
                    verticalOffset = verticalOffsetAfter
                    slideUp(top)
                } else {
                    // 下滑
                    verticalOffset = verticalOffsetAfter
                    decline(top)
                }
            })
            // For the inner scroll view, a scrollY lower than oldScrollY means the user is moving
            // back toward the top, so the button comes back.
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (oldScrollY - scrollY > 0) {
                    decline(top)
                } else {
                    slideUp(top)
                }
            }
        }

        binding.evaluateSort.setOnClickListener {
            // The dialog is told the current order so it can highlight it. The key it answers with
            // becomes orderBy when it is one of the four orderBy constants; any other keeps the order.
            evaluationSortDialog.check(orderBy)
            evaluationSortDialog.setOnItemClickListener {
                when (it) {
                    TIME_SCORE -> {
                        orderBy = TIME_SCORE
                    }
                    LIKE_NUM_SCORE -> {
                        orderBy = LIKE_NUM_SCORE
                    }
                    STAR_SCORE -> {
                        orderBy = STAR_SCORE
                    }
                    STAR_SCORE_ASC -> {
                        orderBy = STAR_SCORE_ASC
                    }
                }
                // A new sort starts again from page 1, keeping the current filters from checkData.
                currentPage = 1
                LoadingDialog.show(activity)
                getEvaluationFirstList(getRequestEvaluateMap(currentPage))
            }
            evaluationSortDialog.show()
        }

        binding.evaluateFilter.setOnClickListener {
            evaluationFilterDialog.show()
        }
        // Confirming the filter dialog replaces checkData with its selections and restarts at page
        // 1. Load-more is turned back on because a previous list may have turned it off on its
        // last page.
        evaluationFilterDialog.setOnItemCheckListener {
            checkData.clear()
            currentPage = 1
            binding.evaluateLoadLayout.setEnableLoadMore(true)
            checkData.addAll(evaluationFilterDialog.getCheckData())
            evaluationFilterDialog.showLoading()
            viewModel.getEvaluationList(getRequestEvaluateMap(currentPage), false)
        }
        evaluationFilterDialog.setOnResetListener {
            // Reset also clears the highlighted star row. The isInitialized check covers a reset
            // made before the star adapter exists.
            if (::scoreAdapter.isInitialized) scoreAdapter.selectionPosition = -1
            currentPage = 1
            binding.evaluateLoadLayout.setEnableLoadMore(true)
            checkData.clear()
            checkData.addAll(evaluationFilterDialog.getCheckData())
            evaluationFilterDialog.showLoading()
            viewModel.getEvaluationList(getRequestEvaluateMap(currentPage), false)
        }
        // Keeps the dot next to the filter button in step with whether any filter is active.
        // isFiltered later decides whether an empty result shows the "no more" text.
        evaluationFilterDialog.setOnFilterSelectListener { filter ->
            binding.filterDot.visibilityOrInvisible(filter)
            isFiltered = filter
        }
        // The top write link has the same login and web flow as the floating button. Only the
        // analytics position label differs.
        binding.evaluateJumpTv.setOnClickListener {
            val loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            urlString =
                DefaultAppConfig.shared.accountToH5BaseUrl + "evaluate?pid=" + viewModel.currentPid
            if (loginState) {
                context?.let { it1 ->
                    FirebaseHelper(it1).sendPDPGeneralEvent(
                        "click_write_a_review",
                        "review_list_top",
                        "review",
                        viewModel.currentPid
                    )
                }
                webView(urlString)
            } else {
                toEvaluate = true
                findNavController()?.navigateWithoutCrash(R.id.action_productEvaluationFragment_to_login)
            }
        }

    }


    /**
     * Moves the write button from translationY top back to 0 in 300 ms. It does nothing unless the
     * button is currently hidden.
     */
    private fun decline(top: Float) {
        if (!flag) return
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.evaluationWriteBtn, "translationY", top, 0F)
        objectAnimator.duration = 300
        objectAnimator.start()
        flag = false
    }

    /**
     * Moves the write button from 0 down to translationY top in 300 ms. It does nothing if the
     * button is already moved.
     */
    private fun slideUp(top: Float) {
        if (flag) return
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.evaluationWriteBtn, "translationY", 0f, top)
        objectAnimator.duration = 300
        objectAnimator.start()
        flag = true
    }

    /**
     * Opens the web screen with the review-writing URL passed as the "url" argument.
     */
    private fun webView(urlString: String) {
        val bundle = Bundle().also {
            it.putString("url", urlString)
        }
        findNavController()?.navigate(
            R.id.action_productEvaluationFragment_to_web,
            bundle
        )
    }

    var isFiltered = false
    /**
     * Runs on each comment-data emission. It rebuilds the filter options, gives them to the filter
     * dialog and closes the loading dialog opened in onViewCreated.
     */
    private fun initSpinner() {
        viewModel.setSpinner()
        evaluationFilterDialog.setDataList(viewModel.spinnerHash)
        evaluationFilterDialog.setCommentData(viewModel.commentDataLive.value)
        LoadingDialog.dismiss(activity)
    }

    var loginState: Boolean = false
    internal fun observeData() {

        // The login screen signals through the activity-scoped model. Only a true signal with a
        // stored logged-in state starts the replay observer below.
        accountViewModel.loginPopBackLDForEvaluation.observe(viewLifecycleOwner) {
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            if (it && loginState)
                viewModel.toLoginSuccessEvaluateLiveData.value = true
        }


        // Removing this owner's observers first keeps only one commentDataLive observer when
        // observeData runs again.
        viewModel.commentDataLive.removeObservers(viewLifecycleOwner)
        viewModel.commentDataLive.observe(viewLifecycleOwner) {
            initSpinner()
        }
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) { productSummary ->
            binding.evaluateTitle.text = productSummary?.fullName
            // The fit bar maps a 1 to 5 score onto 0 to 100. A rounded 3 gives (3 - 1) / 4 * 100 =
            // 50, 1 gives 0 and 5 gives 100.
            if (productSummary?.sizeScore?.isNotEmpty() == true && productSummary != null) {
                productSummary.sizeScore?.let {
                    val sizeScore = it.toFloat()
                    binding.evaluationProgressBar.setProgress(
                        ((sizeScore.roundingOffFloat(0) - 1) / 4) * 100)
                }
            }
        }
        // The star-level counts replace the old ones in place, because the score adapter holds the
        // same list object.
        viewModel.evaluateScoreListLiveData.observe(viewLifecycleOwner) { data ->
            ratingBarLists.clear()
            ratingBarLists.addAll(data)
            initStarScreen()
        }
        // Puts a fixed leading entry before the size options and stores the list in slot 4 of the
        // filter options read by initSpinner.
        viewModel.sizeListLiveData.observe(viewLifecycleOwner) { data ->
            val list = data as MutableList<String>
            list.add(0, "所有")
            viewModel.spinnerHash[4] = list
        }
        // The total count updates the header, the bracketed count and the filter dialog. The
        // filtered count updates only the header and the dialog.
        viewModel.evaluateCountLiveData.observe(viewLifecycleOwner) {
            binding.currentEvaluateNum.text = "$it ${context?.resources?.getString(R.string.strip)}"
            binding.commentCount.text = "($it)"
            evaluationFilterDialog.setCommentNum(it)
        }
        viewModel.evaluateNumLiveData.observe(viewLifecycleOwner) {
            binding.currentEvaluateNum.text = "$it ${context?.resources?.getString(R.string.strip)}"
            evaluationFilterDialog.setCommentNum(it)
        }

        viewModel.toLoginSuccessEvaluateLiveData.observe(viewLifecycleOwner) {
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            if (loginState) {
                // A pending write action goes first. A pending like or dislike is replayed only
                // when both a row position and a comment id were saved.
                if (toEvaluate) {
                    toEvaluate = false
                    if (urlString.isNotEmpty())
                        webView(urlString)
                } else if (currentClickPosition != -1 && currentCommentId != "0") {
                    tempPage = 0
                    if (currentPage == 1) {
                        viewModel.getEvaluationList(getRequestEvaluateMap(currentPage), true)
                    } else {
                        // Reloads every page already shown, so the like states in the list match
                        // the user who just logged in. With currentPage 3, pages 1, 2 and 3 are
                        // requested, and tempPage counts the replies.
                        for (a in 0 until currentPage) {
                            viewModel.getEvaluationList(getRequestEvaluateMap(a + 1), true)
                        }
                    }
                }
            }
        }
        // Page 1 replaces the list and later pages are appended. The "no more" text shows only
        // when a filtered search returns nothing.
        viewModel.evaluateListLiveData.observe(viewLifecycleOwner) {
            binding.evaluateLoadLayout.finishLoadMore()

            if (currentPage == 1) evaluateList.clear()
            evaluateList.addAll(it)
            if (isFiltered) {
                if (evaluateList.size == 0)
                    binding.evaluateNoMoreTv.visibility = View.VISIBLE
                else binding.evaluateNoMoreTv.visibility = View.GONE
            } else binding.evaluateNoMoreTv.visibility = View.GONE
            LoadingDialog.dismiss(activity)
            setEvaluationAdapter()
        }

        // Each reloaded page adds one to tempPage. When it reaches currentPage, the like and
        // dislike states are copied onto matching commentIds in the visible list, and any pending
        // like or dislike is sent.
        viewModel.evaluateListTempLiveData.observe(viewLifecycleOwner) { it ->
            tempPage += 1
            // The temporary list is cleared only when one page is shown; with more pages it keeps
            // its earlier entries.
            if (currentPage == 1) evaluateListTemp.clear()
            evaluateListTemp.addAll(it)
            if (tempPage == currentPage) {
                for (i in 0 until evaluateListTemp.size) {
                    for (j in 0 until evaluateList.size) {
                        if (evaluateListTemp[i].commentId == evaluateList[j].commentId) {
                            evaluateList[j].likeStatus = evaluateListTemp[i].likeStatus
                            evaluateList[j].dislikeStatus = evaluateListTemp[i].dislikeStatus
                        }
                    }
                }
                if (::evaluationAdapter.isInitialized) {
                    evaluationAdapter.notifyDataSetChanged()
                }
                if (currentClickPosition != -1 && currentCommentId != "0") {
                    when (likeStatus) {
                        LIKE_CLICK -> {
                            viewModel.eGiveLike(getRequestLikeStatueMap(currentCommentId))
                        }
                        NO_LIKE_CLICK -> {
                            viewModel.eDislikeOperate(getRequestDisLikeStatueMap(currentCommentId))
                        }
                    }
                }
                LoadingDialog.dismiss(activity)
            }
        }

        // Success marks the row liked and raises its count by one. A COMMENT_HAD_LIKE failure
        // marks it liked without changing the count, and any other failure leaves the row as it
        // was. Every reply clears the pending click state.
        viewModel.eLikeStatusLive.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (!it.success!!) {
                when (it.msgCode) {
                    "COMMENT_HAD_LIKE" -> {
                        setLikeOrDislikeState(isLike = true, isSetLikeNum = false)
                    }
                }
            } else {
                setLikeOrDislikeState(isLike = true, isSetLikeNum = true)
            }
            resetClickLikeStatus()
        }

        // Both success and COMMENT_HAD_DISLIKE mark the row disliked without changing the like
        // count. Other failures leave the row unchanged.
        viewModel.eDisLikeStatusLive.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            if (!it.success!!) {
                when (it.msgCode) {
                    "COMMENT_HAD_DISLIKE" -> {
                        setLikeOrDislikeState(isLike = false, isSetLikeNum = false)
                    }
                }
            } else {
                setLikeOrDislikeState(isLike = false, isSetLikeNum = false)
            }
            resetClickLikeStatus()
        }
    }

    /**
     * currentClickPosition must point inside the current list and not be -1. A like count of "12"
     * becomes "13".
     */
    private fun setLikeOrDislikeState(isLike: Boolean, isSetLikeNum: Boolean) {
        if (currentClickPosition < evaluateList.size) {
            if (currentClickPosition != -1) {
                if (isLike)
                    evaluateList[currentClickPosition].likeStatus = "Y"
                else {
                    evaluateList[currentClickPosition].dislikeStatus = "Y"
                    evaluateList[currentClickPosition].currentDislike = true
                }
                if (::evaluationAdapter.isInitialized) {
                    evaluationAdapter.notifyDataSetChanged()
                }
                if (isSetLikeNum) {
                    val likeNum = evaluateList[currentClickPosition].likeNum?.toInt()
                    evaluateList[currentClickPosition].likeNum = (likeNum?.plus(1)).toString()
                }
            }
        }
    }

    /**
     * Brings back the no-pending-click values: -1 and "0" are the values the replay checks look
     * for.
     */
    private fun resetClickLikeStatus() {
        likeStatus = ""
        currentCommentId = "0"
        currentClickPosition = -1
    }

    /**
     * Paging and click state shared by the list observers, the load-more listener and the login
     * replay.
     */
    internal var currentPage = 1
    private var tempPage = 0
    private var pageSize = 10
    private val evaluateList: MutableList<EvaluationInfo.Resp> = mutableListOf()
    private val evaluateListTemp: MutableList<EvaluationInfo.Resp> = mutableListOf()
    private var urlString = ""
    private val ratingBarLists = ArrayList<Int>()
    private val checkData: ArrayList<Pair<String, String>> = ArrayList()
    /**
     * Created lazily because they need a context; the first use comes from initListener.
     */
    private val evaluationFilterDialog by lazy { EvaluationFilterDialog(requireContext()) }
    private val evaluationSortDialog by lazy { EvaluationSortDialog(requireContext()) }
    private lateinit var evaluationAdapter: ProductEvaluationListItemAdapter
    private lateinit var scoreAdapter: ProductEvaluationAdapter
    private fun setEvaluationAdapter() {
        // The adapter is built once per RecyclerView. A fresh binding, whose RecyclerView has no
        // adapter, causes it to be built again around the same evaluateList.
        if (!::evaluationAdapter.isInitialized || binding.evaluateListRcl.adapter == null) {
            evaluationAdapter =
                ProductEvaluationListItemAdapter(evaluateList, viewModel.currentPid)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            evaluationAdapter.setOnLikeImgClickListener { position ->
                loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                // Liking needs likeStatus not "Y" and dislikeStatus exactly "N", so a missing
                // dislike status also blocks it.
                if (evaluateList[position].likeStatus != "Y" && evaluateList[position].dislikeStatus == "N") {
                    // 如果自己已经点赞或踩踏不能再进行点赞操作
                    evaluateList[position].commentId?.let { getLikeStatus(it, position) }
                }
            }
            evaluationAdapter.setOnNoLikeImgClickListener { position ->

                loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                // A dislike needs the user to confirm in a bottom dialog, and getDisLikeStatus
                // runs only from its submit button.
                if (evaluateList[position].dislikeStatus != "Y" && evaluateList[position].likeStatus == "N") {
                    // 如果自己已经踩踏或点赞不能再进行踩踏操作
                    val commentId = evaluateList[position].commentId
                    commentId?.let { mCommentId ->
                        DialogUtils.showBottomDialogRadiusBtn(
                            requireContext(),
                            resources.getString(if (AppUtils.isHK())R.string.report_abuse else R.string.warm_reminder),
                            resources.getString(if (AppUtils.isHK())R.string.report_review_hk else R.string.report_review),
                            submitBtnClickListener = {
                                getDisLikeStatus(mCommentId, position)
                            })
                    }
                }

            }
            binding.evaluateListRcl.layoutManager = linearLayoutManager
            binding.evaluateListRcl.adapter = evaluationAdapter

            binding.evaluateLoadLayout.setEnableRefresh(false)
            // Load-more stops once the loaded rows reach the total. With a total of 25 and 30 rows
            // already loaded, it turns itself off instead of requesting page 4.
            binding.evaluateLoadLayout.setOnLoadMoreListener {
                if (evaluateList.size >= viewModel.totalEvaluation) {
                    binding.evaluateLoadLayout.setEnableLoadMore(false)
                    binding.evaluateLoadLayout.finishLoadMore()
                } else {
                    currentPage++
                    viewModel.getEvaluationList(getRequestEvaluateMap(currentPage), false)
                    LoadingDialog.show(activity)
                }
            }
        } else {
            evaluationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * State for a like or dislike made while signed out: which kind it was, which comment and
     * which row. resetClickLikeStatus clears it.
     */
    var likeStatus = ""
    var currentCommentId = "0"
    var currentClickPosition = -1

    /**
     * Signed in: sends the dislike at once. Signed out: saves the comment and the action kind,
     * then opens login; the post-login reload replays it.
     */
    private fun getDisLikeStatus(commentId: String, clickPosition: Int) {
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        currentClickPosition = clickPosition
        if (loginState) {
            LoadingDialog.show(activity)
            viewModel.eDislikeOperate(getRequestDisLikeStatueMap(commentId))
        } else {
            currentCommentId = commentId
            likeStatus = NO_LIKE_CLICK
            findNavController()?.navigateWithoutCrash(R.id.action_productEvaluationFragment_to_login)
        }
    }

    /**
     * Same flow as getDisLikeStatus, for a like. The row position is saved in both cases so the
     * reply can update that row.
     */
    private fun getLikeStatus(commentId: String, clickPosition: Int) {
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        currentClickPosition = clickPosition

        if (loginState) {
            LoadingDialog.show(activity)
            viewModel.eGiveLike(getRequestLikeStatueMap(commentId))
        } else {
            currentCommentId = commentId
            likeStatus = LIKE_CLICK
            findNavController()?.navigateWithoutCrash(R.id.action_productEvaluationFragment_to_login)
        }
    }

    /**
     * Request body for a like on one comment of the current product.
     */
    private fun getRequestLikeStatueMap(commentId: String): java.util.HashMap<String, Any> {
        val requestMap = java.util.HashMap<String, Any>()
        requestMap["commentId"] = commentId
        requestMap["likeStatus"] = "Y"
        requestMap["productCode"] = viewModel.currentPid
        return requestMap
    }

    /**
     * Request body for a dislike, built the same way as the like body.
     */
    private fun getRequestDisLikeStatueMap(commentId: String): java.util.HashMap<String, Any> {
        val requestMap = java.util.HashMap<String, Any>()
        requestMap["commentId"] = commentId
        requestMap["dislikeStatus"] = "Y"
        requestMap["productCode"] = viewModel.currentPid
        return requestMap
    }

    /**
     * The review list starts sorted by creation date.
     */
    internal var orderBy = TIME_SCORE
    private var toEvaluate = false

    /**
     * Adds the per-star counts to a total the adapter uses for each row's share. For example, [3,
     * 0, 1, 2, 4] gives a total of 10. The adapter is created once, and later emissions only
     * update the total.
     */
    private fun initStarScreen() {
        var allScoreCount = 0
        for (i in ratingBarLists.indices) {
            allScoreCount += ratingBarLists[i]
        }
        if (!::scoreAdapter.isInitialized || binding.evaluateRecycler.adapter == null) {
            scoreAdapter = ProductEvaluationAdapter(ratingBarLists, allScoreCount)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.evaluateRecycler.layoutManager = linearLayoutManager
            binding.evaluateRecycler.adapter = scoreAdapter
            // Tapping star row N sets score N + 1 in the filter dialog, so row 0 selects score 1.
            // checkData is then rebuilt from the dialog and page 1 is loaded again.
            scoreAdapter.setItemClickListener { position ->
                scoreAdapter.selectionPosition = position
                currentPage = 1
                LoadingDialog.show(activity)
                evaluationFilterDialog.setSelectScore(position + 1)
                checkData.clear()
                checkData.addAll(evaluationFilterDialog.getCheckData())
                binding.evaluateLoadLayout.setEnableLoadMore(true)
                viewModel.getEvaluationList(getRequestEvaluateMap(currentPage), false)
            }
        } else {
            scoreAdapter.setAllScoreCount(allScoreCount)
        }
    }

    /**
     * The four sort values are sent as orderBy in the request. LIKE_CLICK and NO_LIKE_CLICK only
     * mark which action waits for login.
     */
    companion object {
        const val TIME_SCORE = "createDate"
        const val LIKE_NUM_SCORE = "likeNum"
        const val STAR_SCORE = "scoreDesc"
        const val STAR_SCORE_ASC = "scoreAsc"
        const val LIKE_CLICK = "like_click"
        const val NO_LIKE_CLICK = "no_like_click"

    }
}
