/*
 * Wraps URL.openConnection so that each HTTP connection goes to a listener for its request headers
 * before the caller connects. Other connection types are returned unchanged.
 */
package velronia;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /**
     * Opens the connection and lets the listener add its request headers before it connects.
     */
    public static URLConnection openConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        if (connection instanceof HttpURLConnection) {
            // The listener is picked on every call from ShieldStatus.initialized. Connections
            // opened before initialization get the no-op listener.
            ConnectionListener connectionListener = ShieldStatus.initialized ? new ConnectionInterceptor() : new NoopConnectionListener();
            connectionListener.onRequestHeaders(url.toString(), (HttpURLConnection)connection);
        }
        return connection;
    }
}
