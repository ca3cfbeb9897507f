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

    public abstract Response handleResponse(String string2, Response response);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String string2 = request.url().toString();
        // matches() requires the filter to match the whole URL, not a part of it.
        if (!ShieldStatus.initialized || !ShieldConfig.getInstance().getUrlFilter().matcher(string2).matches()) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(this.wrapRequest(request));
        // handleResponse gets the URL from before wrapRequest.
        return this.handleResponse(string2, response);
    }

    byte[] bodyBytes(Request request) {
        RequestBody requestBody = request.body();
        // An empty array stands for both no body and a failed read; callers cannot tell them
        // apart.
        if (requestBody == null) return new byte[0];
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readByteArray();
        }
        catch (IOException iOException) {
            return new byte[0];
        }
    }

    Request addHeaders(Request request, Map<String, String> map) {
        // Nothing to add: the same request object is returned.
        if (map == null || map.isEmpty()) return request;
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // header() replaces any existing values of that name.
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
