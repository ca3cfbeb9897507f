/*
 * Tracks per-position show and hide state for video tip overlays and hides every registered tip
 * six seconds after the first video at that position is prepared. Callers must register a callback
 * first, because that creates the position's state; onFirstVideoPrepared only starts timing when
 * state already exists. A delayed runnable on the main looper later calls hideTip on each
 * callback. reset and release cancel that runnable, and the query methods read isShowing and
 * showStartTime to report remaining time and expiry.
 */
package com.dorritor.ja.catalogue.utils

import android.os.Handler
import android.os.Looper

/**
 * 视频提示框全局管理器
 * 按fragment位置管理提示框的显示状态
 */
object VideoTipsManager {

    private const val HIDE_DELAY_MS = 6000L // 6秒后隐藏提示框

    private data class FragmentTipsState(
        val fullScreenPosition: Int,
        val registeredTips: MutableSet<VideoTipCallback> = mutableSetOf(),
        var isShowing: Boolean = false,
        var showStartTime: Long = 0L,
        val hideRunnable: Runnable = Runnable { hideAllTipsForFragment(fullScreenPosition) }
    )

    /**
     * Entries are created only by registerTip and never removed, so release leaves an empty state
     * that a later registration reuses.
     */
    private val fragmentTipsMap = mutableMapOf<Int, FragmentTipsState>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 注册提示框回调
     */
    fun registerTip(fullScreenPosition: Int, callback: VideoTipCallback) {
        val state = fragmentTipsMap.getOrPut(fullScreenPosition) {
            FragmentTipsState(fullScreenPosition)
        }
        state.registeredTips.add(callback)
    }

    /**
     * 注销提示框回调
     */
    fun unregisterTip(fullScreenPosition: Int, callback: VideoTipCallback) {
        fragmentTipsMap[fullScreenPosition]?.registeredTips?.remove(callback)
    }

    /**
     * 标记提示框开始显示并启动隐藏计时器
     * @param fullScreenPosition 原始的fragment位置
     * @param tipText 提示文本
     */
    fun onFirstVideoPrepared(fullScreenPosition: Int, tipText: String) {
        // 如果提示文本为空，不显示提示框
        if (tipText.isEmpty()) {
            return
        }

        // Without a prior registration there is no state, so the call is ignored and no timer
        // starts.
        val state = fragmentTipsMap[fullScreenPosition] ?: return

        // 如果已经显示，不再处理
        if (state.isShowing) return

        // 标记为显示中并开始计时
        state.isShowing = true
        state.showStartTime = System.currentTimeMillis()
        startHideTimer(fullScreenPosition)
    }

    /**
     * 隐藏指定fragment的所有提示框
     */
    private fun hideAllTipsForFragment(fullScreenPosition: Int) {
        val state = fragmentTipsMap[fullScreenPosition] ?: return
        state.isShowing = false
        state.registeredTips.forEach { it.hideTip() }
    }

    /**
     * 开始隐藏计时器
     */
    private fun startHideTimer(fullScreenPosition: Int) {
        val state = fragmentTipsMap[fullScreenPosition] ?: return
        // Removing first keeps at most one pending hide per position.
        handler.removeCallbacks(state.hideRunnable)
        handler.postDelayed(state.hideRunnable, HIDE_DELAY_MS)
    }

    /**
     * 重置提示框状态
     */
    fun reset(fullScreenPosition: Int) {
        val state = fragmentTipsMap[fullScreenPosition] ?: return
        handler.removeCallbacks(state.hideRunnable)
        hideAllTipsForFragment(fullScreenPosition)
        // showStartTime is cleared after hiding, so hasTipsExpired reports false until the next
        // show.
        state.showStartTime = 0L
    }

    /**
     * 重置所有fragment的提示框状态（批量重置）
     */
    fun resetAll() {
        fragmentTipsMap.keys.toList().forEach { position ->
            reset(position)
        }
    }

    /**
     * 释放指定fragment的提示框状态（清理资源）
     */
    fun release(fullScreenPosition: Int) {
        val state = fragmentTipsMap[fullScreenPosition] ?: return
        handler.removeCallbacks(state.hideRunnable)
        // Unlike reset, this makes no hideTip calls; the callbacks are simply dropped.
        state.registeredTips.clear()
        state.isShowing = false
        state.showStartTime = 0L
    }

    /**
     * 检查提示框是否正在显示
     */
    fun isTipsShowing(fullScreenPosition: Int): Boolean {
        return fragmentTipsMap[fullScreenPosition]?.isShowing ?: false
    }

    /**
     * 获取剩余显示时间
     */
    fun getRemainingTime(fullScreenPosition: Int): Long {
        val state = fragmentTipsMap[fullScreenPosition] ?: return 0L
        if (!state.isShowing) return 0L
        val elapsed = System.currentTimeMillis() - state.showStartTime
        // Example: shown 4500 ms ago gives 1500; past 6000 ms it stays at 0 until the runnable
        // clears isShowing.
        return (HIDE_DELAY_MS - elapsed).coerceAtLeast(0L)
    }

    /**
     * 检查是否超过显示时长
     * @param fullScreenPosition fragment位置
     * @return true表示已显示过且已隐藏，false表示仍在显示中或未开始显示
     */
    fun hasTipsExpired(fullScreenPosition: Int): Boolean {
        val state = fragmentTipsMap[fullScreenPosition] ?: return false
        if (state.isShowing) return false // 还在显示中，未过期
        if (state.showStartTime <= 0L) return false // 未开始显示，不视为过期（等待首次显示）
        // 已隐藏且showStartTime > 0，视为已过期
        return true
    }

    /**
     * 提示框回调接口
     */
    interface VideoTipCallback {
        fun hideTip()
        fun isTipVisible(): Boolean
    }
}
