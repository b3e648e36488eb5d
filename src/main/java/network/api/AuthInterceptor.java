/*
 * Intercepts each outgoing request and rebuilds it with extra headers before passing it on. It
 * copies the URL, method, body and tag map from the request taken off the chain. It then adds one
 * header whose name and value are decoded from Base64 constants, plus an Accept header for JSON.
 * The rebuilt request is sent on through the chain, and its response is returned unchanged.
 */
package network.api;

import android.util.Base64;

import app.util.text.TextBuilders;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import m.n.i_2;

import q.a0;
import q.b0;
import q.e0;
import q.g0;
import q.j0;
import q.k0;
import q.z;

public final class AuthInterceptor implements b0 {
    /**
     * The instance holds no per-request state, so this one object can serve every request.
     */
    public static final AuthInterceptor INSTANCE = new AuthInterceptor();

    @Override
    public final k0 a(b0.a chain) throws IOException {
        e0 client = ApiClient.httpClient;
        g0 request = TextBuilders.buildRequestCopy(chain, "request");
        new LinkedHashMap<>();
        a0 url = request.b;
        String method = request.c_5;
        j0 body = request.e;
        LinkedHashMap map;
        // Non-empty tags are copied into a mutable map, so the original request's map is never
        // changed.
        if (request.f.isEmpty()) {
            map = new LinkedHashMap<>();
        } else {
            Map tags = request.f;
            map = TextBuilders.copyMapChecked(tags, "$this$toMutableMap", tags);
        }
        // The builder starts from the request's existing headers, so the added ones go on top of
        // what the caller set.
        z.a headers = request.d.d();
        // Both the header name and its value are decoded from fixed Base64 constants on every
        // request.
        byte[] bytes = Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0);
        String str2 = new String(bytes);
        byte[] bytes2 = Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0);
        String str3 = new String(bytes2);
        headers.a(str2, str3);
        headers.a("Accept", "application/json");
        // A null URL fails here with IllegalStateException, before anything goes down the chain.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z builtHeaders = headers.d();
        byte[] emptyBytes = q.p0.c_2.a_4;
        // Empty tags reuse the shared empty map i_2.a. Otherwise a read-only copy is made, so the
        // new request's tags can't be changed through map.
        Map immutableMap = map.isEmpty() ? i_2.a : TextBuilders.unmodifiableCopy(map, "Collections.unmodifiableMap(LinkedHashMap(this))");
        // Only the rebuilt request is sent onward, so the added headers reach every later
        // interceptor.
        return chain.a(new g0(url, method, builtHeaders, body, immutableMap));
    }
}
