/*
 * Handles the result of a personal-data update. It closes the loading dialog first. On success it
 * sets the gender text and shows a success toast, then calls the fragment's isShow. On failure it
 * shows an error toast.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import com.dorritor.ec.app.domain.domain.entities.personalData.UpdatePersonalDataResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class OnCreateViewUpdateCallback(private val fragment: PersonalDataFragment) : (UpdatePersonalDataResponse) -> Unit {
    override fun invoke(result: UpdatePersonalDataResponse) {
        LoadingDialog.dismiss(fragment.activity)
        if (result.success) {
            // The gender text comes from fragment.sex, not from the response; any value other than
            // MALE, FEMALE or NONE leaves the text unchanged.
            when (fragment.sex) {
                "MALE" -> {
                    fragment.binding.genderText.setText(fragment.activity?.getText(R.string.male))
                }
                "FEMALE" -> {
                    fragment.binding.genderText.setText(fragment.activity?.getText(R.string.female))
                }
                "NONE" -> {
                    fragment.binding.genderText.setText(fragment.activity?.getText(R.string.confidential))
                }
            }

            // Toasts are skipped when the fragment has no context, for example after it is
            // detached.
            fragment.context?.let {
                ToastUtils.showCenterToast(it, fragment.resources.getString(R.string.save_success))
            }
            fragment.isShow()
        } else {
            fragment.context?.let {
                // The server message is shown unless its string form is empty or equals "null" in
                // any case (a null msg becomes "null" through toString); both cases fall back to
                // the text MessageCodeUtils derives from msgCode.
                ToastUtils.showCenterToastWithIcon(it, if (result.msg.toString().isNotEmpty()) {
                    if (result.msg.toString().lowercase() != "null") {
                        result.msg.toString()
                    } else {
                        MessageCodeUtils.transformContent(result.msgCode.toString())
                    }
                } else {
                    MessageCodeUtils.transformContent(result.msgCode.toString())
                })
            }
        }
    }
}
