/*
 * Shows one filter panel of a screening bar, picked by screenType from SCREEN_ALL, and writes the
 * user's choices back into the shared ScreenViewModel. On bind it sets one click callback for its
 * panel type (stock, category, size, color, price or condition). Most callbacks update the search
 * request in userLiveData, the button title in screenBtnTitleList and a selection counter, and
 * every callback then calls click. bind also picks a SearchEntity once and passes it, together
 * with the view model's selection maps, to ScreenItemLayout. setStore and refresh work through the
 * layout reference that bind stores, so they reach the view only after bind has run.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenBinding
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_ALL
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.ScreenItemLayout
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.databinding.BindableItem

/**
 * click is called after every selection change so the owner can act on the new filters.
 * showStoreSelectDialog receives this item, so the caller can later call setStore or
 * setNoSelectedStore on it; by default it does nothing.
 */
class ItemScreen(private val screenType: String, private val viewModel: ScreenViewModel, private val click: () -> Unit, private val showStoreSelectDialog : (ItemScreen) -> Unit = {}) : BindableItem<LayoutItemScreenBinding>() {

    // Search data shown by the panel. It is chosen on the first bind that finds a value, and after
    // that only refresh replaces it.
    private var mData: SearchEntity? = null
    // Layout saved by bind so that setStore, setNoSelectedStore and refresh can update the view
    // outside bind; it stays null until the first bind.
    private var screenItemLayout : ScreenItemLayout? = null

