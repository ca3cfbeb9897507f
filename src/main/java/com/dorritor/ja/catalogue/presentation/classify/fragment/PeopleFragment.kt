/*
 * Builds a six-column grid screen for one classify entry. It shows the entry's child categories as
 * tiles; a tile with its own children swaps them for its third level, and the subtitle swaps back.
 * When cmsPath is set, CMS sections fetched through PeopleViewModel are appended. Product-list
 * sections become ItemPlaceSpace placeholders whose subcategory requests are queued in the same
 * order, and each later searchMapTop result is inserted at the next placeholder, tracked by
 * indexListTop and indexTop. Other sections are drawn by CMSNavUtils.drawCMSData, and button
 * clicks there open a reused CmsDialogFragment.
 */
package com.dorritor.ja.catalogue.presentation.classify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyData
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.databinding.FragmentPeopleBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemLine
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.classify.onecode.ItemClassify
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign
import dagger.hilt.android.AndroidEntryPoint

/**
 * Data arrives through the constructor. The no-argument constructor passes null data and empty
 * strings, so that instance shows no tiles and, with cmsPath empty, makes no CMS request.
 */
@AndroidEntryPoint
class PeopleFragment(val data: ClassifyData?, val cmsPath: String, val classifyName: String? = null) :
    Hilt_PeopleFragment() {
    /**
     * Set in onCreateView. setData and every click listener read it, so they can only run once the
     * view exists.
     */
    lateinit var binding: FragmentPeopleBinding
    private lateinit var viewModel: PeopleViewModel
    private lateinit var screenViewModel: ScreenViewModel
    private lateinit var recommendViewModel: ThousandRecommedViewModel
    private lateinit var browsingViewModel: BrowsingHistoryViewModel
    /**
     * Handed to drawCMSData to collect these item kinds, and released in onDestroyView.
     */
    private val itemImageScrollList = mutableListOf<ItemImageScroll>()
    private val itemVideoList = mutableListOf<ItemVideo>()
    private val itemSubCategoryList = mutableListOf<ItemSubCategory>()

    private var cmsData: List<CommonSectionDataBinResponse.Section>? = null

    /**
     * Placeholders in the order their top requests were queued. indexTop points at the next one a
     * searchMapTop result fills, and both are reset whenever a new section list arrives.
     */
    private var indexListTop = mutableListOf<ItemPlaceSpace>()
    private var indexTop = 0

    /**
     * Kept across clicks, so later clicks reuse the same dialog with new data.
     */
    private var cmsDialogFragment: CmsDialogFragment? = null


    constructor() : this(null, "", "")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These view models are scoped to the fragment rather than its view, so they and their
        // LiveData values outlive a rebuilt view.
        viewModel = ViewModelProvider(this)[PeopleViewModel::class.java]
        screenViewModel = ViewModelProvider(this)[ScreenViewModel::class.java]
        recommendViewModel = ViewModelProvider(this)[ThousandRecommedViewModel::class.java]
        browsingViewModel = ViewModelProvider(this)[BrowsingHistoryViewModel::class.java]
        binding = FragmentPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    /**
     * Each call creates a fresh adapter and fresh observers.
     */
    fun setData() {
        val adapter = GroupieAdapter()
        // Matches the six-span GridLayoutManager below; items size themselves out of these six
        // spans.
        adapter.spanCount = 6

        val itemClassifies: ArrayList<ItemClassify> = arrayListOf()
        // Holds the third-level tiles currently shown, so the subtitle's back action can remove
        // exactly those.
        var thirdItemClassifies: ArrayList<ItemClassify> = arrayListOf()

        data?.let { itemData ->
            itemData.childData?.let { listData ->
                itemClassifies.clear()
                // Each child becomes a tile, with null title or image URL replaced by an empty
                // string.
                listData.forEach { child ->
                    itemClassifies.add(ItemClassify(child?.title ?: "", child?.imgUrl ?: "") {
                        if (child?.childData.isNullOrEmpty().not()) {
                            binding.subTitle.visibility = View.VISIBLE
                            binding.subTitle.text = child?.title
                            // The subtitle acts as a back control. It removes the third-level
                            // tiles and reinserts the second-level tiles at positions 0 upward in
                            // their original order, above the ItemLine and CMS items.
                            binding.subTitle.setOnClickListener {
                                if (thirdItemClassifies.isNotEmpty())
                                    adapter.removeAll(thirdItemClassifies)
                                for (i in 0..<itemClassifies.size) {
                                    adapter.add(i, itemClassifies[i])
                                }
                                binding.rv.scrollToPosition(0)
                                binding.subTitle.visibility = View.GONE
                                binding.subTitle.text = ""
                            }
                            // Failures while removing the second-level tiles are caught and only
                            // printed.
                            try {
                                if (itemClassifies.isNotEmpty())
                                    adapter.removeAll(itemClassifies)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The third-level tiles take positions 0 to n-1, so three children
                            // land at 0, 1 and 2, in place of the removed tiles.
                            child?.childData?.let { thirdChild ->
                                thirdItemClassifies.clear()
                                for (i in thirdChild.indices) {
                                    val item = ItemClassify(
                                        thirdChild[i]?.title ?: "",
                                        thirdChild[i]?.imgUrl ?: ""
                                    ) {
                                        context?.let {
                                            // The event label is the path of titles,
                                            // entry/child/third-level.
                                            FirebaseHelper(it).sendNewGeneralEvent(
                                                "click",
                                                "${data.title}/${child?.title}/${thirdChild[i]?.title}",
                                                "navi"
                                            )
                                        }
                                        // Only a non-empty link navigates; otherwise the click
                                        // just sends the event.
                                        thirdChild[i]?.link?.takeIf { it.isNotEmpty() }?.let {
                                            CMSNavUtils.nav(it, this)
                                        }
                                    }

                                    thirdItemClassifies.add(item)
                                    adapter.add(i, item)
                                }
                            }
                            binding.rv.scrollToPosition(0)
                        } else {
                            // A child without children is a leaf, so it navigates directly.
                            binding.subTitle.visibility = View.GONE
                            child?.link?.takeIf { it.isNotEmpty() }?.let {
                                CMSNavUtils.nav(it, this)
                            }
                        }
                        // Sent after either branch, so every second-level tile click is logged
                        // with the label entry/child.
                        context?.let {
                            FirebaseHelper(it).sendNewGeneralEvent(
                                "click",
                                "${data.title}/${child?.title}",
                                "navi"
                            )
                        }

                    })
                }
            }
        }

        // The second-level tiles come first, then a divider, and the CMS content is appended after
        // them.
        adapter += itemClassifies
        adapter += ItemLine()
        if (cmsPath.isNotEmpty()) {
            viewModel.getCommonSection(cmsPath)
            viewModel.commonSectionData.observe(viewLifecycleOwner) {
                indexListTop.clear()
                indexTop = 0
                cmsData = it.dataList
                // Sections are walked in order, so placeholders and queued requests keep the same
                // order. That shared order is what lets indexTop pair each result with its
                // placeholder.
                it.dataList.forEach { section ->
                    if (section.componentType == "ProductItemList" && section.subcategoryCode.isNullOrEmpty().not()){
                        // Placeholder marking where the products of this subcategory get inserted
                        val space = ItemPlaceSpace()
                        adapter.add(space)
                        indexListTop.add(space)
                        viewModel.topQueue.addRequest(viewModel.getTopRequest(section.subcategoryCode ?: ""))
                    } else {
                        CMSNavUtils.drawCMSData(section, adapter, this, recommendViewModel, browsingViewModel,
                            itemImageScrollList, itemVideoList, itemSubCategoryList, binding.rv, "", null, false,
                            classifyName = classifyName, buttonClick = { type, link, title, _, _, _, _, _, _ ->
                                cmsClick(type ?: "", link ?: "", title ?: "")
                            }
                        )
                    }
                }
                // The queue is only processed after every product-list request has been added.
                viewModel.topQueue.processRequests(this)
            }
        }

        binding.rv.adapter = adapter
        binding.rv.layoutManager = GridLayoutManager(binding.rv.context, 6)
        (binding.rv.layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
        (binding.rv.layoutManager as GridLayoutManager).spanSizeLookup = adapter.spanSizeLookup

        // The result already held when the view was created belongs to the earlier placeholders.
        val heldTop = viewModel.searchMapTop.value
        // A retained view model may still hold a result from before the view was rebuilt. LiveData
        // redelivers it to this new observer, where it would fill the new first placeholder, so
        // that identical object is skipped.
        viewModel.searchMapTop.observe(viewLifecycleOwner) {
            if (heldTop != null && it === heldTop) return@observe
            // Results that arrive after every placeholder has been filled are ignored.
            if(indexListTop.isNotEmpty() && indexTop < indexListTop.size) {
                var index = adapter.getAdapterPosition(indexListTop[indexTop])

                // Start the products at an even adapter position
                if (index % 2 == 1) {
                    index++
                }

                for (item in it.goodsList) {
                    adapter.add(
                        index,
                        ItemCommodity(item, screenViewModel, this)
                    )
                    // Advancing the index keeps the goods in list order.
                    index++
                }

                // Moves on to the next placeholder.
                indexTop++
            }
        }
    }

    /**
     * Any fragment already holding the tag is removed in the same transaction that shows the
     * dialog, so two copies are never added under one tag.
     */
    private fun showDialog(dFragment: DialogFragment, tag: String?) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val prev: Fragment? = childFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        dFragment.show(fragmentTransaction, tag)
    }

    private fun cmsClick(type: String, link: String, title: String) {
        // Only these three button types open the dialog; any other type does nothing.
        when (type) {
            "LineUpBtn", "Subcategory", "PopupButton" -> {
                if (cmsDialogFragment == null) {
                    cmsDialogFragment = CmsDialogFragment(link, title, this)
                } else {
                    cmsDialogFragment!!.setData(link, title)
                }

                showDialog(cmsDialogFragment!!, "cmsDialogFragment")
            }
        }
    }


    /**
     * Releases the items collected in the media lists once the view and its RecyclerView are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        itemImageScrollList.release()
        itemVideoList.release()
        itemSubCategoryList.release()
    }
}
