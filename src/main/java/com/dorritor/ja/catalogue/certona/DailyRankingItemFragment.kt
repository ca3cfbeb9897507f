/*
 * Shows a ranking screen as tabs over a paged list, one page per ranking title. setData must be
 * called before the view is created, because onViewCreated reads the stored gender, category id,
 * titles and section. onViewCreated builds one list fragment per title, hands them to the pager
 * adapter, binds the tab strip to the pager, and then opens the page for the stored category.
 */
package com.dorritor.ja.catalogue.certona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingItemBinding
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabPageIndicator
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyRankingItemFragment : Hilt_DailyRankingItemFragment() {

    private val viewModel by viewModels<DailyRankingViewModel>()
    private lateinit var binding: FragmentDailyRankingItemBinding
    private var mGender: String? = null
    private var mCategoryId: String? = null
    private var mHotSpotJson: CommonSectionDataBinResponse.Section? = null
    /**
     * Holds a copy of the titles in page order; the tab labels and list fragments are built from
     * it in the same order.
     */
    private val mTitleList = mutableListOf<CertonaDailyRankTitleResponse.TitleItem>()
    private val mFragmentList = mutableListOf<DailyRankingItemListFragment>()

    /**
     * Copies the titles rather than keeping the caller's list. A null list leaves it empty, which
     * makes onViewCreated show a single page with no tabs.
     */
    fun setData(gender: String,categoryId: String,titleList: List<CertonaDailyRankTitleResponse.TitleItem>?,hotSpotJson: CommonSectionDataBinResponse.Section?,){
        mGender = gender
        mCategoryId = categoryId
        mTitleList.clear()
        titleList?.let { mTitleList.addAll(it) }
        mHotSpotJson = hotSpotJson
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_daily_ranking_item,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mTitleList.isEmpty()) {
            // Without titles, show a single untitled page and no tabs
            binding.dailyRankItemTab.visibility = View.GONE
            mTitleList.add(CertonaDailyRankTitleResponse.TitleItem("", ""))
        } else {
            binding.dailyRankItemTab.visibility = View.VISIBLE
            binding.dailyRankItemTab.setItemClickListener(object : TabPageIndicator.ItemClickCallable {
                override fun itemClick(position: Int) {

                }
            })
        }

        // Clears the pages so a recreated view does not append to those from an earlier view.
        mFragmentList.clear()
        val titleList = mutableListOf<String>()
        // For example, three titles give three tab labels and three list fragments at indexes 0 to
        // 2. A null name becomes an empty label.
        mTitleList.forEach {
            titleList.add(it.categoryName ?: "")
            mFragmentList.add(
                DailyRankingItemListFragment().apply {
                    setData(mHotSpotJson, mGender, it.category)
                }
            )
        }
        binding.dailyRankItemVp.adapter = TabViewPagerAdapter(this, titleList, mFragmentList)
        binding.dailyRankItemVp.offscreenPageLimit = 1
        // Swiping is turned off, so pages change only through the tab strip or setCurrentItem.
        binding.dailyRankItemVp.isUserInputEnabled = false
        binding.dailyRankItemTab.setViewPager(binding.dailyRankItemVp, this)

        // Opens the first title whose category equals the stored id, without animation, and return
        // ends the search. If none matches, the pager stays on its first page.
        mTitleList.forEach {
            if (it.category == mCategoryId) {
                binding.dailyRankItemVp.setCurrentItem(mTitleList.indexOf(it), false)
                return
            }
        }
    }
}
