/*
 * Shows a full-screen filter panel, anchored to the bottom, over a commodity list. It lists the
 * filter rows and a strip of removable chips for the filters that are active now. All filter state
 * lives in the shared ScreenViewModel. The rows (ItemScreen) and the chip handler (removeScreen)
 * change that state, and doScreenSearch then hands the new search to the host
 * CommodityItemFragment. After a search, the host can call refresh with the new SearchEntity. That
 * pushes the data into every row and rebuilds the chips from viewModel.userLiveData. SCREEN_ALL
 * supplies the type keys: index 0 drives stock and store, 1 category, 2 size, 3 color, 4 price and
 * 5 style.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ScreenDialogFragmentBinding
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.clearData
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreen
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ScreenSelectedItemLayout
import com.dorritor.ja.catalogue.presentation.commodityList.setAll
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign

/**
 * viewModel holds every filter selection and counter that this dialog reads and resets.
 * viewModelAddress is only passed on to the store picker. fragment supplies the child fragment
 * manager for that picker, and it runs the actual search.
 */
class ScreenDialogFragment(
    val viewModel: ScreenViewModel,
    private val viewModelAddress: StoreViewModel,
    private val fragment: CommodityItemFragment
) : DialogFragment() {

    /**
     * Assigned in onCreateView, so refresh and refreshScreen must not run before the view exists,
     * or the lateinit access throws.
     */
    private lateinit var binding: ScreenDialogFragmentBinding
    /**
     * Created lazily the first time the store picker opens, then reused on later taps.
     */
    private var storeSelectDialogFragment: StoreSelectDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it will not apply.
        setStyle(STYLE_NO_TITLE, R.style.CustomDatePickerDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Touching outside cancels the dialog. The window settings below make it fill the screen
        // from the bottom.
        binding = DataBindingUtil.inflate(inflater, R.layout.screen_dialog_fragment, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // The bottom padding equals getScreenHeight minus getRealScreenRelatedHeight from
        // ScreenUtil, so when the two heights match it is zero.
        window?.decorView?.setPadding(
            0,
            0,
            0,
            ScreenUtil.getScreenHeight(context) - ScreenUtil.getRealScreenRelatedHeight(context)
        )
        val wl = window?.attributes
        wl?.gravity = Gravity.BOTTOM
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = wl
        // Runs after each layout pass. Only when the root starts at screen y = 0 does the title
        // get a top margin equal to the status bar height. The listener is removed only in that
        // case, so it keeps checking while the root sits lower.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                binding.root.getLocationOnScreen(location)
                if (location[1] == 0) {
                    val mLayoutParams = binding.title.layoutParams as ViewGroup.MarginLayoutParams
                    mLayoutParams.topMargin = ScreenUtil.getStatusBarHeight(requireContext())
                    binding.title.layoutParams = mLayoutParams
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both close and confirm simply dismiss the dialog. Filter changes have already been
        // applied through doScreenSearch as they were made.
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            dismiss()
        }
        if(AppUtils.isHK()){
            binding.tvApply.text = resources.getString(R.string.apply)
        }
        // A null goodsNum hides the count label instead of showing "null". The same check appears
        // again in refresh.
        if (viewModel.goodsNum == null) {
            binding.nums.visibility = View.GONE
        } else {
            binding.nums.visibility = View.VISIBLE
            binding.nums.text = "${viewModel.goodsNum} ${resources.getString(R.string.items)}"
        }
        refreshScreen()
        // itemScreenList is a field, so it outlives a recreated view. The rows are built only
        // once, in SCREEN_ALL order, which puts the stock row at index 0; removeScreen relies on
        // that index. Each row runs a new search when its selection changes.
        if (itemScreenList.isEmpty()) {
            for (content in SCREEN_ALL) {
                if (content == SCREEN_ALL[0]) {
                    itemScreenList.add(ItemScreen(content, viewModel, {
                        doScreenSearch()
                    }, { v ->
                        if (storeSelectDialogFragment == null) {
                            storeSelectDialogFragment = StoreSelectDialogFragment(viewModel, viewModelAddress, fragment, {
                                viewModel.storeData.value = it
                                v.setStore()
                                doScreenSearch()
                            })
                        }
                        // Any fragment already shown under the same tag is removed in the same
                        // transaction before show, so the picker is never added twice. The !!
                        // holds because the field was assigned just above.
                        val ft = fragment.childFragmentManager.beginTransaction()
                        fragment.childFragmentManager.findFragmentByTag("storeSelectDialogFragment")?.let(ft::remove)
                        storeSelectDialogFragment!!.show(ft, "storeSelectDialogFragment")
                    }))
                } else {
                    itemScreenList.add(ItemScreen(content, viewModel, {
                        doScreenSearch()
                    }))
                }
            }
        }
        // The adapter is emptied before the kept rows are added again, so a recreated view does
        // not show each row twice.
        screenAdapter.clear()
        binding.rvScreen.run {
            screenAdapter.plusAssign(itemScreenList)
            this.adapter = screenAdapter
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Property initializers run when the fragment is constructed, so these exist before
     * onViewCreated even though they are declared below it.
     */
    private var screenAdapter = GroupieAdapter()
    private val screenSelectedItemLayoutList: MutableList<ScreenSelectedItemLayout> = mutableListOf()

    /**
     * Undoes either every filter (isClear) or the single filter behind chip v, found by its type
     * key. Both paths end with doScreenSearch, so the list reloads right away. With isClear false
     * and a null v, no branch matches and it only searches.
     */
    private fun removeScreen(v: ScreenSelectedItemLayout?, isClear: Boolean = false) {
        if (isClear) {
            viewModel.isPriceScreenAdded = false
            viewModel.screenNum = 0
            viewModel.stockFilterNum = 0
            viewModel.classifyScreenNum = 0
            viewModel.clearScreenBtnTitle() //分类清空Tittle
            // Marks only the first price option as selected. For example, four options become
            // true, false, false, false.
            for (i in 0 until viewModel.priceList.size) viewModel.priceList[i].boolean =
                (i == 0)//清除价格区间
            viewModel.stockReStart()
            // Calling setStore on the stock row after stockReStart refreshes that row's display.
            itemScreenList[0].setStore()//清除库存数据 清除库存显示
            viewModel.colorflag.clear()//清除colorflag
            viewModel.sizeflag.clear()//清除sizeflag
            viewModel.styleflag.clear()//清除styleflag
            viewModel.userLiveData.value?.topCategoryCode = ""
            viewModel.userLiveData.value?.levelOneCategoryCode = ""
            viewModel.userLiveData.value?.levelTwoCategoryCode = ""
            viewModel.userLiveData.value?.levelThreeCategoryCode = ""
            viewModel.userLiveData.value?.color?.clear()//清除已选择颜色
            viewModel.userLiveData.value?.size?.clear()//清除已选择尺码
            // A 0 to 0 range is the "no price filter" state that refreshScreen checks for.
            viewModel.userLiveData.value?.priceRange = PriceRange(0, 0, AppUtils.priceUnit) //清除价格信息
            viewModel.userLiveData.value?.identity?.clear()//清除风格TAG
            // In the mode where specialFlag is false and jumpflag is true, only the levels below
            // currentCategory.level are reset. For example, at level 2, index 2 shows all, index 3
            // is cleared and indices 0 and 1 are kept. A null level or any other value leaves the
            // category selection as it is. In the other mode, every level from index 0 down is
            // reset.
            if(!viewModel.specialFlag && viewModel.jumpflag){
                when (viewModel.currentCategory?.level) {
                    1 -> {
                        viewModel.categorySelectedList[1].setAll()
                        viewModel.categorySelectedList[2].clearData()
                        viewModel.categorySelectedList[3].clearData()
                    }
                    2 -> {
                        viewModel.categorySelectedList[2].setAll()
                        viewModel.categorySelectedList[3].clearData()
                    }
                    3 -> {
                        viewModel.categorySelectedList[3].setAll()
                    }
                }
            }else{
                viewModel.categorySelectedList[0].setAll()
                viewModel.categorySelectedList[1].clearData()
                viewModel.categorySelectedList[2].clearData()
                viewModel.categorySelectedList[3].clearData()
            }
            doScreenSearch()//刷新数据
        } else {
            // The keys here match the types refreshScreen gives each chip. Category chips add
            // "-top", "-one", "-two" or "-three" to SCREEN_ALL[1] to mark their level. Removing a
            // level clears its code and those of all deeper levels.
            when (v?.getType()) {
                SCREEN_ALL[0] -> {      //库存
                    viewModel.stockReStart()
                    itemScreenList[0].setStore()
                    viewModel.stockFilterNum = 0
                }
                // Removing the top level clears all four codes, sets the category counter to 0 and
                // puts the button title back to SCREEN_ALL[1].
                SCREEN_ALL[1] + "-" + "top"-> {  //删除分类
                    viewModel.userLiveData.value?.topCategoryCode = ""//清空分类
                    viewModel.userLiveData.value?.levelOneCategoryCode = ""//清空分类
                    viewModel.userLiveData.value?.levelTwoCategoryCode = ""//清空分类
                    viewModel.userLiveData.value?.levelThreeCategoryCode = ""//清空分类
                    viewModel.categorySelectedList[0].setAll()
                    viewModel.categorySelectedList[1].clearData()
                    viewModel.categorySelectedList[2].clearData()
                    viewModel.categorySelectedList[3].clearData()
                    viewModel.classifyScreenNum = 0//分类选择置0
                    (viewModel.screenBtnTitleList?.get(1) as ScreenViewModel.ScreenBtnTitle).title =
                        SCREEN_ALL[1]
                }
                // In the jump mode, the counter becomes 1 only when the level 0 name is non-empty
                // and not "全部", and the title shows oneLevelCategoryName. In the other mode, the
                // counter is fixed at 1, and the title shows the level 0 name, or "全部" when that
                // name is null.
                SCREEN_ALL[1] + "-" + "one" -> {  //删除分类
                    viewModel.userLiveData.value?.levelOneCategoryCode = ""//清空分类
                    viewModel.userLiveData.value?.levelTwoCategoryCode = ""//清空分类
                    viewModel.userLiveData.value?.levelThreeCategoryCode = ""//清空分类
                    viewModel.categorySelectedList[1].setAll()
                    viewModel.categorySelectedList[2].clearData()
                    viewModel.categorySelectedList[3].clearData()
                    if(!viewModel.specialFlag && viewModel.jumpflag) {
                        viewModel.classifyScreenNum = 0
                        (viewModel.screenBtnTitleList?.get(1) as ScreenViewModel.ScreenBtnTitle).title =
                            viewModel.oneLevelCategoryName
                        if (!viewModel.categorySelectedList[0]["name"].isNullOrEmpty() && viewModel.categorySelectedList[0]["name"] != "全部") viewModel.classifyScreenNum++
                    }else{
                        viewModel.classifyScreenNum = 1
                        (viewModel.screenBtnTitleList?.get(1) as ScreenViewModel.ScreenBtnTitle).title =
                            "${viewModel.categorySelectedList[0]["name"] ?: "全部"}"
                    }
                }
                // In the jump mode, the counter counts the real names at indices 0 and 1. For
                // example, two real names give 2, and a name that is "全部" at index 0 gives 1. The
                // title joins oneLevelCategoryName and the level 1 name with ">".
                SCREEN_ALL[1] + "-" + "two" -> {
                    viewModel.userLiveData.value?.levelTwoCategoryCode = ""//清空分类
                    viewModel.userLiveData.value?.levelThreeCategoryCode = ""//清空分类
                    viewModel.categorySelectedList[2].setAll()
                    viewModel.categorySelectedList[3].clearData()
                    if(!viewModel.specialFlag && viewModel.jumpflag) {
                        viewModel.classifyScreenNum = 0
                        (viewModel.screenBtnTitleList?.get(1) as ScreenViewModel.ScreenBtnTitle).title =
                            "${viewModel.oneLevelCategoryName}>${viewModel.categorySelectedList[1]["name"]}"
                        for (i in 0..1) {
                            if (!viewModel.categorySelectedList[i]["name"].isNullOrEmpty() && viewModel.categorySelectedList[i]["name"] != "全部") viewModel.classifyScreenNum++
                        }
                    }else{
                        viewModel.classifyScreenNum = 2
                        (viewModel.screenBtnTitleList?.get(1) as ScreenViewModel.ScreenBtnTitle).title =
                            "${viewModel.categorySelectedList[0]["name"]}>${viewModel.categorySelectedList[1]["name"]}"
                    }
                }
                // Both branches below overwrite the counter. In the jump mode it counts the real
                // names at indices 0 to 2, and in the other mode it is 3.
                SCREEN_ALL[1] + "-" + "three" -> {
                    viewModel.userLiveData.value?.levelThreeCategoryCode = ""//清空分类
                    viewModel.categorySelectedList[3].setAll()
                    viewModel.classifyScreenNum = 3
                    if(!viewModel.specialFlag && viewModel.jumpflag) {
                        viewModel.classifyScreenNum = 0
                        (viewModel.screenBtnTitleList?.get(1) as ScreenViewModel.ScreenBtnTitle).title =
                            "${viewModel.oneLevelCategoryName}>${viewModel.categorySelectedList[2]["name"]}"
                        for (i in 0..2) {
                            if (!viewModel.categorySelectedList[i]["name"].isNullOrEmpty() && viewModel.categorySelectedList[i]["name"] != "全部") viewModel.classifyScreenNum++
                        }
                    }else{
                        viewModel.classifyScreenNum = 3
                        (viewModel.screenBtnTitleList?.get(1) as ScreenViewModel.ScreenBtnTitle).title =
                            "${viewModel.categorySelectedList[0]["name"]}>${viewModel.categorySelectedList[2]["name"]}"
                    }
                }
                SCREEN_ALL[2] -> {       //尺码
                    // The flag entry is removed only when it is set to true. Then the value leaves
                    // the user's size list. When no size flags remain, the title resets to
                    // SCREEN_ALL[2]. Otherwise only this size's text from sizeScreenCodeValue, or
                    // an empty string if it has none, is taken out of the title.
                    if (viewModel.sizeflag[v!!.getName()] != null && viewModel.sizeflag[v.getName()] == true) {//判断该size点击错去除点击样式
                        viewModel.sizeflag.remove(v.getName())
                    }
                    viewModel.userLiveData.value?.size?.remove(v.getName())
                    if (viewModel.sizeflag.size == 0) {
                        (viewModel.screenBtnTitleList?.get(2) as ScreenViewModel.ScreenBtnTitle).title =
                            SCREEN_ALL[2]
                    } else {
                        (viewModel.screenBtnTitleList?.get(2) as ScreenViewModel.ScreenBtnTitle).removeTitle(viewModel.sizeScreenCodeValue[v.getName()] ?: "")
                    }
                    // screenNum counts the single-value filters (size, color, price and style), so
                    // each removal here lowers it by one.
                    viewModel.screenNum--
                }
                SCREEN_ALL[3] -> {       //颜色
                    // Same steps as for size, but the color name itself is what gets taken out of
                    // the title.
                    if (viewModel.colorflag[v!!.getName()] != null && viewModel.colorflag[v.getName()] == true) {//判断该color点击错去除点击样式
                        viewModel.colorflag.remove(v.getName())
                    }
                    viewModel.userLiveData.value?.color?.remove(v.getName())
                    if (viewModel.colorflag.size == 0) {
                        (viewModel.screenBtnTitleList?.get(3) as ScreenViewModel.ScreenBtnTitle).title =
                            SCREEN_ALL[3]
                    } else {
                        (viewModel.screenBtnTitleList?.get(3) as ScreenViewModel.ScreenBtnTitle).removeTitle(v.getName())
                    }
                    viewModel.screenNum--
                }
                SCREEN_ALL[4] -> { //价格
                    // Resets both the selected price option and the stored range. The flip below
                    // leaves isPriceScreenAdded false whatever its value was.
                    for (i in 0 until viewModel.priceList.size) viewModel.priceList[i].boolean =
                        (i == 0)//清除价格区间
                    viewModel.userLiveData.value?.priceRange = PriceRange(0, 0, AppUtils.priceUnit) //清除价格信息
                    (viewModel.screenBtnTitleList?.get(4) as ScreenViewModel.ScreenBtnTitle).title =
                        SCREEN_ALL[4]
                    if (viewModel.isPriceScreenAdded) viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                    viewModel.screenNum--
                }
                SCREEN_ALL[5] -> { //风格
                    // Same steps as for size, except the text taken out of the title is
                    // CMSNavUtils.getCornerName of the style name.
                    if (viewModel.styleflag[v!!.getName()] != null && viewModel.styleflag[v.getName()] == true) {//判断该style点击错去除点击样式
                        viewModel.styleflag.remove(v.getName())
                    }
                    viewModel.userLiveData.value?.identity?.remove(v.getName())
                    if (viewModel.styleflag.size == 0) {
                        (viewModel.screenBtnTitleList?.get(5) as ScreenViewModel.ScreenBtnTitle).title =
                            SCREEN_ALL[5]
                    } else {
                        (viewModel.screenBtnTitleList?.get(5) as ScreenViewModel.ScreenBtnTitle).removeTitle(CMSNavUtils.getCornerName(v.getName()))
                    }
                    viewModel.screenNum--
                }
            }
            doScreenSearch()
        }
    }


    /**
     * Built once in onViewCreated and kept for the fragment's lifetime. removeScreen reads index 0
     * as the stock row.
     */
    private val itemScreenList: MutableList<ItemScreen> = mutableListOf()
    /**
     * The search itself belongs to the host fragment, and this dialog only forwards to it.
     */
    fun doScreenSearch() {
        fragment.doScreenSearch()
    }

    /**
     * Meant to be called after a search with the new result. It updates the count, lets every row
     * refresh from data and then rebuilds the chips, so the chips follow the latest viewModel
     * state.
     */
    fun refresh(data: SearchEntity) {
        if (viewModel.goodsNum == null) {
            binding.nums.visibility = View.GONE
        } else {
            binding.nums.visibility = View.VISIBLE
            binding.nums.text = "${viewModel.goodsNum} ${context?.resources?.getString(R.string.items)}"
        }
        itemScreenList.forEach { it.refresh(data) }
        refreshScreen()
    }

    /**
     * Rebuilds the chips from scratch in a fixed order: stock, category levels, sizes, colors,
     * price and styles, and finally a reset chip. The click handler below depends on the reset
     * chip coming last.
     */
    private fun refreshScreen() {
        screenSelectedItemLayoutList.clear()
        // 当前页面筛选条件添加到集合
        //库存过滤
        if (viewModel.userLiveData.value?.stockFilter != null && !viewModel.storeData.value?.code.isNullOrEmpty()) {
            // A stock chip appears only when a stock filter is set, a store code is chosen and the
            // filter differs from stockInitFilter.
            if (viewModel.stockInitFilter != viewModel.userLiveData.value?.stockFilter) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        viewModel.userLiveData.value!!.stockFilter ?: "",
                        null,
                        SCREEN_ALL[0],
                        context
                    )
                )
            }
        }
        //分类过滤
        if(!viewModel.specialFlag && viewModel.jumpflag) {
            if (!viewModel.categorySelectedList[0]["name"].isNullOrEmpty() && viewModel.categorySelectedList[0]["name"] != "全部" && !viewModel.categorySelectedList[0]["code"].isNullOrEmpty()) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        viewModel.categorySelectedList[0]["name"] ?: "",
                        null,
                        SCREEN_ALL[1] + "-" + "top",
                        context
                    )
                )
            }
            if (!viewModel.categorySelectedList[1]["name"].isNullOrEmpty() && viewModel.categorySelectedList[1]["name"] != "全部" && !viewModel.categorySelectedList[1]["code"].isNullOrEmpty()) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        viewModel.categorySelectedList[1]["name"] ?: "",
                        null,
                        SCREEN_ALL[1] + "-" + "one",
                        context
                    )
                )
            }
            if (!viewModel.categorySelectedList[2]["name"].isNullOrEmpty() && viewModel.categorySelectedList[2]["name"] != "全部" && !viewModel.categorySelectedList[2]["code"].isNullOrEmpty()) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        viewModel.categorySelectedList[2]["name"] ?: "",
                        null,
                        SCREEN_ALL[1] + "-" + "two",
                        context
                    )
                )
            }
            if (!viewModel.categorySelectedList[3]["name"].isNullOrEmpty() && viewModel.categorySelectedList[3]["name"] != "全部" && !viewModel.categorySelectedList[3]["code"].isNullOrEmpty()) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        viewModel.categorySelectedList[3]["name"] ?: "",
                        null,
                        SCREEN_ALL[1] + "-" + "three",
                        context
                    )
                )
            }
        }else{
            // 每一级只在上一级已选时才添加
            if (!viewModel.categorySelectedList[0]["name"].isNullOrEmpty() && viewModel.categorySelectedList[0]["name"] != "全部" && !viewModel.categorySelectedList[0]["code"].isNullOrEmpty()) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        viewModel.categorySelectedList[0]["name"] ?: "",
                        null,
                        SCREEN_ALL[1] + "-" + "top",
                        context
                    )
                )
                if (!viewModel.categorySelectedList[1]["name"].isNullOrEmpty() && viewModel.categorySelectedList[1]["name"] != "全部" && !viewModel.categorySelectedList[1]["code"].isNullOrEmpty()) {
                    screenSelectedItemLayoutList.add(
                        ScreenSelectedItemLayout(
                            viewModel.categorySelectedList[1]["name"] ?: "",
                            null,
                            SCREEN_ALL[1] + "-" + "one",
                            context
                        )
                    )
                    if (!viewModel.categorySelectedList[2]["name"].isNullOrEmpty() && viewModel.categorySelectedList[2]["name"] != "全部" && !viewModel.categorySelectedList[2]["code"].isNullOrEmpty()) {
                        screenSelectedItemLayoutList.add(
                            ScreenSelectedItemLayout(
                                viewModel.categorySelectedList[2]["name"] ?: "",
                                null,
                                SCREEN_ALL[1] + "-" + "two",
                                context
                            )
                        )
                        if (!viewModel.categorySelectedList[3]["name"].isNullOrEmpty() && viewModel.categorySelectedList[3]["name"] != "全部" && !viewModel.categorySelectedList[3]["code"].isNullOrEmpty()) {
                            screenSelectedItemLayoutList.add(
                                ScreenSelectedItemLayout(
                                    viewModel.categorySelectedList[3]["name"] ?: "",
                                    null,
                                    SCREEN_ALL[1] + "-" + "three",
                                    context
                                )
                            )
                        }
                    }
                }
            }
        }
        //尺码过滤
        viewModel.userLiveData.value?.size?.let {
            // Each selected size gets its own chip, which also carries that size's
            // sizeScreenCodeValue entry, or an empty string if it has none.
            for (content in it) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        content, null, SCREEN_ALL[2], context,
                        viewModel.sizeScreenCodeValue[content] ?: ""
                    )
                )
            }
        }
        //颜色过滤
        viewModel.userLiveData.value?.color?.let {
            for (content in it) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        content,
                        null,
                        SCREEN_ALL[3],
                        context
                    )
                )
            }
        }
        //价格过滤
        viewModel.userLiveData.value?.priceRange?.let { priceRange ->
            if (priceRange.low != 0 || priceRange.high != 0) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        priceRange.toS() ?: "", priceRange, SCREEN_ALL[4], context
                    )
                )
            }
        }
        //风格过滤
        viewModel.userLiveData.value?.identity?.let {
            for (content in it) {
                screenSelectedItemLayoutList.add(
                    ScreenSelectedItemLayout(
                        content,
                        null,
                        SCREEN_ALL[5],
                        context
                    )
                )
            }
        }
        //刷新添加进布局
        if (screenSelectedItemLayoutList.isNotEmpty()) {
            // The reset chip has an empty type, so it never matches a removeScreen branch. It is
            // handled only through the last() check below.
            screenSelectedItemLayoutList.add(
                ScreenSelectedItemLayout(
                    resources.getString(R.string.evaluation_reset),
                    null,
                    "",
                    context
                )
            )
            binding.addV.visibility = View.VISIBLE
            binding.selectedTitle.visibility = View.VISIBLE
            // Old chip views are removed before the fresh list is added, so repeated refreshes do
            // not stack chips.
            binding.addV.removeAllViews()
            for (layout in screenSelectedItemLayoutList) {
                binding.addV.addView(layout, WaterfallLayout.WaterfallLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
            // A tap on the last chip (reset) clears everything. Any other tap removes that one
            // chip. If only the reset chip is left afterwards, the whole filter set is cleared
            // anyway. For example, with chips [M, reset], tapping M leaves one chip, so a full
            // reset runs.
            binding.addV.setOnItemClickListener { itemView, _ ->
                if (itemView == screenSelectedItemLayoutList.last()) {
                    screenSelectedItemLayoutList.clear()
                    binding.addV.removeAllViews()
                    binding.addV.visibility = View.GONE
                    binding.selectedTitle.visibility = View.GONE
                    removeScreen(null, true)
                } else {
                    binding.addV.removeView(itemView)
                    screenSelectedItemLayoutList.remove(itemView)
                    if (screenSelectedItemLayoutList.size == 1) {
                        screenSelectedItemLayoutList.clear()
                        binding.addV.removeAllViews()
                        binding.addV.visibility = View.GONE
                        binding.selectedTitle.visibility = View.GONE
                        removeScreen(null, true)
                    } else {
                        // The tapped chip is passed on so that removeScreen can read its type and
                        // name.
                        removeScreen(itemView as ScreenSelectedItemLayout)
                    }
                }
            }
        } else {
            // With no active filters, both the chip strip and its title stay hidden.
            binding.addV.visibility = View.GONE
            binding.selectedTitle.visibility = View.GONE
        }
    }
}
