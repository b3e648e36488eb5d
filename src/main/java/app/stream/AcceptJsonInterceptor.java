/*
 * Intercepts each outgoing request and passes on a rebuilt copy instead. The copy keeps the
 * original url, method, body and headers, and adds an Accept: application/json header. Request
 * tags are copied into a mutable map, then frozen into an unmodifiable copy, or a shared empty map
 * when there are none.
 */
package app.stream;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.text.TextBuilders;

import m.n.i_2;
import m.r.c.j_2;

import q.a0;
import q.b0;
import q.g0;
import q.j0;
import q.k0;

import t.z;

/**
 * Adds an "Accept: application/json" header to every request.
 */
public final class AcceptJsonInterceptor implements b0 {
    public static final AcceptJsonInterceptor INSTANCE = new AcceptJsonInterceptor();

    @Override
    public final k0 a(b0.a chain) throws IOException {
        // reading the holder makes sure its clients are set up
        z.b builder = ClientHolder.clientBuilder;
        g0 request = TextBuilders.buildRequestCopy(chain, "request");
        new LinkedHashMap<>();
        a0 url = request.b;
        String method = request.c_5;
        j0 body = request.e;
        LinkedHashMap tags;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f;
            tags = TextBuilders.copyMapChecked(requestTags, "$this$toMutableMap", requestTags);
        }
        q.z.a headers = request.d.d();
        j_2.e("Accept", "name");
        j_2.e("application/json", "value");
        headers.a("Accept", "application/json");
        // A missing url fails here with an IllegalStateException before the new request is built,
        // so it never reaches the chain.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        q.z builtHeaders = headers.d();
        byte[] emptyBytes = q.p0.c_2.a_4;
        j_2.e(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? i_2.a : TextBuilders.unmodifiableCopy(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new g0(url, method, builtHeaders, body, immutableTags));
    }
}
