/*
 * Holds shared CMS state and uses it to build the rows of Groupie lists and to route CMS link
 * strings to screens. Callers store the config bean, home and classify data and the product-corner
 * map through the setters. drawCMSData reads one Section's componentType and appends items,
 * optional titles and a trailing spacer to a GroupieAdapter. Both nav overloads test a link
 * against substring rules in a fixed order and open a web view, a dialog, product detail, daily
 * ranking, a commodity list or an L2 page. L2 and commodity-list routes look up configBean.pages
 * and, for L2, pick the data path with getComponentsPath. Until setConfigBean has run, these
 * config-driven routes navigate nowhere.
 */
package com.dorritor.ja.catalogue.utils

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyDTO
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.ProductGroupLineData
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop.PropItem
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.ThousandsComponent
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.groupie.item.ItemBanner
import com.dorritor.ja.catalogue.groupie.item.ItemBlankSpace
import com.dorritor.ja.catalogue.groupie.item.ItemCarousel
import com.dorritor.ja.catalogue.groupie.item.ItemHotSpots
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemProductCategory
import com.dorritor.ja.catalogue.groupie.item.ItemProductModule
import com.dorritor.ja.catalogue.groupie.item.ItemProductRecommend
import com.dorritor.ja.catalogue.groupie.item.ItemProductRecommendTitle
import com.dorritor.ja.catalogue.groupie.item.ItemRecommendHorizontalItem
import com.dorritor.ja.catalogue.groupie.item.ItemSpace
import com.dorritor.ja.catalogue.groupie.item.ItemStoreRecommendItem
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemText
import com.dorritor.ja.catalogue.groupie.item.ItemThousandRecommendItem
import com.dorritor.ja.catalogue.groupie.item.ItemTitle
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.ItemVideoCarousel
import com.dorritor.ja.catalogue.groupie.item.buttonlist.ItemButtonList
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.groupie.item.tab.ItemTab
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils.navDetails
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign
import java.text.DecimalFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * As an object, every field below lives for the whole process and is shared by all callers; each
 * setter replaces the stored value whole, and readers get whatever was stored last.
 */
object CMSNavUtils {

    /**
     * Read only by the /wechat_ranking branch of both nav overloads. There "MEN"/"man",
     * "KIDS"/"kids", "BABY"/"baby" and "WOMEN"/"woman" become lowercase gender arguments; any
     * other value, including the empty default, adds no gender.
     */
    var catalogGender = ""
    /**
     * Its pages map is keyed by a page path such as "/wechat/men_L2". Each value is a map that
     * this code reads for "props" (a list of maps), "title" and "code". It stays null until
     * setConfigBean is called.
     */
    private var configBean: HttpCmsConfigBean? = null
    var countryCode: CountryCodeResponse? = null
    /**
     * Parsed once at object creation and used as the default grey by transformTagColor.
     */
    private val tagNormalColor = Color.parseColor("#6A6A6A")
    /**
     * The JvmName annotations rename the generated accessors, so they don't clash on the JVM with
     * the explicitly declared getProductCorner and setProductCorner below, which have the same
     * signatures.
     */
    var productCorner: ProductCornerResponse? = null
        @JvmName("productCornerValue") get
        @JvmName("productCornerValue") set
    fun getProductCorner() = productCorner
    fun setProductCorner(corner: ProductCornerResponse?) { productCorner = corner }
    /**
     * Looks up the corner entry by code and returns its name. The result is "" when no corner
     * response is stored, the code is absent or the name is null.
     */
    fun getCornerName(code: String) = productCorner?.get(code)?.name ?: ""
    //首页接口数据
    private var homeData: CommonSectionDataBinResponse? = null
    //分类接口数据
    private var classifyData: ClassifyDTO? = null
    var address: AddressResponse? = null

    fun getCmsConfigBean() = configBean

    /**
     * Must be called before nav, getLTwoJson or transformIsReturn can use page or
     * return-description config.
     */
    fun setConfigBean(bean: HttpCmsConfigBean) {
        configBean = bean
    }

    fun getHomeData() = homeData
    fun setHomeData(data: CommonSectionDataBinResponse) {
        homeData = data
    }

    fun getClassifyData() = classifyData
    fun setClassifyData(data: ClassifyDTO) {
        classifyData = data
    }

    /**
     * Builds the address of the static product-desc.html page, passing type and an htmlPath made
     * of imgBaseUrl plus path. AppUtils.isHK() picks fieldH5 or accountToH5BaseUrl as the base.
     * Example: type "features" with path "p/f.html" gives base +
     * "static/html/product-desc.html?type=features&htmlPath=" + imgBaseUrl + "p/f.html". Both
     * parts are appended as they are, and a null or empty path gives "".
     */
    fun getWebHeightUrl(type: String, path: String?) =
        if (!path.isNullOrEmpty()) {
            if (AppUtils.isHK()) {
                DefaultAppConfig.shared.fieldH5 + "static/html/product-desc.html?type=" + type + "&htmlPath=" + DefaultAppConfig.shared.imgBaseUrl + path
            } else {
                DefaultAppConfig.shared.accountToH5BaseUrl + "static/html/product-desc.html?type=" + type + "&htmlPath=" + DefaultAppConfig.shared.imgBaseUrl + path
            }
        } else ""

