/*
 * Runs when a bind-linkage result arrives and finishes the login flow using state held by the
 * fragment. It closes the loading dialog, refreshes the cart count and pops the login screen. It
 * then tells account observers that login has closed, and reports login success to the bottom-tab
 * view model when the activity was opened from a deep link.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

 internal class LoginFragmentBindLinkageHandler(
     private val loginFragment: LoginFragment
) : (BindLinkageResponse) -> Unit  {

    override fun invoke(it: BindLinkageResponse) {
        LoadingDialog.dismiss(loginFragment.activity)
        val bundle = Bundle().apply {
            putString("page_group", "login")
        }
        loginFragment.mainBottomTabViewModel.getShoppingCarNum()
         // findNavController can return null; the pop is then skipped, but the flags below are
         // still set.
         FragmentExt.findNavController(loginFragment)?.run {
            popBackStack()
        }

        loginFragment.accountViewModel.loginPopBackLiveData.value = true
        loginFragment.accountViewModel.loginPopBackLDForEvaluation.value = true
        // 深鏈直接去購物車tab
        if (loginFragment.activity is MainActivity) {
            // activity is a Java getter, so Kotlin cannot smart-cast it after the is-check and
            // needs the explicit cast.
            if ((loginFragment.activity as MainActivity).isFromDeeplink()) {
                loginFragment.mainBottomTabViewModel.setLoginResult(true)
            }
        }
    }
}
