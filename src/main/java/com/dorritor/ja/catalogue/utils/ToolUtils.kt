/*
 * Small helpers for window dimming, resource lookups, pixel-to-dp conversion and a timestamp one
 * year ahead. Each call keeps no state and reads only its arguments, the system resources or the
 * clock.
 */
package com.dorritor.ja.catalogue.utils

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.Date

object ToolUtils {
    /**
     * 変暗背景
     * @param bgcolor 背景の透明度、范围(0.0-1.0)
     */
    fun darkenBackground(bgcolor: Float, activity: Any) {
        // Only a FragmentActivity or a Dialog is handled; any other argument leaves every window
        // untouched.
        when (activity) {
            is FragmentActivity -> {
                val window: Window = activity.window
                val lp: WindowManager.LayoutParams = window.getAttributes()
                // 0.0-1.0
                lp.alpha = bgcolor
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                //改变窗口指定内容例如透明
                activity.getWindow().setAttributes(lp)
            }
            is Dialog -> {
                val dialog = activity
                // A dialog may have no window, so each step is null-safe and does nothing in that
                // case.
                val lp: WindowManager.LayoutParams? = dialog.window?.getAttributes()
                lp?.alpha = bgcolor //0.0-1.0
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.window?.setAttributes(lp)
            }
        }

    }


    fun readString(context: Context, msg: Int): String {
        val resource = context.resources
        return resource.getString(msg)
    }

    fun setTextColor(context: Context, color: Int, view: TextView) {
        view.setTextColor(context.resources.getColor(color))
    }
    /**
     * px转dip
     * @param scrollY
     */
    fun px2dp( scrollY: Int): Float {
        // Uses the system density, not a context's; at density 2.0, 300 px gives 150.0 dp.
        val scale = Resources.getSystem().displayMetrics.density
        return (scrollY / scale)
    }
    //获取时间戳的代码
    fun getOneYearLaterTime(): Long {
        val calendar = Calendar.getInstance()
        val currentTime = Date()
        calendar.time = currentTime

        // 加1年
        calendar.add(Calendar.YEAR, 1)

        // 获取未来时间的时间戳（毫秒）
        return calendar.timeInMillis
    }


}
