/*
 * Keeps one page's Firebase Trace with mutable timers and flags for creation, API start and end,
 * and rendering.
 */
package com.dorritor.ja.catalogue.utils

import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Timer

data class PagePerf(
    val trace: Trace,
    var createdTimer: Timer? = null,
    var apiCallStartTimer: Timer? = null,
    var apiCallEndTimer: Timer? = null,
    var dataRenderStartTimer: Timer? = null,
    var hasFirstRenderEnd: Boolean = false,
    var hasApiCallStart: Boolean = false,
    var hasApiCallEnd: Boolean = false,
)
