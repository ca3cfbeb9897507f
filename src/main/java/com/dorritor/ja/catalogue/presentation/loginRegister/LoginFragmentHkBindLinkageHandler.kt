/*
 * Hong Kong variant of the bind-linkage callback. It stores the response's success flag as the EC
 * and app bind status, pops the login screen, and reports login success on deep-link launches.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.FragmentExt

internal class LoginFragmentHkBindLinkageHandler(private val loginFragment: LoginFragment) : (BindLinkageResponse) -> Unit {
    override fun invoke(it: BindLinkageResponse) {
        // Stored before navigation, whether success is true or false.
        DefaultAppConfig.shared.setEcAndAppBindStatus(it.success)
        FragmentExt.findNavController(loginFragment)?.run {
            popBackStack()
        }
        // 深鏈直接去購物車tab
        if (loginFragment.activity is MainActivity) {
            if ((loginFragment.activity as MainActivity).isFromDeeplink()) {
                loginFragment.mainBottomTabViewModel.setLoginResult(true)
            }
        }
    }
}
