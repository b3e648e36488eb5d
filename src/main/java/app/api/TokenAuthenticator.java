/*
 * Given a response, refreshes the session's token and rebuilds the same request with a new Bearer
 * Authorization header. It reads the refresh token from the AdConfig session and calls
 * ApiService.refreshToken through NetworkClient. On success it saves the returned tokens and
 * copies the original request's url, method, body and tags, replacing only Authorization. A failed
 * refresh clears the session's tokens and returns null, and so does a response chain that is
 * already three long.
 */
package app.api;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import q.a0;
import q.g0;
import q.j0;
import q.k0;
import q.n0;
import q.z;

import t.y;

import account.AuthToken;
import app.prefs.AdConfig;
import app.util.text.TextBuilders;

public class TokenAuthenticator implements q.c_2 {
    public final AdConfig session;
    public static TokenAuthenticator instance;

    public TokenAuthenticator(AdConfig sessionManager) {
        this.session = sessionManager;
    }

    @Override
    public g0 a(n0 route, @NotNull k0 response) throws IOException {
        // Starts at 1 for this response and adds one for each link followed through k until null;
        // with two links the count reaches 3, and the method returns null.
        int responseCount = 1;
        k0 priorResponse = response;
        while ((priorResponse = priorResponse.k) != null) {
            responseCount++;
        }

        // If we've failed 3 times, give up.
        if (responseCount >= 3) {
            return null;
        }
        // A null stored token would make getRefreshToken throw NullPointerException before any
        // refresh call.
        final AuthToken currentToken = session.getToken();
        y<AuthToken> jsonResponse = NetworkClient.createService(ApiService.class).refreshToken(currentToken.getRefreshToken()).execute();

        if (jsonResponse.a()) {
            final AuthToken newAccessToken = jsonResponse.b;
            session.saveTokens(jsonResponse.b);

            // Rebuild the failed request with the new Authorization header
            g0 request = response.b;
            a0 url = request.b;
            String method = request.c_5;
            j0 body = request.e;
            LinkedHashMap tags;
            // Tags go into a LinkedHashMap, a new empty one when the original has none, and are
            // wrapped unmodifiable before the new request is built.
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request.f;
                tags = TextBuilders.copyMapChecked(requestTags, "$this$toMutableMap", requestTags);
            }
            z.a headersBuilder = request.d.d();
            // Prefixes the new access token with "Bearer ", so token abc becomes "Bearer abc".
            String authorization = TextBuilders.newBuilderFrom("Bearer ").append(newAccessToken.getAccessToken()).toString();
            z.b headerChecks = z.a_4;
            headerChecks.a("Authorization");
            headerChecks.b(authorization, "Authorization");
            headersBuilder.f("Authorization");
            headersBuilder.c("Authorization", authorization);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            z headers = headersBuilder.d();
            Map immutableTags = tags.isEmpty() ? m.n.i_2.a : TextBuilders.unmodifiableCopy(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return new g0(url, method, headers, body, immutableTags);
        }
        else {
            // Refresh failed, clear the stored token
            session.clearTokens();
            return null;
        }
    }
}
