/*
 * Validates the phone field of ThirdPartyPhoneBindingFragment on blur and styles it on focus. An
 * empty number, or one of 1 to 7 characters, sets phoneIsOk false, shows an error and hides the
 * slide-verification bar. Anything longer sets it true and asks the view model to check the
 * number, with the answer going to a PhoneNumResultObserver bound to this listener. Each blur then
 * recomputes the register button from the shared flags, as CodeFocusListener does.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.dorritor.ja.catalogue.R
import java.util.Date
import java.util.HashMap

class PhoneFocusListener internal constructor(
    internal var fragment: ThirdPartyPhoneBindingFragment
) : View.OnFocusChangeListener {

    /**
     * Identity of the view lifecycle owner already observed, so the result observer is added once
     * per view lifecycle rather than on every blur.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        val phone = fragment.binding.phone.text.toString().trim()
        val editText = v as EditText
        if (!hasFocus) {
            // The slider thumb offset and padding are reset on every blur, whatever the outcome of
            // validation.
            fragment.binding.slider.thumbOffset = 0
            fragment.binding.slider.setPadding(0, 0, 0, 0)
            editText.hint = editText.tag.toString()
            when {
                phone.isEmpty() -> {
                    fragment.phoneIsOk = false
                    editText.background = fragment.resources!!.getDrawable(R.drawable.bg_edit_error)
                    fragment.binding.phoneErrorText.visibility = View.VISIBLE
                    fragment.binding.phoneErrorText.text =
                        fragment.resources.getString(R.string.phone_empty)
                    //侧滑验证栏再次隐藏
                    fragment.binding.seekBarWrap.visibility = View.GONE
                }
                // Matches lengths 0 or 8 and up; 0 was caught above, so a 7-character entry takes
                // the error branch while an 8-character one is sent for verification.
                phone.length !in 1..7 -> {
                    fragment.phoneIsOk = true
                    fragment.binding.phoneErrorText.visibility = View.INVISIBLE
                    //验证手机号
                    val phoneMap = HashMap<String, String>()
                    // Built from the untrimmed text with the literal prefix prepended, e.g.
                    // 12345678 becomes 0912345678.
                    val mobile = "09" + fragment.binding.phone.text.toString()
                    val timeStamp = Date().time.toString()
                    phoneMap["mobile"] = mobile
                    phoneMap["t"] = timeStamp
                    fragment.viewModel.verifyPhoneNum(phoneMap)
                    //监听verifyPhoneNumResultBean
                    if (observedOwner !== fragment.viewLifecycleOwner) {
                        observedOwner = fragment.viewLifecycleOwner
                        fragment.viewModel.verifyPhoneNumResultBean.observe(
                            fragment.viewLifecycleOwner,
                            PhoneNumResultObserver(this)
                        )
                    }
                }
                else -> {
                    fragment.phoneIsOk = false
                    editText.background = fragment.resources!!.getDrawable(R.drawable.bg_edit_error)
                    fragment.binding.phoneErrorText.visibility = View.VISIBLE
                    fragment.binding.phoneErrorText.text =
                        fragment.resources.getString(R.string.phone_error)
                    //侧滑验证栏再次隐藏
                    fragment.binding.seekBarWrap.visibility = View.GONE
                }
            }
            //控制注册按钮是否可点
            if (fragment.emailIsOk && fragment.passwordIsOk && fragment.conPasswordIsOk
                && fragment.codeIsOk && fragment.phoneIsOk && fragment.checkBox3IsChecked && fragment.checkBox4IsChecked
            ) {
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
            // Gaining focus stashes the hint in tag and clears it; the blur branch restores it
            // from there.
            editText.tag = editText.hint.toString()
            editText.hint = ""
            editText.background = fragment.resources!!.getDrawable(R.drawable.bg_edit_focus)
        }
    }
}
