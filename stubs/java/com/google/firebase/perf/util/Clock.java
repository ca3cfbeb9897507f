/* Stand-in for Firebase Performance (com.google.firebase.perf.util.Clock): makes Timers for now. */
package com.google.firebase.perf.util;

public class Clock {

    public Timer getTime() {
        return new Timer();
    }
}
