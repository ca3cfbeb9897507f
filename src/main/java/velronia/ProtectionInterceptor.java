/*
 * An OkHttp interceptor whose generateHeaders call gets the URL, method, existing headers and
 * body, and whose result is added to the request. For each response, its headers, up to 1024
 * peeked body bytes and the status code go to analyzeResponse. readBodyBytes is a separate way to
 * get the full body.
 */
package velronia;

import com.talradex.APIGuard;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ProtectionInterceptor
extends Interceptor2 {
    private static final int PEEK_BYTE_LIMIT = 1024;

    @Override
    public Request wrapRequest(Request request) {
        String string2 = request.url().toString();
        String string3 = request.method();
        Headers headers = request.headers();
        Map<String, List<String>> multimap = headers.toMultimap();
        byte[] body = this.bodyBytes(request);
        // Unlike HeaderInterceptor, this also passes the HTTP method and the request's current
        // headers.
        Map map = APIGuard.getSharedInstance().generateHeaders(string2, string3, multimap, body);
        return this.addHeaders(request, map);
    }

    @Override
    public Response handleResponse(String string2, Response response) {
        try {
            Headers headers = response.headers();
            Map<String, List<String>> multimap = headers.toMultimap();
            // peekBody leaves the original body unread, so the returned response can still be
            // consumed further down the chain.
            byte[] byArray = this.peekBodyBytes(response);
            int n = response.code();
            APIGuard.getSharedInstance().analyzeResponse(string2, multimap, byArray, n);
            return response;
        }
        catch (IOException iOException) {
            // handleResponse declares no checked exceptions, so an IOException from peeking is
            // rethrown wrapped in an unchecked exception.
            RuntimeException runtimeException = new RuntimeException(iOException);
            throw runtimeException;
        }
    }

    /**
     * Buffers the whole body by requesting Long.MAX_VALUE bytes, then decodes a clone of the
     * buffer with the body's charset (UTF-8 if none is given) and returns it re-encoded as UTF-8.
     * A missing body or a zero declared length gives an empty array.
     */
    byte[] readBodyBytes(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody == null) return new byte[0];
        long l = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        long l2 = 0x7FFFFFFFFFFFFFFFL;
        source.request(l2);
        Buffer buffer = source.buffer();
        if (l == 0L) {
            return new byte[0];
        }
        MediaType mediaType = responseBody.contentType();
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null && (charset = mediaType.charset(StandardCharsets.UTF_8)) == null) {
            return new byte[0];
        }
        // Reading from a clone leaves the buffered bytes in place for whoever reads the body
        // later.
        buffer = buffer.clone();
        String string2 = buffer.readString(charset);
        return string2.getBytes(StandardCharsets.UTF_8);
    }

    byte[] peekBodyBytes(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // peekBody reads at most 1024 bytes, so a 5000-byte body yields its first 1024 bytes and a
        // 200-byte body yields all 200.
        if (responseBody == null) return new byte[0];
        long l = 1024L;
        ResponseBody peeked = response.peekBody(l);
        return peeked.bytes();
    }
}
