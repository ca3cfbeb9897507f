/*
 * Measures the display and the app window in pixels. Full display size is read from the
 * WindowManager on every call, while the visible frame's bottom and right edges are read from the
 * host activity's decor view once and kept in this process-wide object. A Hilt fragment context
 * wrapper is mapped to its activity through reflection, and bar heights come from framework
 * dimension resources.
 */
package com.dorritor.ja.catalogue.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * 屏幕相关工具类
 */
object ScreenUtil {

    /**
     * 获取屏幕的宽度 ( px )
     */
    fun getScreenWidth(context: Context?): Int {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // getRealSize gives the whole display, including areas covered by system bars, so the
        // result can exceed the window's width.
        windowManager.defaultDisplay.getRealSize(size)
        return size.x
    }

    /**
     * 获取屏幕的高度 ( px ),含状态栏和导航键
     */
    fun getScreenHeight(context: Context?): Int {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        return size.y
    }

    /**
     * 获取窗口可见区域的底部坐标（首次计算后缓存）
     */
    private var realScreenRelatedHeight: Int = 0
    @SuppressLint("RestrictedApi")
    fun getRealScreenRelatedHeight(context: Context?): Int {
        // 0 or less means not yet measured; once a positive bottom is stored it is returned for
        // any later context without measuring again.
        if (realScreenRelatedHeight <= 0) {
            // Any other context leaves the rect empty, so 0 is stored and the next call measures
            // again.
            val activity: Activity? = when (context) {
                is AppCompatActivity -> context
                is FragmentContextWrapper -> getAppCompatActivity(context)
                else -> null
            }

            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            realScreenRelatedHeight = rect.bottom
        }
        return realScreenRelatedHeight
    }

    /**
     * 获取窗口可见区域的右侧坐标（首次计算后缓存）
     */
    private var realScreenRelatedWidth: Int = 0
    @SuppressLint("RestrictedApi")
    fun getRealScreenRelatedWidth(context: Context?): Int {
        if (realScreenRelatedWidth <= 0) {
            val activity: Activity? = when (context) {
                is AppCompatActivity -> context
                is FragmentContextWrapper -> getAppCompatActivity(context)
                else -> null
            }
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // This is the right edge of the visible frame, which equals its width only when the
            // frame starts at x 0.
            realScreenRelatedWidth = rect.right
        }
        return realScreenRelatedWidth
    }

    /**
     * Returns the host activity of the fragment held in the wrapper's private field. Any
     * exception, such as a missing field or a host that is null or not an AppCompatActivity, is
     * caught and printed, giving null.
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getAppCompatActivity(context: FragmentContextWrapper): AppCompatActivity? {
        var activity: AppCompatActivity? = null
        try {
            val c = FragmentContextWrapper::class.java
            val f = c.getDeclaredField("fragment")
            f.isAccessible = true
            val fragment = f.get(context) as Fragment
            activity  = fragment.activity as AppCompatActivity
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return activity
    }

    /**
     * 获取状态栏的高度
     */
    fun getStatusBarHeight(context: Context): Int {
        val res = context.resources
        // getIdentifier returns 0 when the framework has no such dimension, which yields a height
        // of 0.
        val resId = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) {
            res.getDimensionPixelSize(resId)
        } else 0
    }

    /**
     * 获取导航栏高度
     */
    fun getNavBarHeight(context: Context): Int {
        val res = context.resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId != 0) {
            res.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * 判断是否有导航键
     */
    fun hasNavigationBar(context: Context): Boolean {
        // Example: visible bottom 2350 < 2400 gives true, because a bar
        // takes the remaining 50 px.
        return getRealScreenRelatedHeight(context) < getScreenHeight(context)
    }

}
