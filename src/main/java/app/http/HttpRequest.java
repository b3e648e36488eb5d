/*
 * Runs a GET for a url taken from a GetBuilder on a shared client and reads the whole body off the
 * main thread. It then posts either the body or a RequestError to the callback through a
 * main-looper Handler.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * A GET request built from a {@link GetBuilder}: the body is read on OkHttp's threads and handed
 * to the callback on the main thread.
 */
public class HttpRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The app's HTTP client, so requests follow the same server setting as the rest of the app.
    private static final okhttp3.OkHttpClient CLIENT = new q.e0(new q.e0.a()).okhttp;

    private final String url;

    public HttpRequest(GetBuilder<?> builder) {
        this.url = builder.url;
    }

    public void getAsString(ResponseCallback callback) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).get().build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Code 0 marks a failure with no HTTP response, such as a network error.
                MAIN.post(() -> callback.onFailure(new RequestError(0, e.getMessage(), e)));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // try-with-resources closes the response on every path, so the body is read into a
                // string before the callback is posted.
                try (okhttp3.Response r = response) {
                    String body = r.body() != null ? r.body().string() : "";
                    if (r.isSuccessful()) {
                        MAIN.post(() -> callback.onResponse(body));
                    } else {
                        // A non-2xx reply, for example 404, becomes a RequestError with code 404
                        // and the status message; the body read above is dropped.
                        RequestError error = new RequestError(r.code(), r.message(), null);
                        MAIN.post(() -> callback.onFailure(error));
                    }
                } catch (IOException e) {
                    MAIN.post(() -> callback.onFailure(new RequestError(0, e.getMessage(), e)));
                }
            }
        });
    }

    /**
     * The settings of a GET request: its url.
     */
    public static class GetBuilder<T> {
        final String url;

        public GetBuilder(String url) {
            this.url = url;
        }
    }
}
