/*
 * Builds and shows short, screen-centred toasts from custom layouts, one method per layout
 * variant. Each method inflates its layout with no parent and writes the message into the view
 * with id toast_message. It then hands the inflated view to a new Toast, which replaces the one
 * held in the shared toast field. The icon variants sit above centre, and the two-argument icon
 * call falls back to the error drawable.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorritor.ja.catalogue.R

object ToastUtils {
    /**
     * Holds the most recently shown toast and is reassigned before each show, so reading it before
     * any method has run throws UninitializedPropertyAccessException.
     */
    lateinit var toast: Toast

    fun showCenterToast(context: Context, msg: String) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_center_layout, null)
        val toastMessage: TextView = layout.findViewById(R.id.toast_message)
        toastMessage.text = msg
        toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    fun showCenterToastNoAlpha(context: Context, msg: String) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Same steps as showCenterToast; only the inflated layout differs.
        val layout = inflater.inflate(R.layout.toast_center_layout2, null)
        val toastMessage: TextView = layout.findViewById(R.id.toast_message)
        toastMessage.text = msg
        toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    fun showCenterToastWithIcon(context: Context, msg: String) {
        showCenterToastWithIcon(context, msg, R.drawable.ic_error)
    }

    /**
     * icon is a drawable resource id, set on the view with id toast_icon.
     */
    fun showCenterToastWithIcon(context: Context, msg: String, icon: Int) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_center_icon_layout, null)
        val toastMessage: TextView = layout.findViewById(R.id.toast_message)
        val toastIcon: ImageView = layout.findViewById(R.id.toast_icon)
        toastMessage.text = msg
        toastIcon.setImageResource(icon)
        toast = Toast(context)
        // The negative y offset lifts the toast 150 pixels above the screen centre.
        toast.setGravity(Gravity.CENTER, 0, -150)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    fun showCenterWhiteToastWithIcon(context: Context, msg: String) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No icon is set here, so the image is whatever this layout itself declares.
        val layout = inflater.inflate(R.layout.toast_center_icon_white_layout, null)
        val toastMessage: TextView = layout.findViewById(R.id.toast_message)
        toastMessage.text = msg
        toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, -150)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    /**
     * Shows the message as a centred toast with the default (error) icon; callers use it for failures.
     */
    fun setInfoNotification(context: Context, msg: String) {
        showCenterToastWithIcon(context, msg)
    }
}
