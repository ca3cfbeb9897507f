/*
 * Shows which Facebook, Google and LINE accounts are linked to the user and lets each one be
 * linked or unlinked. On start the three rows are reset to unlinked, the view model is asked for
 * the current bindings, and each returned entry marks its row linked with a nickname and sets the
 * matching flag. Tapping a row sends an unbind request when its flag is set, or starts that
 * provider's sign-in, whose result ends in bindingThirdParty. Google and LINE sign-in run through
 * MainActivity's activity results and listeners, while Facebook uses LoginManager with
 * MainActivity's callback manager. The bind and unbind observers read currentBindingView,
 * currentType and thirdPartyParams when a response arrives, so the click handler must set these
 * before it sends a request.
 */
package com.dorritor.ja.catalogue.presentation.accountBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.databinding.AccountBindingFragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.components.head.HeadFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.view.accountBindingItemView.AccountBindingItemView
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class AccountBindingFragment : Hilt_AccountBindingFragment() {

    /**
     * Scoped to this fragment; it exposes the three LiveData streams used here, for loading
     * bindings, unbinding and binding.
     */
    internal val viewModel: AccountBindingViewModel by viewModels()
    /**
     * Shared with the host activity; it hides the bottom navigation while this screen is set up
     * and shows it again in onPause.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; as a lateinit property it throws if it is read before then.
     */
    internal lateinit var binding: AccountBindingFragmentBinding
    /**
     * The row of the last tapped button; the bind and unbind observers update this row, and every
     * tap overwrites it.
     */
    internal var currentBindingView: AccountBindingItemView? = null
    /**
     * These three flags record whether each provider is linked; a tap unbinds when its flag is
     * true and signs in otherwise.
     */
    internal var isFaceBookBand: Boolean = false
    internal var isLineBand: Boolean = false
    internal var isGoogleBand: Boolean = false
    /**
     * Reused for every bind attempt, with all five keys overwritten each time; the bind observer
     * reads nickName and type back from it when the response arrives.
     */
    private val thirdPartyParams = hashMapOf<String, String>()
    internal var currentType = -1

    companion object {
        fun newInstance() = AccountBindingFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as onCreateView must return the root and
        // let the fragment manager attach it.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_binding_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the bottom navigation when the view is set up; onPause shows it again.
        mainBottomTabViewModal.setBottomNavVisible(false)
        binding.backTitle.setOnClickListener {
            findNavController().popBackStack()
        }
        // Resets all three rows first, so that only providers present in the response end up shown
        // as linked.
        binding.accountBindingFacebookLayout.onUnBinding()
        binding.accountBindingLineLayout.onUnBinding()
        binding.accountBindingGoogleLayout.onUnBinding()
        val params = hashMapOf<String, String>()
        // Dismissed in the observer below, when the response arrives.
        LoadingDialog.show(activity)
        viewModel.doRequestAccountBindingData(params)
        // Entry types are compared as strings; an entry whose type converts to the same string as
        // Constant.LOGIN_LINE_TYPE sets isLineBand and shows its nickName on the LINE row, and
        // entries of any other type are skipped. A null result only dismisses the dialog.
        viewModel.accountBindingResponseListLive.observe(viewLifecycleOwner, Observer { result ->
            LoadingDialog.dismiss(context)
            result?.apply {
                for (data in resp) {
                    if (data.type.toString() == Constant.LOGIN_FACEBOOK_TYPE) {
                        isFaceBookBand = true
                        binding.accountBindingFacebookLayout.onBinding(data.nickName)
                    } else if (data.type.toString() == Constant.LOGIN_GOODLE_TYPE) {
                        isGoogleBand = true
                        binding.accountBindingGoogleLayout.onBinding(data.nickName)

                    } else if (data.type.toString() == Constant.LOGIN_LINE_TYPE) {
                        isLineBand = true
                        binding.accountBindingLineLayout.onBinding(data.nickName)
                    }
                }
            }
        })
        // Each call only installs a click listener, so no sign-in starts until a row is tapped;
        // observerCancel registers the unbind observer once per view lifecycle.
        loginForFacebook()
        loginForLine()
        loginForGoogle()
        observerCancel()
    }

    private fun observerCancel() {
        viewModel.accountCancelBindingResponseListLive.observe(viewLifecycleOwner, Observer { result ->
            LoadingDialog.dismiss(context)
            // On success the flag picked by currentType is cleared and the last tapped row is
            // reset; for example, unlinking Google leaves currentType at 6, which clears
            // isGoogleBand. On failure the server's msgCode is turned into text for the toast.
            if (result != null && result.success) {
                when (currentType) {
                    5 -> {
                        isFaceBookBand = false
                    }
                    6 -> {
                        isGoogleBand = false
                    }
                    7 -> {
                        isLineBand = false
                    }
                }
                currentBindingView?.onUnBinding()
            } else {
                CommonToastUtils.show(result?.msgCode?.let { MessageCodeUtils.transformContent(it) })
            }
        })
    }

    private fun loginForGoogle() {
        binding.accountBindingGoogleLayout.setOnBindBtnClickListener(object : AccountBindingItemView.OnBindBtnClickListener {
            override fun onBindBtnClickListener() {
                currentBindingView = binding.accountBindingGoogleLayout
                currentType = 6
                // Unlinking sends only the provider type in the request body.
                if (isGoogleBand) {
                    val params = hashMapOf<String, String>()
                    val data = hashMapOf<String, String>()
                    data["type"] = Constant.LOGIN_GOODLE_TYPE
                    LoadingDialog.show(activity)
                    viewModel.doCancelAccountBinding(params, data)
                } else {
                    // Sign-in starts from the activity with Constant.GOOGLE_REQUEST_CODE, and the
                    // listener set on MainActivity receives the signed-in account.
                    val signInIntent = (activity as MainActivity).mGoogleSignInClient.signInIntent
                    (activity as MainActivity).startActivityForResult(signInIntent, Constant.GOOGLE_REQUEST_CODE)
                    (activity as MainActivity).setOnGoogleLoginSuccessListener(object : MainActivity.OnGoogleLoginSuccessListener {
                        override fun onGoogleLoginSuccess(account: GoogleSignInAccount) {
                            val userEmail = account.email
                            val openId = account.idToken
                            val figureUrl = account.photoUrl
                            val uid = account.id
                            val nickName = account.displayName
                            // The Google account id is sent as openId, the photo URL as the
                            // picture, and the ID token as accessToken.
                            bindingThirdParty(uid!!, figureUrl.toString(), Constant.LOGIN_GOODLE_TYPE, nickName!!, openId!!)
                        }
                    })
                }
            }
        })
    }

    private fun loginForLine() {
        binding.accountBindingLineLayout.setOnBindBtnClickListener(object :
                AccountBindingItemView.OnBindBtnClickListener {
            override fun onBindBtnClickListener() {
                currentBindingView = binding.accountBindingLineLayout
                currentType = 7
                if (isLineBand) {
                    val params = hashMapOf<String, String>()
                    val data = hashMapOf<String, String>()
                    data["type"] = Constant.LOGIN_LINE_TYPE
                    LoadingDialog.show(activity)
                    viewModel.doCancelAccountBinding(params, data)
                } else {
                    // Any exception while building or starting the LINE login intent is only
                    // logged, so the row stays unlinked and no loading dialog is shown.
                    try {
                        // LINE login
                        val intent = LineLoginApi.getLoginIntent(binding.accountBindingLineLayout.context, Constant.LINE_ID,
                                LineAuthenticationParams.Builder()
                                        .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                                        .build())
                        (activity as MainActivity).startActivityForResult(intent, Constant.LINE_REQUEST_CODE)
                        (activity as MainActivity).setOnLineLoginSuccessListener(object : MainActivity.OnLineLoginSuccessListener {
                            override fun onLineLoginSuccess(result: LineLoginResult) {
                                val accessToken = result.lineCredential!!.accessToken.tokenString
                                val nickName = result.lineProfile!!.displayName
                                val uid = result.lineProfile!!.userId
                                val url = result.lineProfile!!.pictureUrl
                                val openId = result.lineIdToken!!.email
                                val code = result.responseCode
                                // The LINE user id is sent as openId, the picture URL as the
                                // picture, and the access token string as accessToken.
                                bindingThirdParty(uid, url.toString(), Constant.LOGIN_LINE_TYPE, nickName, accessToken)
                            }
                        })
                    } catch (e: Exception) {
                        Timber.e(e.toString())
                    }
                }
            }
        })

    }

    private fun loginForFacebook() {
        binding.accountBindingFacebookLayout.setOnBindBtnClickListener(object :
                AccountBindingItemView.OnBindBtnClickListener {
            override fun onBindBtnClickListener() {
                currentBindingView = binding.accountBindingFacebookLayout
                currentType = 5
                if (isFaceBookBand) {
                    val params = hashMapOf<String, String>()
                    val data = hashMapOf<String, String>()
                    data["type"] = Constant.LOGIN_FACEBOOK_TYPE
                    LoadingDialog.show(activity)
                    viewModel.doCancelAccountBinding(params, data)
                } else {
                    val loginManager = LoginManager.getInstance()
                    // The callback is registered with MainActivity's callbackManager, which is how
                    // LoginManager results reach it.
                    loginManager.registerCallback(
                            (activity as MainActivity).callbackManager,
                            object : FacebookCallback<LoginResult> {
                                override fun onSuccess(loginResult: LoginResult) {
                                    Timber.d(loginResult.toString())
                                    // The token and user id come from the SDK's current access
                                    // token rather than from loginResult; both are read
                                    // null-safely and become empty strings when absent.
                                    val currentAccessToken = AccessToken.getCurrentAccessToken()
                                    val openID: String? = currentAccessToken?.token
                                    val uid = currentAccessToken?.userId
                                    currentAccessToken?.expires?.time
                                    // The Graph "me" request asks only for the email field and
                                    // runs asynchronously; a null JSON response is replaced by an
                                    // empty JSONObject before getFacebookData is called.
                                    val request = GraphRequest.newMeRequest(currentAccessToken) { jsonObject, _ ->
                                        val currentProfile = Profile.getCurrentProfile()
                                        // The profile can still be null straight after login. In
                                        // that case a tracker waits for the first non-null profile
                                        // before binding, then stops tracking.
                                        if (currentProfile == null) {
                                            val profileTracker: ProfileTracker = object : ProfileTracker() {
                                                override fun onCurrentProfileChanged(
                                                        oldProfile: Profile?,
                                                        currentProfile: Profile?
                                                ) {
                                                    if (currentProfile != null) {
                                                        stopTracking()
                                                        getFacebookData(currentProfile, jsonObject ?: JSONObject(), openID
                                                                ?: "", uid ?: "")
                                                    }
                                                }
                                            }
                                            profileTracker.startTracking()
                                        } else {
                                            getFacebookData(currentProfile, jsonObject ?: JSONObject(), openID ?: "", uid
                                                    ?: "")
                                        }
                                    }
                                    val parameters = Bundle()
                                    parameters.putString("fields", "email")
                                    request.parameters = parameters
                                    request.executeAsync()
                                }

                                override fun onCancel() {
                                    Timber.i("Facebook Login Cancel")
                                }

                                // Only an authorization failure logs out, and only when a current
                                // token exists; other errors and a cancel do nothing beyond
                                // logging.
                                override fun onError(exception: FacebookException) {
                                    if (exception is FacebookAuthorizationException) {
                                        if (AccessToken.getCurrentAccessToken() != null) {
                                            LoginManager.getInstance().logOut()
                                        }
                                    }
                                }
                            })
                    // Requests the public_profile and email read permissions; when the fragment
                    // has no activity, no login starts.
                    activity?.let {
                        if (loginManager != null)
                            loginManager.logInWithReadPermissions(it, listOf("public_profile", "email"))
                    }
                }
            }

        })

    }

    /**
     * The profile picture URI is requested at 200 by 200, and a missing name becomes an empty
     * nickname. A missing or non-string email key makes get or the cast throw, which is logged and
     * yields an empty email, which only appears in the debug log. The Facebook user id is sent as
     * openId and the token as accessToken.
     */
    internal fun getFacebookData(currentProfile: Profile?, respond: JSONObject, openID: String, uid: String) {
        val nickname = currentProfile?.name
        val userProfileImage = currentProfile?.getProfilePictureUri(200, 200)
        val email = try {
            respond.get("email") as String
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            ""
        }
        Timber.d("getCurrentAccessToken    $uid")
        Timber.d("loginResult    $nickname  $email  $respond   $userProfileImage")
        bindingThirdParty(uid, userProfileImage.toString(), Constant.LOGIN_FACEBOOK_TYPE, nickname ?: "", openID)
    }

    /**
     * Stores the sign-in fields in thirdPartyParams, shows the loading dialog, sends the bind
     * request and observes its response. A null picture is stored as an empty string.
     */
    internal fun bindingThirdParty(openId: String, picture: String?, type: String, nickName: String, accessToken: String) {
        thirdPartyParams["openId"] = openId
        thirdPartyParams["type"] = type
        thirdPartyParams["figureUrl"] = picture ?: ""
        thirdPartyParams["nickName"] = nickName
        thirdPartyParams["accessToken"] = accessToken
        val params = hashMapOf<String, String>()
        LoadingDialog.show(activity)
        // Each binding attempt attaches a new observer to the binding response, tied to the view
        // lifecycle. The earlier attempts' observers, registered with that same owner, are cleared
        // first.
        viewModel.accountDoBindingResponseListLive.removeObservers(viewLifecycleOwner)
        viewModel.doAccountBinding(params, thirdPartyParams)
        // The nickname and type are read back from thirdPartyParams when the response arrives, not
        // captured at call time. For example, after a LINE sign-in, type equals
        // Constant.LOGIN_LINE_TYPE, so the last tapped row shows the LINE display name and
        // isLineBand becomes true.
        viewModel.accountDoBindingResponseListLive.observe(viewLifecycleOwner, Observer { result ->
            LoadingDialog.dismiss(context)
            if (result == null || result.success) {
                thirdPartyParams["nickName"]?.let {
                    currentBindingView?.onBinding(it)
                }
                when (thirdPartyParams["type"]) {
                    Constant.LOGIN_FACEBOOK_TYPE -> {
                        isFaceBookBand = true
                    }
                    Constant.LOGIN_GOODLE_TYPE -> {
                        isGoogleBand = true
                    }
                    Constant.LOGIN_LINE_TYPE -> {
                        isLineBand = true
                    }
                }
            } else {
                // When the request fails, the toast shows the server's msgCode turned into text by
                // MessageCodeUtils.
                CommonToastUtils.show(result?.msgCode?.let {
                    MessageCodeUtils.transformContent(it)
                })
            }
        })
    }

    /**
     * Puts a new HeadFragment into the R.id.vacancy container through the child fragment manager,
     * replacing whatever it held.
     */
    private fun setHeaderView() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.vacancy, HeadFragment())
        transaction.commit()
    }

    override fun onPause() {
        super.onPause()
        // Shows the bottom navigation again whenever this fragment pauses, including when it is
        // popped off the back stack.
        mainBottomTabViewModal.setBottomNavVisible(true)
    }

}
