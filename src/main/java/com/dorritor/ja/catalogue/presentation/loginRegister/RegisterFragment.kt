package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.TimerTask

@AndroidEntryPoint
class RegisterFragment : BaseFragment() {
    lateinit var binding: FragmentRegisterBinding
    val viewModel:RegisterViewModel by viewModels()
    val accountViewModel: AccountViewModel by activityViewModels()
    private val videoSettingsViewModel: VideoSettingsViewModel by activityViewModels()
    private val mainBottomTabViewModel: MainBottomTabViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the activity-shared view models, so promotion data is
     * fetched anew for each instance.
     */
    val homeMainViewModel: HomeMainViewModel by viewModels()
    private var showConFlag = false //是否显示确认密码
    private var showPasswordFlag = false //是否显示新密码
    private var codeIsOk = false //验证码是否OK
    private var codeCheck = false //验证码是否输入正确
    var phoneIsOk = false //电话号码是否OK
    private var conPasswordIsOk = false //确认密码是否OK
    private var passwordIsOk = false //密码是否OK
    var emailIsOk = false //email是否OK
    private var checkBox3IsChecked = false
    private var checkBox4IsChecked = false
    var tencentDialog: TencentDialogFragment? = null
    var statusPhone = false //电话号码是否重复
    val handler = Handler()
    /**
     * Countdown starts at 60 seconds.
     */
    var mCountNum = 60
    private var statusCheck = false
    var key: ByteArray? = null
    private var beginDate: String = ""
    var points = ArrayList<List<Int>>()
    var uqFlag="Y"
    var guFlag="Y"
    var memberId = ""
    /**
     * Default dialling prefix until another area is picked.
     */
    private var areaCode: String = "+853"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the root view itself.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        // Dismissed by the first bigPromotion emission, even when that value is null.
        LoadingDialog.show(requireContext())
        homeMainViewModel.doPromotion()
        homeMainViewModel.bigPromotion.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(requireContext())
            it?.let {
                BigPromotionUtils.setPromotionBean(it)
            }
        }
        if (DefaultAppConfig.shared.isHK()){
            // Country code is cached in CMSNavUtils; when absent, it is fetched first and the HK
            // form is built only after it arrives.
            if (CMSNavUtils.getCountryCode() != null){
                registerHk()
            }else{
                viewModel.getCountryCode()
                // A second dialog for the country-code request, dismissed by its own observer.
                LoadingDialog.show(requireContext())
                // Each emission stores the code and runs registerHk again, so a repeated emission
                // rebuilds the HK form.
                viewModel.countryCodeLD.observe(viewLifecycleOwner){
                    LoadingDialog.dismiss(requireContext())
                    CMSNavUtils.setCountryCode(it)
                    registerHk()
                }
            }
            // For every language except en_GB, the subscribe-email error label is moved to sit
            // right of its checkbox, 10dp apart and vertically centred on it.
            if (LanguageUtil.getLanguage() != "en_GB") {
                val set = ConstraintSet()
                set.clone(binding.clLayout)
                set.connect(binding.registerSubscribeEmailError.id, ConstraintSet.START, binding.registerSubscribeEmailCb.id, ConstraintSet.END,dp2px(10))
                set.connect(binding.registerSubscribeEmailError.id, ConstraintSet.TOP, binding.registerSubscribeEmailCb.id, ConstraintSet.TOP)
                set.connect(binding.registerSubscribeEmailError.id, ConstraintSet.BOTTOM, binding.registerSubscribeEmailCb.id, ConstraintSet.BOTTOM)
                // Applying the set replaces the inflated constraints of clLayout, so this must run
                // after inflation.
                set.applyTo(binding.clLayout)
            }
        }else{
            // Every non-HK configuration uses the TW form.
            registerTw()
        }

        return binding.root
    }

    fun dp2px(dpValue: Int): Int {
        //dp转px
        val scale: Float = resources.displayMetrics.density
        // Truncates rather than rounds: 10dp at density 2.75 gives 27px.
        return (dpValue * scale).toInt()
    }

    //倒计时线程
    val countDown = object : TimerTask() {
        override fun run() {
            for (i in 0..59) {
                handler.post {

                }
            }
        }
    }


}
