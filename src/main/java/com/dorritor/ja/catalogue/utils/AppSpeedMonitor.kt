/*
 * Records Firebase Performance traces for the app cold start and for each named page. The cold
 * start trace runs from onColdStartBegin to onColdStartEnd. A page trace starts in onPageCreate
 * and is kept by page name; the API callbacks time the data load, and the draw callbacks time the
 * first render, the processing after the load and the data render. The first onDispatchDrawAfter
 * after onApiCallEnd stops the trace and drops the page, so later calls for that name do nothing
 * until it is created again.
 */
package com.dorritor.ja.catalogue.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.logging.AndroidLogger
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Clock
import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object AppSpeedMonitor {
    private const val APP_LAUNCH: String = "app_launch"
    private const val FIRST_RENDER: String = "first_render_time"
    private const val LOAD_DATA: String = "load_data_time"
    private const val DATA_PROCESSING: String = "data_processing_time"
    private const val DATA_RENDER: String = "data_render_time"
    private val logger: AndroidLogger = AndroidLogger.getInstance()
    private val clock: Clock = Clock()
    private var coldStartTrace: Trace? = null
    private var hasColdStartBegin: Boolean = false
    /**
     * Keyed by page name; an entry lives from onPageCreate until its trace is stopped in
     * onDispatchDrawAfter.
     */
    private val pagePerfMap = ConcurrentHashMap<String, PagePerf>()

    /**
     * Starts the cold start trace.
     */
    fun onColdStartBegin() {
        coldStartTrace = Firebase.performance.newTrace(APP_LAUNCH)
        coldStartTrace?.start()
        hasColdStartBegin = true
    }

    /**
     * Stops the cold start trace.
     */
    fun onColdStartEnd() {
        if (!hasColdStartBegin) {
            logger.error("Cold Start has not been begin so unable to end!")
            return
        }

        coldStartTrace?.stop()
        coldStartTrace = null
        hasColdStartBegin = false
    }

    fun onPageCreate(pageName: String) {
        val trace = Firebase.performance.newTrace(pageName)
        val pagePerf = PagePerf(trace)
        pagePerf.trace.start()
        pagePerf.createdTimer = clock.time
        // A second create for the same name replaces the entry without stopping the earlier trace.
        pagePerfMap[pageName] = pagePerf
    }

    fun onDispatchDrawBefore(pageName: String) {
        val pagePerf = pagePerfMap[pageName] ?:
            // The page has ended the monitiring.
            return

        if (!pagePerf.hasApiCallEnd) {
            // Call the first rendering before the api call end don't count time.
            return
        }

        val now = clock.time
        pagePerf.apiCallEndTimer?.let {
            // Time from API end to this draw is recorded as data processing, and the same instant
            // starts the data render timing.
            pagePerf.trace.putMetric(DATA_PROCESSING, getDurationMillis(it, now))
        }

        pagePerf.dataRenderStartTimer = now
    }

    fun onDispatchDrawAfter(pageName: String) {
        val pagePerf = pagePerfMap[pageName] ?:
            // The page has ended the monitiring.
            return

        val now = clock.time
        // First render is measured once, from page creation to the first completed draw, even
        // before data arrives.
        if (!pagePerf.hasFirstRenderEnd) {
            pagePerf.hasFirstRenderEnd = true
            pagePerf.createdTimer?.let {
                pagePerf.trace.putMetric(FIRST_RENDER, getDurationMillis(it, now))
            }
        }

        if (!pagePerf.hasApiCallEnd) {
            // Call the first rendering before the api call end don't count time.
            return
        }

        // If no onDispatchDrawBefore ran after the load, no render metric is written but the trace
        // still stops.
        pagePerf.dataRenderStartTimer?.let {
            pagePerf.trace.putMetric(DATA_RENDER, getDurationMillis(it, now))
        }

        pagePerf.trace.stop()
        pagePerfMap.remove(pageName)
    }

    fun onApiCallBegin(pageName: String) {
        val pagePerf = pagePerfMap[pageName] ?: return
        pagePerf.apiCallStartTimer = clock.time
        pagePerf.hasApiCallStart = true
    }

    fun onApiCallEnd(pageName: String) {
        val pagePerf = pagePerfMap[pageName] ?: return
        // An end without a matching begin is logged and ignored; clearing hasApiCallStart below
        // pairs each begin with one end.
        if (!pagePerf.hasApiCallStart) {
            logger.error("Api Call has not been start so unable to call this function!")
            return
        }

        val now = clock.time
        pagePerf.apiCallStartTimer?.let {
            pagePerf.trace.putMetric(LOAD_DATA, getDurationMillis(it, now))
        }

        pagePerf.hasApiCallStart = false
        pagePerf.apiCallEndTimer = now
        pagePerf.hasApiCallEnd = true
    }

    private fun getDurationMillis(start: Timer, end: Timer): Long {
        // Truncates to whole milliseconds: from 1_000_000 to 1_250_400 microseconds is 250_400 µs,
        // returned as 250 ms.
        return TimeUnit.MICROSECONDS.toMillis(end.getMicros() - start.getMicros())
    }
}
