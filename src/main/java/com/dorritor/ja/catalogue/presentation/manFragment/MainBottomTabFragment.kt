/*
 * Hosts a five-page bottom navigation in which a ViewPager2, with swiping turned off, is driven
 * only by a TabLayout. Each page is a child fragment kept in a field, so other code here can call
 * navToTop, navToLast or navScanToL4 on it. Those fields are filled from restored children in
 * onCreate, or else lazily by the pager adapter. Selecting a tab stores its position in index,
 * reports it to the shared view model and, for some tabs, sends an analytics event. EventBus
 * handlers then switch pages or act on the page at index, and registration spans onCreate to
 * onDestroy rather than the view's lifetime.
 */
package com.dorritor.ja.catalogue.presentation.manFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.LimitNetEvent
import com.dorritor.ja.catalogue.common.event.MainPageEvent
import com.dorritor.ja.catalogue.common.event.ScanEventInfo
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.BottomTabViewPage2Fragment
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountFragment
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.cart.BottomCartFragment
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.classify.BottomClassifyFragment
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.messageBox.BottomMessageBoxFragment
import com.dorritor.ja.catalogue.presentation.manFragment.evententity.EventMessage
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Hilt entry point, so the fragment can take injected dependencies through its Hilt base class.
 */
@AndroidEntryPoint
class MainBottomTabFragment : Hilt_MainBottomTabFragment() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragment that asks for it the same way.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()

    /**
     * Page fragments stay null until restored in onCreate or created by the adapter, so every
     * caller uses safe calls and does nothing while a page is missing.
     */
    private var bottomTabViewPage2Fragment: BottomTabViewPage2Fragment? = null

    private var bottomAccountFragment: BottomAccountFragment? = null

    private var bottomMessageBoxFragment: BottomMessageBoxFragment? = null

    private var bottomCartFragment: BottomCartFragment? = null
    private var bottomClassifyFragment: BottomClassifyFragment? = null

    /**
     * Position of the tab last handled by navTop, 0 to 4, starting at 0; the EventBus handlers use
     * it to pick which page to act on.
     */
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentStateAdapter restores its pages as children, so they are
        // adopted here by type; otherwise the fields would point at new, never-attached instances.
        childFragmentManager.fragments.forEach {
            when (it) {
                is BottomTabViewPage2Fragment -> bottomTabViewPage2Fragment = it
                is BottomClassifyFragment -> bottomClassifyFragment = it
                is BottomCartFragment -> bottomCartFragment = it
                is BottomMessageBoxFragment -> bottomMessageBoxFragment = it
                is BottomAccountFragment -> bottomAccountFragment = it
            }
        }
        // Registered here and unregistered in onDestroy, so events are still delivered while the
        // view is torn down or recreated.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.main_bottom_tab_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            // Asks for dark status-bar icons, for a light status-bar background.
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
        }
        initView()
    }

    private var viewPager2View: ViewPager2? = null
    private var tabLayoutView: TabLayout? = null
    private fun initView() {

        this.viewPager2View = view?.findViewById(R.id.home_bottom_viewPager2)
        this.tabLayoutView = view?.findViewById(R.id.home_bottom_tabLayout)
        // Shows or hides the tab bar from the view model's boolean and then passes the same value
        // on to setBottomBarVisible.
        mainBottomTabViewModal.liveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (!t) {
                    tabLayoutView?.visibility = View.GONE

                } else {
                    tabLayoutView?.visibility = View.VISIBLE
                }
                mainBottomTabViewModal.setBottomBarVisible(t)
            }

        })

        // Swiping is off, so pages change only through tab taps or the setCurrentItem calls below.
        this.viewPager2View?.isUserInputEnabled = false
        // A limit of 5 equals the page count, so every page stays alive once created and the
        // cached fields keep pointing at live fragments.
        this.viewPager2View?.offscreenPageLimit = 5
        // The adapter, mediator and tab listener are wired only when both views are found;
        // otherwise the tab bar does not switch pages.
        if (this.viewPager2View != null && this.tabLayoutView != null) {
            this.viewPager2View?.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return 5
                }

                // Returns the cached fragment for the position, creating and storing it on first
                // use; positions 1 to 4 map to classify, cart, message box and account, and
                // anything else maps to the home page.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        1 -> {
                            if (bottomClassifyFragment == null) {
                                bottomClassifyFragment = BottomClassifyFragment()
                            }
                            bottomClassifyFragment!!
                        }

                        2 -> {
                            if (bottomCartFragment == null) {
                                bottomCartFragment = BottomCartFragment()
                            }
                            bottomCartFragment!!
                        }

                        3 -> {
                            if (bottomMessageBoxFragment == null) {
                                bottomMessageBoxFragment = BottomMessageBoxFragment()
                            }
                            bottomMessageBoxFragment!!
                        }

                        4 -> {
                            if(bottomAccountFragment == null){
                                bottomAccountFragment = BottomAccountFragment()
                            }
                            bottomAccountFragment!!
                        }

                        else -> {
                            if (bottomTabViewPage2Fragment == null) {
                                bottomTabViewPage2Fragment = BottomTabViewPage2Fragment()
                            }
                            bottomTabViewPage2Fragment!!
                        }
                    }
                }
            }

            // The mediator builds one tab per adapter item and labels it by position; position 1
            // uses the else branch, which gives the category label and icon.
            val mediator = TabLayoutMediator(
                this.tabLayoutView!!,
                this.viewPager2View!!,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        when (position) {
                            0 -> {
                                tab.text = getString(R.string.homepage)
                                tab.setIcon(R.drawable.selector_tab_bottom_home)
                            }


                            // Position 2 hosts BottomCartFragment but gets the favourites label
                            // and collect icon.
                            2 -> {
                                tab.text = getString(R.string.account_my_favorite)
                                tab.setIcon(R.drawable.selector_tab_bottom_collect)
                            }

                            3 -> {
                                tab.text = getString(R.string.message_box_title)
                                tab.setIcon(R.drawable.selector_tab_bottom_message)
                            }
                            4-> {
                                tab.text = getString(R.string.my_account)
                                tab.setIcon(R.drawable.selector_tab_bottom_account)
                            }

                            else -> {
                                tab.text = getString(R.string.category_list)
                                tab.setIcon(R.drawable.selector_tab_bottom_category)
                            }

                        }
                    }
                })
            // attach() creates the tabs immediately, so getTabAt(3) in the red-circle observer
            // below can find the message tab.
            mediator.attach()
            this.tabLayoutView?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    // The view model receives the position as a string, for example "3" for the
                    // message tab.
                    mainBottomTabViewModal.setFlagTag(tab?.position.toString())
                    // Switches pages without a scroll animation, then navTop records the index and
                    // scrolls the page to its top.
                    viewPager2View?.setCurrentItem(tab?.position!!, false)
                    navTop(tab!!)

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // Tapping the tab that is already selected only scrolls that page back to its top.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        navTop(it)
                    }

                }


            })
        }


        // The tabs were just rebuilt with the plain message icon, so the flag is reset to match
        // the new view.
        isMessageNew = false
        // Swaps the message tab's icon only when the state changes; for example true, true, false
        // swaps to the red-circle icon once, then back once.
        mainBottomTabViewModal.messageRedCircle.observe(viewLifecycleOwner, object :Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                if(t){
                    if(!isMessageNew){
                        tabLayoutView?.getTabAt(3)?.setIcon(R.drawable.selector_tab_bottom_message_red_circle)
                        isMessageNew = true
                    }
                }else{
                    if(isMessageNew){
                        tabLayoutView?.getTabAt(3)?.setIcon(R.drawable.selector_tab_bottom_message)
                        isMessageNew = false
                    }
                }
            }
        })
    }

    /**
     * Whether the message tab currently shows the red-circle icon.
     */
    private var isMessageNew = false


    /**
     * Stores the tab position in index, sends an analytics event for tabs 0, 1 and 3 only, and
     * asks that tab's page to scroll to its top; any other position leaves index unchanged.
     */
    private fun navTop(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                index = 0
                context?.apply {
                    // One FirebaseHelper sends the event and a second is built only to read its
                    // event-name field.
                    FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_HOME,"L1","")
                }
                bottomTabViewPage2Fragment?.navToTop()
            }
            1 ->{
                index = 1
                context?.apply {
                    FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_HOME_TO_CATALOG,"catalog","")
                }

                bottomClassifyFragment?.navToTop()
            }
            2 -> {
                index = 2
                bottomCartFragment?.navToTop()

            }
            3 -> {
                index = 3
                context?.apply {
                    FirebaseHelper(this).sendAnEvent(FirebaseHelper(this).EVENT_MESSAGEBOX,"message","")
                }
                bottomMessageBoxFragment?.navToTop()
            }
            4->{
                index=4
                bottomAccountFragment?.navToTop()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance() = MainBottomTabFragment()
    }

    /**
     * For a "homePage" event, the page at index is first scrolled to its top and the pager then
     * moves to page 0; for example, with index 3 the message box is reset before home is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePageEvent(mainPageEvent: MainPageEvent) {
        when (mainPageEvent.type) {
            "homePage" -> {
                when (index) {
                    0 -> {
                        bottomTabViewPage2Fragment?.navToTop()
                        viewPager2View?.setCurrentItem(0, false)
                    }

                    1 -> {
                        bottomClassifyFragment?.navToTop()
                        viewPager2View?.setCurrentItem(0, false)
                    }

                    2 -> {
                        bottomCartFragment?.navToTop()
                        viewPager2View?.setCurrentItem(0, false)
                    }

                    3 -> {
                        bottomMessageBoxFragment?.navToTop()
                        viewPager2View?.setCurrentItem(0, false)
                    }
                    4->{
                        bottomAccountFragment?.navToTop()
                        viewPager2View?.setCurrentItem(0, false)
                    }
                }

            }
        }
    }

    /**
     * On a LimitNetEvent the loading dialog is closed and the page at index is told to go back
     * with navToLast; the current page is not changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetLimit(limitNet: LimitNetEvent) {
        LoadingDialog.dismiss(activity)
        when (index) {
            0 -> {
                bottomTabViewPage2Fragment?.navToLast()

            }

            1 -> {
                bottomClassifyFragment?.navToLast()
            }

            2 -> {
                bottomCartFragment?.navToLast()

            }

            3 -> {
                bottomMessageBoxFragment?.navToLast()
            }
            4->{
                bottomAccountFragment?.navToLast()
            }

        }
    }

    /**
     * Receives every String posted on the default EventBus; setScrollPosition only moves the tab
     * indicator, and setCurrentItem changes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHome(str: String) {
        Timber.d("str ->$str")
        when (str) {

            "" -> {
                // An empty string selects the home page.
                tabLayoutView?.setScrollPosition(0, 0f, false)
                viewPager2View?.setCurrentItem(0, false)
            }
            "classify" -> {
                tabLayoutView?.setScrollPosition(1, 0f, false)
                viewPager2View?.setCurrentItem(1, false)
            }
            "settings" ->{
                // "settings" opens the account page at position 4.
                tabLayoutView?.setScrollPosition(4, 0f, false)
                viewPager2View?.setCurrentItem(4, false)
            }
            else -> {
                // Any other value goes to the home tab and is forwarded as an EventMessage
                tabLayoutView?.setScrollPosition(0, 0f, false)
                viewPager2View?.setCurrentItem(0, false)
                // The forwarded message is posted after the pager has been asked to show home.
                EventBus.getDefault().post(EventMessage((str)))
            }
        }


    }

    /**
     * Scan results reach the home page only while index is 0; otherwise the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanEvent(event: ScanEventInfo) {
        if(this.index == 0){
            this.bottomTabViewPage2Fragment?.navScanToL4(
                event.productCode,
                event.fromSiteId)
        }

    }



}