    /**
     * Appends the items for one section and returns nothing. The Subcategory, ProductCategory,
     * productRecommed and mediaPlayer branches can return early; that also skips the trailing
     * ItemSpace and the sectionList entry. An unknown componentType adds no items but still gets
     * the spacer and is recorded. The optional item lists collect the created video, image-scroll
     * and sub-category items so the caller can reach them later. buttonClick receives nine
     * arguments, and most branches fill the ones they lack with "", null or false.
     */
    fun drawCMSData(
        section: Section,
        groupieAdapter: GroupieAdapter,
        fragment: Fragment,
        recommendViewModel: ThousandRecommedViewModel? = null,
        browsingViewModel: BrowsingHistoryViewModel? = null,
        itemImageScrollList: MutableList<ItemImageScroll>? = null,
        itemVideoList: MutableList<ItemVideo>? = null,
        itemSubCategoryList: MutableList<ItemSubCategory>? = null,
        recyclerView: RecyclerView,
        urlLink: String = "",
        tickerSection: Section? = null,
        isL1: Boolean = false,
        isL3: Boolean = false,
        classifyName: String? = null,
        code: String? = "",
        sectionList: MutableList<Section>? = null,
        groupCode: String? = "",
        productId: String = "",
        productShortCode: String = "",
        summary: ProductInfo.Resp.ProductSummary? = null,
        instructionImg: String? = "",
        buttonClick: (String?, String?, String?, String?, ItemLineUp?, Section?, String?, Boolean, Boolean) -> Unit =
            { _, _, _, _, _, _, _, _, _ -> }
    ) {
        // Matching is exact and case-sensitive, so "banner" and "carousel" here differ from the
        // "Banner" and "Carousel" component types handled inside ThousandsProductGroup.
        when (section.componentType) {
            "LineUp" -> {
                // The first callback forwards the clicked ItemLineUp, this section and both flags.
                // The second forwards only type and link, with null item and section and both
                // flags false.
                val item = ItemLineUp(section, fragment, code ?: "", { type, link, itemLineUp, firstFlag, secondFlag ->
                    buttonClick(type, link, "", "", itemLineUp, section, "", firstFlag, secondFlag)
                }, { type, link ->
                    buttonClick(type, link, "", "", null, null, "", false, false)
                })
                groupieAdapter += item
            }
            "CopyWriting" -> {
                groupieAdapter += ItemText(section, fragment)
            }
            "VerticalScroll" -> {
                // Drawn only on L1 pages. The cast needs section.props to be a non-null ArrayList.
                if (isL1) {
                    groupieAdapter += ItemVideoCarousel(
                        recyclerView,
                        section.props as ArrayList<Prop>, tickerSection,
                        fragment
                    )
                }
            }
            "banner" -> {
                // The case with no dates is tested on its own because isOnShowTime returns false
                // when both dates are null. Without it, undated banners would never show.
                if (section.startDate == null && section.endDate == null) {
                    addTitle(groupieAdapter, section)
                    groupieAdapter += ItemBanner(section, null, fragment)
                } else if (isOnShowTime(section.startDate, section.endDate)) {
                    addTitle(groupieAdapter, section)
                    groupieAdapter += ItemBanner(section, null, fragment)
                }
            }
            "Subcategory" -> {
                // urlPath is a nullable Boolean. It is false only when mainPic.props exists and no
                // entry has a non-empty url; an empty list also gives false, because any on an
                // empty list is false. If mainPic or its props are null, urlPath is null and the
                // item is still added.
                val urlPath = section.mainPic?.props?.any {
                    !it.url.isNullOrEmpty()
                }
                if (urlPath == false) return
                val item = ItemSubCategory(section, fragment) { type, link ->
                    buttonClick(type, link, "", "", null, null, "", false, false)
                }
                // The item goes into the caller's list and into the adapter, so both refer to the
                // same instance.
                itemSubCategoryList?.add(item)
                groupieAdapter += item
            }
            "CategoryTab" -> {
                groupieAdapter += ItemTab(section, fragment, isL3)
            }
            "ProductCategory" -> {
                //分类
                addTitle(groupieAdapter, section)
                // If no prop has a urlPath or parentTitle, the branch returns before adding any
                // category item.
                section.props?.firstOrNull {
                    !it.urlPath.isNullOrEmpty() || !it.parentTitle.isNullOrEmpty()
                } ?: return

                if (!section.props.isNullOrEmpty()) {
                    section.props!!.forEach {
                        // Each prop becomes its own row. A click passes the row's link to nav with
                        // the same fragment.
                        val category = ItemProductCategory(it, true, false)
                        category.setOnItemClickListener { link -> nav(link, fragment) }
                        groupieAdapter += category
                    }
                }
            }
            "productRecommed" -> {
                // Collects the adapter position that each single-row item in SV mode will take.
                // The list is handed to SectionGridToggle so the toggle can refresh those rows.
                val marginSpacePosition = mutableListOf<Int>()
                // Stops when the first group has no items. This guarantees that the single-group
                // branch below sees a non-null, non-empty list.
                if (section.props?.firstOrNull()?.props.isNullOrEmpty()) return
                if (section.displayMode == "SV") {
                    marginSpacePosition.add(groupieAdapter.itemCount)
                    // SV mode starts in list layout, so the group and all its items have isGrid
                    // cleared before any item is built.
                    section.props?.firstOrNull()?.isGrid = false
                    section.props?.firstOrNull()?.props?.forEach {
                        it.isGrid = false
                    }
                }
                // The title's switch flips the section between grid and list and refreshes the
                // single-row items registered above.
                addTitle(groupieAdapter, section, true, false, SectionGridToggle(section, marginSpacePosition, groupieAdapter))
                // More than one prop means several tabbed groups. Modes other than V and H3 use a
                // single ItemProductRecommend, and only when recommendViewModel is present; V and
                // H3 get a tab title row followed by the items of the selected tab.
                val propCount = section.props?.size ?: 0
                if (propCount > 1) {
                    if (section.displayMode != "V" && section.displayMode != "H3") {
                        if (recommendViewModel != null) {
                            groupieAdapter += ItemProductRecommend(
                                fragment, section, recommendViewModel,
                                productId, productShortCode, section.name ?: ""
                            )
                        }
                    } else {
                        // blankItem stands in for a tab with no visible products and also marks
                        // where the tab's items sit in the adapter. tempList always holds the
                        // items currently shown for the selected tab.
                        val blankItem = ItemBlankSpace()
                        val tempList = mutableListOf<ItemThousandRecommendItem>()
                        // The callback receives the selected tab index. It rebuilds the shown
                        // items from section.props at that index, using the same delisted and
                        // inactive filter as the first fill.
                        groupieAdapter += ItemProductRecommendTitle(fragment, section) { index ->
                            // Replace the shown items with those of the selected tab
                            val position = groupieAdapter.getAdapterPosition(tempList.firstOrNull() ?: blankItem)
                            // The insertion position is taken before anything is removed. It is
                            // the position of the first shown item, or of blankItem when the tab
                            // was empty, and -1 when neither is in the adapter.
                            tempList.forEach { groupieAdapter.remove(it) }
                            groupieAdapter.remove(blankItem)
                            tempList.clear()
                            section.props?.getOrNull(index)?.props?.forEach {
                                // Items whose approval is "DELIST" or whose inactive flag is "Y"
                                // are skipped and never counted.
                                if (it.approval == "DELIST" || it.inactive == "Y") {
                                    return@forEach
                                }
                                tempList.add(
                                    ItemThousandRecommendItem(
                                        it,
                                        recommendViewModel,
                                        section.displayMode,
                                        fragment,
                                        eventPush(urlLink),
                                        productId,
                                        productShortCode,
                                        section.name ?: ""
                                    )
                                )
                            }
                            // Example: if the old items started at position 6 and the new tab has
                            // 3 visible products, they are added at 6, 7 and 8. When no old item
                            // was found, they go after the last group.
                            val insertAt = if (position >= 0) position else groupieAdapter.groupCount
                            // An empty tab puts blankItem back, so the next tab switch still has a
                            // position to find.
                            if (tempList.isEmpty()) {
                                groupieAdapter.add(insertAt, blankItem)
                            } else {
                                tempList.forEachIndexed { offset, item -> groupieAdapter.add(insertAt + offset, item) }
                            }
                        }
                        tempList.clear()
                        // The first group is shown at first; the callback above replaces it later.
                        section.props?.get(0)?.props?.let { items ->
                            items.forEach {
                                if (it.approval == "DELIST" || it.inactive == "Y") {
                                    return@forEach
                                }
                                val tempItem =
                                    ItemThousandRecommendItem(
                                        it,
                                        recommendViewModel,
                                        section.displayMode,
                                        fragment,
                                        eventPush(urlLink),
                                        productId,
                                        productShortCode,
                                        section.name ?: ""
                                    )
                                tempList.add(tempItem)
                                groupieAdapter += tempItem
                            }
                            // Pads an incomplete last row. H3 rows hold three, so 7 items leave 7
                            // % 3 = 1 and one ItemPlaceSpace is added. The other modes pad when
                            // the count is odd, for example 5 items give one spacer.
                            if (tempList.isEmpty()) {
                                groupieAdapter += blankItem
                            } else if (section.displayMode == "H3") {
                                if (tempList.size % 3 != 0)
                                    groupieAdapter += ItemPlaceSpace()
                            } else if (tempList.size % 2 != 0) {
                                groupieAdapter += ItemPlaceSpace()
                            }
                        }
                    }
                } else if ((section.props?.size ?: 0) == 1) {
                    // The !! cannot fail here, because the check at the top of this branch already
                    // returned when these props were null or empty.
                    val childProps = section.props?.get(0)?.props!!
                    val tempList = mutableListOf<PropItem>()
                    if (childProps.isNotEmpty()) {
                        var childCount = 0
                        childProps.forEach {
                            if (it.approval == "DELIST" || it.inactive == "Y") {
                                return@forEach
                            }
                            if (section.displayMode == "V"
                                || section.displayMode == "H3"
                                || section.displayMode == "SV"
                            ) {
                                if (section.displayMode == "SV") {
                                    // Records the position this item is about to take, for the
                                    // grid toggle.
                                    marginSpacePosition.add(groupieAdapter.itemCount)
                                }
                                groupieAdapter += ItemThousandRecommendItem(
                                    it,
                                    recommendViewModel,
                                    section.displayMode,
                                    fragment,
                                    eventPush(urlLink),
                                    productId,
                                    productShortCode,
                                    section.name ?: ""
                                )
                                childCount++
                            } else {
                                tempList.add(it)
                            }
                        }

                        // Only non-V/H3/SV modes fill tempList, so SV ends in the last else and is
                        // padded like V. For example, 3 visible SV items give childCount 3, which
                        // is odd, so one ItemPlaceSpace is added.
                        if (tempList.isNotEmpty()) {
                            groupieAdapter += ItemRecommendHorizontalItem(
                                tempList, null, null, recommendViewModel, null,
                                section.displayMode, fragment, eventPush(urlLink),
                                productId, productShortCode, section.name ?: ""
                            )
                        } else if (section.displayMode == "H3") {
                            if (childCount % 3 != 0) groupieAdapter += ItemPlaceSpace()
                        } else {
                            if (childCount % 2 != 0) groupieAdapter += ItemPlaceSpace()
                        }
                    }
                }
            }
            "mediaPlayer" -> {
                // A player section with no urlPath produces nothing and returns early.
                if (section.urlPath.isNullOrEmpty()) return
                val video = ItemVideo(section, fragment)
                itemVideoList?.add(video)
                groupieAdapter += video
            }
            "SmallPicCarousel" -> {
                // Only this item receives classifyName.
                val scroll = ItemImageScroll(section, fragment, classifyName)
                itemImageScrollList?.add(scroll)
                groupieAdapter += scroll
            }
            "hotZoneLabel" -> {
                // Uses the same date rule as banner. eventPush turns the page's urlLink into an
                // event name and gives "" for pages it doesn't know.
                if (section.startDate == null && section.endDate == null) {
                    addTitle(groupieAdapter, section)
                    groupieAdapter += ItemHotSpots(fragment, section, null, eventPush(urlLink))
                } else if (isOnShowTime(section.startDate, section.endDate)) {
                    addTitle(groupieAdapter, section)
                    groupieAdapter += ItemHotSpots(fragment, section, null, eventPush(urlLink))
                }
            }
            "carousel" -> {
                // The carousel follows the same date rule as banner and hotZoneLabel.
                if (section.startDate == null && section.endDate == null) {
                    addTitle(groupieAdapter, section)
                    createCarousel(section, groupieAdapter, fragment)
                } else if (isOnShowTime(section.startDate, section.endDate)) {
                    addTitle(groupieAdapter, section)
                    createCarousel(section, groupieAdapter, fragment)
                }
            }
            "StoreRecommendation" -> {
                // The fixed title is added before the groups are checked, so a section with no
                // ProductGroupLine still shows the title.
                groupieAdapter += ItemTitle("您可能還喜歡")
                val productGroupLineData: MutableList<ProductGroupLineData> = ArrayList()
                if (!section.ProductGroupLine.isNullOrEmpty()) {
                    var childNum = 0
                    section.ProductGroupLine!!.forEach {
                        // Only V adds a row per entry; every other mode collects the entries into
                        // one horizontal item. An odd count of V rows gets one ItemPlaceSpace.
                        if (section.displayMode == "V") {
                            groupieAdapter += ItemStoreRecommendItem(
                                it,
                                recommendViewModel,
                                section.displayMode,
                                fragment,
                                ""
                            )
                            childNum++
                        } else {
                            productGroupLineData.add(it)
                        }
                    }
                    if (productGroupLineData.isNotEmpty()) {
                        groupieAdapter += ItemRecommendHorizontalItem(
                            null, productGroupLineData, null, recommendViewModel, null,
                            section.displayMode, fragment, ""
                        )
                    } else {
                        if (childNum % 2 != 0) groupieAdapter += ItemPlaceSpace()
                    }
                }
            }
            "productModule" -> {
                // section.content picks which summary field to show. Each module is added only
                // when that field is non-empty, and getWebHeightUrl receives the matching type
                // string. An unknown content adds nothing.
                when (section.content) {
                    "materialCare" -> {
                        if (!summary?.materialCare.isNullOrEmpty()) {
                            groupieAdapter += ItemProductModule(
                                section.title ?: "",
                                getWebHeightUrl("materialCare", summary?.materialCare),
                                productId, false, "material_care", fragment
                            )
                        }
                    }
                    "deliveryExchangeReturn" -> {
                        if (!summary?.shippingAndReturns.isNullOrEmpty()) {
                            groupieAdapter += ItemProductModule(
                                section.title ?: "",
                                getWebHeightUrl("shippingAndReturns", summary?.shippingAndReturns),
                                productId, false, "delivery", fragment
                            )
                        }
                    }
                    "limitedOffer" -> {
                        if (!summary?.limitedOffer.isNullOrEmpty()) {
                            groupieAdapter += ItemProductModule(
                                section.title ?: "",
                                getWebHeightUrl("limitedOffer", summary?.limitedOffer),
                                productId, true, "limited_offer", fragment
                            )
                        }
                    }
                    "features" -> {
                        if (!summary?.features.isNullOrEmpty()) {
                            groupieAdapter += ItemProductModule(
                                section.title ?: "",
                                getWebHeightUrl("features", summary?.features),
                                productId, true, "features", fragment
                            )
                        }
                    }
                    "details" -> {
                        // details also shows when only instructionImg is present; getWebHeightUrl
                        // then returns "" for the empty instructionH5.
                        if (!summary?.instructionH5.isNullOrEmpty() || !instructionImg.isNullOrEmpty()) {
                            groupieAdapter += ItemProductModule(
                                section.title ?: "",
                                getWebHeightUrl("instructionH5", summary?.instructionH5),
                                productId, false, "details", fragment, instructionImg.toString()
                            )
                        }
                    }
                }
            }
            "ThousandsProductGroup" -> {
                // A section whose thousandsComponents is null adds nothing, not even the title.
                section.thousandsComponents?.let { thousandsComponents ->
                    addTitle(groupieAdapter, section)
                    // Only the first component of the requested product group is drawn
                    for ((index, thousandsComponent) in thousandsComponents.withIndex()) {
                        // Components are compared to groupCode with plain equality. Its default ""
                        // matches only components whose productGroup is "", and a null groupCode
                        // matches only a null productGroup.
                        if (thousandsComponent.productGroup != groupCode) {
                            continue
                        }
                        // The break below runs after any matched component, including one whose
                        // componentType matches none of these cases.
                        when (thousandsComponent.componentType) {
                            "HotZoneLabel" -> {
                                // The sub-title is added only when the label has a name.
                                // ItemHotSpots then gets a null section and the component's
                                // HotZoneLabel.
                                if (!thousandsComponent.HotZoneLabel?.name.isNullOrEmpty()) {
                                    addTitle(groupieAdapter, thousandsComponent.HotZoneLabel?.name)
                                }
                                groupieAdapter += ItemHotSpots(
                                    fragment,
                                    null,
                                    thousandsComponents[index].HotZoneLabel,
                                    ""
                                )
                            }
                            "Carousel" -> {
                                if (!thousandsComponent.Carousel?.name.isNullOrEmpty())
                                    addTitle(groupieAdapter, thousandsComponent.Carousel?.name)
                                createCarousel(thousandsComponent, groupieAdapter, fragment)
                            }
                            "ProductRecommend" -> {
                                if (!thousandsComponent.ProductRecommend?.name.isNullOrEmpty())
                                    // needBold false renders this sub-title unbolded.
                                    addTitle(groupieAdapter, thousandsComponent.ProductRecommend?.name, false)

                                val propItems: MutableList<PropItem> = ArrayList()
                                val productRecommend = thousandsComponents[index].ProductRecommend
                                // Nothing is drawn unless the component carries a ProductRecommend
                                // whose first group has an item list.
                                if (productRecommend != null && productRecommend.props?.get(0)?.props != null) {
                                    var childCount = 0
                                    productRecommend.props?.get(0)?.props!!.forEach {
                                        if (it.approval == "DELIST" || it.approval == "DELIST" || it.inactive == "Y") {
                                            return@forEach
                                        }
                                        if (productRecommend.displayMode == "V"
                                            || productRecommend.displayMode == "H3"
                                        ) {
                                            // V and H3 items are always shown as grid cells here,
                                            // with an empty event name.
                                            it.isGrid = true
                                            groupieAdapter += ItemThousandRecommendItem(
                                                it,
                                                recommendViewModel,
                                                productRecommend.displayMode,
                                                fragment,
                                                ""
                                            )
                                            childCount++
                                        } else {
                                            propItems.add(it)
                                        }
                                    }
                                    // Padding follows the same rule as productRecommed: H3 pads an
                                    // incomplete row of three, and the other non-horizontal modes
                                    // pad an odd count.
                                    if (propItems.isNotEmpty()) {
                                        groupieAdapter += ItemRecommendHorizontalItem(
                                            propItems, null, null, recommendViewModel, null,
                                            productRecommend.displayMode, fragment, ""
                                        )
                                    } else if (productRecommend.displayMode == "H3") {
                                        if (childCount % 3 != 0) groupieAdapter += ItemPlaceSpace()
                                    } else {
                                        if (childCount % 2 != 0) groupieAdapter += ItemPlaceSpace()
                                    }
                                }
                            }
                            "Banner" -> {
                                if (!thousandsComponent.Banner?.name.isNullOrEmpty())
                                    addTitle(groupieAdapter, thousandsComponent.Banner?.name)
                                groupieAdapter += ItemBanner(null, thousandsComponents[index].Banner, fragment)
                            }
                        }
                        break
                    }
                }
            }
            "thousandRecommed" -> {
                // Picks the group whose productGroup equals groupCode and falls back to index 0.
                // Example: with groups A, B, C and groupCode "B", groupIndex is 1; an empty
                // groupCode or no match keeps 0.
                if (!section.props.isNullOrEmpty()) {
                    var groupIndex = 0
                    for ((index, prop) in section.props?.withIndex()!!) {
                        if (!groupCode.isNullOrEmpty() && prop.productGroup == groupCode) {
                            groupIndex = index
                            break
                        }
                    }
                    val propItems: MutableList<PropItem> = ArrayList()
                    if (!section.props?.get(groupIndex)?.props.isNullOrEmpty()) {
                        var childCount = 0
                        section.props?.get(groupIndex)?.props!!.forEach {
                            if (it.approval == "DELIST" || it.approval == "DELIST" || it.inactive == "Y") {
                                return@forEach
                            }
                            // Only V adds one row per item; all other modes, H3 included, go into
                            // one horizontal row, and an odd V count gets one spacer.
                            if (section.displayMode == "V") {
                                groupieAdapter += ItemThousandRecommendItem(
                                    it,
                                    recommendViewModel,
                                    section.displayMode,
                                    fragment,
                                    ""
                                )
                                childCount++
                            } else {
                                propItems.add(it)
                            }
                        }
                        if (propItems.isNotEmpty()) {
                            groupieAdapter += ItemRecommendHorizontalItem(
                                propItems, null, null, recommendViewModel, null,
                                section.displayMode, fragment, ""
                            )
                        } else if (childCount % 2 != 0) {
                            groupieAdapter += ItemPlaceSpace()
                        }
                    }
                }
            }
            "specialRecommend" -> {
                // The title goes through the same name check as the other branches.
                addTitle(groupieAdapter, section)
                val imageList = ArrayList<String>()
                val imageLinks = ArrayList<String>()
                // Starts at 1 and keeps the largest ratio seen, so the result is never below 1.
                // Ratios 0.5 and 1.8 give 1.8; all-null ratios give 1.
                var aspectRatio = 1f
                if (!section.props.isNullOrEmpty()) {
                    section.props!!.forEach {
                        it.urlPath?.let { m -> imageList.add(DefaultAppConfig.shared.imgBaseUrl + m) }
                        // Links come from accompanyCode, not link as in createCarousel.
                        it.accompanyCode?.let { m -> imageLinks.add(m) }
                        aspectRatio = max(aspectRatio, it.aspectRatio ?: 0F)
                    }
                }
                // A missing or non-numeric frequency falls back to 5000. For example "abc" gives
                // 5000 and "3000" stays 3000.
                val frequency = section.frequency?.toIntOrNull() ?: 5000
                // "Y", "Y" fill the showDot and showBtn positions that createCarousel fills from
                // the section.
                groupieAdapter += ItemCarousel(
                    imageList, imageLinks, aspectRatio,
                    frequency.toString(), "Y", "Y", fragment
                )
            }
            "PopupButton" -> {
                groupieAdapter += ItemButtonList(section) { type, link ->
                    buttonClick(type, link, "", "", null, null, "", false, false)
                }
            }
        }
        // The spacer is added only when hideSpace is exactly false; null leaves no spacer.
        if (section.hideSpace == false) {
            groupieAdapter += ItemSpace()
        }
        // Reached only when the branch above did not return early.
        sectionList?.add(section)
    }

