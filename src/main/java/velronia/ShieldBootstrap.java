/*
 * Holds one static callback. init releases any earlier callback, stores the new one and posts a
 * short toast on the main thread.
 */
package velronia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ShieldBootstrap {

    private static ShieldCallback callback;
    public static void init(Context context, ShieldCallback shieldCallback) {
        ShieldBootstrap.release();
        ShieldBootstrap.callback = shieldCallback;
        ShieldBootstrap.showHalfIntegrationToast(context, shieldCallback);
    }

    public static void notifyCallback(ShieldCallback shieldCallback) {
    }

    public static void showHalfIntegrationToast(Context context, ShieldCallback shieldCallback) {
        // Posting to the main looper lets init be called from any thread, since a Toast needs a
        // thread that has a Looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            String message = "Shield running in half-integration.";
            int duration = Toast.LENGTH_SHORT;
            Toast.makeText(context, message, duration).show();
        });
    }

    public static void release() {
        ShieldCallback last = callback;
        // notifyCallback has an empty body, so in effect release only clears the stored callback.
        if (last != null) {
            notifyCallback(last);
            callback = null;
        }
    }
}
