package velronia;

import android.content.Context;

import com.talradex.APIGuard;

/**
 * Starts the SDK from the app's onCreate, before Hilt runs. initialized stays true until the SDK
 * reports a failure through InitCallback; the interceptors only call the SDK while it is true.
 */
public final class ShieldStatus {
    public static volatile boolean initialized = false;

    private ShieldStatus() {
    }

    public static synchronized void init(Context context) {
        ShieldConfig shieldConfig = ShieldConfig.getInstance();
        // Loaded on every call, even when the SDK has already started or is not set to start here.
        shieldConfig.load(context.getAssets());
        // The app has only this start hook, so the SDK starts here when configured for it.
        if (initialized || !shieldConfig.isOnApplicationCreate()) return;
        // Set before initialize, and under the class lock, so a repeated init returns early.
        initialized = true;
        APIGuard.getSharedInstance().initialize(context, shieldConfig.getEnvironment(), new InitCallback());
    }
}
