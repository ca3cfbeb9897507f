/*
 * Shows one recommendation list in a RecyclerView. onCreate reads the fragment arguments to pull a
 * section from the activity-scoped CMSViewModel, keyed by a "from" code, a position and an isStore
 * flag. It can also take a one-shot section handed over through that view model, and it loads the
 * CMS config bean. onViewCreated filters the chosen sources' items, then binds the first non-null
 * source in a fixed order (thousand, thousands, product, store), using a two-column grid or a
 * horizontal list. It depends on the fields that onCreate fills, so it does nothing useful without
 * arguments.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.cmsConfig.GlobalRecommend
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop.PropItem
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.ThousandsComponent
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel
import com.dorritor.ja.catalogue.databinding.ThousandRecommedFragmentBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ThousandRecommedFragment : Hilt_ThousandRecommedFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ThousandRecommedFragmentBinding
    /**
     * The four candidate sources; several may be set at once, and onViewCreated binds only the
     * first non-null one in declaration order, except that thousandsRecommedData is checked
     * second.
     */
    private var productRecommedData: CommonSectionDataBinResponse.Section? = null
    private var thousandRecommedData: CommonSectionDataBinResponse.Section? = null
    private var thousandsRecommedData: ThousandsComponent.ProductRecommend1? = null
    private var storeRecommedData: CommonSectionDataBinResponse.Section? = null
    /**
     * Its globalRecommends supply the store list's items, while storeRecommedData only supplies
     * the display mode and selects the store branch.
     */
    private var cmsData: HttpCmsConfigBean? = null
    /**
     * Shared with the host activity and its other fragments, which is how section data and the
     * one-shot handoff fields reach this fragment.
     */
    private val cmsViewModel: CMSViewModel by activityViewModels()
    /**
     * Fragment-scoped; it is only passed through to the adapters.
     */
    private val viewModel: ThousandRecommedViewModel by viewModels()
    /**
     * Selects which inner props group of the chosen section is listed; it is used unchecked as an
     * index, so a value past the end of props throws in onViewCreated for the thousand sections.
     */
    private var index = 0
    /**
     * Filtered item lists handed to the adapters by reference; onViewCreated clears and refills
     * them each time the view is rebuilt.
     */
    private var newThousandRecommedData: MutableList<PropItem> = mutableListOf()
    private var newProductRecommedData: MutableList<PropItem> = mutableListOf()
    private var newStoreRecommedData: MutableList<GlobalRecommend> = mutableListOf()
    private var newThousandsRecommedData: MutableList<PropItem> = mutableListOf()
    private var lTwoCode = ""

    /**
     * With no arguments every source stays null and cmsData is not loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            // This local value, not the field of the same name, is what the L2 lookup uses; if it
            // is null, the lookup is skipped and the chosen source stays null.
            val lTwoCode = it.getString("lTwoCode")
            // A missing key yields -1, which is passed to the lookups unchanged.
            val position = arguments?.getInt("position", -1)!!
            val fromInt = it.getInt("from", -1)
            // -1 means no "from" code was given; only the handoff flags below can then supply
            // data.
            if (!fromInt.equals(-1)) {
                when (fromInt) {
                    1 -> {
                        // isStore only decides whether the looked-up section fills
                        // storeRecommedData or productRecommedData.
                        val isStore = arguments?.getBoolean("isStore", false)!!
                        if (isStore) {
                            storeRecommedData = cmsViewModel.getDataForHome(position)
                        } else {
                            productRecommedData = cmsViewModel.getDataForHome(position)
                        }
                    }
                    2 -> {
                        val isStore = arguments?.getBoolean("isStore", false)!!
                        if (isStore) {
                            storeRecommedData = lTwoCode?.let { code -> cmsViewModel.getDataForL2(code, position) }
                        } else {
                            productRecommedData = lTwoCode?.let { code -> cmsViewModel.getDataForL2(code, position) }
                        }
                    }
                    13 -> {
                        // Position must be below the component count; for example, with 3
                        // components and position 3, nothing is assigned and thousandsRecommedData
                        // stays null.
                        if (cmsViewModel.thousandsProductGroupData != null && cmsViewModel.thousandsProductGroupData?.thousandsComponents?.isNotEmpty() == true
                            && (cmsViewModel.thousandsProductGroupData?.thousandsComponents?.size ?: 0) > position
                        ) {
                            thousandsRecommedData =
                                cmsViewModel.thousandsProductGroupData!!.thousandsComponents!![position].ProductRecommend
                        }
                    }
                    4 -> {
                        val isStore = arguments?.getBoolean("isStore", false)!!
                        if (isStore) {
                            storeRecommedData = cmsViewModel.getDataForL4(position)
                        } else {
                            productRecommedData = cmsViewModel.getDataForL4(position)
                        }
                    }
                }
            }
            // Runs after the "from" switch, so a handed-over section replaces any product section
            // looked up above; the shared field is then nulled so a later fragment does not take
            // the same section.
            val pRecommed = arguments?.getBoolean("productRecommed", false)!!
            if (cmsViewModel.productRecommedData != null && pRecommed) {
                productRecommedData = cmsViewModel.productRecommedData
                cmsViewModel.productRecommedData = null
            }
            // Same one-shot handoff for the thousand section: it is taken only when the flag is
            // set, then cleared.
            val tRecommed = arguments?.getBoolean("thousandRecommed", false)!!
            if (cmsViewModel.thousandRecommedData != null && tRecommed) {
                thousandRecommedData = cmsViewModel.thousandRecommedData
                cmsViewModel.thousandRecommedData = null
            }
            // Loaded whenever arguments exist, whatever the source; it only matters when the store
            // branch is reached.
            cmsData = CMSNavUtils.getCmsConfigBean()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.thousand_recommed_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first so a recreated view, for example on returning from the back stack, does
        // not append the same items again.
        newThousandRecommedData.clear()
        newProductRecommedData.clear()
        newStoreRecommedData.clear()
        newThousandsRecommedData.clear()
        // getOrNull means an index past the end of props, or a null inner group, leaves this list
        // empty instead of failing here.
        if (thousandRecommedData != null && thousandRecommedData?.props?.getOrNull(index)?.props != null) {
            for (bean in thousandRecommedData?.props?.getOrNull(index)?.props!!) {
                // Keeps an item unless its approval is "DELIST" or inactive is "Y"; null values
                // pass, so an item with approval null and inactive "N" is kept.
                if (bean.approval != "DELIST" && bean.approval != "DELIST" && bean.inactive != "Y") {
                    newThousandRecommedData.add(bean)
                }
            }
        }
        if (thousandsRecommedData != null && thousandsRecommedData?.props?.getOrNull(index)?.props != null) {
            for (bean in thousandsRecommedData?.props?.getOrNull(index)?.props!!) {
                if (bean.approval != "DELIST" && bean.approval != "DELIST" && bean.inactive != "Y") {
                    newThousandsRecommedData.add(bean)
                }
            }
        }
        if (productRecommedData != null && productRecommedData?.props?.getOrNull(index)?.props != null) {
            for (bean in productRecommedData?.props?.getOrNull(index)?.props!!) {
                if (bean.approval != "DELIST" && bean.approval != "DELIST" && bean.inactive != "Y") {
                    newProductRecommedData.add(bean)
                }
            }
        }
        // Store items come from the global config rather than from storeRecommedData, and are
        // filled whether or not the store branch is used.
        if (cmsData != null && cmsData!!.globalRecommends != null && cmsData!!.globalRecommends!!.isNotEmpty()) {
            for (bean in cmsData!!.globalRecommends!!) {
                if (bean.approval != "DELIST" && bean.approval != "DELIST" && bean.inactive != "Y") {
                    newStoreRecommedData.add(bean)
                }
            }
        }
        // Branch precedence: a thousand section wins over a thousands component, which wins over a
        // product section; the store section is used only when all three are null.
        if (thousandRecommedData != null) {
            // A null displayMode yields a null adapter, so the list shows nothing while a layout
            // manager is still set below.
            binding.thousandRecommedRv.adapter = thousandRecommedData?.displayMode?.let {
                ThousandRecommedAdapter(
                    newThousandRecommedData,
                    it,
                    viewModel,
                    this@ThousandRecommedFragment
                )
            }
            // Only "V" gives a two-column grid; any other value, including null, falls through to
            // the horizontal list.
            if (thousandRecommedData?.displayMode != null && thousandRecommedData?.displayMode == "V") {
                binding.thousandRecommedRv.layoutManager =
                    GridLayoutManager(binding.thousandRecommedRv.context, 2)
            } else {
                //横滑
                val layoutParams: ViewGroup.LayoutParams = binding.thousandRecommedRv.layoutParams
                if (binding.thousandRecommedRv.context != null) {
                    // The horizontal list spans the full screen width in pixels and takes its
                    // height from the dp_350 dimension resource.
                    layoutParams.width = binding.thousandRecommedRv.resources.displayMetrics.widthPixels
                }
                if (binding.thousandRecommedRv.context != null) {
                    layoutParams.height = binding.thousandRecommedRv.resources.getDimensionPixelSize(R.dimen.dp_350)
                }
                // The params object is assigned back so the view picks up the new size.
                binding.thousandRecommedRv.layoutParams = layoutParams
                binding.thousandRecommedRv.layoutManager =
                    LinearLayoutManager(binding.thousandRecommedRv.context, RecyclerView.HORIZONTAL, false)
            }
        } else if (thousandsRecommedData != null) {
            // Second choice, reached only when no thousand section was handed over; it binds the
            // same way from the thousands component.
            Timber.d("ThousandRecommedFragment thousandsRecommedData")
            binding.thousandRecommedRv.adapter = thousandsRecommedData?.displayMode?.let {
                ThousandRecommedAdapter(
                    newThousandsRecommedData,
                    it,
                    viewModel,
                    this@ThousandRecommedFragment
                )
            }
            if (thousandsRecommedData?.displayMode != null && thousandsRecommedData?.displayMode == "V") {
                binding.thousandRecommedRv.layoutManager =
                    GridLayoutManager(binding.thousandRecommedRv.context, 2)
            } else {
                //横滑
                val layoutParams: ViewGroup.LayoutParams = binding.thousandRecommedRv.layoutParams
                if (binding.thousandRecommedRv.context != null) {
                    layoutParams.width = binding.thousandRecommedRv.resources.displayMetrics.widthPixels
                }
                if (binding.thousandRecommedRv.context != null) {
                    layoutParams.height = binding.thousandRecommedRv.resources.getDimensionPixelSize(R.dimen.dp_350)
                }
                binding.thousandRecommedRv.layoutParams = layoutParams
                binding.thousandRecommedRv.layoutManager =
                    LinearLayoutManager(binding.thousandRecommedRv.context, RecyclerView.HORIZONTAL, false)
            }
        } else {
            if (productRecommedData != null) {
                // The adapter is set when props is null or non-empty; with an empty props list,
                // neither the adapter nor the layout manager is set.
                if (productRecommedData?.props == null || productRecommedData?.props?.size!! > 0) {
                    binding.thousandRecommedRv.adapter = productRecommedData?.displayMode?.let {
                        ThousandRecommedAdapter(
                            newProductRecommedData,
                            it,
                            viewModel,
                            this@ThousandRecommedFragment
                        )
                    }
                    if (productRecommedData?.displayMode != null && productRecommedData?.displayMode == "V") {
                        binding.thousandRecommedRv.layoutManager =
                            GridLayoutManager(binding.thousandRecommedRv.context, 2)
                    } else {
                        //横滑
                        val layoutParams: ViewGroup.LayoutParams =
                            binding.thousandRecommedRv.layoutParams
                        if (binding.thousandRecommedRv.context != null) {
                            layoutParams.width = binding.thousandRecommedRv.resources.displayMetrics.widthPixels
                        }
                        if (binding.thousandRecommedRv.context != null) {
                            layoutParams.height =
                                binding.thousandRecommedRv.resources.getDimensionPixelSize(R.dimen.dp_350)
                        }
                        binding.thousandRecommedRv.layoutParams = layoutParams
                        binding.thousandRecommedRv.layoutManager =
                            LinearLayoutManager(
                                binding.thousandRecommedRv.context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                    }
                }
            } else {
                // The display mode and the branch choice come from storeRecommedData, but the rows
                // are the filtered global recommends from cmsData.
                if (storeRecommedData != null) {
                    binding.thousandRecommedRv.adapter = storeRecommedData?.displayMode?.let {
                        StoreRecommendAdapter(
                            newStoreRecommedData,
                            it,
                            viewModel,
                            this@ThousandRecommedFragment
                        )
                    }
                    if (storeRecommedData?.displayMode != null && storeRecommedData?.displayMode == "V") {
                        binding.thousandRecommedRv.layoutManager =
                            GridLayoutManager(binding.thousandRecommedRv.context, 2)
                    } else {
                        //横滑
                        val layoutParams: ViewGroup.LayoutParams =
                            binding.thousandRecommedRv.layoutParams
                        if (binding.thousandRecommedRv.context != null) {
                            layoutParams.width = binding.thousandRecommedRv.resources.displayMetrics.widthPixels
                        }
                        if (binding.thousandRecommedRv.context != null) {
                            layoutParams.height =
                                binding.thousandRecommedRv.resources.getDimensionPixelSize(R.dimen.dp_350)
                        }
                        binding.thousandRecommedRv.layoutParams = layoutParams
                        binding.thousandRecommedRv.layoutManager =
                            LinearLayoutManager(
                                binding.thousandRecommedRv.context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sets no arguments, so an instance made here binds no data unless the caller adds
         * arguments before onCreate runs.
         */
        fun newInstance(): ThousandRecommedFragment {
            return ThousandRecommedFragment()
        }
    }
}
