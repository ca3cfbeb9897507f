/*
 * Validates the verification-code field of ThirdPartyPhoneBindingFragment when it loses focus and
 * styles it when it gains focus. On blur, an empty code sets codeIsOk false and shows an error. A
 * non-empty code sets it true and sends email, phone and code to the view model, whose answer goes
 * to a VerificationCodeObserver holding this listener. Each blur then recomputes the register
 * button from flags shared with the other field listeners.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.dorritor.ja.catalogue.R
import java.util.Date
import java.util.HashMap

class CodeFocusListener internal constructor(
    internal var fragment: ThirdPartyPhoneBindingFragment
) : View.OnFocusChangeListener {

    /**
     * Owner the result observer was last registered with, compared by identity so one observer is
     * added per view lifecycle instead of one per blur, which would handle each response several
     * times.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        //获取用户输入验证码
        val inputCode: String = fragment.binding.codeNumber.text.toString().trim()
        val editText = v as EditText
        // Losing focus restores the hint that the focus-gained branch saved into tag, so that
        // branch must have run first.
        if (!hasFocus) {
            editText.hint = editText.tag.toString()
            when {
                inputCode.isEmpty() -> {
                    fragment.codeIsOk = false
                    editText.background = fragment.resources!!.getDrawable(R.drawable.bg_edit_error)
                    fragment.binding.codeErrorText.visibility = View.VISIBLE
                    fragment.binding.codeErrorText.text =
                        fragment.resources.getString(R.string.code_empty)
                }
                else -> {
                    fragment.codeIsOk = true
                    fragment.binding.codeErrorText.visibility = View.INVISIBLE
                    val code = fragment.binding.codeNumber.text.toString()
                    val email = fragment.binding.bindingEmail.text.toString()
                    val mobile = "09" + fragment.binding.phone.text
                    // Current time in milliseconds since the epoch, sent as a decimal string under
                    // key t.
                    val timeStamp = Date().time.toString()
                    val map = HashMap<String, String>()
                    map["email"] = email
                    map["mobile"] = mobile
                    map["t"] = timeStamp
                    map["code"] = code
                    map["type"] = "BINDING"
                    fragment.viewModel.verificationCode(map)
                    //监听verificationCode
                    if (observedOwner !== fragment.viewLifecycleOwner) {
                        observedOwner = fragment.viewLifecycleOwner
                        fragment.viewModel.verificationCodeResultBean.observe(
                            fragment.viewLifecycleOwner,
                            VerificationCodeObserver(this)
                        )
                    }
                }
            }
            //控制注册按钮是否可点
            if (fragment.emailIsOk && fragment.passwordIsOk && fragment.conPasswordIsOk
                && fragment.codeIsOk && fragment.phoneIsOk && fragment.checkBox3IsChecked && fragment.checkBox4IsChecked
            ) {
                // Enabled only when all seven field and checkbox flags are true; any single false
                // flag, such as an empty code, disables it and greys it with lineColor.
                fragment.binding.registeredLogin.isEnabled = true
                fragment.binding.registeredLogin.setBackgroundColor(fragment.resources.getColor(R.color.black))
            } else {
                fragment.binding.registeredLogin.isEnabled = false
                fragment.binding.registeredLogin.setBackgroundColor(
                    fragment.resources.getColor(
                        R.color.lineColor
                    )
                )
            }
        } else {
            editText.tag = editText.hint.toString()
            editText.hint = ""
            editText.background = fragment.resources!!.getDrawable(R.drawable.bg_edit_focus)
        }
    }
}
