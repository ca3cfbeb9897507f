/*
 * Adds guard headers to an HttpURLConnection before it is sent, and passes the response headers
 * back to the shared APIGuard instance.
 */
package velronia;

import com.talradex.APIGuard;

import java.net.HttpURLConnection;
import java.util.Map;

public class ConnectionInterceptor
extends ConnectionBase
implements ConnectionListener {
    @Override
    public void onRequestHeaders(String string2, HttpURLConnection httpURLConnection) {
        // The URL and body bytes go to APIGuard, and each header in the returned map is then added
        // to the connection.
        byte[] byArray = this.bodyBytes(httpURLConnection);
        Map map = APIGuard.getSharedInstance().getRequestHeaders(string2, byArray);
        this.addHeaders(httpURLConnection, map);
    }

    @Override
    public void onResponseHeaders(String string2, HttpURLConnection httpURLConnection) {
        // ConnectionHeaders reads the headers, and HeaderParser.parse reshapes them before
        // APIGuard parses them.
        Map map = ConnectionHeaders.responseHeaders(httpURLConnection);
        Map map2 = HeaderParser.parse(map);
        APIGuard.getSharedInstance().parseResponseHeaders(map2);
    }
}
