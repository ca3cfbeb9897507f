/*
 * Shows a non-cancelable failure dialog whose button and image both run a stored callback and then
 * dismiss the dialog. The callback lives in object state, defaults to a no-op and should be set
 * through setClickListener before the user taps. Both the callback and the dialog reference are
 * shared across calls.
 */
package com.dorritor.ja.catalogue.common

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity

object FailureDetailsDialog {
    private var failureDialog: AlertDialog? = null
    var mClickListener: () -> Unit = {}

    fun setClickListener(e: () -> Unit) {
        mClickListener = e
    }

    fun failureDetailsDialog() {
        // Without a context from the navigation host, no dialog is built.
        val requireContext = MainActivity.navHostFragment()?.requireContext() ?: return
        val builder = AlertDialog.Builder(requireContext)
        val layoutView: View =
            LayoutInflater.from(requireContext).inflate(R.layout.failure_goods_fragment, null, false)

        val failureButton = layoutView.findViewById<Button>(R.id.failureButton)
        val failureImage = layoutView.findViewById<ImageView>(R.id.failureImageView)
        // The handler reads failureDialog when tapped, so it dismisses whichever dialog was stored
        // most recently.
        failureButton.setOnClickListener {
            mClickListener()
            failureDialog?.dismiss()
        }

        failureImage.setOnClickListener {
            mClickListener()
            failureDialog?.dismiss()
        }

        builder.setView(layoutView)
        failureDialog = builder.create()
        // Disables back-press and outside-touch cancelling, so only the two views close it.
        failureDialog?.setCancelable(false)
        if (failureDialog?.isShowing != true) {
            failureDialog?.show()
        }
    }
}
