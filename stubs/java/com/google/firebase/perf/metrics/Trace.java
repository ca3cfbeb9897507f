/*
 * Stand-in for Firebase Performance (com.google.firebase.perf.metrics.Trace): a named span with
 * long metrics, timed and kept in memory; when stopped it is written to the debug log, nothing is
 * sent.
 */
package com.google.firebase.perf.metrics;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times a named span with long metrics in memory and logs them on stop. Unlike Firebase, nothing
 * is uploaded and metric names are not validated.
 */
public class Trace {

    private static final String TAG = "FirebasePerformance";

    private final String name;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private Timer startTime;
    private Timer endTime;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startTime != null) {
            AndroidLogger.getInstance().error("Trace '" + name + "' has already started, should not start again!");
            return;
        }
        startTime = new Timer();
    }

    public synchronized void stop() {
        if (startTime == null) {
            AndroidLogger.getInstance().error("Trace '" + name + "' has not been started so unable to stop!");
            return;
        }
        if (endTime != null) {
            AndroidLogger.getInstance().error("Trace '" + name + "' has already stopped, should not stop again!");
            return;
        }
        endTime = new Timer();
        Log.d(TAG, "Trace " + name + ": " + (endTime.getMicros() - startTime.getMicros()) + " us, metrics " + metrics);
    }

    public synchronized void putMetric(@NonNull String metricName, long value) {
        if (endTime != null) {
            AndroidLogger.getInstance().error("Cannot set value for metric '" + metricName + "' of trace '" + name + "': it has been stopped");
            return;
        }
        metrics.put(metricName, value);
    }
}
