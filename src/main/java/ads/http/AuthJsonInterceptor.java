/*
 * Stateless singleton that rebuilds each request from its URL, method, body, headers and tags,
 * adding one header whose name and value are decoded from Base64 constants plus an Accept header
 * for JSON, then proceeds with the rebuilt request through the chain.
 */
package ads.http;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import q.a0;
import q.b0;
import q.g0;
import q.j0;
import q.k0;
import q.z;

public final class AuthJsonInterceptor implements b0 {

    public static final AuthJsonInterceptor INSTANCE = new AuthJsonInterceptor();

    // Rebuilds the request with a decoded header plus an "Accept: application/json" header
    @Override
    public final k0 a(b0.a chain) throws IOException {
        g0 request = chain.a();
        new LinkedHashMap<>();
        a0 requestUrl = request.b;
        String requestMethod = request.c_5;
        j0 requestBody = request.e;
        Map requestTags;
        if (request.f.isEmpty()) {
            requestTags = new LinkedHashMap<>();
        } else {
            requestTags = new LinkedHashMap<>(request.f);
        }
        z.a headersBuilder = request.d.d();
        // Decoded on every call rather than cached; flag 0 is Base64.DEFAULT, and the bytes become
        // a String in the platform default charset.
        byte[] nameBytes = Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0);
        String str = new String(nameBytes);
        byte[] valueBytes = Base64.decode(
                "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0);
        String str2 = new String(valueBytes);
        // Added before the Accept header, on a builder taken from the request's existing headers.
        headersBuilder.a(str, str2);
        headersBuilder.a("Accept", "application/json");
        // A missing URL throws IllegalStateException after the headers are staged but before they
        // are built.
        if (requestUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z requestHeaders = headersBuilder.d();
        byte[] emptyBytes = q.p0.c_2.a_4;
        Map immutableTags = requestTags.isEmpty()
                ? MapsKt.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(requestTags));
        return chain.a(new g0(requestUrl, requestMethod, requestHeaders, requestBody, immutableTags));
    }
}
