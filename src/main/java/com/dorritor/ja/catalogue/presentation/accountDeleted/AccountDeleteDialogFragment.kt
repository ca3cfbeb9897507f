/*
 * Shows a centered, title-less dialog that confirms deleting the account whose phone number
 * arrives in the arguments. On view creation it loads promotion settings and verifies the number.
 * The verification reply supplies a hex key and decides the next step: if the promotion's
 * tencentCaptchaSwitch is "Y", the code button is enabled; otherwise the slider block is shown.
 * Dragging the slider to its end packs times, touch points and slider geometry into JSON, encrypts
 * it with that key and submits it. SetFragment must be called first, because the captcha path and
 * the cancel button both go through obFragment.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.gson.Gson
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel
import com.dorritor.ja.catalogue.presentation.loginRegister.TencentDialogFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class AccountDeleteDialogFragment : Hilt_AccountDeleteDialogFragment() {

    val viewModel: AccountDeleteDialogViewModel by viewModels()
    val homeMainViewModel: HomeMainViewModel by viewModels()

    /**
     * Only removeCountDOwn uses this handler, to drop pending countDown callbacks when the
     * fragment is destroyed.
     */
    val handler = Handler()
    /**
     * The verification observer enables the code button only while this is still 60.
     */
    var mCountNum = 60
    private var account = ""
    private var countryCode = ""
    /**
     * Stays null until a successful verification reply carries a key, and is then passed to
     * AESUtil.encrypt for the slider payload.
     */
    var key: ByteArray? = null
    /**
     * Each entry is an [x, y] pair converted by px2dp from raw screen touch coordinates. Entries
     * build up during a drag and are cleared when the slider is released short of its end.
     */
    var points = ArrayList<List<Int>>()
    /**
     * Set when a drag starts and read as the "b" field once the slider reaches its maximum.
     */
    private lateinit var beginDate: String

    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    val accountViewModel: AccountViewModel by activityViewModels()
    val messageBoxViewModel: MessageBoxViewModel by activityViewModels()

    var getCode: Button? = null

    var obFragment: Fragment? = null

    val countDown = CountDown(this)
    var tencentDialog : TencentDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Calling toString on a missing argument gives the text "null", not an empty string.
            account = it.getString("account").toString()
            countryCode = it.getString("countryCode").toString()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The loading dialog closes on the first bigPromotion emission, even when that value is
        // null.
        LoadingDialog.show(requireContext())
        homeMainViewModel.doPromotion()
        homeMainViewModel.bigPromotion.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(requireContext())
            if (it != null) {
                BigPromotionUtils.setPromotionBean(it)
            }
        }

        // The country code is fetched only while CMSNavUtils has none, so CountryCodeHandler is
        // attached only in that case.
        if (CMSNavUtils.countryCode == null) {
            viewModel.getCountryCode()
            viewModel.countryCodeLD.observe(viewLifecycleOwner, CountryCodeHandler)
        }
        checkPhoneNum()
        viewModel.verifyPhoneNumResultBean.observe(viewLifecycleOwner) {
            if (it.success) {
                // The first response entry's hex key becomes bytes; for example "0a1f" gives 0x0A,
                // 0x1F.
                it.resp.firstOrNull()?.let { resp ->
                    key = resp.key?.let { it1 ->
                        decodeHex(it1)
                    }
                }
                val promotionBean = BigPromotionUtils.getPromotion()
                if (promotionBean?.tencentCaptchaSwitch == "Y") {
                    // The button is not re-enabled while a countdown has moved mCountNum away from
                    // 60.
                    if (mCountNum == 60) {
                        getCode?.isEnabled = true
                        if (AppUtils.isGu()) {
                            getCode?.setBackgroundResource(R.drawable.enable_button_black)
                        } else {
                            getCode?.setBackgroundColor(resources.getColor(R.color.black))
                        }
                    }
                } else {
                    view?.findViewById<RelativeLayout>(R.id.seekBar_wrap)?.visibility =
                        View.VISIBLE
                }
            } else {
                view?.findViewById<RelativeLayout>(R.id.seekBar_wrap)?.visibility = View.GONE
                // The server msg is shown unless it is empty or reads "null" in any letter case;
                // in that case msgCode is mapped through MessageCodeUtils.
                this.context?.let { context ->
                    ToastUtils.showCenterToastWithIcon(
                        context,
                        if (it.msg.toString().isNotEmpty() && it.msg.toString()
                                .lowercase(Locale.ROOT) != "null"
                        ) it.msg.toString() else MessageCodeUtils.transformContent(it.msgCode.toString())
                    )
                }
            }
        }

        // onCreateDialog sets this same layout as the dialog content.
        return inflater.inflate(R.layout.account_delete_dialog_fragment, container, false)
    }

    /**
     * Sends the account as "mobile" with the current epoch milliseconds as "t"; the result arrives
     * through verifyPhoneNumResultBean.
     */
    fun checkPhoneNum() {
        val params: HashMap<String, Any> = HashMap()
        val timeStamp = Date().time.toString()
        params["mobile"] = account
        params["t"] = timeStamp
        viewModel.verifyPhoneNum(params)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The custom style plus a match-parent width and center gravity make the dialog span the
        // screen width.
        val dialog = activity?.let { Dialog(it, R.style.CustomDatePickerDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.account_delete_dialog_fragment)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        val lp: WindowManager.LayoutParams = window!!.attributes //获取window的属性

        lp.gravity = Gravity.CENTER //设置对话框居中显示
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度填充父窗口
        window.attributes = lp
        return dialog!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cancel = view?.findViewById<TextView>(R.id.cancel)
        val next = view?.findViewById<TextView>(R.id.next)
        val codeNumber = view?.findViewById<EditText>(R.id.code_number)
        val seekBar = view?.findViewById<SeekBar>(R.id.slider)
        val seekBarWrap = view?.findViewById<RelativeLayout>(R.id.seekBar_wrap)
        val codeErrorText = view?.findViewById<TextView>(R.id.code_error_text)
        val seekBarNoticeTV = view?.findViewById<TextView>(R.id.tv)
        getCode = view?.findViewById(R.id.get_code)

        if (AppUtils.isGu()) {
            cancel?.setBackgroundResource(R.drawable.enable_button_black)
            next?.setBackgroundResource(R.drawable.account_logout_btn_bg)
            getCode?.setBackgroundResource(R.drawable.enable_button)
        }

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {


            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The touch listener is installed again on every progress change. It returns
                // false, so the SeekBar still handles the touch itself.
                seekBar.setOnTouchListener { _, event ->

                    val x1 = px2dp(event.rawX.toInt())
                    val y1 = px2dp(event.rawY.toInt())
                    val pointsTemp = listOf(x1, y1)
                    points.add(pointsTemp)
                    false
                }
                // Reaching the maximum counts as a completed slide and triggers submission.
                if (seekBar.progress == seekBar.max) {

                    val endDate = Date().time.toString()
                    val sliderDisplayWidth =
                        px2dp((context?.resources?.displayMetrics?.widthPixels!!))
                    val sliderWidth = px2dp((seekBar.measuredWidth))
                    // l assumes the slider is centered. For example, a 360 dp wide screen and a
                    // 300 dp slider give l = 30 and w = 300.
                    val l = (sliderDisplayWidth - sliderWidth) / 2
                    val w = sliderWidth

                    val map: HashMap<String, Any> = HashMap()
                    map["b"] = beginDate.toLong()
                    map["e"] = endDate.toLong()
                    map["p"] = points
                    map["l"] = l
                    map["w"] = w
                    // The JSON keys are b (start time), e (end time), p (points), l (left offset)
                    // and w (width), with times in epoch milliseconds.
                    val json = Gson().toJson(map)

                    val result = AESUtil.encrypt(key, json)

                    val params: HashMap<String, Any> = HashMap()
                    params["account"] = account
                    params["sliderPass"] = result

                    // Old observers are removed before the request so only one
                    // SliderResponseHandler reacts to the result.
                    viewModel.sliderResultBean.removeObservers(viewLifecycleOwner)
                    viewModel.getSlider(params)

                    viewModel.sliderResultBean.observe(viewLifecycleOwner, SliderResponseHandler(seekBarNoticeTV, this@AccountDeleteDialogFragment,seekBar, seekBar))
                } else {
                    // Below the maximum the notice is hidden and the slider stays usable.
                    seekBarNoticeTV?.visibility = View.INVISIBLE
                    seekBar.isEnabled = true
                    seekBar.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                beginDate = Date().time.toString()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // A release short of the end resets progress to 0, shows the seek_bar prompt and
                // clears points, so the next attempt records a fresh path.
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    seekBarNoticeTV?.visibility = View.VISIBLE
                    seekBarNoticeTV?.text = resources.getString(R.string.seek_bar)
                    points.clear()
                }
            }
        })
        getCode?.setOnClickListener(View.OnClickListener {
            // The same timestamp goes into the "t" parameter and to the callback or sendPhoneCode.
            val timeStamp = Date().time
            val params: HashMap<String, Any> = HashMap()
            params["mobile"] = account
            params["type"] = "LOGOUT"
            params["t"] = timeStamp.toString()
            params["countryCode"] = countryCode
            if (BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch == "Y") {
                // The first click creates the captcha dialog with TencentTicketCallbackFirst, and
                // only if obFragment is set. Later clicks reuse that dialog with a
                // TencentTicketCallbackSecond listener.
                if(tencentDialog==null) {
                    if (obFragment != null) {
                        tencentDialog = obFragment?.let { TencentDialogFragment(it,TencentTicketCallbackFirst(params, this ,timeStamp)) }
                    }
                } else {
                    tencentDialog?.setListener(TencentTicketCallbackSecond(params, this, timeStamp))
                }
                (showDialog(tencentDialog, "tencentDialog"))
            } else {
                // With the captcha switch off, the code request goes straight to the view model.
                viewModel.sendPhoneCode(timeStamp,params)
            }
            // Old observers are dropped before observing again on each click.
            viewModel.sendPhoneCodeResultBean.removeObservers(viewLifecycleOwner)
            viewModel.sendPhoneCodeResultBean.observe(viewLifecycleOwner,SendPhoneCodeResponseHandler(this,seekBarWrap,seekBar,seekBarNoticeTV))
        })

        // PhoneCodeTextWatcher receives the field, this fragment and the error label.
        codeNumber?.addTextChangedListener(PhoneCodeTextWatcher(codeNumber, this, codeErrorText))

        next?.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
            val v_code = codeNumber?.text.toString()
            // An empty code only marks the field with an error background and the code_empty
            // message; no request is sent.
            if (v_code.isEmpty()) {
                codeNumber?.background =
                    resources.getDrawable(R.drawable.bg_edit_error)
                codeErrorText?.visibility = View.VISIBLE
                codeErrorText?.text = resources.getString(R.string.code_empty)
            } else {
                val params: HashMap<String, Any> = HashMap()
                params["t"] = System.currentTimeMillis().toString()
                params["mobile"] = account
                params["captchaCode"] = v_code

                viewModel.accountDelete(params)

                // The button is disabled to block repeat submits while the request is pending;
                // AccountDeleteResultHandler receives it along with the other views.
                next.isEnabled = false
                viewModel.accountDeleteResultBean.removeObservers(viewLifecycleOwner)
                viewModel.accountDeleteResultBean.observe(viewLifecycleOwner, AccountDeleteResultHandler(next, this, seekBar, seekBarNoticeTV, codeNumber, seekBarWrap))

            }

        }

        // Cancel pops the back stack of MainActivity's current nav host, reached through
        // obFragment's activity.
        cancel?.setOnClickListener {
            (obFragment?.requireActivity() as (MainActivity))
                .currentNavHostFragment?.findNavController()?.popBackStack()
        }
    }

    fun SetFragment(fr: Fragment) {
        this.obFragment = fr
    }

    private fun px2dp(pxValue: Int): Int {
        // Density is truncated to an Int. At density 2.75 the scale is 2, so 1100 px gives 550.
        val scale = Resources.getSystem().displayMetrics.density.toInt()
        return (pxValue / scale)
    }

    /**
     * This rounds to the nearest pixel, so 10 dp at density 2.75 gives 28 px.
     */
    fun dp2px(dpValue: Int): Int {
        val displayMetrics = context?.resources?.displayMetrics
        return (dpValue * displayMetrics!!.density + 0.5F).toInt()
    }

    /**
     * Reads two hex characters per byte, so "ff" gives -1; a trailing single character is parsed
     * on its own.
     */
    fun decodeHex(hex: String): ByteArray {
        return hex.chunkedSequence(2).map { it.toInt(16).toByte() }.toList().toByteArray()
    }


    fun removeCountDOwn() {
        handler.removeCallbacks(countDown)
    }

    /**
     * Stopping the countdown here means no scheduled callback runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCountDOwn()
    }
//添加fragment到当前页
    private fun showDialog(dFragment: DialogFragment?, tag: String) {
        // 清除相同的Dialog
        val ft = obFragment?.childFragmentManager?.beginTransaction()
        // Any dialog already under this tag is removed in the same transaction that shows the new
        // one, so only one copy is shown.
        val prev = obFragment?.childFragmentManager?.findFragmentByTag(tag)
        if (prev != null) {
            ft?.remove(prev)
        }
        if (ft != null) {
            dFragment?.show(ft, tag)
        }
    }


    companion object {

        /**
         * No arguments are set here, so account and countryCode remain empty strings.
         */
        fun newInstance() =
            AccountDeleteDialogFragment()
    }
}
