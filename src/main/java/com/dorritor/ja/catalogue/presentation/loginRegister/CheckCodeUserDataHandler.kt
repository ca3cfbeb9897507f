package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class CheckCodeUserDataHandler(
    private val registerFragment: RegisterFragment
) : (GetUserDataResponse) -> Unit {

    override fun invoke(it: GetUserDataResponse) {
        // Dismiss loading UI first
        LoadingDialog.dismiss(registerFragment.requireContext())

        // Update video settings from the user data
        registerFragment.updateVideoSetting(it)

        // Save user/account info into SharePreference via DefaultAppConfig
        DefaultAppConfig.shared.saveEcMemberIdSP(it.memberId)

        // Save userId if present
        val userId = it.userId
        // Only the empty string is skipped; a null userId is not equal to "" and would be saved as
        // its toString() text.
        if (userId != "") {
            DefaultAppConfig.shared.saveUserIdSP(it.userId.toString())
        }

        // Save email if present
        if (it.email != "") {
            DefaultAppConfig.shared.setEmailSp("email", it.email.toString())
        }

        // Notify account view model that logged-in userId changed
        registerFragment.accountViewModel.userIdLiveData.value = true

        // Save username if present
        if (it.username != "") {
            DefaultAppConfig.shared.saveUserNameSP("userName", it.username.toString())
        }

        // Bind linkage unless this is the HK GU app
        if ((!AppUtils.isHK() || !AppUtils.isGu()) && registerFragment.memberId.length > 0) {

            val param = HashMap<String, String>()
            param["appMemberId"] = registerFragment.memberId
            if (AppUtils.isHK()) {
                // HK builds send a fixed clientId; other regions omit the key entirely.
                param["clientId"] = "uqapp-tw-Android"
            }

            // appId stored under ecRegisterMsg in SharePreference
            param["appId"] = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appId", "")

            // Call bindLinkage API
            registerFragment.viewModel.bindLinkage(param)
        }

        // Handle firebase push token bind logic
        if (AndroidKotlinCleanMVVMApp.firebaseToken.length > 0) {
            val param = HashMap<String, String>()
            // A null memberId is sent as an empty string rather than dropping the key.
            param["memberId"] = it.memberId ?: ""
            param["token"] = AndroidKotlinCleanMVVMApp.firebaseToken
            param["lang"] = LanguageUtil.getLanguage()
            param["source"] = "android"

            // Call bindHKAppPushToken
            registerFragment.viewModel.bindHKAppPushToken(param)

            // Observe push response livedata
            registerFragment.viewModel.pushLive.observe(
                registerFragment.viewLifecycleOwner,
                PushBindTagUpdater
            )
        } else if (
            (AppUtils.isHK() && AppUtils.isGu()) ||
            registerFragment.memberId.length <= 0
        ) {
            // Navigate to the top page
            val activity = registerFragment.requireActivity()
            if (activity is MainActivity) {
                activity.toTop()
            }
        } else {
            // Navigate to the top page once linkage binding returns
            registerFragment.viewModel.bindLinkageResultBean.observe(
                registerFragment.viewLifecycleOwner,
                BindLinkageTopNavigator(registerFragment)
            )
        }
    }
}