    /**
     * 旋转木马
     */
    private fun createCarousel(section: Section, groupieAdapter: GroupieAdapter, fragment: Fragment) {
        // Collects image addresses (imgBaseUrl plus urlPath) and links from every prop. The aspect
        // ratio starts at 100 and keeps the smallest value; props without a ratio count as 100.
        // Ratios 1.5 and 2.0 give 1.5, and no ratios at all give 100.
        val imageList = ArrayList<String>()
        val imageLinks = ArrayList<String>()
        var aspectRatio = 100f
        if (!section.props.isNullOrEmpty()) {
            section.props!!.forEach {
                it.urlPath?.let { m -> imageList.add(DefaultAppConfig.shared.imgBaseUrl + m) }
                it.link?.let { m -> imageLinks.add(m) }
                aspectRatio = min(aspectRatio, it.aspectRatio ?: 100f)
            }
        }
        groupieAdapter += ItemCarousel(
            imageList, imageLinks, aspectRatio,
            section.frequency, section.showDot, section.showBtn, fragment
        )
    }


    /**
     * 旋转木马
     */
    private fun createCarousel(
        thousandsComponent: ThousandsComponent,
        groupieAdapter: GroupieAdapter,
        fragment: Fragment
    ) {
        // Returning on null or empty props also guarantees that the !! below holds.
        if (thousandsComponent.Carousel?.props.isNullOrEmpty()) return
        val imageList = ArrayList<String>()
        val imageLinks = ArrayList<String>()
        var aspectRatio = 100f
        thousandsComponent.Carousel?.props!!.forEach {
            it.urlPath?.let { m -> imageList.add(DefaultAppConfig.shared.imgBaseUrl + m) }
            it.link?.let { m -> imageLinks.add(m) }
            // Null and zero ratios are skipped, so they never pull the minimum down; with none
            // left the ratio stays 100.
            if (it.aspectRatio != null && it.aspectRatio != 0f) {
                aspectRatio = min(aspectRatio, it.aspectRatio!!)
            }
        }
        // Frequency, dots and buttons come from the Carousel object, and any of them may be null.
        groupieAdapter += ItemCarousel(
            imageList,
            imageLinks,
            aspectRatio,
            thousandsComponent.Carousel?.frequency,
            thousandsComponent.Carousel?.showDot,
            thousandsComponent.Carousel?.showBtn,
            fragment
        )
    }


