/*
 * Drives the countdown by reposting one Runnable on the main-thread Handler, and each run works
 * out the time left from a fixed end time (stopTimeInFuture) rather than counting down by the
 * interval. start() refills millisUntilFinished and calls resume(). resume() sets the end time
 * from that remainder. pause() reads the remainder back from the end time before it removes the
 * pending tick. Set the listener before start(), because the first tick is posted at once.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A countdown on the main thread that can be paused and resumed; the remaining time is kept across
 * a pause, so a resumed count ends that much later. start() always counts the full time again.
 */
class FixedCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {

    interface Listener {
        fun onTick(fixedMillisUntilFinished: Long)
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    private var millisUntilFinished = millisInFuture
    private var stopTimeInFuture = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // The time left comes from the clock. A tick that runs 30 ms late still reports the
            // true remainder, and the lateness does not add up over ticks.
            val left = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (left <= 0) {
                millisUntilFinished = 0
                running = false
                listener?.onFinish()
            } else {
                millisUntilFinished = left
                listener?.onTick(left)
                // The next delay is never longer than the remainder. With 250 ms left and a 1000
                // ms interval, onFinish runs after 250 ms, not 1000.
                handler.postDelayed(this, minOf(countDownInterval, left))
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun start() {
        handler.removeCallbacks(tick)
        running = false
        millisUntilFinished = millisInFuture
        resume()
    }

    fun pause() {
        if (!running) return
        handler.removeCallbacks(tick)
        millisUntilFinished = maxOf(0L, stopTimeInFuture - SystemClock.elapsedRealtime())
        running = false
    }

    fun resume() {
        // A remainder of 0 or less makes resume() do nothing, so a finished count can only restart
        // through start().
        if (running || millisUntilFinished <= 0) return
        running = true
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisUntilFinished
        handler.post(tick)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        running = false
    }

    fun getMillisUntilFinished(): Long = millisUntilFinished
}
