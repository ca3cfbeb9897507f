/*
 * Stand-in for the bot-defense SDK (com.talradex.APIGuard). The protection service is not
 * available here: initialize reports a failure, no request gets protection headers, and responses
 * are not analysed.
 */
package com.talradex;

import android.content.Context;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APIGuard {

    /** Receives the SDK's log lines. */
    public interface Callback {
        void log(String message);
    }

    public interface InitializationCallback extends Callback {
        void checkCertificates(List<Certificate> certificates, String host) throws IOException;

        void onInitializationFailure(String reason);

        void onInitializationSuccess();
    }

    private static final APIGuard SHARED_INSTANCE = new APIGuard();

    private APIGuard() {
    }

    public static APIGuard getSharedInstance() {
        return SHARED_INSTANCE;
    }

    /** Reports through the callback that the protection service can't be set up. */
    public void initialize(Context context, String environment, InitializationCallback callback) {
        if (callback != null) {
            callback.log("Bot-defense service is not available in this build (environment " + environment + ")");
            callback.onInitializationFailure("Bot-defense service is not available in this build");
        }
    }

    /** Protection headers for a request: none. */
    public Map<String, String> generateHeaders(String url, String method, Map<String, List<String>> headers, byte[] body) {
        return new HashMap<>();
    }

    /** Protection headers for a request: none. */
    public Map<String, String> getRequestHeaders(String url, byte[] body) {
        return new HashMap<>();
    }

    public void analyzeResponse(String url, Map<String, List<String>> headers, byte[] body, int code) {
    }

    public void parseResponseHeaders(Map<String, String> headers) {
    }
}
