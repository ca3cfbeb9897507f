/*
 * Shows a single non-cancelable alert about a network limit, built on the context of
 * MainActivity's nav host fragment. The positive button posts a LimitNetEvent to the default
 * EventBus and dismisses the alert. Dismissing it clears the held reference, so the next
 * showDialog builds a new alert. While one is held, further calls do nothing.
 */
package com.dorritor.ja.catalogue.common

import android.graphics.Color
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity

import org.greenrobot.eventbus.EventBus

object LimitNetDialog {
    private var alertDialog: AlertDialog? = null

    fun showDialog() {
        if (alertDialog == null) {
            // With no nav host fragment there is no context, and nothing is shown.
            val context = MainActivity.navHostFragment()?.requireContext() ?: return
            val alertBuild = AlertDialog.Builder(context)
            val title = TextView(context)
            title.text = context.getString(R.string.regret)
            title.textSize = 20f
            title.setTextColor(Color.parseColor("#000000"))
            title.setPadding(66, 40, 60, 0)
            alertBuild.setCustomTitle(title)
            alertBuild.setMessage(context.getString(R.string.limit_net_tip_message))
            alertBuild.setPositiveButton(context.getString(R.string.determine)) { _, _ ->
                EventBus.getDefault().post(LimitNetEvent())
                alertDialog?.dismiss()
            }
            alertDialog = alertBuild.create()

            alertDialog?.setCancelable(false)
            alertDialog?.setOnDismissListener {
                alertDialog = null
            }
            if (alertDialog != null && !alertDialog!!.isShowing) {
                alertDialog?.show()
            }
            // The dialog's buttons exist only after show, so the colour is set last.
            val btnPositive = alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            btnPositive?.setTextColor(context.getColor(R.color.barcord_cursor_blue))
        }
    }

}
