/*
 * Hosts a ViewPager2 with two CollectFragment pages, with user swiping turned off, and links it to
 * a TabLayout whose labels and indicator color depend on isGu() and isHK(). initView rebuilds the
 * adapter and the TabLayoutMediator each time it runs. It then reopens the page the user last
 * picked, which the listener stores in currentIndex, or the page that MainActivity's
 * wishlistIndexForDeeplink asks for. The listener is added at the end of initView and removed on
 * pause or when the fragment is hidden. An EventBus subscription, registered in onCreate and
 * released in onDestroy, moves the tab strip down or up when a TopTickerEvent reports the ticker
 * shown or hidden.
 */
package com.dorritor.ja.catalogue.presentation.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.CollectMainFragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment
import com.dorritor.ja.catalogue.utils.AppUtils.dp2px
import com.dorritor.ja.catalogue.utils.AppUtils.isGu
import com.dorritor.ja.catalogue.utils.AppUtils.isHK
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils.isCollectNeedRefresh
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CollectMainFragment : Hilt_CollectMainFragment() {

    private lateinit var binding: CollectMainFragmentBinding

    /**
     * A value of -1 means no tab has been picked yet, so initView skips the restore step;
     * otherwise it holds the position last reported by the listener.
     */
    private var currentIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The EventBus registration is paired with the unregister call in onDestroy, so events are
        // received for the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.collect_main_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // initView also runs in onViewCreated, so every resume rebuilds the adapter and mediator
        // and adds the listener again; onPause removes the listener.
        initView()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // Any "A_allPage" event is handled, but a "A_wishlist" event is handled only when its
        // currentPage is also "A_wishlist"; all other events are ignored.
        if (topTickerEvent.type == "A_allPage" || (topTickerEvent.currentPage == "A_wishlist" && topTickerEvent.type == "A_wishlist")) {
            // The cast works only while the tab layout's parent is a RelativeLayout.
            val layoutParams =
                binding.collectMainTabLayout.layoutParams as RelativeLayout.LayoutParams
            // When the ticker is showing, the top margin is 36dp; when it is hidden, the margin is
            // 68dp.
            if (topTickerEvent.showing) {
                layoutParams.setMargins(0, dp2px(36), 0, 0)
            } else {
                layoutParams.setMargins(0, dp2px(68), 0, 0)
            }
            // Assigning the params back makes the view lay itself out again, so the new margin is
            // applied.
            binding.collectMainTabLayout.layoutParams = layoutParams
        }
    }

    private fun initView() {
        binding.collectMainViewpager.isUserInputEnabled = false
        // A new adapter is created on each call, so the pages are rebuilt: position 0 gets
        // CollectFragment(0), and any other position gets CollectFragment(1).
        binding.collectMainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    return CollectFragment(0)
                } else {
                    return CollectFragment(1)
                }
            }

        }
        if (isGu()) {
            binding.collectMainTabLayout.setSelectedTabIndicatorColor(
                resources.getColor(
                    R.color.color_selected,
                    null
                )
            )
        }
        // The first tab shows collect_goods only for Gu outside HK and collect_goods_hk otherwise;
        // the second tab shows collect_goods_sb for Gu outside HK, STYLING for Gu in HK, and
        // styling otherwise.
        TabLayoutMediator(binding.collectMainTabLayout, binding.collectMainViewpager) { tab, i ->
            if (i == 0) {
                tab.text =  if (!isHK() && isGu()){
                    resources.getString(R.string.collect_goods)
                }else{
                    resources.getString(R.string.collect_goods_hk)
                }
            } else {
                tab.text =
                    if (!isHK() && isGu()){
                        resources.getString(R.string.collect_goods_sb)
                    }else if (isHK() && isGu()){
                        resources.getString(R.string.STYLING)
                    }else{
                        resources.getString(R.string.styling)
                    }
            }
        }.attach()
        // For example, if the user picked tab 1 before a pause, currentIndex is 1, and resuming
        // reopens page 1 without animation.
        if (currentIndex != -1 ) {
            binding.collectMainViewpager.setCurrentItem(currentIndex, false)
        }
        // Open the page requested by a deeplink once, then clear the request
        if ((activity as? MainActivity)?.wishlistIndexForDeeplink != -1){
            // This runs after the currentIndex restore, so a deeplink page takes priority over it.
            // If the activity is not a MainActivity, the safe call gives null, which is not -1, so
            // page 0 is selected.
            binding.collectMainViewpager.setCurrentItem((activity as? MainActivity)?.wishlistIndexForDeeplink ?: 0,false)
            (activity as? MainActivity)?.wishlistIndexForDeeplink = -1
        }
        // The listener is added only after the restore steps above, and from then on it records
        // each tab selection into currentIndex.
        binding.collectMainTabLayout.addOnTabSelectedListener(listener)

    }


    override fun onPause() {
        super.onPause()
        binding.collectMainTabLayout.removeOnTabSelectedListener(listener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            binding.collectMainTabLayout.removeOnTabSelectedListener(listener)
        }else{
            binding.collectMainTabLayout.addOnTabSelectedListener(listener)
            // isCollectNeedRefresh is a shared flag: when it is set, the pages are rebuilt once,
            // the next time this fragment is shown, and then the flag is cleared.
            if (isCollectNeedRefresh){
                initView()
                isCollectNeedRefresh = false
            }
        }
    }

    /**
     * If the tab is null, currentIndex becomes -1, which turns off the restore step in initView.
     */
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            currentIndex = tab?.position ?: -1
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Lets other code rebuild the pages and tabs through the same path that onResume uses.
     */
    fun refresh() {
        initView()
    }
}
