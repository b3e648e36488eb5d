/*
 * Holds process-wide networking objects, all built once in the static initializer: an e0 with
 * AcceptJsonInterceptor, a 30 MB cache under the app cache directory, five z.b builders with the z
 * instances they produce, and a shared e0.a named clientBuilder that carries the two cache
 * interceptors below. createService finishes clientBuilder with logging and bearer interceptors,
 * attaches it to mainBuilder and rebuilds retrofit. buildOfflineRetrofit lazily creates and keeps
 * a separate z for the subtitles base URL. The nested interceptors rewrite Cache-Control on
 * responses, and on requests when no network is reported.
 */
package app.api;

import app.util.ApiEndpoints;
import app.util.ImageLoader;

import com.velrenor.EasyPlexApp;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import q.a0;
import q.e0;
import q.g0;
import q.j0;
import q.k0;

import t.z;

public class NetworkClient {

    /**
     * Built only from AcceptJsonInterceptor and kept apart from clientBuilder, so the cache and
     * cache interceptors set up below do not apply to it.
     */
    public static final e0 client;

    public static final File cacheDirectory;
    /**
     * Capped at 30L * 1024 * 1024 = 31,457,280 bytes and attached through clientBuilder's k field,
     * so only clients built from clientBuilder use it.
     */
    public static final q.d_2 cache;


    /**
     * Same base URL and entries as mainBuilder, but it is not handed clientBuilder's client here,
     * so defaultRetrofit stays without the cache and interceptors.
     */
    public static final z.b defaultBuilder;


    /**
     * The only builder that later receives a client: createService gives it an e0 built from
     * clientBuilder and rebuilds retrofit from it.
     */
    public static final z.b mainBuilder;

    public static final z.b backupBuilder;

    public static final z.b apiBuilder;

    public static final z.b cdnBuilder;


    /**
     * Reassigned by createService once the client is attached, and read by createService for every
     * service it returns.
     */
    public static z retrofit;
    public static final z defaultRetrofit;
    public static final z backupRetrofit;
    public static z cdnRetrofit;

    /**
     * Null until buildOfflineRetrofit first runs; that method stores its result here and returns
     * it on later calls.
     */
    public static z offlineRetrofit;

    public static final q.q0.a loggingInterceptor;

    /**
     * Shared and mutable: the static block adds the cache interceptors, durations and cache, and
     * createService later adds the logging and bearer interceptors before building a client from
     * it.
     */
    public static final e0.a clientBuilder;

    static {
        e0.a jsonClientBuilder = new e0.a();
        jsonClientBuilder.a(AcceptJsonInterceptor.INSTANCE);
        client = new e0(jsonClientBuilder);

        // Reads the application instance during class initialization, so that instance must
        // already exist when NetworkClient is first touched; a null there fails the whole class
        // load.
        cacheDirectory = new File(EasyPlexApp.instance.getCacheDir(), "responses");
        cache = new q.d_2(cacheDirectory, 30L * 1024 * 1024); // 30 MB

        // Read once here; changing ApiEndpoints.streamBaseUrl later does not affect builders
        // already configured below.
        String streamBaseUrl = ApiEndpoints.streamBaseUrl;

        // Each of the five builders gets a base URL plus the same two entries in its e and d
        // lists; only the base URL differs between them.
        mainBuilder = new z.b();
        mainBuilder.a(streamBaseUrl);
        mainBuilder.e.add(i.a.a.b.f_2.b());
        mainBuilder.d.add(t.e0.a.a.c());

        apiBuilder = new z.b();
        apiBuilder.a("https://api.streaming.example/catalog/api/");
        apiBuilder.e.add(i.a.a.b.f_2.b());
        apiBuilder.d.add(t.e0.a.a.c());

        backupBuilder = new z.b();
        backupBuilder.a(ApiEndpoints.apiBaseUrl);
        backupBuilder.e.add(i.a.a.b.f_2.b());
        backupBuilder.d.add(t.e0.a.a.c());

        cdnBuilder = new z.b();
        cdnBuilder.a(ApiEndpoints.subtitlesBaseUrl);
        cdnBuilder.e.add(i.a.a.b.f_2.b());
        cdnBuilder.d.add(t.e0.a.a.c());

        defaultBuilder = new z.b();
        defaultBuilder.a(streamBaseUrl);
        defaultBuilder.e.add(i.a.a.b.f_2.b());
        defaultBuilder.d.add(t.e0.a.a.c());

        // At this point mainBuilder has no client yet, so this first retrofit lacks the cache
        // chain until createService rebuilds it.
        retrofit = mainBuilder.b();
        defaultRetrofit = defaultBuilder.b();
        apiBuilder.b();
        backupRetrofit = backupBuilder.b();
        cdnRetrofit = cdnBuilder.b();

        offlineRetrofit = null;

        // Set to BODY on the shared instance; createService looks for this exact object in
        // clientBuilder.c to decide whether clientBuilder still needs finishing.
        loggingInterceptor = new q.q0.a();
        loggingInterceptor.b_3 = q.q0.a.a_2.BODY;

        // ResponseCacheInterceptor goes in through b and OfflineCacheInterceptor through a; two
        // durations of 5 minutes each are set through c and d.
        clientBuilder = new e0.a();
        clientBuilder.b(new ResponseCacheInterceptor());
        clientBuilder.a(new OfflineCacheInterceptor());
        clientBuilder.c(5L, TimeUnit.MINUTES);
        clientBuilder.d(5L, TimeUnit.MINUTES);
        clientBuilder.k = cache;
    }


