package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtil {
    /**
     * Hides the soft keyboard shown for the view's window and clears the view's focus.
     */
    fun closeKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the service is not an InputMethodManager, nothing is hidden, but the focus is still
        // cleared.
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
