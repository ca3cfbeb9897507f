/*
 * Shows and hides one shared, centred loading dialog with a spinning icon, from an
 * AppCompatActivity or a Hilt fragment context wrapper. Both show and dismiss resolve the context
 * to an Activity and return silently if the context is neither kind or the Activity is finishing.
 * They then call getInstance, which rebuilds the cached dialog whenever its owner is not that
 * Activity. The cached instance is the only shared state, and onPause clears it when it is not
 * showing.
 */
package com.dorritor.ja.catalogue.view.loadDialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.ScreenUtil

import dagger.hilt.android.internal.managers.ViewComponentManager

class LoadingDialog private constructor(context: Context) :
    Dialog(context) {
    init {
        setContentView(R.layout.loading_dialog_layout)
        // The window is present once the content view is set, and its attributes must be written
        // back for the changes to take effect.
        val window = window!!
        val params = window.attributes
        params.alpha = 1.0f
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        params.dimAmount = 0.00f
        // The width is 95% of the display width, so a 1080 px wide screen gives a 1026 px dialog.
        params.width = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        params.gravity = Gravity.CENTER
        window.attributes = params
        // Clearing the decor background leaves only what the layout itself draws.
        window.decorView.setBackgroundResource(0)
        // Taps outside do not close the dialog, though it stays cancelable in other ways.
        setCanceledOnTouchOutside(false)
        (context as? Activity)?.let { setOwnerActivity(it) }
    }

    companion object {
        /**
         * This is the single cached dialog read by show, dismiss, isShowing and onPause. It is
         * null until getInstance first runs and again after a reset.
         */
        private var instance: LoadingDialog ?= null

        private fun getInstance(
            context: Context
        ): LoadingDialog? {
            // A dialog kept through onPause is reused only by the Activity it was built for.
            if (instance?.ownerActivity !== context) instance = null
            if (instance == null) {
                // The null check is repeated inside the lock so two callers cannot both build a
                // dialog.
                synchronized(LoadingDialog::class.java) {
                    if (instance == null) {
                        instance = LoadingDialog(context)
                    }
                }
            }
            return instance
        }

        /**
         * This returns false when there is no cached dialog.
         */
        fun isShowing(): Boolean {
           return instance != null && instance?.isShowing == true
        }

        fun show(context: Context?) {
            val activity : Activity?
            if (context is AppCompatActivity) {
                activity = context as Activity
            } else if (context is ViewComponentManager.FragmentContextWrapper) {
                // The helper's result may be null, which the next check handles.
                activity = ScreenUtil.getAppCompatActivity(context) as Activity?
            } else {
                return
            }
            // For a finishing Activity the call returns without touching the dialog.
            if (activity == null || activity.isFinishing) {
                return
            }
            getInstance(activity)
            // Each call starts a new animator on the icon. It rotates from 0 to 359 degrees over
            // 2000 ms at constant speed and repeats forever: about one turn every two seconds.
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                instance?.findViewById<ImageView>(R.id.loading_icon),
                "rotation", 0f, 359f
            )
            animator.setRepeatCount(ValueAnimator.INFINITE)
            animator.setDuration(2000)
            animator.setInterpolator(LinearInterpolator())
            animator.start()
            // This is non-null because getInstance has just built or kept it.
            instance!!. show()
        }

        fun dismiss(context: Context?) {
            val activity : Activity?
            if (context is AppCompatActivity) {
                activity = context as Activity
            } else if (context is ViewComponentManager.FragmentContextWrapper) {
                activity = ScreenUtil.getAppCompatActivity(context) as Activity?
            } else {
                return
            }
            if (activity == null || activity.isFinishing) {
                return
            }
            // If the cached dialog belongs to another Activity, it is first replaced by a new,
            // unshown one. So this dismiss only reaches a dialog owned by this Activity.
            getInstance(activity)
            instance?.dismiss()
        }

        /**
         * Drops the cached dialog so the next show builds one for the current Activity; a dialog
         * still on screen is not dismissed and stays cached so a later dismiss reaches it.
         */
        fun onPause() {
            if (instance?.isShowing != true) {
                instance = null
            }
        }
    }


}
