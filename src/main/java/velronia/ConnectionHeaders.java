/*
 * Static helper that returns an HTTP connection's response header fields, with the status line
 * under a null key.
 */
package velronia;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class ConnectionHeaders {
    private ConnectionHeaders() {
    }

    public static Map<String, List<String>> responseHeaders(HttpURLConnection httpURLConnection) {
        return httpURLConnection.getHeaderFields();
    }
}
