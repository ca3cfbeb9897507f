/*
 * Shows daily ranking pages in a ViewPager2 driven by a TabLayout, with one page per gender group.
 * The flow starts in onViewCreated, which loads a CMS config and reads the ranking page's first
 * component path from it. Depending on the promotion's recopfSwitch, it then asks the view model
 * for hot-spot data alone or for hot-spot data plus title data. The observers in observeData keep
 * the first "hotZoneLabel" section and build the page fragments, the adapter and the tab labels
 * from it. They then pick the starting tab from the "gender" argument. The title pages receive
 * whatever mHotSpotJson holds when the title list arrives, so they get null if no hot-spot section
 * has been stored by then.
 */
package com.dorritor.ja.catalogue.certona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyRankingFragment : Hilt_DailyRankingFragment() {

    private lateinit var viewModel: DailyRankingViewModel
    private lateinit var binding: FragmentDailyRankingBinding
    /**
     * First "hotZoneLabel" section from the latest hot-spot emission; it is handed to every page
     * fragment when the pages are built.
     */
    private var mHotSpotJson: CommonSectionDataBinResponse.Section? = null
    /**
     * Keyed by tab position: 0 holds the woman titles, 1 the man titles and 2 the kids titles.
     */
    private val mTitleMap = mutableMapOf<Int, MutableList<CertonaDailyRankTitleResponse.TitleItem>>()
    private var mCategoryId: String? = null
    private var mGender: String? = null
    /**
     * Pages for the title-based mode; cleared and refilled on each title emission, and the adapter
     * returns these exact instances by position.
     */
    var mFragmentList = mutableListOf<DailyRankingItemFragment>()
    /**
     * Pages for the recopfSwitch "Y" mode; rebuilt on each hot-spot emission.
     */
    var mFragmentRecoPFList = mutableListOf<DailyRankingItemListFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the LiveData observed below belongs to this screen only.
        viewModel = ViewModelProvider(this)[DailyRankingViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_ranking, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // The defaults apply only when arguments exist; with no arguments mGender stays null
            // and tab selection later falls back to "women".
            mGender = arguments?.getString("gender", "women")
            mCategoryId = arguments?.getString("categoryid", "")
        }

        viewModel.getCmsConfig(System.currentTimeMillis())
        viewModel.cmsConfigData.observe(viewLifecycleOwner) { bean ->
            CMSNavUtils.setConfigBean(bean)
            try {
                // Gson yields nested LinkedTreeMaps here. A missing page, a missing "props" key,
                // an empty list or a wrong type throws, and the catch below only logs it, so no
                // ranking request is made.
                val page = bean.pages["/wechat/wechat_ranking"] as LinkedTreeMap<String, Any>?
                val compList = page?.get("props") as List<LinkedTreeMap<String, Any>>
                // A null promotion or a null switch also takes this branch, which requests title
                // data as well.
                if (BigPromotionUtils.getPromotion()?.recopfSwitch != "Y") {//recopfSwitch=”N”
                    viewModel.getDailyRankHotSpotAndTitleJson(compList[0]["componentsPath"].toString())
                } else {//recopfSwitch=”Y”
                    viewModel.getDailyRankHotSpotJson(compList[0]["componentsPath"].toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Swiping is off, so pages change only through tab taps that TabLayoutMediator forwards;
        // neighbouring pages are kept alive one on each side.
        binding.dailyRankVp.isUserInputEnabled = false
        binding.dailyRankVp.offscreenPageLimit = 1
        // Observers can be registered after the requests because LiveData hands its latest value
        // to a new observer.
        observeData()
    }

    private fun observeData() {
        viewModel.dailyRankHotSpot.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Breaking after the first match keeps the earliest hotZoneLabel section; if none
                // matches, the previous value stays.
                it.dataList?.let { dataList ->
                    // Keep the first hot zone section only
                    for (section in dataList) {
                        if (section.componentType == "hotZoneLabel") {
                            mHotSpotJson = section
                            break
                        }
                    }
                }
            }
            // The switch is read again on every emission, so this mode rebuilds its pages each
            // time hot-spot data arrives.
            if (BigPromotionUtils.getPromotion()?.recopfSwitch == "Y") {//recopfSwitch=”Y”
                mFragmentRecoPFList.clear()
                // isGu gives three pages (women, men, kids); otherwise a fourth "baby" page is
                // added.
                if (AppUtils.isGu()) {
                    for (i in 0..2) {
                        mFragmentRecoPFList.add(DailyRankingItemListFragment().also { fragment ->
                            when (i) {
                                0 -> fragment.setData(mHotSpotJson, "women", "")
                                1 -> fragment.setData(mHotSpotJson, "men", "")
                                2 -> fragment.setData(mHotSpotJson, "kids", "")
                            }
                        })
                    }
                } else {
                    for (i in 0..3) {
                        mFragmentRecoPFList.add(DailyRankingItemListFragment().also { fragment ->
                            when (i) {
                                0 -> fragment.setData(mHotSpotJson, "women", "")
                                1 -> fragment.setData(mHotSpotJson, "men", "")
                                2 -> fragment.setData(mHotSpotJson, "kids", "")
                                3 -> fragment.setData(mHotSpotJson, "baby", "")
                            }
                        })
                    }
                }

                // Each emission installs a new adapter over the freshly built list, replacing the
                // previous pages.
                binding.dailyRankVp.adapter = object : FragmentStateAdapter(this@DailyRankingFragment) {
                    override fun getItemCount(): Int = mFragmentRecoPFList.size

                    override fun createFragment(position: Int): Fragment = mFragmentRecoPFList[position]
                }
                // In isGu mode the third tab is labelled as kids and baby together, though its
                // page was set up with "kids".
                TabLayoutMediator(binding.dailyRankTab, binding.dailyRankVp) { tab, position ->
                    tab.view.setBackgroundResource(R.drawable.tab_selected)
                    if (AppUtils.isGu()) {
                        when (position) {
                            0 -> tab.text = "WOMEN"
                            1 -> tab.text = "MEN"
                            2 -> tab.text = "KIDS\u00b7BABY"
                        }
                    } else {
                        when (position) {
                            0 -> tab.text = "WOMEN"
                            1 -> tab.text = "MEN"
                            2 -> tab.text = "KIDS"
                            else -> tab.text = "BABY"
                        }
                    }
                }.attach()
                // Order matters because "women" contains "men": "Women" matches the first case and
                // gives index 0, while "men" gives index 1. Matching ignores case.
                if (AppUtils.isGu()) {
                    when {
                        mGender?.contains("women", true) == true -> binding.dailyRankVp.setCurrentItem(0, false)
                        mGender?.contains("men", true) == true -> binding.dailyRankVp.setCurrentItem(1, false)
                        mGender?.contains("kids", true) == true || mGender?.contains(
                            "baby", true
                        ) == true -> binding.dailyRankVp.setCurrentItem(2, false)

                        else -> {
                            // An unrecognised or null gender is normalised to "women" and opens
                            // the first tab.
                            mGender = "women"
                            binding.dailyRankVp.setCurrentItem(0, false)
                        }
                    }
                } else {
                    when {
                        mGender?.contains("women", true) == true -> binding.dailyRankVp.setCurrentItem(0, false)
                        mGender?.contains("men", true) == true -> binding.dailyRankVp.setCurrentItem(1, false)
                        mGender?.contains("kids", true) == true -> binding.dailyRankVp.setCurrentItem(2, false)
                        mGender?.contains("baby", true) == true -> binding.dailyRankVp.setCurrentItem(3, false)
                        else -> {
                            mGender = "women"
                            binding.dailyRankVp.setCurrentItem(0, false)
                        }
                    }
                }
            }
        }
        // The switch is checked once, when observeData runs, so the title observer exists only if
        // the switch was not "Y" at that moment.
        if (BigPromotionUtils.getPromotion()?.recopfSwitch != "Y") {
            viewModel.dailyRankTitleList.observe(viewLifecycleOwner) { response ->
                mTitleMap.clear()
                // These casts need a non-null response with non-null lists; a null at any of them
                // throws inside the observer.
                mTitleMap[0] = response?.woman as MutableList<CertonaDailyRankTitleResponse.TitleItem>
                mTitleMap[1] = response.man as MutableList<CertonaDailyRankTitleResponse.TitleItem>
                mTitleMap[2] = response.kids as MutableList<CertonaDailyRankTitleResponse.TitleItem>
                mFragmentList.clear()
                // Always three pages here. The third page uses title list 2 but is labelled "baby"
                // when the gender argument mentions baby, otherwise "kids".
                for (i in 0..2) {
                    mFragmentList.add(DailyRankingItemFragment().also { fragment ->
                        when (i) {
                            0 -> fragment.setData("women", mCategoryId ?: "", mTitleMap[i], mHotSpotJson)
                            1 -> fragment.setData("men", mCategoryId ?: "", mTitleMap[i], mHotSpotJson)
                            2 -> if (mGender?.contains("baby", true) == true) {
                                fragment.setData("baby", mCategoryId ?: "", mTitleMap[i], mHotSpotJson)
                            } else {
                                fragment.setData("kids", mCategoryId ?: "", mTitleMap[i], mHotSpotJson)
                            }
                        }
                    })
                }
                // A new adapter is installed on each title emission, built over the just-refilled
                // mFragmentList.
                binding.dailyRankVp.adapter = object : FragmentStateAdapter(this@DailyRankingFragment) {
                    override fun getItemCount(): Int = mFragmentList.size

                    override fun createFragment(position: Int): Fragment = mFragmentList[position]
                }
                // This mode always shows three tabs, with every position past 1 labelled "KIDS".
                TabLayoutMediator(binding.dailyRankTab, binding.dailyRankVp) { tab, position ->
                    when (position) {
                        0 -> tab.text = "WOMEN"
                        1 -> tab.text = "MEN"
                        else -> tab.text = "KIDS"
                    }
                }.attach()

                // Both "kids" and "baby" select index 2. For example, gender "Baby" skips the
                // women and men checks and opens the third tab.
                when {
                    mGender?.contains("women", true) == true -> binding.dailyRankVp.setCurrentItem(0, false)
                    mGender?.contains("men", true) == true -> binding.dailyRankVp.setCurrentItem(1, false)
                    mGender?.contains("kids", true) == true || mGender?.contains(
                        "baby", true
                    ) == true -> binding.dailyRankVp.setCurrentItem(2, false)

                    else -> {
                        // The fallback stores "women" so the chosen gender matches the tab that is
                        // shown.
                        mGender = "women"
                        binding.dailyRankVp.setCurrentItem(0, false)
                    }
                }
                binding.dailyRankTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }
    }

}