    /**
     * Returns a service from retrofit; the first call also rebuilds retrofit so that it uses
     * clientBuilder's full chain.
     */
    public static <S> S createService(Class<S> serviceClass) {
        // When loggingInterceptor is not yet in clientBuilder.c, the logging and bearer
        // interceptors are added, an e0 built from clientBuilder goes to mainBuilder, and retrofit
        // is rebuilt; otherwise the existing retrofit is reused.
        if (!clientBuilder.c.contains(loggingInterceptor)) {
            clientBuilder.a(loggingInterceptor);
            clientBuilder.b(BearerAuthInterceptor.INSTANCE);
            mainBuilder.c(new e0(clientBuilder));
            retrofit = mainBuilder.b();
        }
        return retrofit.b(serviceClass);
    }

    /**
     * Lazily builds a z for ApiEndpoints.subtitlesBaseUrl with its own e0 holding a BODY-level
     * q.q0.a; unlike the static builders it gets only the d-list entry.
     */
    public static z buildOfflineRetrofit() {
        q.q0.a offloading = new q.q0.a();
        offloading.b_3 = q.q0.a.a_2.BODY;
        e0.a offline = new e0.a();
        offline.a(offloading);
        // Only the first call with offlineRetrofit null builds it; later calls return the stored
        // instance.
        if (offlineRetrofit == null) {
            z.b offlineBuilder = new z.b();
            offlineBuilder.a(ApiEndpoints.subtitlesBaseUrl);
            offlineBuilder.c(new e0(offline));
            offlineBuilder.d.add(t.e0.a.a.c());

            offlineRetrofit = offlineBuilder.b();
        }
        return offlineRetrofit;
    }

    /**
     * Provides response caching
     *
     */
    public static class ResponseCacheInterceptor implements q.b0 {
        /**
         * Passes the request on first, then judges the response's Cache-Control string: if it is
         * absent or contains no-store, no-cache, must-revalidate or max-age=0, the response is
         * rebuilt with "public, max-age=60", allowing reuse for 60 seconds. Any other value passes
         * through, so "max-age=300" is returned unchanged while "no-cache" becomes "public,
         * max-age=60".
         */
        @NotNull
        @Override
        public k0 a(q.b0.a chain) throws IOException {
            k0 response = chain.a(chain.request());

            String cache = k0.d(response, "Cache-Control", null, 2);

            // Substring checks, so a combined value such as "private, no-cache" also leads to the
            // rewrite.
            if (cache == null || cache.contains("no-store") || cache.contains("no-cache") ||
                    cache.contains("must-revalidate") || cache.contains("max-age=0")) {
                u.a.a.c("Response cache applied");
            } else {
                u.a.a.c("Response cache not applied");
                return response;
            }

            k0.a builder = new k0.a(response);
            builder.f.f("Pragma");
            builder.e("Cache-Control", "public, max-age=60");
            return builder.b();
        }
    }

    /**
     * Request interceptor to add caching if device is offline.
     *
     */
    public static class OfflineCacheInterceptor implements q.b0 {
        /**
         * Rewrites the request only when ImageLoader.isNetworkAvailable returns false. The new
         * request keeps url, method, body and tags, with Cache-Control "public, only-if-cached,
         * max-stale=2419200", which asks for a cached answer only and accepts entries stale by up
         * to 2,419,200 seconds (28 days). When online, the request goes on unchanged.
         */
        @NotNull
        @Override
        public k0 a(q.b0.a chain) throws IOException {
            g0 request = chain.request();

            // Check if device is connected to a valid network
            if (!ImageLoader.isNetworkAvailable(EasyPlexApp.instance)) {

                u.a.a.c("Offline cache applied");

                // Apply offline caching
                new LinkedHashMap<>();
                a0 url = request.b;
                String method = request.c_5;
                j0 body = request.e;
                LinkedHashMap tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    Map requestTags = request.f;
                    tags = app.util.text.TextBuilders.copyMapChecked(requestTags, "$this$toMutableMap", requestTags);
                }
                q.z.a headersBuilder = request.d.d();
                headersBuilder.f("Pragma");
                q.z.b headerCheck = q.z.a_4;
                headerCheck.a("Cache-Control");
                headerCheck.b("public, only-if-cached, max-stale=2419200", "Cache-Control");
                headersBuilder.f("Cache-Control");
                headersBuilder.c("Cache-Control", "public, only-if-cached, max-stale=2419200");
                // This check comes after the header edits, so a null url still throws
                // IllegalStateException "url == null" before any new g0 is built.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                q.z headers = headersBuilder.d();
                byte[] emptyBytes = q.p0.c_2.a_4;
                // An empty tag map is replaced by m.n.i_2.a; otherwise
                // TextBuilders.unmodifiableCopy wraps the tags.
                Map immutableTags = tags.isEmpty() ? m.n.i_2.a
                        : app.util.text.TextBuilders.unmodifiableCopy(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
                request = new g0(url, method, headers, body, immutableTags);
            } else {
                u.a.a.c("Offline cache not applied");
            }

            // Both branches end here, so the request, rewritten or original, goes down the chain
            // exactly once.
            return chain.a(request);
        }
    }
}
