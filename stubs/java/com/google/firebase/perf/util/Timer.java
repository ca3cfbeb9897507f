/* Stand-in for Firebase Performance (com.google.firebase.perf.util.Timer): the moment it was made, in wall-clock microseconds. */
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {

    private static final long WALL_MICROS_AT_START = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    private static final long NANOS_AT_START = System.nanoTime();

    private final long micros;

    public Timer() {
        // Wall clock at class load plus the monotonic time since, so differences are precise.
        this.micros = WALL_MICROS_AT_START + TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - NANOS_AT_START);
    }

    public long getMicros() {
        return micros;
    }
}