    /**
     * Adds a title row when section.name is non-empty, or always when isProductRecommed is true.
     * onClick and the section are passed through to the row.
     */
    fun addTitle(
        adapter: GroupieAdapter,
        section: Section,
        isProductRecommed: Boolean = false, needBold: Boolean = true,
        onClick: (() -> Unit)? = null
    ) {
        if (!section.name.isNullOrEmpty() || isProductRecommed) {
            val title = ItemTitle(title = section.name, onClick = onClick, section = section, needBold = needBold)
            adapter += title
        }
    }

    /**
     * Unlike the section overload, this one always adds a row, turning a null title into "".
     */
    private fun addTitle(adapter: GroupieAdapter, title: String?, needBold: Boolean = true) {
        val titleItem = ItemTitle(title = title ?: "", needBold = needBold)
        adapter += titleItem
    }

    /**
     * "Y" and "N" read the texts of the same names from the config's noReasonReturnDescription and
     * give "" when no config or text is stored. Any other code gives "".
     */
    fun transformIsReturn(isReturn: String): String {
        var tmp = ""
        when (isReturn) {
            "Y" -> {
                tmp = configBean?.noReasonReturnDescription?.Y ?: ""
            }
            "N" -> {
                tmp = configBean?.noReasonReturnDescription?.N ?: ""
            }
            "ONLY_EXCHANGE_NOT_RETREAT"->{
                // This text is fixed in code and needs no config.
                tmp = "此商品只可換貨，不可退貨"
            }
        }
        return tmp
    }

