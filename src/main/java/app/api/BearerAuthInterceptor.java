/*
 * Rebuilds each outgoing request with its url, method, body and tags unchanged, puts Accept:
 * application/json and then an Authorization header on a builder seeded with the request's
 * headers, and passes the result to chain.a. The Authorization value is read from
 * ApiEndpoints.authorizationToken on every call, so any change to it applies to later requests.
 */
package app.api;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.ApiEndpoints;
import app.util.text.TextBuilders;

import m.r.c.j_2;

import q.a0;
import q.b0;
import q.e0;
import q.g0;
import q.j0;
import q.k0;
import q.z;

public final class BearerAuthInterceptor implements b0 {
    /**
     * A single field-free instance can be shared by every client that uses it.
     */
    public static final BearerAuthInterceptor INSTANCE = new BearerAuthInterceptor();

    @Override
    public final k0 a(b0.a chain) throws IOException {
        e0 unusedRequest = NetworkClient.client;
        g0 request = TextBuilders.buildRequestCopy(chain, "request");
        new LinkedHashMap();
        a0 url = request.b;
        String method = request.c_5;
        j0 body = request.e;
        LinkedHashMap map = request.f.isEmpty() ? new LinkedHashMap() : TextBuilders.copyMapChecked(request.f, "$this$toMutableMap", request.f);
        z.a builder = request.d.d();
        j_2.e("Accept", "name");
        j_2.e("application/json", "value");
        builder.a("Accept", "application/json");
        // The value is the text "Bearer " followed by the token, so a token of abc gives Bearer
        // abc.
        String token = TextBuilders.newBuilderFrom("Bearer ").append(ApiEndpoints.authorizationToken).toString();
        j_2.e("Authorization", "name");
        j_2.e(token, "value");
        builder.a("Authorization", token);
        if (url != null) {
            z headers = builder.d();
            byte[] sharedBytes = q.p0.c_2.a_4;
            j_2.e(map, "$this$toImmutableMap");
            // An empty tag map is replaced by the shared constant m.n.i_2.a rather than copied.
            Map tags = map.isEmpty() ? m.n.i_2.a : TextBuilders.unmodifiableCopy(map, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return chain.a(new g0(url, method, headers, body, tags));
        }
        // A request without a url stops here and is never handed to chain.a.
        throw new IllegalStateException("url == null".toString());
    }
}
