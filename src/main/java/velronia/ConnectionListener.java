/*
 * Callbacks that receive a URL with its HTTP connection, one for request headers and one for
 * response headers.
 */
package velronia;

import java.net.HttpURLConnection;

public interface ConnectionListener {
    void onRequestHeaders(String url, HttpURLConnection httpURLConnection);

    void onResponseHeaders(String url, HttpURLConnection httpURLConnection);
}
