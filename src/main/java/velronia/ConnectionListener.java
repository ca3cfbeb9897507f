package velronia;

import java.net.HttpURLConnection;

public interface ConnectionListener {
    /**
     * Called before the connection connects, so headers can still be set.
     */
    void onRequestHeaders(String string2, HttpURLConnection httpURLConnection);

    void onResponseHeaders(String string2, HttpURLConnection httpURLConnection);
}
