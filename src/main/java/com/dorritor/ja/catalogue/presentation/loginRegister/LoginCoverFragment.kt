/*
 * Shows the sign-in entry screen, with buttons that lead to the register and login screens and
 * buttons that start Google or LINE sign-in through MainActivity. Each sign-in button starts the
 * provider's intent on the activity and registers a success listener there, and that listener
 * passes the provider's id, picture, name, token and email to loginThirdParty. loginThirdParty
 * sends these as a string map through LoginViewModel, then observes the view model's result
 * LiveData. That result leads to one of three outcomes: the phone-binding screen, saving the
 * tokens and opening the account screen, or a toast.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.dorritor.ec.app.domain.domain.entities.login.HttpLoginThirdPartyBinResponse
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.databinding.LoginCoverFragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * Hilt injection lets viewModels() build LoginViewModel with its dependencies; the view model is
 * scoped to this fragment.
 */
@AndroidEntryPoint
class LoginCoverFragment : Hilt_LoginCoverFragment() {

    companion object {
        fun newInstance() = LoginCoverFragment()
    }

    /**
     * Set in onCreateView, which runs before onViewCreated, so the sign-in setup methods can read
     * it safely.
     */
    private lateinit var binding: LoginCoverFragmentBinding
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginCoverFragmentBinding.inflate(
            inflater, container, false
        ).apply {
            toRegistered.setOnClickListener {
                findNavController().navigateWithoutCrash(
                    R.id.action_loginCoverFragment_to_registerFragment
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls mean that if the view has no TextView with this id, no click handler is
        // attached and nothing fails.
        this.view?.findViewById<TextView>(R.id.to_login)?.apply {
            this.setOnClickListener {
                findNavController().navigateWithoutCrash(
                    R.id.action_loginCoverFragment_to_loginFragment
                )
            }
        }
        // Both calls only attach click listeners; no sign-in starts until a button is tapped.
        loginForLine()
        loginForGoogle()
    }


    private fun loginForGoogle() {
        binding.loginGoogle.setOnClickListener {
            (activity as MainActivity).let {
                val signInIntent = it.mGoogleSignInClient.signInIntent
                // The intent is started from the activity, so the result arrives there rather than
                // in this fragment, which is why the success callback is registered on the
                // activity.
                it.startActivityForResult(signInIntent, Constant.GOOGLE_REQUEST_CODE)
                it.setOnGoogleLoginSuccessListener(object :
                    MainActivity.OnGoogleLoginSuccessListener {
                    override fun onGoogleLoginSuccess(account: GoogleSignInAccount) {
                        val email = account.email
                        var id_token = account.idToken
                        var photo_url = account.photoUrl
                        var googleId = account.id
                        var personName = account.displayName
                        // A missing photo is sent as an empty picture string: a photoUrl of null
                        // gives picture "", while a non-null Uri is sent as its string form.
                        if (photo_url != null) {
                            loginThirdParty(
                                googleId!!, photo_url.toString(), Constant.LOGIN_GOODLE_TYPE,
                                personName!!, id_token!!, email
                            )
                        } else {
                            loginThirdParty(
                                googleId!!, "", Constant.LOGIN_GOODLE_TYPE,
                                personName!!, id_token!!, email
                            )
                        }
                    }

                })
            }
        }

    }

    private fun loginForLine() {
        binding.loginLine.setOnClickListener {
            try {
                val loginIntent: Intent = LineLoginApi.getLoginIntent(
                    binding.loginLine.context,
                    Constant.LINE_ID,
                    LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                        .build()
                )
                (activity as MainActivity).let {
                    it.startActivityForResult(loginIntent, Constant.LINE_REQUEST_CODE)
                    it.setOnLineLoginSuccessListener(object :
                        MainActivity.OnLineLoginSuccessListener {
                        override fun onLineLoginSuccess(result: LineLoginResult) {
                            var accessToken =
                                result.lineCredential!!.accessToken.tokenString as String
                            var displayName =
                                result.lineProfile!!.displayName as String
                            val userId = result.lineProfile!!.userId as String
                            val pictureUrl = result.lineProfile!!.pictureUrl
                            val email = result.lineIdToken!!.email
                            val responseCode = result.responseCode
                            // As in the Google branch, a null pictureUrl becomes picture "" and
                            // any other value is sent via toString().
                            if (pictureUrl != null) {
                                loginThirdParty(
                                    userId, pictureUrl.toString(), Constant.LOGIN_LINE_TYPE,
                                    displayName!!, accessToken, email
                                )
                            } else {
                                loginThirdParty(
                                    userId, "", Constant.LOGIN_LINE_TYPE,
                                    displayName!!, accessToken, email
                                )
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // The failure is only logged, and the user sees no message.
                Timber.e("${e}")
            }
        }
    }

    /**
     * openId:第3方帐号
     * picture:头像
     * type:google或者line
     * nickName:名称
     * accessToken:google或者line返回值中的token
     * */
    fun loginThirdParty(
        openId: String,
        picture: String,
        type: String,
        nickName: String,
        accessToken: String,
        email: String?
    ) {
        // Every value is a non-null String; email is kept out of the request and used only when
        // navigating to the binding screen.
        val params: HashMap<String, String> = HashMap()
        params["openId"] = openId
        params["type"] = type
        params["picture"] = picture
        params["nickName"] = nickName
        params["accessToken"] = accessToken
        // The platform field is always the fixed value "android", whichever provider was used.
        params["platform"] = "android"

        // The server reply comes back through loginThirdPartyResultBean, observed below with
        // viewLifecycleOwner so delivery stops when this view is destroyed.
        viewModel.doLoginThirdParty(params)
        // Any observer from an earlier call is removed first, so only this call's observer handles
        // the result and navigates with the picture, nickName and email captured by this call.
        viewModel.loginThirdPartyResultBean.removeObservers(viewLifecycleOwner)
        viewModel.loginThirdPartyResultBean.observe(
            viewLifecycleOwner,
            Observer<HttpLoginThirdPartyBinResponse> {
                Timber.d("loginThirdPartyResult=$it")
                // Example: a reply with msgCode equal to LOGIN_THIRD_PARTY_NOTBIND and success
                // false opens phone binding, carrying picture, nickName and email (email may be
                // null). A success of null matches neither branch and falls through to the toast.
                if (it.msgCode == Constant.LOGIN_THIRD_PARTY_NOTBIND && it.success == false) {
                    val bundle = Bundle()
                    bundle.putString("picture", picture)
                    bundle.putString("nickName", nickName)
                    bundle.putString("email", email)
                    findNavController().navigateWithoutCrash(
                        R.id.action_loginFragment_to_thirdPartyPhoneBindingFragment,
                        bundle
                    )

                } else if (it.success == true) {
                    // Both tokens come from the first entry of resp and are stored under the keys
                    // "token" and "refreshToken" before the account screen opens.
                    DefaultAppConfig.shared.saveTokenForHeadTokenSP(
                        "token",
                        it.resp!!.get(0).access_token
                    )
                    DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP(
                        "refreshToken",
                        it.resp!!.get(0).refresh_token
                    )
                    findNavController().navigateWithoutCrash(R.id.my_account)
                } else {
                    // If msg is null, the toast is shown with an empty string.
                    CommonToastUtils.show(it?.msg ?: "")
                }
            })
    }
}
