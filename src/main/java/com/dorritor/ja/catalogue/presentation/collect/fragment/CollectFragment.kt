/*
 * Shows the user's wishlist in one of two tabs picked by the "index" argument. Tab 0 pages through
 * favourited products held by the view model, and tab 1 reads saved stylings from a local
 * database. For tab 0, checkLoginState either shows a login prompt or resets the list and asks for
 * page 1. observeCollectData then adds a load-more listener and a LiveData observer that appends
 * each page to collectResp and builds or updates the list adapter. Removing a product calls the
 * remove request, drops the row, adjusts viewModel.totalCollect and may refetch the current page
 * to pull one more item in.
 */
package com.dorritor.ja.catalogue.presentation.collect.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDaoHelper
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.CollectFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.collect.CollectMainViewModel
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectGridAdapter
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectGridAdapterGU
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectListAdapter
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectListAdapterGU
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.itemdecoration.GridItemDecoration
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectFragment : Hilt_CollectFragment {
    /**
     * Set in onCreateView; any method that touches it before the view is inflated throws, since it
     * is lateinit.
     */
    private lateinit var binding: CollectFragmentBinding
    private val viewModel: CollectMainViewModel by viewModels()
    /**
     * Products from every page loaded so far. The list adapter is built on this same list, so
     * every add or remove here must be followed by the matching notify call on the adapter.
     */
    private val collectResp: ArrayList<HttpCollectBinResponse.CollectResponse> = arrayListOf()
    /**
     * Assigned only in getStylingBookData, so on tab 0 it stays null and observeStylingData does
     * nothing but toggle the empty view.
     */
    private var dao: StylingDao? = null
    private var loginState: Boolean = false
    private val stylingData: ArrayList<StylingEntity> = arrayListOf()
    /**
     * One-based page number sent with each request; it only grows on load-more and is reset to 1
     * when checkLoginState reloads.
     */
    private var currentPage = 1
    /**
     * Items asked for per request; the refill after a removal also uses it to find the last item
     * of a full page.
     */
    private var pageSize = 5
    /**
     * The no-arg constructor defaults to tab 0, so a fragment created without an index opens the
     * products tab. The index is kept in the arguments, so a fragment the system recreates through
     * the no-arg constructor gets its tab back from them.
     */
    constructor() : this(0)
    constructor(index: Int){
        arguments = Bundle().apply { putInt("index", index) }
    }
    /**
     * 0 means the products tab and 1 the styling tab; onViewCreated loads nothing for any other
     * value, while onResume logs the styling event for it.
     */
    val index: Int
        get() = arguments?.getInt("index") ?: 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.collect_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only one data source is loaded per fragment, so a fragment's tab is fixed by its
        // arguments.
        if (index == 0) {
            checkLoginState()
        } else if (index == 1) {
            getStylingBookData()
        }
    }

    /**
     * The analytics event is sent on every resume, not only on first show, so returning to the tab
     * counts again.
     */
    override fun onResume() {
        super.onResume()
        if (index == 0) {
            context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_WISHLIST_TO_PRODUCTS, "wishlist_products", "") }
        } else {
            context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_WISHLIST_TO_STYLINGBOOK, "wishlist_stylingbook", "") }
        }
    }

    private fun checkLoginState() {
        // The default of false means that with no stored flag the login prompt is shown.
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)


        //当loginState为false时出现登录按钮
        if (!loginState) {
            binding.noLoginText.visibilityOrGone(true)
            binding.noLoginBtn.visibilityOrGone(true)
            binding.collectLoadLayout.visibilityOrGone(false)
            binding.collectTotalNum.visibilityOrGone(false)
            binding.collectTotalText.visibilityOrGone(false)
            binding.viewDivider.visibilityOrGone(false)
            // If MainActivity.navHostFragment() returns null, the tap sets the refresh flag but
            // does not navigate.
            binding.noLoginBtn.setOnClickListener {
                GoodsCodeUtils.isCollectNeedRefresh = true
                MainActivity.navHostFragment()?.let {
                    FragmentExt.findNavController(it)?.navigateWithoutCrash(R.id.loginFragment)
                }
            }
        } else {//当loginState为true时正常加载
            // The adapter is cleared so the next observer call builds a new one on the emptied
            // list, and load-more is turned back on in case an earlier run turned it off after
            // loading everything.
            showCollectCountText(false)
            binding.collectFragmentRecyclerView.adapter = null
            binding.collectLoadLayout.setEnableLoadMore(true)
            collectResp.clear()
            currentPage = 1
            // 请求第一页数据
            getCollectData(currentPage)
            //观察数据变化
            observeCollectData()
        }
    }

    /**
     * Shows the empty view when there are no rows. The first call builds a two-column grid; later
     * calls only refresh the existing adapter.
     */
    private fun observeStylingData() {
        showOrHiddenEmptyView(stylingData.isEmpty(),true)
        dao?.let {
            if (binding.collectFragmentRecyclerView.adapter == null) {
                val adapter = CollectGridAdapter(stylingData, context, it)
                uqGridAdapterSetting(adapter)
                binding.collectFragmentRecyclerView.layoutManager =
                    GridLayoutManager(context, 2)
                binding.collectFragmentRecyclerView.adapter = adapter
                // The decoration is added only when a new adapter is set, so repeated calls do not
                // stack spacing.
                binding.collectFragmentRecyclerView.addItemDecoration(GridItemDecoration())
            } else {
                binding.collectFragmentRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun uqGridAdapterSetting(rvAdapter: CollectGridAdapter) {
        rvAdapter.setOnDataEmptyListener {
            showOrHiddenEmptyView(true, true)
        }
        rvAdapter.setOnItemClickListener { position ->
            val bundle = Bundle()
            // position indexes stylingData, the list the grid adapter was built with. For example,
            // id 42 that is not a staff styling gives the base URL plus
            // "official-styling-detail?styleId=42&favorite=true".
            val id = stylingData[position].stylingId
            if (!stylingData[position].isStaffStyling) {
                bundle.putString(
                    "url",
                    DefaultAppConfig.shared.accountToH5BaseUrl + "official-styling-detail?styleId=${id}&favorite=true"
                )
            } else {
                bundle.putString(
                    "url",
                    DefaultAppConfig.shared.accountToH5BaseUrl + "staff-styling-detail?ugcId=${id}&favorite=true"
                )
            }
            FragmentExt.findNavController(this@CollectFragment)?.navigate(R.id.action_collectFragment_to_webViewFragment, bundle)
        }
    }

    private fun guGridAdapterSetting(rvAdapter: CollectGridAdapterGU) {
        rvAdapter.setOnDataEmptyListener {
            showOrHiddenEmptyView(true, true)
        }
        rvAdapter.setOnItemClickListener { position ->
            val bundle = Bundle()
            val id = dao?.getAll()?.get(position)?.stylingId
            val detailUrl = if (dao?.getAll()?.get(position)?.isStaffStyling == true) {
                DefaultAppConfig.shared.accountToH5BaseUrl + "staff-styling-detail?ugcId=${id}&favorite=true"
            } else {
                DefaultAppConfig.shared.accountToH5BaseUrl + "official-styling-detail?styleId=${id}&favorite=true"
            }
            bundle.putString("url", detailUrl)

            FragmentExt.findNavController(this@CollectFragment)?.navigateWithoutCrash(
                R.id.action_collectFragment_to_webViewFragment,
                bundle
            )
        }
    }

    private fun observeCollectData() {
        // Pull-to-refresh is off; only the load-more footer drives paging.
        binding.collectLoadLayout.let {
            it.setEnableRefresh(false)
            it.setOnLoadMoreListener {
                // Example with pageSize 5 and totalCollect 12: pages 1 to 3 bring collectResp to
                // 5, 10, then 12. The next pull finds 12 >= 12, turns off load-more and closes the
                // footer.
                if (collectResp.size >= viewModel.totalCollect) {
                    it.setEnableLoadMore(false)
                    it.finishLoadMore()
                } else {
                    // The page number is raised before the request, so currentPage always names
                    // the last page asked for.
                    currentPage++
                    getCollectData(currentPage)
                    LoadingDialog.show(activity)
                }
            }
        }

        // Each emission hides the login prompt, closes the footer and the loading dialog opened by
        // getCollectData, then appends the new page.
        viewModel.collectResponseListLive
            .observe(viewLifecycleOwner) {
                //如果页面返回的总收藏是0，就清零采集到的goodsCode
                binding.collectLoadLayout.visibilityOrGone(true)
                binding.noLoginText.visibilityOrGone(false)
                binding.noLoginBtn.visibilityOrGone(false)
                binding.collectLoadLayout.finishLoadMore()//关掉页眉页脚
                LoadingDialog.dismiss(activity)
                // A total of 0 shows the product empty text and clears all goods codes held in
                // GoodsCodeUtils.
                if (it.total == 0) {
                    showOrHiddenEmptyView(true, false)
                    showCollectCountText(false)
                    GoodsCodeUtils.removeGoodsAll()
                }

                // The page is read from viewModel.collectData, not from the emitted value, and
                // appended to the accumulated list.
                viewModel.collectData?.let { data ->
                    collectResp.addAll(data.resp as ArrayList<HttpCollectBinResponse.CollectResponse>)
                }
                // Codes are passed for every accumulated item, not only the new page; an item with
                // no product code passes an empty string.
                for (element in collectResp) {
                    GoodsCodeUtils.collectListAddGoodsCode(if (element.productDetailInfo?.productCode != null) element.productDetailInfo?.productCode!! else "")
                }

                showOrHiddenEmptyView(viewModel.totalCollect <= 0, false)
                showCollectCountText(viewModel.totalCollect > 0)
                // The first emission after a reset builds a vertical list on collectResp and
                // attaches the remove handler.
                if ((binding.collectFragmentRecyclerView.adapter == null)) {
                    val adapter = CollectListAdapter(
                        collectResp,
                        binding.collectFragmentRecyclerView.context,
                        this
                    )
                    binding.collectFragmentRecyclerView.layoutManager =
                        LinearLayoutManager(
                            binding.collectFragmentRecyclerView.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    binding.collectFragmentRecyclerView.adapter = adapter
                    uqListAdapterSetting(adapter)
                } else {
                    // count is the size of the page just received; the range notified as inserted
                    // is its rows at the end of the accumulated list.
                    val count = viewModel.collectData?.resp?.size ?: 0
                    // Example: after a second page of 5 arrives, collectResp holds 10 and count is
                    // 5, so rows 5 to 9 are notified.
                    binding.collectFragmentRecyclerView.adapter?.notifyItemRangeInserted(
                        collectResp.size - count,
                        count
                    )
                }
            }
    }

    private fun uqListAdapterSetting(rvAdapter: CollectListAdapter) {
        // The adapter reports the row position and the product id to remove.
        rvAdapter.setOnRemoveItemListener { itemIndex, itemId ->
            //do remove logic
            LoadingDialog.show(activity)
            // Observers from an earlier removal are dropped first, so one tap is not handled by
            // several observers.
            viewModel.removeCollectResponseListLive
                .removeObservers(viewLifecycleOwner)
            // The request body holds a single-element productList with the tapped id.
            val removeMap = HashMap<String, Any>()
            removeMap["productList"] = arrayListOf(itemId)
            viewModel.doRemoveCollect(removeMap)
            context?.let { cxt ->
                viewModel.removeCollectResponseListLive
                    .observe(viewLifecycleOwner) {
                        if (it.success == true) {
                            cxt.let {
                                ToastUtils.showCenterToastWithIcon(
                                    it,
                                    it.resources.getString(R.string.remove_collect_success),
                                    R.drawable.ic_check
                                )
                            }
                            // itemIndex is the position the adapter reported, so the row is
                            // removed from the shared list and the adapter in one step.
                            collectResp.removeAt(itemIndex)
                            rvAdapter.notifyItemRemoved(itemIndex)
                            //collectTotal -1
                            viewModel.totalCollect = (
                                it.total?.let { total ->
                                    total
                                } ?: run {
                                    viewModel.totalCollect = (viewModel.totalCollect - 1)
                                    viewModel.totalCollect
                                }
                            )

                            // When the count reaches 0, the empty text is shown and the total
                            // label is hidden.
                            showOrHiddenEmptyView(viewModel.totalCollect <= 0, false)
                            showCollectCountText(viewModel.totalCollect > 0)

                            // While the server still holds items that are not loaded, the current
                            // page is requested again with isForDelete set. The result is read
                            // from collectResponseListLiveForDelete, so the main observer does not
                            // append a whole page.
                            if (viewModel.totalCollect > 0 && collectResp.size < viewModel.totalCollect) {
                                getCollectData(currentPage, true)
                                viewModel.collectResponseListLiveForDelete
                                    .observe(viewLifecycleOwner) { pageResponse ->
                                        LoadingDialog.dismiss(activity)

                                        // Goods codes are passed again for the loaded items before
                                        // the refill item is added.
                                        for (element in collectResp) {
                                            GoodsCodeUtils.collectListAddGoodsCode(
                                                if (element.productDetailInfo?.productCode != null) element.productDetailInfo?.productCode
                                                    ?: "" else ""
                                            )
                                        }
                                        // Only a full page (pageSize items) adds anything: its
                                        // last element, index 4 when pageSize is 5, is appended as
                                        // one row. A shorter page adds no row.
                                        pageResponse.resp?.let { pageItems ->
                                            if (pageItems.size == pageSize) {
                                                collectResp.add(pageItems[pageSize - 1])
                                            }
                                        }
                                        // The appended item is always the last row, so its index
                                        // is collectResp.size - 1.
                                        binding.collectFragmentRecyclerView.adapter?.let { adapter ->
                                            adapter.notifyItemInserted(collectResp.size - 1)
                                        }
                                    }
                            } else {
                                LoadingDialog.dismiss(activity)
                            }
                        } else {
                            // On failure the list and count stay as they were; only the dialog is
                            // closed and an error toast is shown.
                            LoadingDialog.dismiss(activity)

                            cxt.let {
                                ToastUtils.showCenterToastWithIcon(
                                    it,
                                    it.resources.getString(R.string.remove_collect_failure)
                                )
                            }
                        }
                    }

            }
        }
    }

    private fun guListAdapterSetting(rvAdapter: CollectListAdapterGU) {
        rvAdapter.setOnRemoveItemListener { itemIndex, itemId ->
            //loading dialog start
            LoadingDialog.show(activity)

            viewModel.removeCollectResponseListLive
                .removeObservers(viewLifecycleOwner)
            val removeMap = HashMap<String, Any>()
            removeMap["productList"] = arrayListOf(itemId)
            viewModel.doRemoveCollect(removeMap)

            viewModel.removeCollectResponseListLive
                .observe(viewLifecycleOwner) {
                    //loading dialog finish
                    LoadingDialog.dismiss(activity)
                    if (it.success == true) {
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.click_like_remove_collect),
                            Toast.LENGTH_SHORT
                        ).show()

                        //移除收藏成功后，重新请求当前页数据
                        getCollectData(currentPage)
                    } else {
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.remove_collect_failure),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }


    /**
     * The database is read in full each time: stylingData is cleared and refilled from getAll
     * before the grid is shown.
     */
    private fun getStylingBookData() {
        binding.collectEmptyTextGu.setText(R.string.styling_empty_gu)
        //拿取数据库的stylingbook dao取数据
        dao = StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance()).getDao()
        stylingData.clear()
        dao?.let {
            stylingData.addAll(it.getAll() as ArrayList<StylingEntity>)

        }
        observeStylingData()
    }

    /**
     * flag shows the empty texts and hides the list layout, while false does the reverse.
     * isStylingData picks the message set: styling texts have HK, Gu and default variants, and
     * product texts have HK and default.
     */
    private fun showOrHiddenEmptyView(flag: Boolean, isStylingData: Boolean) {
        if (isStylingData) {
            if (flag) {
                val stylingTxtArrRes = if (AppUtils.isHK())
                    R.string.styling_empty_hk
                else if (AppUtils.isGu())
                    R.string.styling_empty_tw_gu
                else R.string.styling_empty
                binding.collectEmptyView.text = resources?.getString(stylingTxtArrRes)

                val stylingTxtArr2Res = if (AppUtils.isHK())
                    R.string.styling_empty2_hk
                else if (AppUtils.isGu())
                    R.string.styling_empty2_tw_gu
                else R.string.styling_empty2
                binding.collectEmptyView2.text = resources?.getString(stylingTxtArr2Res)

                binding.collectLoadLayout.visibilityOrGone(false)
                binding.collectEmptyView.visibility = View.VISIBLE
                binding.collectEmptyView2.visibility = View.VISIBLE

            } else {
                binding.collectLoadLayout.visibilityOrGone(true)
                binding.collectEmptyView.visibility = View.GONE
                binding.collectEmptyView2.visibility = View.GONE
            }

        } else {

            if (flag) {
                binding.collectEmptyView.text = resources?.getString(
                    if (AppUtils.isHK())
                        R.string.collect_empty_hk else R.string.collect_empty
                )
                binding.collectEmptyView2.text = resources?.getString(
                    if (AppUtils.isHK())
                        R.string.collect_empty2_hk else R.string.collect_empty2
                )
                binding.collectLoadLayout.visibilityOrGone(false)
                binding.collectEmptyView.visibility = View.VISIBLE
                binding.collectEmptyView2.visibility = View.VISIBLE
            } else {
                binding.collectLoadLayout.visibilityOrGone(true)
                binding.collectEmptyView.visibility = View.GONE
                binding.collectEmptyView2.visibility = View.GONE
            }

        }
    }

    /**
     * The number shown is viewModel.totalCollect at the time of the call, so callers update the
     * total before calling with true.
     */
    private fun showCollectCountText(isShowNum: Boolean) {

        if (isShowNum) {
            binding.collectTotalNum.visibility = View.VISIBLE
            binding.collectTotalText.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
            binding.collectTotalNum.text = viewModel.totalCollect.toString()
        } else {
            binding.collectTotalNum.visibility = View.GONE
            binding.collectTotalText.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        }

    }

    /**
     * Example: page 2 sends {page=2, pageSize=5, type="mobile"}. The loading dialog opened here is
     * closed by whichever observer handles the response.
     */
    private fun getCollectData(page: Int, isForDelete: Boolean = false) {
        val collectData = HashMap<String, Any>()
        collectData["page"] = page
        collectData["pageSize"] = pageSize
        collectData["type"] = "mobile"

        LoadingDialog.show(activity)
        viewModel.doRequestCollectData(collectData, isForDelete)
    }
}
