/* Stand-in for Firebase Performance (com.google.firebase.perf.logging.AndroidLogger): its logger, writing to the Android log. */
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {

    private static final String TAG = "FirebasePerformance";
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    private AndroidLogger() {
    }

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }
}
