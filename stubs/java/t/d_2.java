package t;

import java.io.IOException;
import java.lang.reflect.Type;

import android.os.Handler;
import android.os.Looper;

import q.k0;

/**
 * Stand-in for Retrofit's Call (shrunk name t.d_2): one OkHttp call whose body is converted with
 * Gson. Used once, by execute() or by c(callback).
 */
public final class d_2<T> {
    private final okhttp3.Call call;
    private final Type bodyType;
    private final t.e0.a.a converter;

    d_2(okhttp3.Call call, Type bodyType, t.e0.a.a converter) {
        this.call = call;
        this.bodyType = bodyType;
        this.converter = converter;
    }

    public y<T> execute() throws IOException {
        return parse(call.execute());
    }

    // enqueue: the callback runs on the main looper when there is one
    public void c(f_2<T> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call okCall, IOException e) {
                deliver(() -> callback.a(d_2.this, e));
            }

            @Override
            public void onResponse(okhttp3.Call okCall, okhttp3.Response raw) {
                y<T> response;
                try {
                    response = parse(raw);
                } catch (Throwable t) {
                    deliver(() -> callback.a(d_2.this, t));
                    return;
                }
                deliver(() -> callback.b(d_2.this, response));
            }
        });
    }

    void cancel() {
        call.cancel();
    }

    // enqueue with Retrofit's own Callback, for the code that names the served retrofit2 types
    public void enqueue(retrofit2.Callback<T> callback) {
        // The callback gets a fresh retrofit2.Call view made for this enqueue, not the call
        // enqueue was called on as in Retrofit, so identity checks against a held call fail.
        retrofit2.Call<T> view = new RetrofitView();
        c(new f_2<T>() {
            @Override
            public void a(d_2<T> call, Throwable t) {
                callback.onFailure(view, t);
            }

            @Override
            public void b(d_2<T> call, y<T> response) {
                callback.onResponse(view, toRetrofit(response));
            }
        });
    }

    private static <T> retrofit2.Response<T> toRetrofit(y<T> response) {
        return response.a() ? retrofit2.Response.success(response.b, response.a.okhttp)
                : retrofit2.Response.error(response.errorBody, response.a.okhttp);
    }

    /** This call as a retrofit2.Call. */
    private final class RetrofitView implements retrofit2.Call<T> {
        @Override
        public retrofit2.Response<T> execute() throws IOException {
            return toRetrofit(d_2.this.execute());
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            d_2.this.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public retrofit2.Call<T> clone() {
            return new d_2<T>(call.clone(), bodyType, converter).new RetrofitView();
        }

        @Override
        public okhttp3.Request request() {
            return call.request();
        }

        @Override
        public okio.Timeout timeout() {
            return call.timeout();
        }
    }

    private static void deliver(Runnable action) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            action.run();
        } else {
            new Handler(main).post(action);
        }
    }

    // as Retrofit: 2xx bodies are converted (none for 204 and 205), other bodies are kept as the error body
    @SuppressWarnings("unchecked")
    private y<T> parse(okhttp3.Response raw) throws IOException {
        okhttp3.ResponseBody body = raw.body();
        okhttp3.Response bare = raw.newBuilder().body(null).build();
        int code = raw.code();
        if (code < 200 || code >= 300) {
            try {
                okhttp3.ResponseBody buffered = okhttp3.ResponseBody.create(body.contentType(), body.bytes());
                return new y<>(new k0(bare), null, buffered);
            } finally {
                body.close();
            }
        }
        if (code == 204 || code == 205) {
            body.close();
            return new y<>(new k0(bare), null, null);
        }
        return new y<>(new k0(bare), (T) converter.read(bodyType, body), null);
    }
}
