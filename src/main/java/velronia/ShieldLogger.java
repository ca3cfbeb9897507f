package velronia;

import android.util.Log;

public final class ShieldLogger {
    private static final String TAG = "Shield";

    private ShieldLogger() {
    }

    /**
     * Writes only when logsEnabled is true in the properties.
     */
    public static void log(String message) {
        if (ShieldConfig.getInstance().isLogsEnabled()) {
            // String.valueOf turns a null message into "null".
            Log.d(TAG, String.valueOf(message));
        }
    }
}
