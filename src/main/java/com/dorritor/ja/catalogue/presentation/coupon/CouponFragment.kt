/*
 * Shows the signed-in user's coupons in three tabbed lists and lets them redeem a typed code, with
 * a slider check that certain failed redemptions demand before another try. Everything is wired in
 * onViewCreated. A text watcher enables the exchange button and installs its click handler, which
 * calls CouponViewModel.doExchangeCouponData and watches exChangeResponseListLive. A failure whose
 * first resp entry has a hex key stores the decoded bytes in key, shows the slider and blocks taps
 * through isClickExChange. Completing a drag encrypts its timing, touch points and sizes with that
 * key and sends them to getCouponSliderCheck, whose success unblocks taps again.
 */
package com.dorritor.ja.catalogue.presentation.coupon

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment() {

    /**
     * Assigned by the pager adapter when it builds page 0 (status STATUS_01); readers check
     * isInitialized before calling refresh.
     */
    lateinit var couponListFragment: CouponListFragment
    /**
     * Assigned when the adapter builds page 1 (status STATUS_02); refreshed only by the
     * couponCheckSuccess observer below.
     */
    lateinit var couponListUsedFragment: CouponListFragment
    /**
     * Scoped to the activity, so its LiveData values outlive this view and the last value is
     * delivered again to each new observer; the stale-value checks in the observers depend on
     * this.
     */
    internal val viewModel: CouponViewModel by activityViewModels()
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    /**
     * AES key decoded from the hex key of a failed exchange response; null until such a response
     * arrives, and it is the key AESUtil.encrypt receives when a drag completes.
     */
    internal var key: ByteArray? = null
    /**
     * True once a slider check has passed; a later failed exchange that brings a new key uses it
     * to put the slider back to its start look, then clears it.
     */
    internal var sliderIsVisable = false
    /**
     * Touch positions in dp, each a two-element [x, y] list, gathered while dragging; cleared on
     * every slider reset and sent as "p" in the encrypted payload.
     */
    internal var points: ArrayList<List<Int>> = arrayListOf()
    /**
     * Epoch milliseconds as text, set when a drag starts; sent as "b", or 0 when no drag has
     * started.
     */
    private var beginDate: String? = null
    /**
     * Gate for exchange taps: starts true, turns false when a failed exchange asks for the slider
     * or reports a message without a code, and turns true again after a passed slider check.
     */
    internal var isClickExChange: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.coupon_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the stored login flag the fragment navigates to login and returns before any
        // wiring, so none of the listeners below are set in that case.
        val isSignIn = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (!isSignIn) {
            this.findNavController()?.navigateWithoutCrash(R.id.loginFragment)
            return
        }
        val bundle = Bundle()
        bundle.putString("page_group", "coupon")
        context?.let {
            FirebaseHelper(it).sendAnEvent(
                FirebaseHelper(it).EVENT_MEMBERSHIP_TO_COUPON,
                "coupon",
                ""
            )
        }
        val titleGU = view?.findViewById<TextView>(R.id.coupon_title)
        val tipGU: TextView? = view?.findViewById<TextView>(R.id.coupon_tip)
        // The HK tip text replaces the layout's text only when isHK() holds and isGu() does not.
        if (AppUtils.isHK() &&!AppUtils.isGu()){
            tipGU?.text = this.resources.getString(R.string.coupon_tip_hk)
        }
        val viewPager = view?.findViewById<ViewPager2>(R.id.coupon_view_pager_2)
        val tabLayout = view?.findViewById<TabLayout>(R.id.coupon_tab_layout)
        val exchange_button = view?.findViewById<TextView>(R.id.coupon_button)
        // isGu() switches the styling: the title is hidden and the tip, tab indicator and button
        // take the alternate colours and background.
        if (AppUtils.isGu()) {
            titleGU?.visibility = View.INVISIBLE
            tipGU?.setTextColor(Color.parseColor("#12288A"))
            tabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#12288A"))
            exchange_button?.setBackgroundResource(R.drawable.corner_view)
        }

        val exChangeText = view?.findViewById<EditText>(R.id.coupon_input)

        val tv_line = view?.findViewById<TextView>(R.id.tv)
        // 滑动验证相关
        val mainSeekBar: SeekBar? = view?.findViewById(R.id.slider)
        val wrapSeekBar: RelativeLayout? = view?.findViewById(R.id.seekBar_wrap)

        // Read once per view creation: if isClickExChange is already false here, no watcher is
        // added and the exchange button gets no click handler from this view.
        if (isClickExChange && exChangeText != null) {

            exChangeText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Runs after every edit: non-empty text enables and highlights the button and
                // installs the tap handler, empty text restores the idle style and disables the
                // button.
                override fun afterTextChanged(s: Editable?) {
                    if (s!!.isNotEmpty()){
                        exchange_button?.isEnabled = true
                        if (AppUtils.isGu()) {
                            exchange_button?.setBackgroundResource(R.drawable.corner_view_actived)
                        }else{
                            exchange_button?.setBackgroundResource(R.color.black)
                        }

                        exchange_button?.setTextColor(resources.getColor(R.color.colorPrimary))
                        // The handler is installed again on each non-empty edit while taps are
                        // allowed; setOnClickListener replaces the previous one, so the button
                        // holds at most one handler.
                        if (isClickExChange) {
                            exchange_button?.setOnClickListener {
                                // Checked again at tap time because isClickExChange can turn false
                                // after the handler was installed, for instance while the slider
                                // is pending.
                                if (!isClickExChange) return@setOnClickListener

                                // The loading dialog opened here is closed in the observer once a
                                // response other than the stale one arrives.
                                LoadingDialog.show(activity)
                                // Passed to doExchangeCouponData empty.
                                val map = HashMap<String, String>()
                                val code = exChangeText.text.toString()
                                // Compared by reference (===) in the observer, so a new response
                                // object is handled even if its contents equal the old one.
                                val staleResponse = viewModel.exChangeResponseListLive.value
                                viewModel.doExchangeCouponData(map, code)
                                // Each tap replaces the earlier observer, and the response held
                                // from before the tap is skipped.
                                viewModel.exChangeResponseListLive.removeObservers(viewLifecycleOwner)
                                viewModel.exChangeResponseListLive.observe(viewLifecycleOwner) {
                                    if (it === staleResponse) return@observe
                                    LoadingDialog.dismiss(activity)
                                    // The success path needs success not false (null passes) and
                                    // viewModel.isSuccessFlag; inside it only success == true
                                    // toasts and resets, so success == null with the flag set only
                                    // dismisses the dialog.
                                    if (it.success != false && viewModel.isSuccessFlag) {
                                        if (it.success == true) {
                                            CommonToastUtils.show(resources.getString(R.string.coupon_received_successfully))
                                            exChangeText.setText("")
                                            // Switches to page 0 (STATUS_01), refreshes it if it
                                            // was built here, and hides the slider.
                                            viewPager?.currentItem = 0
                                            // couponListFragment is set only when page 0 has been
                                            // created here. A page restored from saved state
                                            // leaves it unset, so it is refreshed only when set.
                                            if (this@CouponFragment::couponListFragment.isInitialized) {
                                                couponListFragment.refresh()
                                            }
                                            wrapSeekBar?.visibility = View.GONE
                                        }
                                    } else {

                                        // Failure with a non-empty msgCode: when resp has a first
                                        // entry with a key, the slider is demanded; an empty resp
                                        // leads to the failure toast only.
                                        if (it.msgCode != "" && it.msgCode != null) {
                                            CommonToastUtils.show(resources.getString(R.string.coupon_received_failed))
                                            val exChangeResponse = it
                                            if (exChangeResponse.resp!!.isNotEmpty()) {
                                                if (exChangeResponse.resp?.get(0)?.key != null) {
                                                    // Storing the key, showing the slider and clearing
                                                    // isClickExChange together block further taps until
                                                    // a drag with this key passes the check.
                                                    key = decodeHex(exChangeResponse.resp!![0].key!!)
                                                    wrapSeekBar?.visibility = View.VISIBLE
                                                    isClickExChange = false
                                                    exchange_button?.setBackgroundResource(R.color.category)
                                                    exchange_button?.setTextColor(resources.getColor(R.color.white))
                                                    // 重置滑动验证
                                                    if (sliderIsVisable) {
                                                        mainSeekBar!!.progress = 0
                                                        mainSeekBar.setPadding(0,0,0,0)
                                                        mainSeekBar.thumb =
                                                                context!!.resources.getDrawable(R.drawable.ic_slide)
                                                        mainSeekBar.thumbOffset = 0
                                                        tv_line?.text =
                                                                resources.getString(R.string.seek_bar)
                                                        tv_line?.visibility = View.VISIBLE
                                                        mainSeekBar.isFocusable = true
                                                        points.clear()
                                                        sliderIsVisable = false
                                                    }

                                                }
                                            }
                                        } else if (it.msgCode == null && it.msg != null) {
                                            // Failure with a message but no code: taps are blocked
                                            // with the slider hidden, and within this file
                                            // isClickExChange becomes true again only after a
                                            // passed slider check.
                                            CommonToastUtils.show(resources.getString(R.string.coupon_received_failed))
                                            wrapSeekBar?.visibility = View.GONE
                                            isClickExChange = false
                                            exchange_button?.setBackgroundResource(R.color.category)
                                            exchange_button?.setTextColor(resources.getColor(R.color.white))
                                        } else {
                                            // Reached when msgCode is empty, or when both msgCode
                                            // and msg are null; it takes the same key-and-slider
                                            // path as the msgCode branch.
                                            CommonToastUtils.show(resources.getString(R.string.coupon_received_failed))
                                            val exChangeResponse = it
                                            if (exChangeResponse.resp!!.isNotEmpty()) {
                                                if (exChangeResponse.resp?.get(0)?.key != null) {
                                                    key = decodeHex(exChangeResponse.resp!![0].key!!)
                                                    wrapSeekBar?.visibility = View.VISIBLE
                                                    isClickExChange = false
                                                    exchange_button?.setBackgroundResource(R.color.category)
                                                    exchange_button?.setTextColor(resources.getColor(R.color.white))
                                                    // 重置滑动验证
                                                    if (sliderIsVisable) {
                                                        mainSeekBar!!.progress = 0
                                                        mainSeekBar.setPadding(0,0,0,0)
                                                        mainSeekBar.thumb =
                                                                context!!.resources.getDrawable(R.drawable.ic_slide)
                                                        mainSeekBar.thumbOffset = 0
                                                        mainSeekBar.isFocusable = true
                                                        tv_line?.text =
                                                                resources.getString(R.string.seek_bar)
                                                        tv_line?.visibility = View.VISIBLE
                                                        points.clear()
                                                        sliderIsVisable = false
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        // Empty input: idle background for the current style, and the button is
                        // disabled.
                        if (AppUtils.isGu()){
                            exchange_button?.setBackgroundResource(R.drawable.corner_view)
                        }else{
                            exchange_button?.setBackgroundResource(R.color.category)
                        }
                        exchange_button?.setTextColor(resources.getColor(R.color.colorPrimary))
                        exchange_button?.isEnabled = false
                    }
                }
            })
        }

        //滑动验证
        mainSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Called on every progress change, both from the user's drag and from the code's own
            // resets to 0.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar != null) {
                    // The touch listener is set again on each change; it converts raw screen
                    // coordinates to dp, keeps points whose x is less than the slider width in dp,
                    // and returns false so the SeekBar still handles the touch.
                    seekBar.setOnTouchListener { v, event ->
                        val rawX = px2dp(event.rawX.toInt())
                        val rawY = px2dp(event.rawY.toInt())
                        val point = listOf(rawX,rawY)
                        if(rawX < px2dp(mainSeekBar.measuredWidth)) {
                            points.add(point)
                        }
                        return@setOnTouchListener false
                    }
                }
                // Reaching max completes the drag. Example: start 1000 ms, end 1800 ms, 360 dp
                // screen, 300 dp slider gives b = 1000, e = 1800, l = 30, w = 300, plus the
                // collected points.
                if (seekBar?.progress == seekBar?.max) {
                    val endDate = Date().time
                    // Both widths go through px2dp, so "l" is half the width left over beside the
                    // slider, in dp.
                    val screenWidth = px2dp(context?.resources?.displayMetrics!!.widthPixels)
                    val sliderWidth = px2dp(mainSeekBar.measuredWidth)
                    val padding = (screenWidth - sliderWidth) /2
                    val dic = HashMap<String, Any>()

                    // beginDate is null when no drag start was recorded, which sends 0.
                    dic.put("b", beginDate?.toLong() ?: 0L)
                    dic.put("e", endDate)
                    dic.put("p", points)

                    dic.put("l", padding)
                    dic.put("w",sliderWidth)
                    // Gson writes the map as a JSON object, with points as nested arrays of
                    // integers.
                    val json = Gson().toJson(dic)

                    // Encrypted with the key from the last failed exchange that carried one; key
                    // is still null if none has arrived.
                    val sliderPass = AESUtil.encrypt(key, json)

                    val headerParams = HashMap<String, String>()
                    val params = HashMap<String, String>()
                    // The account id comes from the stored user id, alongside the encrypted
                    // payload.
                    params["account"] = DefaultAppConfig.shared.getUserIdSP("userId")
                    params["sliderPass"] = sliderPass
                    // Captured before the request so the observer can skip the value LiveData
                    // replays when observe is called.
                    val staleCheck = viewModel.couponSliderCheckListLive.value
                    viewModel.getCouponSliderCheck(headerParams, params)
                    // Each completed slide replaces the earlier observer on the same LiveData,
                    // and the result held from before the slide is skipped.
                    viewModel.couponSliderCheckListLive.removeObservers(viewLifecycleOwner)
                    viewModel.couponSliderCheckListLive.observe(viewLifecycleOwner) {
                        if (it === staleCheck) return@observe
                        // A passed check unblocks taps, shows the pass icon with 25 dp right
                        // padding, locks the slider and records the pass in sliderIsVisable.
                        if (it.success) {
                            isClickExChange = true
                            tv_line?.visibility = View.VISIBLE
                            tv_line?.text = resources.getString(R.string.validation)
                            // dp2px converts the padding: at density 3, 25 dp gives 75 px.
                            mainSeekBar.setPadding(0,0,dp2px(25),0)
                            mainSeekBar.thumb =
                                    context!!.resources.getDrawable(R.drawable.ic_pass)
                            if (AppUtils.isGu()) {
                                exchange_button?.setBackgroundResource(R.drawable.corner_view_actived)
                            }else{
                                exchange_button?.setBackgroundResource(R.color.black)
                            }

                            exchange_button?.setTextColor(resources.getColor(R.color.colorPrimary))
                            mainSeekBar.isEnabled = false
                            mainSeekBar.isFocusable = false
                            sliderIsVisable = true
                        } else {
                            // 错误弹窗
                            context?.let { it1 ->
                                if(it.msg != null  && it.msg != ""){
                                    // A non-empty server message is shown as is; otherwise a
                                    // msgCode is mapped through MessageCodeUtils, and with neither
                                    // no toast appears.
                                    ToastUtils.showCenterToastWithIcon(
                                        it1,
                                        it.msg.toString()
                                    )
                                }else{
                                    it.msgCode?.let { msgCode ->
                                        ToastUtils.showCenterToastWithIcon(
                                            it1,
                                            MessageCodeUtils.transformContent(msgCode.toString())
                                        )
                                    }
                                }
                            }

                            // A failed check returns the slider to 0, drops the points and
                            // re-enables it for another drag under the same key. Resetting
                            // progress re-enters onProgressChanged, which hides the hint, so the
                            // hint is made visible after the reset.
                            seekBar?.progress = 0
                            mainSeekBar.setPadding(0,0,0,0)
                            tv_line?.visibility = View.VISIBLE
                            tv_line?.text = resources.getString(R.string.seek_bar)
                            mainSeekBar.thumb =
                                    context!!.resources.getDrawable(R.drawable.ic_slide)
                            mainSeekBar.thumbOffset = 0
                            points.clear()
                            mainSeekBar.isEnabled = true
                            mainSeekBar.isFocusable = true
                        }

                    }
                } else {
                    // Any position short of max hides the hint while dragging; the reset paths
                    // make it visible again.
                    tv_line?.visibility = View.INVISIBLE
                    tv_line?.text = resources.getString(R.string.seek_bar)
                    mainSeekBar.isEnabled = true
                    mainSeekBar.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Start time for the "b" field of the payload.
                beginDate =  Date().time.toString()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing before the end snaps back and discards the points; the hint is shown
                // after the reset because that reset calls onProgressChanged, which hides it.
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    points.clear()
                    tv_line?.visibility = View.VISIBLE
                    tv_line?.text = resources.getString(R.string.seek_bar)
                }
            }
        } )

        if (viewPager != null && tabLayout != null) {
            // The adapter belongs to this fragment; each page is a CouponListFragment whose
            // "status" argument picks the list: STATUS_01, STATUS_02 and STATUS_03 for positions
            // 0, 1 and 2.
            viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    val bundle = Bundle()
                    return when (position) {
                        0 -> {
                            bundle.putString("status", "STATUS_01")
                            couponListFragment = CouponListFragment()
                            couponListFragment.arguments = bundle
                            couponListFragment
                        }

                        1 -> {
                            bundle.putString("status", "STATUS_02")
                            couponListUsedFragment = CouponListFragment()
                            couponListUsedFragment.arguments = bundle
                            couponListUsedFragment
                        }
                        else -> {
                            bundle.putString("status", "STATUS_03")
                            // Page 2 is not kept in a field, so the refresh paths in this file
                            // never reach it.
                            val couponListInvalidFragment = CouponListFragment()
                            couponListInvalidFragment.arguments = bundle
                            couponListInvalidFragment
                        }
                    }
                }

                override fun getItemCount(): Int {
                    // Three pages, matching the three cases in createFragment and in the tab
                    // titles.
                    return 3
                }

            }
        }


        // Register the connection between tab view and viewpager
        if (viewPager != null && tabLayout != null) {
            // attach() needs the pager adapter already set, which is why this comes after the
            // adapter assignment; positions 0, 1 and 2 take the available, used and invalid
            // titles, in the Gu variant when isGu() holds.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString( if (AppUtils.isGu()){ R.string.coupon_tab_available_gu } else { R.string.coupon_tab_available })
                    }

                    1 -> {
                        tab.text = getString(
                            if (AppUtils.isGu()){
                                R.string.coupon_tab_used_gu
                            }else{
                                R.string.coupon_tab_used
                            }
                        )
                    }

                    else -> {
                        tab.text = getString(
                            if (AppUtils.isGu()){
                                R.string.coupon_tab_invalid_gu
                            }else{
                                R.string.coupon_tab_invalid
                            }
                        )
                    }
                }
            }.attach()
        }

        // When the activity-scoped flag emits true, pages 0 and 1 are refreshed if they were built
        // here; page 2 is not refreshed.
        mainBottomTabViewModal.couponCheckSuccess.observe(viewLifecycleOwner) {
            if (it) {
                if (this::couponListFragment.isInitialized) {
                    couponListFragment.refresh()
                }
                if (this::couponListUsedFragment.isInitialized) {
                    couponListUsedFragment.refresh()
                }
            }
        }

    }

    /**
     * Divides by the system density and truncates the result, so at density 2.75, 1100 px gives
     * 400. With density 3, 1080 px gives 360.
     */
    private fun px2dp(pxValue: Int): Int {
        // Reads the system-wide display metrics, while dp2px reads this fragment's context.
        val densityDpi = Resources.getSystem().displayMetrics.density
        return (pxValue / densityDpi).toInt()
    }
        /**
         * Multiplies by the context's density and rounds half up: 25 dp at density 2.75 is 68.75 +
         * 0.5 = 69.25, so 69 px. Needs an attached context.
         */
        internal fun dp2px(dpValue: Int): Int {
            val scale = context?.resources?.displayMetrics!!.density
            return (dpValue * scale + 0.5f).toInt()
        }
    /**
     * Reads two hex digits per byte: "0aff" gives [10, -1], since 0xff becomes -1 as a signed
     * Byte. An odd length leaves a one-digit last chunk, and a non-hex character makes toInt throw
     * NumberFormatException.
     */
    internal fun decodeHex(hex: String): ByteArray {
        return hex.chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
    }

    companion object {
        /**
         * Builds the fragment with no arguments; the view does all its setup in onViewCreated.
         */
        fun newInstance(): CouponFragment {
            return CouponFragment()
        }
    }
}
