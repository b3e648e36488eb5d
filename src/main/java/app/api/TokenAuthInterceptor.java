/*
 * Rebuilds each outgoing request with its url, method, body and tags unchanged and, when the
 * AdConfig passed at construction holds an access token, adds an Authorization header of the form
 * Bearer plus that token. Unlike the other interceptors it adds no Accept header. The rebuilt
 * request goes to chain.a, and a null url raises an IllegalStateException instead.
 */
package app.api;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.prefs.AdConfig;
import app.util.text.TextBuilders;

import m.r.c.j_2;

import q.a0;
import q.b0;
import q.g0;
import q.j0;
import q.k0;
import q.z;

public final class TokenAuthInterceptor implements b0 {
    /**
     * Read on every request through getToken(), so a token stored after construction is used by
     * the next request; it must not be null.
     */
    public final AdConfig tokenSource;

    @Override
    public final k0 a(b0.a chain) throws IOException {
        // The token is looked up afresh on each call rather than cached.
        AdConfig token = this.tokenSource;
        g0 request = TextBuilders.buildRequestCopy(chain, "request");
        new LinkedHashMap();
        a0 url = request.b;
        String method = request.c_5;
        j0 body = request.e;
        LinkedHashMap map = request.f.isEmpty() ? new LinkedHashMap() : TextBuilders.copyMapChecked(request.f, "$this$toMutableMap", request.f);
        z.a builder = request.d.d();
        // The Authorization header is only added when an access token is present
        if (token.getToken().getAccessToken() != null) {
            // For an access token abc the header value is Bearer abc.
            String authValue = TextBuilders.newBuilderFrom("Bearer ").append(token.getToken().getAccessToken()).toString();
            j_2.e("Authorization", "name");
            j_2.e(authValue, "value");
            builder.a("Authorization", authValue);
        }
        if (url != null) {
            z headers = builder.d();
            byte[] sharedBytes = q.p0.c_2.a_4;
            j_2.e(map, "$this$toImmutableMap");
            // An empty tag map is swapped for the shared constant m.n.i_2.a.
            Map tags = map.isEmpty() ? m.n.i_2.a : TextBuilders.unmodifiableCopy(map, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return chain.a(new g0(url, method, headers, body, tags));
        }
        // Reached only when the copied request has no url.
        throw new IllegalStateException("url == null".toString());
    }

    /**
     * Each instance is tied to one AdConfig and reads its token on every request.
     */
    public TokenAuthInterceptor(AdConfig tokenSource) {
        this.tokenSource = tokenSource;
    }
}
