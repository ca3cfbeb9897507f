/*
 * Shows a bottom-anchored dialog whose body is either a web page or a grid of CMS components,
 * chosen by whether the link contains "/home/htmlcode_". For a web page it builds an absolute URL,
 * sets a language cookie and keeps every navigation inside the WebView. Otherwise two LiveData
 * observers run in sequence. The config observer maps the link to a "/wechat/" page key and
 * requests section data for that page's components. The section observer appends banners, product
 * recommendations and videos to a six-span GroupieAdapter. Item callbacks dismiss the dialog, and
 * collected video items are released when the view is destroyed.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.CmsDialogFragmentBinding
import com.dorritor.ja.catalogue.groupie.item.ItemBanner
import com.dorritor.ja.catalogue.groupie.item.ItemBlankSpace
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemProductRecommend
import com.dorritor.ja.catalogue.groupie.item.ItemProductRecommendTitle
import com.dorritor.ja.catalogue.groupie.item.ItemRecommendHorizontalItem
import com.dorritor.ja.catalogue.groupie.item.ItemThousandRecommendItem
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog fragment holding the link, title and host fragment it was built with. The link and title
 * stay mutable so setData can replace them, and the link is rewritten again while the CMS page key
 * is resolved. The host fragment is handed to every list item, not used by this class itself.
 */
