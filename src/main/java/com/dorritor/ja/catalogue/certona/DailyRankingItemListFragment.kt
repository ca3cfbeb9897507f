/*
 * Shows a grid of daily ranked products followed by a hot-spot section. On each resume it shows a
 * loading dialog and picks one of two paths by the promotion's recopfSwitch: "Y" fetches
 * recommendation item IDs for the gender, anything else fetches ranking IDs for gender and
 * category. Either ID list goes to getDailyRankList, whose product list is capped, filtered,
 * logged as an inview analytics event and turned into one Section per product plus a trailing
 * hot-spot Section. setData supplies the gender, category and hot-spot data that these requests
 * read.
 */
package com.dorritor.ja.catalogue.certona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.certona.adapter.ItemDailyRankHotSpots
import com.dorritor.ja.catalogue.certona.adapter.ItemDailyRankPersonalRecommend
import com.dorritor.ja.catalogue.certona.adapter.ItemDailyRankPersonalRecommendCertona
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingItemListBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyRankingItemListFragment : Hilt_DailyRankingItemListFragment() {

    /**
     * Created once per fragment instance; each product response replaces its groups through update
     * rather than recreating the adapter.
     */
    private val mGroupieAdapter = GroupieAdapter()
    private var mHotSpotJson: CommonSectionDataBinResponse.Section? = null
    private var mGender: String? = null
    private var mCategoryId: String? = null
    private var mList: ArrayList<String>? = null
    private val viewModel: DailyRankingViewModel by viewModels()
    private lateinit var binding: FragmentDailyRankingItemListBinding

    /**
     * Only stores the values; nothing reloads until the next onResume runs requestThirdData.
     */
    fun setData(
        hotSpotJson: CommonSectionDataBinResponse.Section?,
        gender: String?,
        categoryId: String?
    ) {
        mHotSpotJson = hotSpotJson
        mGender = gender
        mCategoryId = categoryId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_daily_ranking_item_list,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's span count and the GridLayoutManager's span count must agree, so both read
        // the same switch: "Y" gives 2 columns, any other value or no promotion gives 3.
        val isCatalogRecommendation = BigPromotionUtils.getPromotion()?.recopfSwitch == "Y"
        mGroupieAdapter.setSpanCount(
            if (isCatalogRecommendation) {
                2
            } else {
                3
            }
        )
        binding.dailyRankItemList.adapter = mGroupieAdapter
        binding.dailyRankItemList.layoutManager = GridLayoutManager(
            binding.dailyRankItemList.context,
            if (BigPromotionUtils.getPromotion()?.recopfSwitch == "Y") {
                2
            } else {
                3
            }
        )
        (binding.dailyRankItemList.layoutManager as GridLayoutManager)?.spanSizeLookup =
            mGroupieAdapter.spanSizeLookup
    }

    override fun onResume() {
        super.onResume()
        // Each exit path below dismisses the dialog, either when an ID list comes back empty or
        // after the product list is shown.
        LoadingDialog.show(activity)
        requestThirdData()
    }

    private fun requestThirdData() {
        // Removing earlier observers first keeps repeated resumes from stacking callbacks on the
        // same LiveData.
        viewModel.recoPFItemIdList.removeObservers(viewLifecycleOwner)
        viewModel.dailyRankProductIdList.removeObservers(viewLifecycleOwner)
        viewModel.dailyRankProductList.removeObservers(viewLifecycleOwner)
        if (BigPromotionUtils.getPromotion()?.recopfSwitch == "Y") {
            // A null gender falls back to "women" only on this path; the ranking path passes null
            // through.
            viewModel.getRecoPFItemIdList(mGender ?: "women")
            viewModel.recoPFItemIdList.observe(viewLifecycleOwner) {
                val mList = mutableListOf<String>()
                // A null product_id is kept as an empty string, so a response of three items with
                // one missing ID still yields a non-empty list of three and the request proceeds.
                if (!it?.resp.isNullOrEmpty()) {
                    it?.resp?.forEach { itemId ->
                        mList.add(itemId.product_id ?: "")
                    }
                }
                if (mList.isNotEmpty()) {
                    // Visibility of the grid and the no-data view is toggled only on the
                    // recommendation path.
                    binding.dailyRankItemList.visibility = View.VISIBLE
                    binding.dailyRankItemNoData.visibility = View.GONE
                    // The mutable list is copied into an ArrayList, the type getDailyRankList
                    // accepts.
                    viewModel.getDailyRankList(ArrayList(mList))
                } else {
                    binding.dailyRankItemList.visibility = View.GONE
                    binding.dailyRankItemNoData.visibility = View.VISIBLE
                    LoadingDialog.dismiss(activity)
                }
            }
        } else {
            viewModel.getDailyRankItemIdList(mGender, mCategoryId)
            viewModel.dailyRankProductIdList.observe(viewLifecycleOwner) {
                val mList = arrayListOf<String>()
                if (!it?.resonance?.schemes.isNullOrEmpty()) {
                    // Only the items of the first scheme are used; any further schemes are
                    // ignored.
                    it?.resonance?.schemes?.get(0)?.items?.forEach { item ->
                        mList.add(item.ID ?: "")
                    }
                }
                if (mList.isNotEmpty()) {
                    viewModel.getDailyRankList(mList)
                } else {
                    // On empty IDs the adapter is not updated, so any previously shown items stay
                    // visible.
                    LoadingDialog.dismiss(activity)
                }
            }
        }
        // Observers are registered on every onResume with viewLifecycleOwner, after the ones from
        // the previous resume are removed, so each LiveData keeps a single observer here.
        viewModel.dailyRankProductList.observe(viewLifecycleOwner) { it ->
            val mList = arrayListOf<Section>()

            // Show at most 30 ranked products
            val list = if ((it?.resp?.size ?: 0) > 30) it?.resp?.subList(0, 30) else it?.resp

            // With stockFilterSwitch "Y" only approval "LIST" is required; otherwise, including a
            // missing promotion treated as "N", hasStock must also be "Y". An in-list item with
            // hasStock "N" appears only in the first case.
            val filteredList =
                if ((BigPromotionUtils.getPromotion()?.stockFilterSwitch ?: "N") == "Y") {
                    list?.filter { item ->
                        item.approval == "LIST"
                    }
                } else {
                    list?.filter { item -> item.hasStock == "Y" && item.approval == "LIST" }
                }
            // A null resp gives a null filteredList, which skips both the analytics event and the
            // product sections but still adds the hot-spot section.
            filteredList?.let { itemList ->
                val productString = StringBuilder()
                // Each code is followed by a comma, so codes A and B produce "A,B," with a
                // trailing comma.
                itemList.forEach { item ->
                    productString.append(item.productCode).append(",")
                }
                // Without an attached context the analytics event is skipped while the sections
                // are still built.
                context?.let { context ->
                    FirebaseHelper(context).sendPDPGeneralEvent(
                        eventAction = "inview",
                        eventLabel = "ranking",
                        eventCategory = "Ranking_${FirebaseHelper.getGender(mGender)}_All",
                        productId = productString.toString(),
                        testInformation = "null"
                    )
                }
                // index counts from 0 within the filtered list, so it is a display rank after
                // filtering, not the position in the raw response.
                itemList.forEachIndexed { index, propBean ->
                    mList.add(
                        Section(
                            if (BigPromotionUtils.getPromotion()?.recopfSwitch == "Y") {
                                ItemDailyRankPersonalRecommend(
                                    this,
                                    propBean,
                                    viewModel,
                                    index,
                                    mGender
                                )
                            } else {
                                ItemDailyRankPersonalRecommendCertona(
                                    this,
                                    propBean,
                                    viewModel,
                                    index,
                                    mGender
                                )
                            }
                        )
                    )
                }
            }

            // The hot-spot section is always appended last, even when no products passed the
            // filters.
            mList.add(Section(ItemDailyRankHotSpots(this, mHotSpotJson, null)))

            // update replaces the previous groups, after which the loading dialog from onResume is
            // closed.
            mGroupieAdapter.update(mList)
            LoadingDialog.dismiss(activity)
        }
    }
}
