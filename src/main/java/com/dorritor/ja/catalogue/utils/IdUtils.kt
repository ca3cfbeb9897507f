package com.dorritor.ja.catalogue.utils

import android.view.View

import java.util.concurrent.atomic.AtomicInteger

/**
 * Class used to help generating [View] ids.
 */
object IdUtils {

    private val nextGeneratedId = AtomicInteger(1)

    /**
     * Delegates to the platform generator. The counter below is separate from that sequence.
     */
    fun generateViewId(): Int {
        return View.generateViewId()
    }

    /**
     * The compare-and-set loop retries when another thread has changed the counter in between. It
     * returns the value seen before the increment, then wraps to 1 once 0x00FFFFFF is passed, so
     * ids stay within 1..0x00FFFFFF.
     */
    private fun generateId(): Int {
        while (true) {
            var result: Int
            val current = nextGeneratedId.get()

            // ID's are only valid while within first 24 bits.
            result = current + 1
            if (result > 0x00FFFFFF) {
                result = 1
            }
            if (nextGeneratedId.compareAndSet(current, result)) {
                return current
            }
        }
    }
}
