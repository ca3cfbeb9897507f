/*
 * Base OkHttp interceptor. Subclasses rewrite matching requests and post-process their responses,
 * and the helpers below read a request body and set headers.
 */
package velronia;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Runs wrapRequest before and handleResponse after the call, for URLs that match the configured
 * filter while the SDK is initialized; other requests pass through unchanged.
 */
public abstract class Interceptor2
implements Interceptor {
    public abstract Request wrapRequest(Request request);

    public abstract Response handleResponse(String url, Response response);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // Both checks run on every request. The filter must match the whole URL string, because
        // matches() is used rather than find().
        if (!ShieldStatus.initialized || !ShieldConfig.getInstance().getUrlFilter().matcher(url).matches()) {
            return chain.proceed(request);
        }
        // handleResponse gets the URL from before wrapRequest, even if wrapping changes it.
        Response response = chain.proceed(this.wrapRequest(request));
        return this.handleResponse(url, response);
    }

    byte[] bodyBytes(Request request) {
        RequestBody requestBody = request.body();
        // A missing body, as on a GET, gives an empty array. So does a body that fails to write.
        if (requestBody == null) return new byte[0];
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readByteArray();
        }
        catch (IOException e) {
            return new byte[0];
        }
    }

    Request addHeaders(Request request, Map<String, String> map) {
        // With nothing to add, the same request object is returned.
        if (map == null || map.isEmpty()) return request;
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // header() replaces any existing value for the name rather than adding a second one.
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
