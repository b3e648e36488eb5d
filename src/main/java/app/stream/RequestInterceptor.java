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

// rebuilds each request unchanged before passing it on
public final class RequestInterceptor implements b0 {
    // set up the request interceptor instance
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    // this accepts a chain parameter which carries the request
    @Override
    public final k0 a(b0.a chain) throws IOException {
        // reading the holder makes sure its clients are set up
        z.b builder = ClientHolder.clientBuilder;
        // the request to be made to the server
        g0 request = TextBuilders.buildRequestCopy(chain, "request");
        new LinkedHashMap<>();
        a0 url = request.b;
        String method = request.c_5;
        j0 body = request.e;
        LinkedHashMap tags;
        // An empty tag map is replaced by a fresh one. Otherwise the tags go through toMutableMap
        // before being rebuilt.
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f;
            tags = TextBuilders.copyMapChecked(requestTags, "$this$toMutableMap", requestTags);
        }
        q.z.a headers = request.d.d();
        // A request without a url cannot be rebuilt, so this throws IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        q.z builtHeaders = headers.d();
        byte[] emptyBytes = q.p0.c_2.a_4;
        j_2.e(tags, "$this$toImmutableMap");
        // Empty tags map to the shared i_2.a instance instead of a new unmodifiable map.
        Map immutableTags = tags.isEmpty() ? i_2.a : TextBuilders.unmodifiableCopy(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        // The new request has the same url, method, headers, body and tags as the incoming one.
        return chain.a(new g0(url, method, builtHeaders, body, immutableTags));
    }
}
