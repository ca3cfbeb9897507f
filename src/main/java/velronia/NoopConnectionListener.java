/*
 * A ConnectionListener that ignores both callbacks, so no headers are added and response headers
 * go unread.
 */
package velronia;

import java.net.HttpURLConnection;

public class NoopConnectionListener
implements ConnectionListener {
    NoopConnectionListener() {
    }

    @Override
    public void onResponseHeaders(String string2, HttpURLConnection httpURLConnection) {
    }

    @Override
    public void onRequestHeaders(String string2, HttpURLConnection httpURLConnection) {
    }
}