    /**
     * AppUtils.isHK() picks the code set: the TW mapping takes "ec"/"store" strings, the HK
     * mapping takes upper-case delivery codes.
     */
    fun transformCouponRangeTypeText(rangeType: String) =
        if (AppUtils.isHK()) transformCouponTextHK(rangeType) else transformCouponTextTW(rangeType)

    private fun transformCouponTextTW(rangeType: String): String {
        return when (rangeType) {
            "ec" -> "網路商店訂單"
            "store" -> "實體店舖"
            else -> {
                // Any other value that contains both "ec" and "store" gets the combined text; for
                // example "ec,store" does, while "ec_only" gives "".
                val condition = rangeType.contains("ec") && rangeType.contains("store")
                if (condition) "實體店舖與網路商店訂單" else ""
            }
        }
    }

    private fun transformCouponTextHK(rangeType: String): String {
        // Only the exact language code "en_GB" selects the English list. Each value comes from
        // AppUtils.isGuOrUq, which is given two variants.
        return if (LanguageUtil.getLanguage() == "en_GB") {
            when (rangeType) {
                "BOTH", "PICKUP", "EXPRESS" -> AppUtils.isGuOrUq("官方網絡旗艦店", "Online Flagship Store")
                "OFFLINE" -> AppUtils.isGuOrUq("全線香港門店", "All physical stores in\u0020Hong Kong & Macau")
                "ONLINE_OFFLINE" -> {
                    AppUtils.isGuOrUq("全線香港門店及官方網絡旗艦店", "All physical stores in\u0020Hong Kong & Macau and Online Flagship Store")
                }
                else -> ""
            }
        } else {
            when (rangeType) {
                "BOTH", "PICKUP", "EXPRESS" -> AppUtils.isGuOrUq("官方網絡旗艦店", "官方網絡旗艦店")
                "OFFLINE" -> AppUtils.isGuOrUq("全線香港門店", "全線港澳門店")
                "ONLINE_OFFLINE" -> AppUtils.isGuOrUq("全線香港門店及官方網絡旗艦店", "全線港澳門店及官方網絡旗艦店")
                else -> ""
            }
        }
    }

    /**
     * Tag text comes from the product-corner map, so it is "" until setProductCorner has stored
     * one.
     */
    fun transformGoodsTag(tag: String) = getCornerName(tag)

    /**
     * Formats str with thousands grouping and a fixed number of decimals taken from the current
     * promotion's bigDecimalScale.
     */
    fun addComma(str: String): String = try {
        val promotion = BigPromotionUtils.getPromotion()
        // With no promotion or no scale, the scale is 0 and the pattern keeps no decimals.
        val s = promotion?.bigDecimalScale ?: 0
        var value = ",##0"
        // Appends one zero per decimal place. Scale 2 gives ",##0.00", so "1234.5" becomes
        // "1,234.50"; with scale 0 "1234.6" becomes "1,235".
        if (s > 0) {
            value = ",##0."
            for (z in 0 until s) {
                value += "0"
            }
        }
        // A non-numeric str yields null, which DecimalFormat rejects with an
        // IllegalArgumentException; the catch turns that into "".
        DecimalFormat(value).format(str.toDoubleOrNull())
    } catch (e: java.lang.Exception) {
        ""
    }

    /**
     * Only the exact value "red" maps to red; everything else is black.
     */
    fun transformGoodsPriceColor(color: String) = when (color) {
        "red" -> Color.RED
        else -> Color.BLACK
    }

    /**
     * Labels not listed fall back to the grey tagNormalColor. AppUtils.isGu() swaps the colours of
     * the APP/SET group and the MEMBER group in opposite directions.
     */
    fun transformTagColor(label: String) = when (label) {
        "custom_made", "new_product", "pickUp", "preSaleName", "revision" -> tagNormalColor
        "multi_buy", "concessional_rate", "time_doptimal" -> Color.RED
        "APP", "SET" -> if (AppUtils.isGu()) tagNormalColor else Color.RED
        "MEMBER", "ECLIMITED", "BUNDLE", "ECONLY" -> if (AppUtils.isGu()) Color.RED else tagNormalColor
        else -> tagNormalColor
    }

    /**
     * Returns a drawable resource id, with the black tag as the fallback for any unlisted label.
     */
    fun transformTagBg(label: String) = when (label) {
        "new_product", "preSaleName" -> R.drawable.tag_blue
        "MEMBER", "multi_buy", "LIMITED",
        "concessional_rate", "time_doptimal",
        "ECLIMITED", "BUNDLE", "ECONLY" -> R.drawable.tag_red
        else -> R.drawable.tag_black
    }

    /**
     * Returns a map with "path" from getComponentsPath and "title" from the page's title for the
     * given page key.
     */
    fun getLTwoJson(path: String): HashMap<String, String> {
        var map = HashMap<String, String>()
        // When config is stored but the page has no props, the result is an empty map.
        if (configBean != null && configBean!!.pages[path]?.get("props") == null) {
            Timber.e("config中未找到对应的页面")
            return map
        }
        // title is the toString of the stored value, so a page without a title gives the text
        // "null".
        val pageProp = configBean?.pages?.get(path)?.get("props") as List<LinkedTreeMap<String, Any>>
        var title = configBean?.pages?.get(path)?.get("title").toString()
        var filePath = CMSNavUtils.getComponentsPath(pageProp)
        map["path"] = filePath
        map["title"] = title
        return map
    }


