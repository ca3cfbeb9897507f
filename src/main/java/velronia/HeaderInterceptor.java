/*
 * Does for OkHttp what ConnectionInterceptor does for HttpURLConnection. The request URL and body
 * go to APIGuard, and the returned headers go onto the request. Response headers go through
 * HeaderParser to APIGuard.
 */
package velronia;

import com.talradex.APIGuard;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor
extends Interceptor2 {
    @Override
    public Request wrapRequest(Request request) {
        String string2 = request.url().toString();
        byte[] byArray = this.bodyBytes(request);
        Map map = APIGuard.getSharedInstance().getRequestHeaders(string2, byArray);
        // Callers need to use the Request this returns, because it is the one that addHeaders
        // built.
        return this.addHeaders(request, map);
    }

    @Override
    public Response handleResponse(String string2, Response response) {
        Headers headers = response.headers();
        Map map = headers.toMultimap();
        Map map2 = HeaderParser.parse(map);
        APIGuard.getSharedInstance().parseResponseHeaders(map2);
        // The response comes back unchanged, since only its headers are read.
        return response;
    }
}
