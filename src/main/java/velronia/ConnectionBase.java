package velronia;

import java.net.HttpURLConnection;
import java.util.Map;

public abstract class ConnectionBase {
    /**
     * Connections from ConnectionUtils are read-only, so no request body is sent with them.
     */
    byte[] bodyBytes(HttpURLConnection httpURLConnection) {
        return new byte[0];
    }

    /**
     * Must run before the connection is opened; request properties cannot be set afterwards.
     */
    void addHeaders(HttpURLConnection httpURLConnection, Map<String, String> map) {
        // A null map adds nothing; setRequestProperty replaces an earlier value of the same key.
        if (map == null) return;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }
}
