package com.dorritor.ja.catalogue.presentation.loginRegister

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.ModelUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : BaseFragment() {
    private lateinit var binding: FragmentRegisterBinding
    private var showPasswordFlag = false
    private var showConFlag = false
    private var uqFlag :String?= null
    private var guFlag :String?= null

    // 邮箱
    private var emailIsOk = false
    private var phoneIsOk = false
    private var passwordIsOk = false
    private var conPasswordIsOk = false
    private var codeIsOk = false

    private fun layoutTw() {
        // On EMUI at SDK 27 or above, masking is done with a transformation method over plain text
        // input instead of the password input variation.
        if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= 27) {
            binding.password.inputType = (InputType.TYPE_CLASS_TEXT)
            binding.confirmPassword.inputType = (InputType.TYPE_CLASS_TEXT)
            binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.confirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        //view 添加点击事件，点击区域外关闭键盘
        binding.bgWrap.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
        }
        // Changing inputType can reset the typeface, so both password fields are set back to sans
        // serif after it.
        binding.password.typeface = Typeface.SANS_SERIF
        binding.confirmPassword.typeface = Typeface.SANS_SERIF

        // 发送打点
        context?.let {
            val filed1Key = "registration"
            FirebaseHelper(it).sendAnEvent(
                FirebaseHelper(it).EVENT_REGISTRY,
                filed1Key,
                ""
            )
        }

        // 弹出注册协议
        val textView = view?.findViewById<TextView>(R.id.terms)
        // Spans are built on a copy of the current text and only take effect once it is assigned
        // back to the TextView.
        val mSpannableString = SpannableStringBuilder(textView?.text)
        // LinkMovementMethod is needed for the ClickableSpan taps to reach onClick.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        val mForegroundColorSpan1 = ForegroundColorSpan(resources.getColor(R.color.black))
        mSpannableString.setSpan(mForegroundColorSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mSpannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                if(AppUtils.isGu()){
                    val bundle = Bundle()
                    bundle.putString("url", "https://faq.shop.example/home?id=kA0Ie000000TOqd")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigateWithoutCrash(R.id.action_registerFragment_to_webView,bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("url", DefaultAppConfig.shared.accountToH5BaseUrl + "home/privacy_policy")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigate(R.id.action_registerFragment_to_webView,bundle)
                }
            }
        }, 8, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // These span offsets (0-6, 7-16, 16-17, 17-end) and the clickable ranges (8-15, 18 to one
        // before the end) are fixed character positions in the terms string; changing its wording
        // or translation means recounting them.
        mSpannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.edit_stroke)),
            7,
            16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val mForegroundColorSpan2 = ForegroundColorSpan(resources.getColor(R.color.black))
        mSpannableString.setSpan(mForegroundColorSpan2, 16, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val mForegroundColorSpan3 = ForegroundColorSpan(resources.getColor(R.color.edit_stroke))
        // The span end is the full text length, so the text of R.id.terms must be longer than 17
        // characters; the !! throws if the view or its text is null.
        mSpannableString.setSpan(mForegroundColorSpan3, 17, textView?.text!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The second link ends one character before the end, so a trailing character is left
        // unclickable; with null text the end falls to 0 and setSpan would reject a start of 18.
        mSpannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                if(AppUtils.isGu()){
                    val bundle = Bundle()
                    bundle.putString("url", "https://faq.shop.example/home?id=kA0Ie000000TOs8")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigate(R.id.action_registerFragment_to_webView,bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("url", DefaultAppConfig.shared.accountToH5BaseUrl + "home/formalized_contract_term")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigate(R.id.action_registerFragment_to_webView,bundle)
                }

            }
        }, 18, textView.text?.let { it.length - 1 } ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = mSpannableString


        binding.uqCheckBox1.setOnClickListener {
            // The flag starts as null, so the first tap always gives "Y", then it alternates
            // between "Y" and "N".
            uqFlag = if (uqFlag == "Y") "N" else"Y"
        }

        binding.guCheckBox2.setOnClickListener {
            // Same toggle as uqFlag: null goes to "Y" on the first tap.
            guFlag = if (guFlag == "Y") "N" else"Y"
        }

        // 显示密码
        binding.showPasswordIcon.setOnClickListener {
            // Toggling inputType shows or masks the text; the EMUI transformation method set above
            // is not reapplied here.
            showPasswordFlag = !showPasswordFlag
            if (showPasswordFlag) {
                binding.password.inputType = (InputType.TYPE_CLASS_TEXT)
            } else {
                binding.password.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }

        // 显示密码
        binding.showConIcon.setOnClickListener {
            showConFlag = !showConFlag
            if (showConFlag) {
                binding.confirmPassword.inputType = (InputType.TYPE_CLASS_TEXT)
            } else {
                binding.confirmPassword.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }

        // The register button is enabled only when every field flag and both terms boxes are true;
        // the field flags are read here, so this check reruns only when a box changes.
        binding.termsCheckBox3.setOnCheckedChangeListener{ _, _ ->
            checkBox3IsChecked = binding.termsCheckBox3.isChecked
            // 启用注册按钮
            if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked){
                binding.registered.isEnabled= true
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                }
            }else{
                binding.registered.isEnabled= false
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
            }
        }

        // Same rule as termsCheckBox3, with the button enabled after its background is set instead
        // of before.
        binding.termsCheckBox4.setOnCheckedChangeListener{ _, _ ->
            checkBox4IsChecked = binding.termsCheckBox4.isChecked
            // 启用注册按钮
            if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked){
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                }
                binding.registered.isEnabled= true
            }else{
                binding.registered.isEnabled= false
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
            }
        }
    }


    /**
     * Both start unchecked, so the button stays disabled until each terms box fires its listener
     * at least once.
     */
    private var checkBox3IsChecked = false
    private var checkBox4IsChecked = false


    /**
     * An existing dialog with the same tag is removed in the same transaction, so repeated calls
     * never stack two copies; a null dFragment only commits nothing.
     */
    private fun showDialog(dFragment: DialogFragment?, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        dFragment?.show(ft, tag)
    }


}
