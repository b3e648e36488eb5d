/*
 * Rebuilds each outgoing request with an Accept header asking for JSON, keeping its URL, method,
 * body and tags. The tag map is copied so the original request is never changed. The new request
 * is passed on through the chain, and its response is returned unchanged.
 */
package network.api;

import app.util.text.TextBuilders;

import java.io.IOException;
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

public final class JsonAcceptInterceptor implements b0 {
    /**
     * Holds no per-request state, so one shared instance serves every request.
     */
    public static final JsonAcceptInterceptor INSTANCE = new JsonAcceptInterceptor();

    @Override
    public final k0 a(b0.a chain) throws IOException {
        e0 client = ApiClient.httpClient;
        g0 request = TextBuilders.buildRequestCopy(chain, "request");
        new LinkedHashMap<>();
        a0 url = request.b;
        String method = request.c_5;
        j0 body = request.e;
        LinkedHashMap map;
        if (request.f.isEmpty()) {
            map = new LinkedHashMap<>();
        } else {
            Map tags = request.f;
            map = TextBuilders.copyMapChecked(tags, "$this$toMutableMap", tags);
        }
        // The builder starts from the request's own headers, so any caller headers stay in place.
        z.a headers = request.d.d();
        headers.a("Accept", "application/json");
        // A null URL fails here with IllegalStateException, before anything goes down the chain.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z builtHeaders = headers.d();
        byte[] emptyBytes = q.p0.c_2.a_4;
        // Empty tags reuse i_2.a; otherwise a read-only copy keeps the new request's tags from
        // being changed.
        Map immutableMap = map.isEmpty() ? i_2.a : TextBuilders.unmodifiableCopy(map, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new g0(url, method, builtHeaders, body, immutableMap));
    }
}