    fun nav(link: String, fragment: Fragment) {
        val bundle = Bundle()
        var tmpLink: String
        Timber.i("link----> $link")
        // An empty link is logged and ignored.
        if (link.isEmpty()) {
            Timber.i("link is null")
            return
        } else if (link.contains("/home/htmlcode_")){
            // html弹框
            val cmsDialogFragment = CmsDialogFragment(link, "", fragment)
            // Any dialog already shown under the same tag is removed in the same transaction that
            // shows the new one, so only one CMS dialog is attached at a time.
            val ft: FragmentTransaction = fragment.childFragmentManager.beginTransaction()
            val fragmentByTag: Fragment? =
                fragment.childFragmentManager.findFragmentByTag("cmsDialogFragment")
            if (fragmentByTag != null) {
                ft.remove(fragmentByTag)
            }
            cmsDialogFragment.show(ft, "cmsDialogFragment")
        } else if (link.startsWith("https://www")) {
            //绝对路径
            bundle.putString("url", link)
            fragment.findNavController()
                ?.navigateWithoutCrash(R.id.webViewFragment, bundle)
        } else if (link.contains("/wechat/wechat_L4_detail") || link.contains("/home/mobile_L4_detail") || (link.contains(
                "/product"
            ) && link.contains("pid="))
        ) {
            // productCode is the text after the first "pid="; "...?pid=ABC123" gives "ABC123".
            // Without "pid=", detail opens with no productCode.
            val lineUpCodeList = link.split("pid=")
            if (lineUpCodeList.size > 1) {
                bundle.putString("productCode", lineUpCodeList[1])
            }
            bundle.putBoolean("commentListFlag", true)
            navDetails(bundle, fragment)
        } else if (link.indexOf("/wechat_ranking") != -1) {
            // This new bundle shadows the outer one, so the ranking screen gets only the gender
            // argument.
            var bundle = Bundle()
            when (catalogGender) {
                "MEN", "man" -> {
                    bundle.putString("gender", "men")
                }
                "KIDS", "kids" -> {
                    bundle.putString("gender", "kids")
                }
                "BABY", "baby" -> {
                    bundle.putString("gender", "baby")
                }
                "WOMEN", "woman" -> {
                    bundle.putString("gender", "women")
                }
            }
            fragment.findNavController()?.navigateWithoutCrash(R.id.dailyRankingFragment, bundle)
        } else if (link.indexOf("/home/c_mobile/") != -1 || link.indexOf("/wechat/c_wechat") != -1) {
            // A search link goes straight to the commodity list with the text after "/search/" as
            // searchName; "/search/shirt" gives "shirt". This call uses navigate, not
            // navigateWithoutCrash.
            if (link.contains("/search/")) {
                //搜索
                val searchName = link.substring(link.indexOf("/search/"))
                val post = searchName.split("/search/")
                if (post.size > 1) {
                    bundle.putString("searchName", post[1])
                    fragment.findNavController()
                        ?.navigate(R.id.commodityListFragment, bundle)
                    return
                }
            }
            // Rewriting /home/c_mobile/ to /wechat/c_wechat/ lets both spellings match the same
            // config page key.
            tmpLink = if (link.indexOf("/home/c_mobile/") != -1) {
                link.replaceFirst("/home/c_mobile/", "/wechat/c_wechat/")
            } else {
                link
            }
            // The page key starts at /wechat/c_wechat/; a link that holds only "/wechat/c_wechat"
            // with no trailing slash finds no position and returns.
            val postIndex = if (tmpLink.indexOf("/wechat/c_wechat/") != -1) {
                tmpLink.indexOf("/wechat/c_wechat/")
            } else {
                -1
            }
            if (postIndex == -1) return
            val pagePath = tmpLink.substring(postIndex)
            var pageKey = pagePath
            var searchCode = ""
            // "/wechat/c_wechat/abc?lineUpCode=X1" splits into pageKey "/wechat/c_wechat/abc" and
            // searchCode "X1". Without that marker, searchCode stays "".
            if (pagePath.contains("?lineUpCode=")) {
                val urls = pagePath.split("?lineUpCode=")
                pageKey = urls[0]
                searchCode = urls[1]
            }
            // Returns when config is stored but lacks this page. With no config stored, the lookup
            // below is null and nothing is navigated.
            if (configBean != null && configBean!!.pages[pageKey] == null) return
            val searchBean = configBean?.pages?.get(pageKey)
            Log.e("info", "link---->searchCode::" + searchBean)
            val searchBeanV2 = configBean?.pages?.get(pageKey)
            // The page's "code" value becomes searchCode, and the lineUpCode text from the link
            // becomes initLineUpCode.
            if (!searchBeanV2.isNullOrEmpty()) {
                bundle.putString("searchCode", searchBeanV2["code"].toString())
                bundle.putString("initLineUpCode", searchCode)
                fragment.findNavController()?.navigateWithoutCrash(R.id.commodityListFragment, bundle)
            }

        } else if (link.indexOf("/wechat/") != -1) {
            //微信
            tmpLink = if (link.contains("https")) {
                // When the link contains "https", everything before "/wechat/" is cut off so the
                // rest can be used as a config key.
                val postIndex = link.indexOf("/wechat/")
                link.substring(postIndex)
            } else {
                link
            }
            if (tmpLink.indexOf("/home/c_mobile/") == 0) {
                tmpLink = tmpLink.replaceFirst(
                    "/home/wechat/",
                    "/wechat/wechat/"
                )
            }
            // A link without "#" must be a config key itself, or the method returns here. With
            // "#", the text after it is tried as the key below.
            if (!tmpLink.contains("#") && configBean != null && configBean!!.pages[tmpLink] == null) return
            // A link without "#" gives a one-element list, which only navCategoryToL2 uses. A link
            // with "#" gives two or more, and navLTwo uses element 1. Example:
            // "/wechat/x#/wechat/men_L2" opens the page stored under "/wechat/men_L2".
            val post = tmpLink.split("#")

            // Each helper returns true once it has navigated, so later attempts are skipped.
            if (navCategoryToL2(post, bundle, fragment)) {
                return
            }
            if (navLTwo(post, bundle, fragment)) {
                return
            }

            // Last attempt: the text after "/home/" in the original link is matched against the
            // third path segment of every config key. For example "men_L2" matches the key
            // "/wechat/men_L2".
            val post2 = link.split("/home/")
            if (post2.size > 1) {
                navLTwo(post2[1], bundle, fragment)
            }
            return
        } else if (link.indexOf("/home/") != -1) {
            //home
            tmpLink = if (link.indexOf("/home/") == 0) {
                // A leading /home/ becomes /wechat/, so "/home/men_L2" is looked up as the key
                // "/wechat/men_L2".
                link.replaceFirst(
                    "/home/",
                    "/wechat/"
                )
            } else {
                link
            }
            // With no "/tw" in the link, the whole rewritten path is tried as a key; otherwise the
            // text after the first "/tw" is.
            if (navCategoryToL2(tmpLink.split("/tw"), bundle, fragment)) {
                return
            }
            if (navLTwo(tmpLink.split("/tw"), bundle, fragment)) {
                return
            }

            // After a leading /home/ has been rewritten, this split only finds a later /home/, and
            // otherwise does nothing.
            val post2 = tmpLink.split("/home/")
            if (post2.size > 1) {
                navLTwo(post2[1], bundle, fragment)
            }
        } else {
            // Newsletter links open in the web view with isFromMainDialog set.
            if (link.contains("news_subscribe?email")) {
                bundle.putString("url", link)
                bundle.putBoolean("isFromMainDialog", true)
                fragment.findNavController()
                    ?.navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.webViewFragment, bundle)
            }else if (isNumeric(link)){
                // A link made only of digits opens the web view with the specialRecommend flag and
                // the top bar hidden.
                bundle.putString("flag", "specialRecommend")
                bundle.putString("url", link)
                bundle.putBoolean("hideTopBar", true)
                fragment.findNavController()
                    ?.navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.webViewFragment, bundle)
            }else if (link.startsWith("http")) {
                // Any other link starting with http opens in the web view. A link matching none of
                // these rules does nothing.
                bundle.putString("url", link)
                fragment.findNavController()
                    ?.navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.webViewFragment, bundle)
            }
        }
    }

    fun nav(link: String, view: View) {
        val bundle = Bundle()
        var tmpLink: String
        Timber.i("link----> $link")
        if (link.isEmpty()) {
            Timber.i("link is null")
            return
        } else if (link.startsWith("https://www")) {
            //绝对路径
            bundle.putString("url", link)
            // Uses the global action rather than the destination id that the Fragment overload
            // navigates to.
            view.findNavController()
                .navigateWithoutCrash(
                    com.dorritor.ja.catalogue.R.id.action_global_webViewFragment,
                    bundle
                )
        } else if (link.indexOf("/wechat_ranking") != -1) {
            // Shadows the outer bundle, so the ranking screen gets only gender.
            var bundle = Bundle()
            when (catalogGender) {
                "MEN", "man" -> {
                    bundle.putString("gender", "men")
                }
                "KIDS", "kids" -> {
                    bundle.putString("gender", "kids")
                }
                "BABY", "baby" -> {
                    bundle.putString("gender", "baby")
                }
                "WOMEN", "woman" -> {
                    bundle.putString("gender", "women")
                }
            }
            view.findNavController()?.navigateWithoutCrash(R.id.dailyRankingFragment, bundle)
        } else if (link.contains("/wechat/wechat_L4_detail") || link.contains("/home/mobile_L4_detail") || (link.contains(
                "/product"
            ) && link.contains("pid="))
        ) {
            // The same pid= split as the Fragment overload: the text after the first "pid="
            // becomes productCode.
            val lineUpCodeList = link.split("pid=")
            if (lineUpCodeList.size > 1) {
                bundle.putString("productCode", lineUpCodeList[1])
            }
            bundle.putBoolean("commentListFlag", true)
            navDetails(bundle, view)
        } else if (link.indexOf("/home/c_mobile/") != -1 || link.indexOf("/wechat/c_wechat") != -1) {
            if (link.contains("/search/")) {
                //搜索
                val searchName = link.substring(link.indexOf("/search/"))
                val post = searchName.split("/search/")
                if (post.size > 1) {
                    bundle.putString("searchName", post[1])
                    view.findNavController()
                        ?.navigate(com.dorritor.ja.catalogue.R.id.commodityListFragment, bundle)
                    return
                }
            }
            // Normalises to /wechat/c_wechat/ as in the Fragment overload, so either spelling
            // finds the same page key.
            tmpLink = if (link.indexOf("/home/c_mobile/") != -1) {
                link.replaceFirst(
                    "/home/c_mobile/",
                    "/wechat/c_wechat/"
                )
            } else {
                link
            }
            val postIndex = if (tmpLink.indexOf("/wechat/c_wechat/") != -1) {
                tmpLink.indexOf("/wechat/c_wechat/")
            } else {
                -1
            }
            if (postIndex == -1) return
            val pagePath = tmpLink.substring(postIndex)
            var pageKey = pagePath
            var searchCode = ""
            if (pagePath.contains("?lineUpCode=")) {
                val urls = pagePath.split("?lineUpCode=")
                pageKey = urls[0]
                searchCode = urls[1]
            }
            if (configBean != null && configBean!!.pages[pageKey] == null) return
            val searchBean: LinkedTreeMap<String, Any?>? = configBean?.pages?.get(
                pageKey
            )
            Log.e("info", "link---->searchCode::" + configBean?.pages.toString())
            var searchBeanV2: LinkedTreeMap<String, Any?>? = configBean?.pages?.get(pageKey)
            Log.e("info", "link---->searchCode::" + searchBeanV2.toString())
            // searchBean and searchBeanV2 come from the same lookup; only searchBean is used for
            // the arguments.
            if (!searchBean.isNullOrEmpty()) {
                bundle.putString("searchCode", searchBean["code"].toString())
                bundle.putString("initLineUpCode", searchCode)
                view.findNavController()
                    ?.navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.commodityListFragment, bundle)
            }

        } else if (link.indexOf("/wechat/") != -1) {
            //微信
            tmpLink = if (link.contains("https")) {
                val postIndex = link.indexOf("/wechat/")
                link.substring(postIndex)
            } else {
                link
            }
            if (tmpLink.indexOf("/home/c_mobile/") == 0) {
                tmpLink = tmpLink.replaceFirst(
                    "/home/wechat/",
                    "/wechat/wechat/"
                )
            }
            // Same rule as the Fragment overload: without "#", the path must be a config key or
            // nothing happens.
            if (!tmpLink.contains("#") && configBean != null && configBean!!.pages[tmpLink] == null) return
            val post = tmpLink.split("#")

            if (navCategoryToL2(post, bundle, view)) {
                return
            }
            if (navLTwo(post, bundle, view)) {
                return
            }

            // The fallback uses the text after /home/ in the original link, matched against the
            // third segment of each config key.
            val post2 = link.split("/home/")
            if (post2.size > 1) {
                navLTwo(post2[1], bundle, view)
            }
            return
        } else if (link.indexOf("/home/") != -1) {
            //home
            tmpLink = if (link.indexOf("/home/") == 0) {
                link.replaceFirst(
                    "/home/",
                    "/wechat/"
                )
            } else {
                link
            }
            if (navCategoryToL2(tmpLink.split("/tw"), bundle, view)) {
                return
            }
            if (navLTwo(tmpLink.split("/tw"), bundle, view)) {
                return
            }

            val post2 = tmpLink.split("/home/")
            if (post2.size > 1) {
                navLTwo(post2[1], bundle, view)
            }
        } else {
            // This overload has no newsletter case, so such links fall to the http rule.
            if (isNumeric(link)){
                bundle.putString("flag", "specialRecommend")
                bundle.putString("url", link)
                bundle.putBoolean("hideTopBar", true)
                view.findNavController()
                    ?.navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.webViewFragment, bundle)
            }else if (link.startsWith("http")) {
                bundle.putString("url", link)
                view.findNavController()
                    .navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.webViewFragment, bundle)
            }
        }
    }

    /**
     * Matches only when the whole string is digits. The pattern also matches "", but nav has
     * already returned on an empty link.
     */
    private fun isNumeric(str: String): Boolean {
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(str)
        return isNum.matches()
    }
    /**
     * Handles a link that was not split, a one-element list whose only entry is the page key. It
     * returns false when the list has more entries, the page has no props, or getComponentsPath
     * gives "". Otherwise it opens the L2 page with the title, data path, gender and key and
     * returns true, which stops nav's later attempts.
     */
    private fun navCategoryToL2(linkList: List<String>, bundle: Bundle, fragment: Fragment): Boolean {
        if (linkList.size == 1) {
            if (configBean?.pages?.get(linkList[0])?.get("props") == null) {
                Timber.e("config中未找到对应的页面")
                return false
            }
            val pageProp =
                configBean?.pages?.get(linkList[0])?.get("props") as List<LinkedTreeMap<String, Any>>
            // An empty path means no prop was active or no fallback prop existed, so the caller
            // goes on to try other routes.
            if (CMSNavUtils.getComponentsPath(pageProp).isEmpty()) {
                return false
            }
            var title = configBean?.pages?.get(linkList[0])?.get("title").toString()
            bundle.putString("headerTitle", title)
            bundle.putString("l2DataPath", CMSNavUtils.getComponentsPath(pageProp))
            // gender is derived from the key text by getGender, for example "women" for
            // "/wechat/women_L2".
            bundle.putString("gender", CMSNavUtils.getGender(linkList[0]))
            bundle.putString("urlLink", linkList[0])
            fragment.findNavController()
                ?.navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.l2PageFragment, bundle)
            return true
        }
        return false
    }
    /**
     * Behaves like the Fragment overload, using the view's NavController.
     */
    private fun navCategoryToL2(linkList: List<String>, bundle: Bundle, view: View): Boolean {
        if (linkList.size == 1) {
            if (configBean?.pages?.get(linkList[0])?.get("props") == null) {
                Timber.e("config中未找到对应的页面")
                return false
            }
            val pageProp =
                configBean?.pages?.get(linkList[0])?.get("props") as List<LinkedTreeMap<String, Any>>
            if (CMSNavUtils.getComponentsPath(pageProp).isEmpty()) {
                return false
            }
            var title = configBean?.pages?.get(linkList[0])?.get("title").toString()
            bundle.putString("headerTitle", title)
            bundle.putString("l2DataPath", CMSNavUtils.getComponentsPath(pageProp))
            bundle.putString("gender", CMSNavUtils.getGender(linkList[0]))
            bundle.putString("urlLink", linkList[0])
            view.findNavController()
                .navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.l2PageFragment, bundle)
            return true
        }
        return false
    }

    /**
     * Uses element 1 of the split link as the page key, the text after the first separator. A
     * single-element list returns false at once.
     */
    private fun navLTwo(linkList: List<String>, bundle: Bundle, fragment: Fragment): Boolean {
        if (linkList.size == 1) return false
        // configPropsBean and templeBean read the same map entry.
        val configPropsBean = configBean?.pages?.get(linkList[1])
        val pageProp: List<LinkedTreeMap<String, Any>>
        val templeBean = configBean?.pages?.get(linkList[1])
        if (templeBean?.get("props") != null) {
            pageProp = configPropsBean?.get("props") as List<LinkedTreeMap<String, Any>>
        } else {
            Timber.e("config中未找到对应的页面")
            return false
        }
        // Returns false when no usable data path exists, so nav tries its next route.
        if (CMSNavUtils.getComponentsPath(pageProp).isEmpty()) {
            return false
        }
        var title = configPropsBean?.get("title").toString()
        bundle.putString("l2DataPath", CMSNavUtils.getComponentsPath(pageProp))
        bundle.putString("headerTitle", title)
        bundle.putString("gender", CMSNavUtils.getGender(linkList[1]))
        bundle.putString("urlLink", linkList[1])
        fragment.findNavController()
            ?.navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.l2PageFragment, bundle)
        return true
    }
    /**
     * Behaves like the Fragment overload, using the view's NavController.
     */
    private fun navLTwo(linkList: List<String>, bundle: Bundle, view: View): Boolean {
        if (linkList.size == 1) return false
        val configPropsBean = configBean?.pages?.get(linkList[1])
        val pageProp: List<LinkedTreeMap<String, Any>>
        if (configPropsBean?.get("props") != null) {
            pageProp = configPropsBean.get("props") as List<LinkedTreeMap<String, Any>>
        } else {
            Timber.e("config中未找到对应的页面")
            return false
        }
        if (CMSNavUtils.getComponentsPath(pageProp).isEmpty()) {
            return false
        }
        var title = configPropsBean.get("title").toString()
        bundle.putString("l2DataPath", CMSNavUtils.getComponentsPath(pageProp))
        bundle.putString("headerTitle", title)
        bundle.putString("gender", CMSNavUtils.getGender(linkList[1]))
        bundle.putString("urlLink", linkList[1])
        view.findNavController()
            .navigateWithoutCrash(com.dorritor.ja.catalogue.R.id.l2PageFragment, bundle)
        return true
    }

    /**
     * Matches a bare page name against the third "/"-separated segment of every config key. Keys
     * with fewer than three segments, or whose props are not a list, are skipped.
     */
    private fun navLTwo(linkList: String, bundle: Bundle, fragment: Fragment) {
        if (configBean?.pages == null || configBean?.pages?.isEmpty() == true) return
        for (key in configBean!!.pages.keys) {
            val keyList = key.split("/")
            if (keyList.size < 3) continue
            // "/wechat/men_L2" splits into "", "wechat", "men_L2", so the name "men_L2" matches
            // it.
            if (linkList == keyList[2]) {
                val pageProp =
                    configBean!!.pages[key]?.get("props") as? List<LinkedTreeMap<String, Any>> ?: continue
                // An empty data path ends the whole search, not just this key.
                if (CMSNavUtils.getComponentsPath(pageProp).isEmpty()) {
                    return
                }
                var title = configBean!!.pages[key]?.get("title").toString()
                bundle.putString("l2DataPath", CMSNavUtils.getComponentsPath(pageProp))
                bundle.putString("headerTitle", title)
                bundle.putString("gender", CMSNavUtils.getGender(linkList))
                bundle.putString("urlLink", linkList)
                // The loop keeps running after a match and tests the remaining keys too.
                fragment.findNavController()?.navigate(com.dorritor.ja.catalogue.R.id.l2PageFragment, bundle)
            }
        }
    }

    /**
     * Behaves like the Fragment overload, using the view's NavController.
     */
    private fun navLTwo(linkList: String, bundle: Bundle, view: View) {
        if (configBean?.pages == null || configBean?.pages?.isEmpty() == true) return
        for (key in configBean!!.pages.keys) {
            val keyList = key.split("/")
            if (keyList.size < 3) continue
            if (linkList == keyList[2]) {
                val pageProp =
                    configBean!!.pages[key]?.get("props") as? List<LinkedTreeMap<String, Any>> ?: continue
                if (CMSNavUtils.getComponentsPath(pageProp).isEmpty()) {
                    return
                }
                var title = configBean!!.pages[key]?.get("title").toString()
                bundle.putString("l2DataPath", CMSNavUtils.getComponentsPath(pageProp))
                bundle.putString("headerTitle", title)
                bundle.putString("gender", CMSNavUtils.getGender(linkList))
                bundle.putString("urlLink", linkList)
                view.findNavController()?.navigate(com.dorritor.ja.catalogue.R.id.l2PageFragment, bundle)
            }
        }
    }

    /**
     * Case-insensitive substring tests, taken in order. "women" is tested first because it
     * contains "men": "/wechat/women_L2" gives "women" and "/wechat/men_L2" gives "men". No match
     * gives "".
     */
    fun getGender(link: String): String {
        var gender = ""
        when {
            link.contains("women", true) -> {
                gender = "women"
            }
            link.contains("men", true) -> {
                gender = "men"
            }
            link.contains("kids", true) -> {
                gender = "kids"
            }
            link.contains("baby", true) -> {
                gender = "baby"
            }
            else -> {}
        }
        return gender
    }

    /**
     * Picks the data path of the first prop while its time window is open, and otherwise the
     * second prop's. A date of 0 counts as unset, and the bounds are strict. For example, a start
     * after now with end 0 matches none of the open cases and selects pageProp[1]; with only one
     * prop the result is then "". An empty list gives "".
     */
    fun getComponentsPath(pageProp: List<LinkedTreeMap<String, Any>>): String {
        val currentTime = Date().time
        var isReTrunTwo = false
        var filePath = ""
        if (pageProp.isEmpty()) {
            return filePath
        }
        // Dates are read only from the first prop; the second prop is the fallback whenever that
        // window is closed.
        val startDate =
            NumberTransformUtils.eToLong(pageProp[0]["startDate"].toString())
        val endDate =
            NumberTransformUtils.eToLong(pageProp[0]["endDate"].toString())
        if (startDate != 0L && endDate != 0L && currentTime > startDate && currentTime < endDate) {
            isReTrunTwo = false
        } else if (endDate == 0L && startDate != 0L && currentTime > startDate) {
            isReTrunTwo = false
        } else if (startDate == 0L && endDate != 0L && currentTime < endDate) {
            isReTrunTwo = false
        } else if (startDate == 0L && endDate == 0L) {
            isReTrunTwo = false
        } else {
            isReTrunTwo = true
        }
        if (isReTrunTwo) {
            if (pageProp.size > 1) {
                var flag = pageProp[1]["productPageFlag"]
                // When productPageFlag is exactly "Y", productPageCode is returned instead of
                // componentsPath.
                filePath = if (flag != null && flag == "Y") {
                    pageProp[1]["productPageCode"].toString()
                } else {
                    pageProp[1]["componentsPath"].toString()
                }
            }
        } else {
            var flag = pageProp[0]["productPageFlag"]
            filePath = if (flag != null && flag == "Y") {
                pageProp[0]["productPageCode"].toString()
            } else {
                pageProp[0]["componentsPath"].toString()
            }
        }
        return filePath
    }

    /**
     * True only inside a strict window; a null bound leaves that side open. With start 100 and end
     * 200, now 150 is true while now 200 is false. Both null gives false, which is why callers
     * handle that case themselves.
     */
    fun isOnShowTime(startDate: Long?, endDate: Long?): Boolean {
        val currentTime = Date().time
        return (startDate != null && endDate != null && currentTime > startDate && currentTime < endDate)
                || (endDate == null && startDate != null && currentTime > startDate)
                || (startDate == null && endDate != null && currentTime < endDate)
    }

    /**
     * Maps the four L2 page paths to event names; any other path, including "", gives "".
     */
    internal fun eventPush(urlLink: String) = when (urlLink) {
        "/wechat/kids_L2" -> "L2_kids"
        "/wechat/baby_L2" -> "L2_baby"
        "/wechat/men_L2" -> "L2_men"
        "/wechat/women_L2" -> "L2_women"
        else -> ""
    }
}
