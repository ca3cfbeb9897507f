/*
 * Shows the screen where a user confirms deletion of their member ID. A tap on the agreement row
 * toggles whether the delete button is enabled. The terms text opens a privacy page in the web
 * view destination. The button sends the stored member ID, with a region-specific client ID, to
 * DelMemberIdViewModel. The fragment then watches responseListLiveData: on true it wipes the
 * stored login and registration data and moves to UserIsUnBindActivity, and on false it shows an
 * error dialog, dismissing the loading dialog in both branches.
 */
package com.dorritor.ja.catalogue.presentation.delmemberid

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import com.dorritor.ec.app.domain.utils.dialog.DialogView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.DelMemberIdFragmentBinding
import com.dorritor.ja.catalogue.presentation.unbind.UserIsUnBindActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DelMemberIdFragment : Hilt_DelMemberIdFragment() {

    private lateinit var binding: DelMemberIdFragmentBinding
    private val viewModel: DelMemberIdViewModel by viewModels()
    /**
     * True while the agreement is unchecked. Each tap on the check row acts on the current value
     * and then flips it, so the first tap enables the button.
     */
    private var checkFlag = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.del_member_id_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The GU variant swaps the image and the terms colour, and starts the button on the same
        // unchecked drawable that the toggle's else-branch uses, so the initial look matches an
        // unchecked state.
        if (AppUtils.isGu()) {
            binding.delMemberImg.setImageDrawable(
                ResourcesCompat.getDrawable(
                    this@DelMemberIdFragment.resources,
                    R.drawable.gu_delete_image,
                    null
                )
            )
            binding.delMemberTerms.setTextColor(Color.parseColor("#12288A"))

            binding.delMemberBtn.background = ResourcesCompat.getDrawable(
                this@DelMemberIdFragment.resources,
                R.drawable.shape_del_member_uncheck_agree_bg,
                null
            )
        }

        // HK texts apply only when the app is not GU, so GU takes priority here. The client ID
        // choice further down checks HK first instead.
        if (AppUtils.isHK() && !AppUtils.isGu()) {
            binding.delMemberContent.text = this@DelMemberIdFragment.resources.getString(R.string.del_memberid_content_hk)
            binding.tvDelCheck.text = this@DelMemberIdFragment.resources.getString(R.string.del_memberid_check_content_hk)
            binding.delMemberTerms.text = this@DelMemberIdFragment.resources.getString(R.string.del_memberid_terms_hk)
        }

        // Both branches update the button's enabled state, background and check image together. GU
        // uses drawables while other regions use plain colours, and both regions share the
        // unchecked image.
        binding.delMemberCheckLayout.setOnClickListener {
            if (checkFlag) {
                binding.delMemberBtn.isEnabled = true
                if (AppUtils.isGu()) {
                    binding.delMemberBtn.background = ResourcesCompat.getDrawable(
                        this@DelMemberIdFragment.resources,
                        R.drawable.shape_del_member_check_agree_bg,
                        null
                    )
                    binding.delMemberCheckImg.setImageResource(R.drawable.ic_del_member_check_gu)
                } else {
                    binding.delMemberBtn.setBackgroundColor(
                        this@DelMemberIdFragment.resources.getColor(
                            R.color.del_member_check_agree_bg
                        )
                    )
                    binding.delMemberCheckImg.setImageResource(R.drawable.ic_del_member_check)
                }
            } else {
                binding.delMemberBtn.isEnabled = false
                if (AppUtils.isGu()) {
                    binding.delMemberBtn.background = ResourcesCompat.getDrawable(
                        this@DelMemberIdFragment.resources,
                        R.drawable.shape_del_member_uncheck_agree_bg,
                        null
                    )
                } else {
                    binding.delMemberBtn.setBackgroundColor(
                        this@DelMemberIdFragment.resources.getColor(
                            R.color.del_member_uncheck_agree_bg
                        )
                    )
                }
                binding.delMemberCheckImg.setImageResource(R.drawable.ic_del_member_uncheck)
            }
            checkFlag = !checkFlag
        }

        // The web view destination receives the address under the "url" key. GU uses a fixed FAQ
        // page, while other regions build the address from accountToH5BaseUrl plus the privacy
        // path.
        binding.delMemberTerms.setOnClickListener {
            val bundle = Bundle()
            val privacyUrl = if (AppUtils.isGu()) {
                "https://faq.store.example/privacy?id=kA0Ie000000TOqd"
            } else {
                DefaultAppConfig.shared.accountToH5BaseUrl + "home/privacy_policy"
            }
            bundle.putString("url", privacyUrl)
            it.findNavController()?.navigateWithoutCrash(
                R.id.action_delMemberIdFragment_to_webView, bundle
            )
        }

        binding.delMemberBtn.setOnClickListener {
            // Falls back to an empty string when no member ID was stored, and that empty value is
            // still sent in the request.
            val appMemberId =
                DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
            val params = HashMap<String, String>()
            params["appMemberId"] = appMemberId
            // When both HK and GU are true, the HK client ID is the one sent.
            if (AppUtils.isHK()) {
                params["clientId"] = "<HK_CLIENT_ID>"
            } else if (AppUtils.isGu()) {
                params["clientId"] = "<GU_CLIENT_ID>"
            } else {
                params["clientId"] = "<UQ_CLIENT_ID>"
            }
            viewModel.delMemberId(params)
            // The loading dialog appears after the request is handed to the view model and stays
            // up until one of the observer branches dismisses it.
            LoadingDialog.show(activity as Context?)
        }

        observeDeleteMemberId()
    }

    private fun observeDeleteMemberId() {
        // Bound to viewLifecycleOwner, so the observer stops with the fragment's view. A null
        // value is ignored, and each result branch runs only while a context is available.
        viewModel.responseListLiveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess != null) {
                if (isSuccess) {
                    context?.let { content ->
                        DefaultAppConfig.shared.setMemberIdUnBind(true)
                        DefaultAppConfig.shared.setLoginStateSp("loginState", false)
                        DefaultAppConfig.shared.setEcRegisterSP(
                            "ecRegisterMsg",
                            "loginHash",
                            ""
                        )
                        //删除成功后清除deviceHash
                        DefaultAppConfig.shared.setEcRegisterSP(
                            "ecRegisterMsg",
                            "deviceHash",
                            ""
                        )
                        DefaultAppConfig.shared.setEcRegisterSP(
                            "ecRegisterMsg",
                            "appMemberId",
                            ""
                        )
                        //删除成功后清除subId
                        DefaultAppConfig.shared.setEcRegisterSP(
                            "ecRegisterMsg",
                            "subId",
                            ""
                        )
                        DefaultAppConfig.shared.saveUserIdSP("")
                        DefaultAppConfig.shared.saveUserNameSP("userName", "")
                        //清除accountToken
                        DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", "")
                        DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP("refreshToken", "")
                        DefaultAppConfig.shared.setEnvSp("env", "1")
                        DefaultAppConfig.shared.setEmailSp("email", "1")
                        LoadingDialog.dismiss(activity as Context?)
                        // Starts the unbind screen from this context and finishes the hosting
                        // activity, so the deletion screen's activity closes behind it.
                        val intent = Intent(content, UserIsUnBindActivity::class.java)
                        content.startActivity(intent)
                        activity?.finish()
                    }
                } else {
                    context?.let { content ->
                        LoadingDialog.dismiss(activity as Context?)
                        // HK replaces the default retry message, while the title is always the
                        // delete-member-ID string.
                        var dialogMsg =
                            resources.getString(R.string.system_is_error_and_retry)
                        if (AppUtils.isHK()) {
                            dialogMsg =
                                resources.getString(R.string.system_is_error_and_retry_hk)
                        }
                        // Built with style 1, width 0.75, no title divider and no close button. It
                        // only shows the message and sets no callback, so it does not resend the
                        // request.
                        val dialog = DialogView()
                        dialog.builder(content)
                            .setDialogStyle(1)
                            .setWidth(0.75)
                            .setTitleDividerIsShow(false)
                            .setCloseShow(false)
                            .setTitle(resources.getString(R.string.delete_memberid))
                            .setContent(dialogMsg)
                            .show()
                    }
                }
            }
        }
    }
}
