/*
 * Same behaviour as AcceptJsonInterceptor: a stateless singleton that rebuilds each request from
 * its URL, method, body, headers and tags with a JSON Accept header added, then passes it on
 * through the chain.
 */
package ads.http;

import java.io.IOException;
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

public final class AcceptJsonInterceptorAlt implements b0 {

    public static final AcceptJsonInterceptorAlt INSTANCE = new AcceptJsonInterceptorAlt();

    // Rebuilds the request with an "Accept: application/json" header and proceeds with it
    @Override
    public final k0 a(b0.a chain) throws IOException {
        g0 request = chain.a();
        new LinkedHashMap<>();
        a0 requestUrl = request.b;
        String requestMethod = request.c_5;
        j0 requestBody = request.e;
        Map requestTags;
        // An empty tag map gives a fresh empty map; otherwise the tags are copied so the rebuilt
        // request holds its own.
        if (request.f.isEmpty()) {
            requestTags = new LinkedHashMap<>();
        } else {
            requestTags = new LinkedHashMap<>(request.f);
        }
        z.a headersBuilder = request.d.d();
        headersBuilder.a("Accept", "application/json");
        // Throws IllegalStateException on a missing URL before any header set is built.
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
