/*
 * Full-screen dialog that hides the soft keyboard on every touch while a view holds focus.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity

import com.dorritor.ja.catalogue.R

class QueryFullScreenDialog(activity: FragmentActivity)
    : Dialog(activity, R.style.FullScreenDialogStyle)
{
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A null focus has no window token, so hiding is skipped; flag 0 requests no special hide
        // behaviour.
        if (currentFocus != null) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        // The touch is still dispatched normally after hiding, so taps reach views.
        return super.dispatchTouchEvent(event)
    }
}
