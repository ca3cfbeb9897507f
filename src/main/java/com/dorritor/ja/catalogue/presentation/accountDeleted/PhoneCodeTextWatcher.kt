/*
 * Checks the phone-code field on every edit. A blank field gets an error background and an
 * empty-code message; any other content gets the normal background and hides the message. Only
 * onTextChanged acts; the two other callbacks do nothing.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorritor.ja.catalogue.R

class PhoneCodeTextWatcher(
    private val phoneCode: EditText,
    private val fragment: AccountDeleteDialogFragment,
    private val codeErrorText: TextView?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // This reads the field's full current text instead of s, so the check sees the content
        // after the edit.
        if (phoneCode.text!!.isEmpty()) {
            phoneCode.background =
                fragment.resources.getDrawable(R.drawable.bg_edit_error)
            codeErrorText?.visibility = View.VISIBLE
            codeErrorText?.text = fragment.resources.getString(R.string.code_empty)
        } else {
            // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift.
            codeErrorText?.visibility = View.INVISIBLE
            phoneCode.background =
                fragment.resources.getDrawable(R.drawable.bg_edit_normal)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }


}
