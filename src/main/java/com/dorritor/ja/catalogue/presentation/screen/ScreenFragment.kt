/*
 * Runs a filter screen with four tabs (style, size, color, price), each backed by a child page in
 * a ViewPager and topped by a custom tab view with a title, an icon and a badge. Selection state
 * lives in the activity-scoped ScreenViewModel, so the badge methods only read its flag maps and
 * write badge text and visibility. The badge views are gathered into badgelist while the tabs are
 * built in onViewCreated, and every badge method, reset and tab callback indexes that list by tab
 * position, so those views must exist before any of them runs. Reset clears the view model's flags
 * and search body and starts a new search, while an observed result for fragmentHashCode updates
 * the product count and closes the loading dialog.
 */
package com.dorritor.ja.catalogue.presentation.screen

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ScreenFragmentBinding
import com.dorritor.ja.catalogue.presentation.screen.adapter.scrVpadapter
import com.dorritor.ja.catalogue.presentation.screen.fragment.ColorFragment
import com.dorritor.ja.catalogue.presentation.screen.fragment.PriceFragment
import com.dorritor.ja.catalogue.presentation.screen.fragment.SizeFragment
import com.dorritor.ja.catalogue.presentation.screen.fragment.StyleFragment
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ScreenFragment : Hilt_ScreenFragment(), TabLayout.OnTabSelectedListener {

    companion object {
        fun newInstance(): ScreenFragment {
            return ScreenFragment()
        }
    }

    private var tab: TabLayout? = null
    private var vp: ViewPager? = null
    private var pagerAdapter: scrVpadapter? = null
    /**
     * Key into vm.dataMap, read from this fragment's arguments and passed on to three of the child
     * pages; stays 0 when no arguments were given.
     */
    private var fragmentHashCode = 0
    private var reset: Button? = null
    private var finished: Button? = null
    /**
     * Shared with the activity, so selections and search bodies outlive this screen being popped
     * off the back stack.
     */
    private val vm: ScreenViewModel by activityViewModels()
    /**
     * Holds the tab custom views in tab order, so index 0 is style and index 3 is price, matching
     * getFragment, titles and tabs.
     */
    private var badgelist: MutableList<View>? = ArrayList()

    /**
     * Each child page gets a lambda that recounts only its own tab's badge.
     */
    private val stylefragment = StyleFragment{
        styleBadge()
    }
    private val sizefragment = SizeFragment{
        sizeBadge()
    }
    private val colorfragment = ColorFragment{
        colorBadge()
    }
    private val pricefragment = PriceFragment{
        priceBadge()
    }

    override fun onResume() {
        super.onResume()

        // Recounts every badge from view model state; onViewCreated has filled badgelist by now,
        // so get(0..3) find their views.
        reStart()
    }

    private fun reStart() {
        styleBadge()
        sizeBadge()
        colorBadge()
        priceBadge()
    }

    /**
     * Counts the true entries in vm.styleflag and shows that number on the first tab's badge. For
     * example, three selected styles out of five entries show "3".
     */
    private fun styleBadge() {
        var badgeTxt: TextView? = null

        val badgeView = badgelist?.get(0)
        badgeTxt = badgeView?.findViewById<TextView>(R.id.iv_tab_red)
        var num = 0
        vm.styleflag.forEach { (key, value) ->
            if(value){
                num++
            }
        }
        // Only raises imgFlag; it is lowered again only by resetAll.
        if(num>0){
            vm.imgFlag = true
        }
        selectYn(badgeTxt,num)
    }
    /**
     * Same counting as styleBadge, applied to vm.sizeflag and the second badge.
     */
    private fun sizeBadge(){
        var badgeTxt: TextView? = null

        val badgeView = badgelist?.get(1)
        badgeTxt = badgeView?.findViewById<TextView>(R.id.iv_tab_red)
        var num = 0
        vm.sizeflag.forEach { (key, value) ->
            if(value){
                num++
            }
        }
        if(num>0){
            vm.imgFlag = true
        }
        selectYn(badgeTxt,num)
    }
    /**
     * Same counting as styleBadge, applied to vm.colorflag and the third badge.
     */
    private fun colorBadge(){
        var badgeTxt: TextView? = null

        val badgeView = badgelist?.get(2)
        badgeTxt = badgeView?.findViewById<TextView>(R.id.iv_tab_red)
        var num = 0
        vm.colorflag.forEach { (key, value) ->
            if(value){
                num++
            }
        }
        if(num>0){
            vm.imgFlag = true
        }
        selectYn(badgeTxt,num)
    }
    fun priceBadge(){
        var badgeTxt: TextView? = null

        val badgeView = badgelist?.get(3)
        badgeTxt = badgeView?.findViewById<TextView>(R.id.iv_tab_red)
        vm.pricelist.forEach {
            it.boolean
        }
        // The price badge shows a check mark instead of a count. When vm.flag is false the badge
        // is hidden; when it is true the badge shows and imgFlag is raised, as for the other tabs.
        if(vm.flag == false){
            badgeTxt?.visibility = View.INVISIBLE
        }else{
            badgeTxt?.visibility = View.VISIBLE
            vm.imgFlag = true
        }
        // The text is set whether or not the badge is visible, so it always reads as a check mark,
        // never a count.
        badgeTxt?.setText("✔")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val screenFragmentBinding = ScreenFragmentBinding.inflate(inflater,container,false)

        screenFragmentBinding.screecBack.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
            findNavController().popBackStack()
        }

        return screenFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (arguments != null) {
            // The non-null check above makes the forced unwrap hold; a missing key reads as 0.
            fragmentHashCode = arguments!!.getInt("fragmentHashCode")
        }

        //向子页传递
        val sbun = Bundle()
        sbun.putInt("fragmentHashCode",fragmentHashCode)
        stylefragment?.setArguments(sbun);

        val sibun = Bundle()
        sibun.putInt("fragmentHashCode",fragmentHashCode)
        sizefragment?.setArguments(sibun);

        val cobun = Bundle()
        cobun.putInt("fragmentHashCode",fragmentHashCode)
        colorfragment?.setArguments(cobun);

        tab = view.findViewById(R.id.screen_tab)
        vp = view.findViewById(R.id.screen_vp)
        reset = view.findViewById(R.id.reset)
        finished = view.findViewById(R.id.finished)
        val textNumber = view.findViewById<TextView>(R.id.text_Number)
        // With four pages, this limit keeps every page created while the user switches tabs.
        vp?.offscreenPageLimit = 4

        // Only results stored under this screen's key update the count; a missing entry means
        // nothing is observed.
        val booklivedata = vm.dataMap[fragmentHashCode]
        booklivedata?.observe(viewLifecycleOwner, { it ->
            Timber.e("--------------请求")
            // The count arrives as a number in a map, so it is converted to Int before display;
            // 37.0 shows as "37件".
            val productSumDouble = it.pagesum.get("productSum")
            val integer = productSumDouble?.toInt()
            textNumber?.text = "${integer}件"
            // Each delivered result closes the loading dialog, so a search started elsewhere is
            // expected to show it.
            LoadingDialog.dismiss(context)
        })

        // Reset clears every filter and searches again, while finished just leaves with the
        // current selections.
        reset?.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
            resetAll()
        }
        finished?.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
            findNavController().popBackStack()
        }

        // Builds one child page and one tab per icon entry; getFragment returns null beyond index
        // 3, and such indices are skipped.
        for (i in tabs.indices) {
            val fragment = getFragment(i)
            if (null != fragment) {
                fragments.add(fragment)
            }
            tab?.let { it.addTab(it.newTab()) }
        }
        if (null != tab && null != vp) {
            tab!!.setupWithViewPager(vp, false)
            // Tabs the system restored were rebuilt without this screen's callbacks; remove them so
            // the pager adds the four above.
            childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { remove(it) } }.commitNow()
            pagerAdapter = scrVpadapter(childFragmentManager, fragments)
            vp!!.adapter = pagerAdapter
            // Each tab gets a custom view with title, icon and badge
            for (i in tabs.indices) {
                tab!!.getTabAt(i)!!.setCustomView(R.layout.badg_item)
                val localView = tab!!.getTabAt(i)!!.customView
                if (localView != null) {
                    // Appending in loop order keeps badgelist index equal to tab position.
                    badgelist?.add(localView)
                }
                val title = localView?.findViewById<TextView>(R.id.tv_tab_title)
                val img = localView?.findViewById<ImageView>(R.id.tv_tab_img)

                title?.setText(titles[i])
                img?.setImageResource(tabs[i])
                // The selection listener is added only after this loop, so the first tab's
                // selected look has to be applied by hand here.
                if(i == 0){
                    img?.setImageResource(tabsSelect[i])
                    title?.setTextColor(Color.parseColor("#178F84"))
                }
            }
            tab!!.addOnTabSelectedListener(this)
        }
    }

    /**
     * Zeroes all four badges, clears the three flag maps and the current search body's filters,
     * then searches again from page 1.
     */
    fun resetAll(){
        val badgeView0 = badgelist?.get(0)
        val badge0 = badgeView0?.findViewById<TextView>(R.id.iv_tab_red)
        vm.styleflag.clear()
        selectYn(badge0,0)

        val badgeView1 = badgelist?.get(1)
        val badge1 = badgeView1?.findViewById<TextView>(R.id.iv_tab_red)
        vm.sizeflag.clear()
        selectYn(badge1,0)

        val badgeView2 = badgelist?.get(2)
        val badge2 = badgeView2?.findViewById<TextView>(R.id.iv_tab_red)
        vm.colorflag.clear()
        selectYn(badge2,0)

        // The price badge is zeroed through selectYn like the others, so it is hidden until
        // priceBadge runs again.
        val badgeView3 = badgelist?.get(3)
        val badge3 = badgeView3?.findViewById<TextView>(R.id.iv_tab_red)
        selectYn(badge3,0)

        //清空筛选
        pricefragment?.notifyDataSetChangedForAdapter()

        // Lowered here because the badge methods can only raise it.
        vm.imgFlag = false
        vm.page = 1
        // jumpflag picks which search body and search call are reset: the plain search or the
        // classified one.
        if(!vm.jumpflag){
            val searchBody = vm.userLiveData.value
            // Page one with a page size of 16; the price range of 0 to 0 takes the place of the
            // earlier range.
            searchBody?.pageInfo = PageInfo(vm.page,16)
            searchBody?.sex?.clear()
            searchBody?.material?.clear()
            searchBody?.season?.clear()
            searchBody?.identity?.clear()
            searchBody?.color?.clear()
            searchBody?.size?.clear()
            searchBody?.priceRange = PriceRange(0,0)
            // The forced unwrap needs userLiveData to hold a value, or reset throws here.
            vm.doSearch(vm.userLiveData.value!!)
        }else{
            val searchBody = vm.classifyuserLiveData.value
            searchBody?.pageInfo = PageInfo(vm.page,16)
            searchBody?.sex?.clear()
            searchBody?.material?.clear()
            searchBody?.season?.clear()
            searchBody?.identity?.clear()
            searchBody?.color?.clear()
            searchBody?.size?.clear()
            searchBody?.priceRange = PriceRange(0,0)
            // Likewise needs classifyuserLiveData to hold a value.
            vm.doClassifySearch(vm.classifyuserLiveData.value!!)
        }

    }

    /**
     * Maps a tab position to its page: 0 style, 1 size, 2 color, 3 price; any other value gives
     * null.
     */
    fun getFragment(num: Int): Fragment? {
        var fragment: Fragment? = null
        when (num) {
            0 -> fragment = stylefragment
            1 -> fragment = sizefragment
            2 -> fragment = colorfragment
            3 -> fragment = pricefragment
            else -> {}
        }
        return fragment
    }

    /**
     * titles, tabs and tabsSelect are parallel arrays indexed by tab position, so a new tab needs
     * an entry in each and a case in getFragment.
     */
    private val titles = arrayOf(
        R.string.commodity_category,
        R.string.filter_by_size,
        R.string.filter_by_color,
        R.string.filter_by_price
    )

    private val tabs = intArrayOf(
        R.drawable.ic_style_default,
        R.drawable.ic_size_default,
        R.drawable.ic_color_default,
        R.drawable.ic_price_default
    )

    private val tabsSelect = intArrayOf(
        R.drawable.ic_style_selected,
        R.drawable.ic_size_selected,
        R.drawable.ic_color_selected,
        R.drawable.ic_price_selected
    )

    private val fragments = ArrayList<Fragment>()

    /**
     * Shows the badge only for a non-zero count, but always writes the number, so a hidden badge
     * holds "0".
     */
    fun selectYn(badgeTxt: TextView?, num: Int) {
        if (num == 0) {
            badgeTxt?.visibility = View.INVISIBLE
        } else {
            badgeTxt?.visibility = View.VISIBLE
        }
        badgeTxt?.setText(num.toString())
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    /**
     * Restores the default icon and dark title of the tab being left; the custom view comes from
     * badgelist by the tab's position.
     */
    override fun onTabUnselected(p0: TabLayout.Tab?) {
        var layOut = p0?.let { badgelist?.get(it.position) }
        val img = layOut?.findViewById<ImageView>(R.id.tv_tab_img)
        val title = layOut?.findViewById<TextView>(R.id.tv_tab_title)
        title?.setTextColor(Color.parseColor("#111111"))
        img?.setImageResource(tabs[p0!!.position])
    }

    /**
     * Applies the selected icon and highlight colour to the newly chosen tab, mirroring what
     * onViewCreated does for tab 0.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        var layOut = p0?.let { badgelist?.get(it.position) }
        val img = layOut?.findViewById<ImageView>(R.id.tv_tab_img)
        val title = layOut?.findViewById<TextView>(R.id.tv_tab_title)
        title?.setTextColor(Color.parseColor("#178F84"))
        img?.setImageResource(tabsSelect[p0!!.position])
    }

    override fun onPause() {
        super.onPause()
        // Toggle pauseflag, starting with true
        if(vm.pauseflag.value == null){
            vm.pauseflag.value = true
        }else{
            // Successive pauses give true, false, true and so on.
            vm.pauseflag.value = !vm.pauseflag.value!!
        }
    }

}