    override fun bind(binding: LayoutItemScreenBinding, position: Int) {
        screenItemLayout = binding.screenItemLayout

        when (screenType) {
            // The clicked label is mapped to a filter value by its position in stockScreenList,
            // and any other label falls back to "warehouse". stockFilterNum is 0 when the result
            // matches stockInitFilter and 1 otherwise. If userLiveData has no value, the
            // assignment is skipped and the comparison is made against null.
            SCREEN_ALL[0] -> {
                binding.screenItemLayout.store = viewModel.storeData.value?.displayName.orEmpty()
                binding.screenItemLayout.stockScreens = viewModel.stockScreenList
                binding.screenItemLayout.stockItemClick = {

                    viewModel.userLiveData.value?.stockFilter =
                        when (it) {
                            viewModel.stockScreenList[0].screen -> "all"

                            viewModel.stockScreenList[1].screen -> "warehouse"

                            viewModel.stockScreenList[2].screen -> "store"

                            else -> "warehouse"
                        }
                    if (viewModel.stockInitFilter == viewModel.userLiveData.value?.stockFilter) {
                        viewModel.stockFilterNum = 0
                    } else {
                        viewModel.stockFilterNum = 1
                    }
                    viewModel.screenBtnTitleList[0].title = it
                    click.invoke()
                }
                // Hands this item to the dialog callback, so the chosen store can be shown later
                // through setStore.
                binding.screenItemLayout.storeSelect = {
                    showStoreSelectDialog(this@ItemScreen)
                }
            }

            // The branches are checked in order. This branch also matches any screenType that is a
            // substring of SCREEN_ALL[1], because "in" on a String tests whether it contains the
            // value.
            SCREEN_ALL[1], in SCREEN_ALL[1] -> {
                binding.screenItemLayout.classifyItemClick = {
                    if (!it.isNullOrEmpty()) {
                        // A null or empty list changes nothing here, but click is still called. A
                        // non-empty list must have at least four entries, because index 3 is read
                        // first.
                        viewModel.classifyScreenNum = 0

                        // Use the deepest selected level that has a real name and code
                        if (it[3].get("name") == null || it[3].get("name")?.length ?: 0 <= 0 || it[3]
                                .get("name") == "全部" || it[3].get("code") == null || it[3].get("code")?.length == 0
                        ) {
                            // A level is skipped when its name is null, empty or "全部", or when its
                            // code is null or empty. The checks then fall back from level 3 to
                            // level 0.
                            if (it[2].get("name") == null || it[2].get("name")?.length ?: 0 <= 0 || it[2]
                                    .get("name") == "全部" || it[2].get("code") == null || it[2].get("code")?.length == 0
                            ) {
                                if (it[1].get("name") == null || it[1].get("name")?.length ?: 0 <= 0 || it[1]
                                        .get("name") == "全部" || it[1].get("code") == null || it[1].get("code")?.length == 0
                                ) {
                                    if (it[0].get("name") == null || it[0].get("name")?.length ?: 0 <= 0 || it[0]
                                            .get("name") == "全部" || it[0].get("code") == null || it[0].get("code")?.length == 0
                                    ) {
                                        // No level is usable, so the title goes back to the
                                        // default label, all four category codes are cleared and
                                        // no category counts as selected.
                                        viewModel.screenBtnTitleList[1].title = SCREEN_ALL[1]

                                        viewModel.userLiveData.value?.topCategoryCode = ""
                                        viewModel.userLiveData.value?.levelOneCategoryCode = ""
                                        viewModel.userLiveData.value?.levelTwoCategoryCode = ""
                                        viewModel.userLiveData.value?.levelThreeCategoryCode = ""

                                        viewModel.classifyScreenNum = 0

                                    } else {
                                        // Only the top level is usable: its code is stored, the
                                        // deeper codes are cleared and the count is 1.
                                        viewModel.screenBtnTitleList[1].title =
                                            it[0].get("name") ?: "全部"

                                        viewModel.userLiveData.value?.topCategoryCode =
                                            it[0].get("code")
                                        viewModel.userLiveData.value?.levelOneCategoryCode = ""
                                        viewModel.userLiveData.value?.levelTwoCategoryCode = ""
                                        viewModel.userLiveData.value?.levelThreeCategoryCode = ""

                                        viewModel.classifyScreenNum = 1
                                    }
                                } else {

                                    // Levels 0 and 1 are usable, so their codes are stored and the
                                    // two deeper codes are cleared.
                                    viewModel.userLiveData.value?.topCategoryCode =
                                        it[0].get("code")
                                    viewModel.userLiveData.value?.levelOneCategoryCode =
                                        it[1].get("code")
                                    viewModel.userLiveData.value?.levelTwoCategoryCode = ""
                                    viewModel.userLiveData.value?.levelThreeCategoryCode = ""

                                    // With specialFlag set or jumpflag unset, the count is fixed
                                    // at the depth and the title joins the names of level 0 and
                                    // level 1. Otherwise the count starts from the 0 set above,
                                    // and the title uses oneLevelCategoryName as its prefix.
                                    if (viewModel.specialFlag || !viewModel.jumpflag) {
                                        viewModel.classifyScreenNum = 2
                                        viewModel.screenBtnTitleList[1].title =
                                            "${it[0].get("name")}>${it[1].get("name")}"
                                    } else {
                                        // Counts only levels whose code is non-empty and not "全部".
                                        // A null code gives null == false, which is false, so it
                                        // is not counted. For example, codes "A" and "" give a
                                        // count of 1.
                                        for (index in 0 until 2) {
                                            if (it[index].get("code")?.isNullOrEmpty() == false && it[index].get("code") != "全部") {
                                                viewModel.classifyScreenNum++
                                            }
                                        }
                                        viewModel.screenBtnTitleList[1].title =
                                            "${viewModel.oneLevelCategoryName}>${it[1].get("name")}"
                                    }
                                }
                            } else {

                                // Level 2 is the deepest usable level, so codes for levels 0 to 2
                                // are stored and level 3 is cleared.
                                viewModel.userLiveData.value?.topCategoryCode =
                                    it[0].get("code")
                                viewModel.userLiveData.value?.levelOneCategoryCode =
                                    it[1].get("code")
                                viewModel.userLiveData.value?.levelTwoCategoryCode =
                                    it[2].get("code")
                                viewModel.userLiveData.value?.levelThreeCategoryCode = ""

                                // The title skips level 1 and joins the names of level 0 and level
                                // 2.
                                if (viewModel.specialFlag || !viewModel.jumpflag) {
                                    viewModel.classifyScreenNum = 3
                                    viewModel.screenBtnTitleList[1].title =
                                        "${it[0].get("name")}>${it[2].get("name")}"

                                } else {
                                    for (index in 0 until 3) {
                                        if (it[index].get("code")?.isNullOrEmpty() == false && it[index].get("code") != "全部") {
                                            viewModel.classifyScreenNum++
                                        }
                                    }
                                    viewModel.screenBtnTitleList[1].title =
                                        "${viewModel.oneLevelCategoryName}>${it[2].get("name")}"
                                }
                            }
                        } else {

                            // All four levels are usable, so all four codes are stored.
                            viewModel.userLiveData.value?.topCategoryCode =
                                it[0].get("code")
                            viewModel.userLiveData.value?.levelOneCategoryCode =
                                it[1].get("code")
                            viewModel.userLiveData.value?.levelTwoCategoryCode =
                                it[2].get("code")
                            viewModel.userLiveData.value?.levelThreeCategoryCode =
                                it[3].get("code")

                            // Same two modes as above. In fixed mode the count is 4 and the title
                            // joins the names of level 0 and level 3.
                            if (viewModel.specialFlag || !viewModel.jumpflag) {
                                viewModel.classifyScreenNum = 4
                                viewModel.screenBtnTitleList[1].title =
                                    "${it[0].get("name")}>${it[3].get("name")}"
                            } else {
                                for (index in 0 until 4) {
                                    if (it[index].get("code")?.isNullOrEmpty() == false && it[index].get("code") != "全部") {
                                        viewModel.classifyScreenNum++
                                    }
                                }
                                viewModel.screenBtnTitleList[1].title =
                                    "${viewModel.oneLevelCategoryName}>${it[3].get("name")}"
                            }
                        }
                    }

                    click.invoke()
                }
            }

            SCREEN_ALL[2] -> {
                // Each size code is toggled through sizeflag, which holds only selected codes, so
                // its size is the number of sizes currently picked.
                binding.screenItemLayout.sizeItemClick = { code: String, name: String ->

                    if (viewModel.sizeflag.get(code) != null && viewModel.sizeflag.get(code) == true) {
                        // Removing the last selection restores the default label. Otherwise only
                        // this name is removed from a title that lists several names.
                        viewModel.sizeflag.remove(code)

                        if (viewModel.sizeflag.size == 0) {

                            viewModel.screenBtnTitleList[2].title = SCREEN_ALL[2]
                        } else
                            viewModel.screenBtnTitleList[2].removeTitle(name)

                        // Takes the code out of the request and lowers the overall filter count.
                        // sizeScreenCodeValue keeps its code-to-name entry.
                        viewModel.userLiveData.value?.size?.remove(code)
                        viewModel.screenNum--
                    } else {
                        // The first pick replaces the default label and later picks are appended.
                        // For example, picking "S" and then "M" gives the title "S" first and then
                        // adds "M".
                        viewModel.sizeflag.put(code, true)

                        if (viewModel.sizeflag.size == 1) {
                            viewModel.screenBtnTitleList[2].title = name
                        } else viewModel.screenBtnTitleList[2].addTitle(name)

                        viewModel.userLiveData.value?.size?.add(code)
                        // Records the display name for this code, so other code can look up a size
                        // name from its code.
                        viewModel.sizeScreenCodeValue.put(code, name)
                        viewModel.screenNum++
                    }
                    click.invoke()
                }
            }

            // Colors are toggled the same way as sizes. Here the clicked value is the map key, the
            // title text and the request entry all at once.
            SCREEN_ALL[3] -> {
                binding.screenItemLayout.colorItemClick = {
                    if (viewModel.colorflag.get(it) != null && viewModel.colorflag.get(it) == true) {
                        viewModel.colorflag.remove(it)

                        if (viewModel.colorflag.size == 0)
                            viewModel.screenBtnTitleList[3].title = SCREEN_ALL[3]
                        else
                            viewModel.screenBtnTitleList[3].removeTitle(it)

                        viewModel.userLiveData.value?.color?.remove(it)
                        viewModel.screenNum--
                    } else {
                        viewModel.colorflag.put(it, true)

                        if (viewModel.colorflag.size == 1)
                            viewModel.screenBtnTitleList[3].title = it
                        else
                            viewModel.screenBtnTitleList[3].addTitle(it)

                        viewModel.userLiveData.value?.color?.add(it)
                        viewModel.screenNum++
                    }
                    click.invoke()
                }
            }

            // The layout gets the price options and the current range, so the saved price can be
            // shown as selected.
            SCREEN_ALL[4] -> {
                binding.screenItemLayout.prices = viewModel.priceList
                binding.screenItemLayout.priceRange = viewModel.userLiveData.value?.priceRange

                binding.screenItemLayout.priceItemClick = {
                    val range: PriceRange
                    if (it.boolean) {
                        // Choosing "All" counts as clearing the price filter. It resets the title
                        // and sets the range to zero.
                        if (it.price == "All") {
                            viewModel.screenBtnTitleList[4].title =  SCREEN_ALL[4]
                            // isPriceScreenAdded makes sure the price filter adds at most 1 to
                            // screenNum. Switching from one price to another leaves the count
                            // unchanged, and clearing it subtracts 1 only if 1 was added before.
                            if (viewModel.isPriceScreenAdded) {
                                viewModel.screenNum--
                                viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                            }
                            range = PriceRange(0, 0, AppUtils.priceUnit)
                        } else {
                            viewModel.screenBtnTitleList[4].title = it.price

                            if (!viewModel.isPriceScreenAdded) {
                                viewModel.screenNum++
                                viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                            }

                            // The option's price strings are parsed with toInt, so a value that is
                            // not an integer throws here.
                            range = PriceRange(
                                it.heightprice.toInt(),
                                it.lowprice.toInt(),
                                AppUtils.priceUnit
                            )
                        }
                    } else {
                        // A deselected option clears the price filter in the same way as "All".
                        viewModel.screenBtnTitleList[4].title = SCREEN_ALL[4]

                        if (viewModel.isPriceScreenAdded) {
                            viewModel.screenNum--
                            viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                        }

                        range = PriceRange(0, 0, AppUtils.priceUnit)
                    }
                    viewModel.userLiveData.value?.priceRange = range
                    click.invoke()
                }
            }

            // Conditions are toggled like colors. Titles use the name that
            // CMSNavUtils.getCornerName returns for the code, while the request stores the raw
            // code in identity.
            SCREEN_ALL[5] -> {
                binding.screenItemLayout.conditionItemClick = {
                    if (viewModel.styleflag.get(it) != null && viewModel.styleflag.get(it) == true) {
                        viewModel.styleflag.remove(it)

                        if (viewModel.styleflag.size == 0)
                            viewModel.screenBtnTitleList[5].title = SCREEN_ALL[5]
                        else
                            viewModel.screenBtnTitleList[5].removeTitle(CMSNavUtils.getCornerName(it))
                        viewModel.userLiveData.value?.identity?.remove(it)
                        viewModel.screenNum--
                    } else {
                        viewModel.styleflag.put(it, true)

                        if (viewModel.styleflag.size == 1)
                            viewModel.screenBtnTitleList[5].title = CMSNavUtils.getCornerName(it)
                        else
                            viewModel.screenBtnTitleList[5].addTitle(CMSNavUtils.getCornerName(it))

                        viewModel.userLiveData.value?.identity?.add(it)
                        viewModel.screenNum++
                    }
                    click.invoke()
                }
            }
        }

        // The data source is chosen only once. Without hasLineUpEqualsGoods it is always
        // dataSearchMap. Otherwise the bottom map is preferred over the top map, and dataSearchMap
        // is used when both are null. If every source is null, mData stays null and the next bind
        // tries again.
        if (mData == null) {
            if (!viewModel.hasLineUpEqualsGoods) {
                mData = viewModel.dataSearchMap.value
            } else {
                if (viewModel.searchMapTopWithScreen.value == null && viewModel.searchMapBottomWithScreen.value == null) {
                    mData = viewModel.dataSearchMap.value
                } else {
                    if (viewModel.searchMapBottomWithScreen.value != null) {
                        mData = viewModel.searchMapBottomWithScreen.value!!
                    } else if (viewModel.searchMapTopWithScreen.value != null) {
                        mData = viewModel.searchMapTopWithScreen.value!!
                    }
                }
            }
        }

        // With no data the layout gets no type or screen data at all. Only bind calls setType;
        // refresh calls only setScreenData.
        mData?.let {
            binding.screenItemLayout.setType(
                true, screenType,
                viewModel.categorySelectedList, viewModel.jumpflag, viewModel.specialFlag,
                viewModel.currentCategory, it, viewModel.classifyScreenNum
            )

            binding.screenItemLayout.setScreenData(
                it,
                viewModel.colorflag,
                viewModel.styleflag,
                viewModel.sizeflag,
                viewModel.maxPrice, viewModel.minPrice,
                viewModel.categorySelectedList, viewModel.jumpflag, viewModel.specialFlag,
                viewModel.oneLevelCategoryName, viewModel.categoryList,
                viewModel.currentCategory, viewModel.classifyScreenNum
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_screen
    }

    // Takes one column of the grid at any span count.
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    fun setNoSelectedStore(){
        // Clears only the shown store name; the view model's storeData is left as it is.
        screenItemLayout?.store = ""
    }

    fun setStore(){
        // Shows the current store name and then redraws the panel with the cached data. Before the
        // first bind both steps do nothing.
        screenItemLayout?.store = viewModel.storeData.value?.displayName.orEmpty()
        mData?.let {
            refresh(it)
        }
    }
    fun refresh(data: SearchEntity){
        // The new data is cached even when no layout is bound yet, so the next bind uses it
        // instead of choosing a source again.
        mData = data

        // Only the stock and price panels reload their option lists here, because those are the
        // lists bind sets directly on the layout.
        if (screenType == SCREEN_ALL[0]){
            screenItemLayout?.stockScreens = viewModel.stockScreenList
        }else if (screenType == SCREEN_ALL[4]){
            screenItemLayout?.prices = viewModel.priceList
            screenItemLayout?.priceRange = viewModel.userLiveData.value?.priceRange

        }

        screenItemLayout?.setScreenData(
            data,
            viewModel.colorflag,
            viewModel.styleflag,
            viewModel.sizeflag,
            viewModel.maxPrice, viewModel.minPrice,
            viewModel.categorySelectedList, viewModel.jumpflag, viewModel.specialFlag,
            viewModel.oneLevelCategoryName, viewModel.categoryList,
            viewModel.currentCategory, viewModel.classifyScreenNum
        )
    }
}
