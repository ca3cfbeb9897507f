/*
 * Shows a content section's props as a row of tabs above a ViewPager2 of ThousandRecommedFragment
 * pages, and keeps the pager as tall as the current page's content. onCreate takes the section
 * from the activity-scoped CMSViewModel, chosen by the "from" argument. onCreateView builds the
 * adapter, the tab row and a layout listener. Each created page carries its position as "index"
 * and is recorded in fragmentList. The listener uses that list to find the current page's view and
 * resize the pager to it.
 */
package com.dorritor.ja.catalogue.presentation.components.productRecommed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel
import com.dorritor.ja.catalogue.databinding.ProductRecommedFragmentBinding
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsTabLayout
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductRecommedFragment : Hilt_ProductRecommedFragment() {

    companion object {
        fun newInstance() = ProductRecommedFragment()
    }

    lateinit var binding: ProductRecommedFragmentBinding
    private var productRecommedData: CommonSectionDataBinResponse.Section? = null

    private val cmsViewModel by activityViewModels<CMSViewModel>()

    private val fragmentList: MutableList<Fragment> = mutableListOf()
    private var lTwoCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "from" picks the source: 1 means home by position, 2 means L2 by code and position, 4
        // means L4 by position. Any other value, including the default -1, leaves the section
        // null, which gives zero pages and no tabs.
        arguments?.let { clear ->
            val code = clear.getString("lTwoCode")
            val index = clear.getInt("position", -1)
            val from = clear.getInt("from", -1)

            when (from) {
                1 -> {
                    productRecommedData = cmsViewModel.getDataForHome(index)
                }

                2 -> {
                    //From L2
                    productRecommedData = if (code == null) {
                        null
                    } else {
                        cmsViewModel.getDataForL2(code, index)
                    }
                }

                4 -> {
                    //From L4
                    productRecommedData = cmsViewModel.getDataForL4(index)
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductRecommedFragmentBinding.inflate(inflater, container, false)


        // Swiping is off, so pages change only through the tab listener set below.
        binding.viewPager.isUserInputEnabled = false
        // Keeps pages up to three positions from the current one created.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // One page per prop, so a section with three props gives three pages.
                return productRecommedData?.props?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                val bundle = Bundle()
                val fragment = ThousandRecommedFragment()
                // The shared view model holds this section whenever a page is created, and the
                // page's own arguments hold only its position.
                cmsViewModel.productRecommedData = productRecommedData

                bundle.putBoolean("productRecommed", true)
                bundle.putInt("index", position)
                fragment.arguments = bundle

                // Pages may be created in any order, and a recreated page replaces the earlier
                // entry for the same index.
                fragmentList.removeAll { it.arguments?.getInt("index", -1) == position }
                fragmentList.add(fragment)

                return fragment
            }

        }


        // Runs on every layout pass of the pager's tree, so the height is rechecked after each
        // page change or content change.
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                if (fragmentList.isNotEmpty()) {
                    // Looked up by the index stored in each page's arguments; a page not yet
                    // created yields no view.
                    val view = fragmentList.firstOrNull {
                        it.arguments?.getInt("index", -1) == binding.viewPager.currentItem
                    }?.view
                    updatePagerHeightForChild(view, binding.viewPager)
                }
            }

        })


        // Props with a null name add no tab.
        var tabList = arrayListOf<String>()

        if (!productRecommedData?.props.isNullOrEmpty()) {
            productRecommedData?.props?.forEach { prop ->
                prop.name?.let {
                    tabList.add(it)
                }
            }
        }

        val layoutForTab = context?.let {
            HotSpotsTabLayout(
                it,
                tabList,
                if (productRecommedData?.titleCss == "1") false else true
            )
        }

        binding.layoutForTab.addView(layoutForTab)
        binding.viewPager.invalidate()

        layoutForTab?.setOnItemSelectListener(object : HotSpotsTabLayout.OnItemSelectListener {
            override fun onItemSelect(text: String?, position: Int) {
                // The selected tab position is used directly as the page index.
                binding.viewPager.currentItem = position
            }
        })


        return binding.root
    }

    /**
     * Measures the page at its current exact width with unbounded height, then copies the measured
     * height onto the pager. This is posted so the page has been laid out and has a width.
     */
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        // A page that has not been created yet or has no view leaves the pager height unchanged.
        if (view == null) return
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            // Reassigning layoutParams requests a new layout, which fires the global layout
            // listener again. This check stops that loop: a page measuring 640 sets the height
            // once, and the next pass finds 640 equal and does nothing.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams)
                    .also { lp ->
                        lp.height = view.measuredHeight
                    }
            }
        }
    }
}