@AndroidEntryPoint
class CmsDialogFragment(private var link: String, private var title: String, val fragment: Fragment) :
    Hilt_CmsDialogFragment() {
    /**
     * No-arg form with an empty link and title and a fresh Fragment. An empty link takes the CMS
     * branch: splitting "" on either marker yields one part, so the link stays "" and is looked up
     * as a page key as it is.
     */
    constructor() : this("", "", Fragment())

    private lateinit var binding: CmsDialogFragmentBinding
    private lateinit var viewModel: CmsViewModel
    /**
     * Lives as long as the fragment, not the view, so onViewCreated clears it before refilling it.
     */
    val cmsGroupieAdapter = GroupieAdapter()
    /**
     * Collects every video item added to the list so onDestroyView can release them together.
     */
    private val itemVideoList = mutableListOf<ItemVideo>()
    lateinit var recommendViewModel: ThousandRecommedViewModel

    /**
     * Call before onCreateView, because the link chosen here decides both the dialog height and
     * whether the WebView or the list is used.
     */
    fun setData(l: String, t: String) {
        link = l
        title = t
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the no-title style and theme apply to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.CustomDatePickerDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are scoped to this fragment, so they survive view recreation along with
        // the adapter.
        viewModel = ViewModelProvider(this).get(CmsViewModel::class.java)
        recommendViewModel = ViewModelProvider(this).get(ThousandRecommedViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cms_dialog_fragment,
            container,
            false
        )

        // dialog and its window are null when the fragment is not shown as a dialog, so every
        // window change is a safe call and is skipped in that case.
        dialog?.setCanceledOnTouchOutside(true)

        val window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Web pages get a fixed height of four fifths of the screen; integer division runs first,
        // so a 2400 px screen gives 2400 / 5 * 4 = 1920. CMS lists wrap their content instead.
        if (link.contains("/home/htmlcode_")){
            attributes?.height = ScreenUtil.getRealScreenRelatedHeight(context) / 5 * 4
        } else {
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = attributes

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.title.text = title
        // Clearing here keeps a recreated view from showing the earlier items twice, since the
        // adapter outlives the view.
        cmsGroupieAdapter.clear()
        // Requested in both branches with the current time in milliseconds; only the CMS branch
        // observes the result.
        viewModel.getCmsConfig(System.currentTimeMillis())

        if (link.contains("/home/htmlcode_")) {

            // A relative path such as "/home/htmlcode_x" is prefixed with the H5 base URL; links
            // already starting with "http" are used unchanged.
            if (!link.startsWith("http")) {
                link = DefaultAppConfig.shared.accountToH5BaseUrl + link
            }

            // The language cookie is written for the fieldH5 URL before the page loads, so the
            // page can read the app language.
            syncCookie(DefaultAppConfig.shared.fieldH5)

            binding.webView.loadUrl(link)
            binding.webView.webViewClient = object : WebViewClient() {
                // Both overloads load the target into this same WebView and return true, so links
                // never leave the dialog for an external browser. This overload receives the
                // request object; the String overload below serves callers that only pass the URL.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.let {
                        binding.webView.loadUrl(it.toString())
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A null or empty URL is not loaded, but true is still returned, so that
                    // navigation is dropped.
                    if (url!=null&&url.isNotEmpty()){
                        binding.webView.loadUrl(url)
                    }
                    return true
                }

            }

            binding.webView.visibility = View.VISIBLE
            binding.cmsRv.visibility = View.GONE
        } else {
            binding.webView.visibility = View.GONE
            binding.cmsRv.visibility = View.VISIBLE
            // Six spans let items claim 6, 3 or 2 spans for one-, two- or three-per-row layouts.
            // The adapter's spanSizeLookup supplies each item's own span size to the grid.
            cmsGroupieAdapter.spanCount = 6
            binding.cmsRv.adapter = cmsGroupieAdapter
            binding.cmsRv.layoutManager = GridLayoutManager(binding.cmsRv.context, 6)
            (binding.cmsRv.layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
            (binding.cmsRv.layoutManager as GridLayoutManager).spanSizeLookup =
                cmsGroupieAdapter.spanSizeLookup
            // Runs on each config emission and ends by requesting the section data that the second
            // observer renders.
            viewModel.cmsConfigData.observe(viewLifecycleOwner, Observer {
                // Turn the link into the CMS page key
                if (link.split("/wechat/").size > 1) {
                    link = "/wechat/" + link.split("/wechat/").get(1)
                } else if (link.split("/home/").size > 1) {
                    link =
                        "/wechat/" + link.split("/home/").get(1)
                }
                // The whole config is stored in CMSNavUtils before the page lookup, for its later
                // helper calls.
                CMSNavUtils.setConfigBean(it)
                // Gson decodes the pages map into LinkedTreeMap values. A missing page yields null
                // here, and a "props" value that is not a list becomes null on the next line.
                val containerComponentsPath =
                    (it.pages[link] as LinkedTreeMap<String, Any>?)?.get("props")
                val componentsPathList =
                    (containerComponentsPath as? List<LinkedTreeMap<String, Any>>)?.let { list -> CMSNavUtils.getComponentsPath(list) }
                // Without a component path list an empty string is sent, so the request still
                // runs.
                viewModel.getCommonSection(componentsPathList ?: "")
            })


            // Each emission appends to the adapter without clearing it, and sections are added in
            // dataList order.
            viewModel.commonSectionData.observe(viewLifecycleOwner, Observer {
                it.dataList.forEach {
                    when (it.componentType) {
                        "banner" -> {
                            // A banner with neither date set is always shown; otherwise it is
                            // shown only when isOnShowTime accepts its range. A title row is added
                            // before the banner in both cases.
                            if (it.startDate == null && it.endDate == null) {
                                CMSNavUtils.addTitle(cmsGroupieAdapter, it)
                                cmsGroupieAdapter += ItemBanner(it, null, fragment,
                                    AppUtils.dp2px(30)) {
                                    dismiss()
                                }
                            } else {
                                if (CMSNavUtils.isOnShowTime(it.startDate, it.endDate)) {
                                    CMSNavUtils.addTitle(cmsGroupieAdapter, it)
                                    cmsGroupieAdapter += ItemBanner(it, null, fragment,
                                        AppUtils.dp2px(30)) {
                                        dismiss()
                                    }
                                }
                            }
                        }
                        "productRecommed" -> {
                            // Holds adapter positions recorded for SV rows, so the title's toggle
                            // can redraw exactly those rows.
                            val listSV = arrayListOf<Int>()
                            // A recommendation section is rendered only when its first group has
                            // at least one product.
                            if (it.props?.firstOrNull()?.props?.isNullOrEmpty() == false) {
                                var posSV = 0
                                // SV sections start in list mode, with the group and each product
                                // set to isGrid false. The current item count is recorded, which
                                // is the position the next added item will take.
                                if ("SV".equals(it.displayMode)) {
                                    listSV.add(cmsGroupieAdapter.itemCount)
                                    it.props?.get(0)?.isGrid = false
                                    it.props?.get(0)?.props?.forEach{ item ->
                                        item.isGrid = false
                                    }
                                }
                                // The title's callback toggles layout only for SV sections whose
                                // displayFlag is "1" or "Y". It flips the group's isGrid, copies
                                // the new value to every product and notifies each recorded
                                // position; for example false becomes true and all products switch
                                // to grid.
                                CMSNavUtils.addTitle(cmsGroupieAdapter, it, true) {
                                    if ("SV".equals(it.displayMode)&&("1".equals(it.displayFlag)||"Y".equals(it.displayFlag))) {
                                        it.props?.get(0)?.isGrid = it.props?.get(0)?.isGrid == false
                                        it.props?.get(0)?.props?.forEach { item ->
                                            item.isGrid = it.props?.get(0)?.isGrid == true
                                        }
                                        listSV.forEach { position ->
                                            cmsGroupieAdapter.notifyItemChanged(position)
                                        }
                                    }
                                    }
                                // The elvis binds before the comparison, so null props count as 0
                                // groups and fall through to the single-group check.
                                if (it.props?.size ?: 0 > 1) {
                                    // Any mode other than V and H3 renders all groups through one
                                    // ItemProductRecommend.
                                    if(!"V".equals(it.displayMode)&&!"H3".equals(it.displayMode)){
                                        cmsGroupieAdapter +=
                                            ItemProductRecommend(
                                                fragment,
                                                it,
                                                recommendViewModel
                                            ) {
                                                dismiss()
                                            }
                                    } else {
                                        // For V and H3, the blank item stands in for a group with
                                        // no visible products, and the place item pads an
                                        // incomplete last row.
                                        val itemBlankSpace = ItemBlankSpace()
                                        val itemPlaceSpace = ItemPlaceSpace()
                                        val itemRecommendList = mutableListOf<ItemThousandRecommendItem>()
                                        // Switching tabs replaces the products in place. It
                                        // removes the padding, takes the first old product's
                                        // position (or the blank item's), removes the old items,
                                        // then inserts the chosen group's products from that
                                        // position.
                                        cmsGroupieAdapter +=
                                            ItemProductRecommendTitle(
                                                fragment,
                                                it
                                            ) { index ->
                                                var position = 0
                                                // The padding item is removed first so the positions
                                                // read next are not offset by it.
                                                if (cmsGroupieAdapter.getAdapterPosition(itemPlaceSpace) >= 0) {
                                                    cmsGroupieAdapter.remove(itemPlaceSpace)
                                                }
                                                if (itemRecommendList.isNotEmpty()) {
                                                    position = cmsGroupieAdapter.getAdapterPosition(itemRecommendList[0])
                                                    cmsGroupieAdapter.removeAll(itemRecommendList)
                                                } else {
                                                    position = cmsGroupieAdapter.getAdapterPosition(itemBlankSpace)
                                                    cmsGroupieAdapter.remove(itemBlankSpace)
                                                }
                                                itemRecommendList.clear()

                                                // Delisted products and products flagged inactive
                                                // are skipped.
                                                it.props?.get(index)?.props?.forEach { propItem ->
                                                    if("DELIST".equals(propItem.approval) || "Y".equals(propItem.inactive)){
                                                        return@forEach
                                                    }

                                                    val item = ItemThousandRecommendItem(
                                                        propItem,
                                                        recommendViewModel,
                                                        it.displayMode,
                                                        fragment,
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        AppUtils.dp2px(30)
                                                    ) {
                                                        dismiss()
                                                    }
                                                    itemRecommendList.add(item)
                                                    // The post-increment keeps the new products in group
                                                    // order, each one after the last inserted.
                                                    cmsGroupieAdapter.add(position ++, item)
                                                }

                                                if(itemRecommendList.isEmpty()){
                                                    cmsGroupieAdapter.add(position, itemBlankSpace)
                                                }else if("H3".equals(it.displayMode)){
                                                    // H3 rows hold three products, so 7 products leave 7
                                                    // % 3 = 1 and a padding item is added. V, the only
                                                    // other mode reaching this branch, pads odd counts.
                                                    if (itemRecommendList.size % 3 != 0) {
                                                        cmsGroupieAdapter.add(position, itemPlaceSpace)
                                                    }
                                                } else {
                                                    if (itemRecommendList.size % 2 != 0) {
                                                        cmsGroupieAdapter.add(position, itemPlaceSpace)
                                                    }
                                                }
                                            }
                                        // The first render always shows group 0, using the same
                                        // filtering and padding rules as the tab callback.
                                        itemRecommendList.clear()
                                        it.props?.get(0)?.props?.forEach { propItem ->
                                            if("DELIST".equals(propItem.approval) || "Y".equals(propItem.inactive)){
                                                return@forEach
                                            }

                                            val item = ItemThousandRecommendItem(
                                                propItem,
                                                recommendViewModel,
                                                it.displayMode,
                                                fragment,
                                                "",
                                                "",
                                                "",
                                                "",
                                                AppUtils.dp2px(30)
                                            ) {
                                                dismiss()
                                            }
                                            itemRecommendList.add(item)
                                            cmsGroupieAdapter += item
                                        }
                                        if(itemRecommendList.isEmpty()){
                                            cmsGroupieAdapter += itemBlankSpace
                                        }else if ("H3".equals(it.displayMode)) {
                                            if (itemRecommendList.size % 3 != 0) {
                                                cmsGroupieAdapter += itemPlaceSpace
                                            }
                                        } else {
                                            if (itemRecommendList.size % 2 != 0) {
                                                cmsGroupieAdapter += itemPlaceSpace
                                            }
                                        }

                                    }
                                } else if (it.props?.size ?: 0 == 1) {
                                    // Single-group section: the products are either gathered into
                                    // one horizontal row or added one by one, depending on the
                                    // display mode.
                                    var proItemList = it.props?.get(0)?.props
                                    val itemList = arrayListOf<CommonSectionDataBinResponse.Section.Prop.PropItem>()
                                    if (!proItemList.isNullOrEmpty()) {
                                        proItemList!!.forEach { propItem ->
                                            if("DELIST".equals(propItem.approval) || "Y".equals(propItem.inactive)){
                                                return@forEach
                                            }

                                            // Modes other than V, H3 and SV collect products for a
                                            // single horizontal item. V, H3 and SV add each
                                            // product as its own grid cell, and SV records each
                                            // cell's position for the layout toggle.
                                            if (!"V".equals(it.displayMode) && !"H3".equals(it.displayMode) && !"SV".equals(it.displayMode)) {
                                                itemList.add(propItem)
                                            } else {
                                                if ("SV".equals(it.displayMode)) {
                                                    listSV.add(cmsGroupieAdapter.itemCount)
                                                }
                                                cmsGroupieAdapter += ItemThousandRecommendItem(
                                                    propItem,
                                                    recommendViewModel,
                                                    it.displayMode,
                                                    fragment,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    AppUtils.dp2px(30)
                                                ) {
                                                    dismiss()
                                                }
                                                // Counts only the products added as separate cells;
                                                // it drives the row padding below.
                                                posSV++
                                            }
                                        }
                                        if (itemList.isNotEmpty()) {
                                            cmsGroupieAdapter +=
                                                ItemRecommendHorizontalItem(
                                                    itemList,
                                                    null,
                                                    null,
                                                    recommendViewModel,
                                                    null,
                                                    it.displayMode,
                                                    fragment,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    AppUtils.dp2px(30)
                                                ){
                                                    dismiss()
                                                }
                                        } else if ("H3".equals(it.displayMode)) {
                                            // posSV is 0 whenever itemList is non-empty, so
                                            // padding only follows individually added cells.
                                            // Example: 5 H3 cells give 5 % 3 = 2 and one padding
                                            // item, while SV and V pad when the count is odd.
                                            if (posSV % 3 != 0) {
                                                cmsGroupieAdapter +=
                                                    ItemPlaceSpace()
                                            }
                                        } else {
                                            if (posSV % 2 != 0) {
                                                cmsGroupieAdapter +=
                                                    ItemPlaceSpace()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "mediaPlayer" -> {
                            // Videos without a urlPath are skipped; kept videos are also recorded
                            // for release.
                            if (!it.urlPath.isNullOrEmpty()) {
                                val itemVideo = ItemVideo(it, fragment, AppUtils.dp2px(30))
                                itemVideoList.add(itemVideo)
                                cmsGroupieAdapter += itemVideo
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Cookies are enabled on the process-wide CookieManager, and a langCode cookie holding the
     * current app language is set for the given URL.
     */
    private fun syncCookie(remoteUrl: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(remoteUrl, "langCode=" + LanguageUtil.getLanguage())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every video item collected for this view is released once the view is torn down.
        itemVideoList.release()
    }
}
