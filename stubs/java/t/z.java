/*
 * Reads a method's annotations again on every call of a service method, where Retrofit parses them
 * once and caches the result.
 */
package t;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import q.a0;
import q.e0;

/**
 * Stand-in for Retrofit (shrunk name t.z): b(service) builds the interface the code declares as a
 * proxy that reads each method's t.f0 annotations, makes the request with OkHttp (through the q.e0
 * client, which also applies the velrenor.server redirect) and converts the JSON answer with
 * Gson. A t.d_2 return type gives a call; a k.d.o.b.f_2 one (needs a call adapter factory, as in
 * Retrofit) gives an observable that builds and runs the call on subscribe, emits the body of a 2xx answer and
 * errors with retrofit2.HttpException on any other.
 */
public final class z {
    private final e0 client;
    private final a0 baseUrl;
    private final List<Object> converterFactories;
    private final List<Object> adapterFactories;

    z(b builder, e0 client) {
        this.client = client;
        this.baseUrl = builder.baseUrl;
        this.converterFactories = new ArrayList<>(builder.d);
        this.adapterFactories = new ArrayList<>(builder.e);
    }

    // create(service)
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        // Default interface methods are handled as requests here, where Retrofit runs their own
        // body.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args)
                        : invoke(method, args == null ? new Object[0] : args));
    }

    private Object invoke(Method method, Object[] args) {
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Unable to create call adapter for " + returnType
                    + " (" + method + ")");
        }
        Class<?> raw = (Class<?>) ((ParameterizedType) returnType).getRawType();
        Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (bodyType instanceof WildcardType) {
            bodyType = ((WildcardType) bodyType).getUpperBounds()[0];
        }
        // Any registered adapter factory lets an observable through; Retrofit asks each factory
        // and uses the one that answers for the type.
        if (raw != d_2.class && (raw != k.d.o.b.f_2.class || adapterFactories.isEmpty())) {
            throw new IllegalArgumentException("Unable to create call adapter for " + returnType
                    + " (" + method + ")");
        }
        // Gson reads every body here, even ResponseBody or Void ones, which Retrofit's built-in
        // converters take first.
        t.e0.a.a converter = null;
        for (Object factory : converterFactories) {
            if (factory instanceof t.e0.a.a) {
                converter = (t.e0.a.a) factory;
                break;
            }
        }
        if (converter == null) {
            throw new IllegalArgumentException("Unable to create converter for " + bodyType + " (" + method + ")");
        }
        if (raw == d_2.class) {
            // The request is built at once, so a null path value throws from the service method
            // itself; Retrofit builds it later and reports the error through execute or onFailure.
            return new d_2<>(client.okhttp.newCall(request(method, args)), bodyType, converter);
        }
        Type type = bodyType;
        t.e0.a.a gson = converter;
        return new k.d.o.b.f_2<>(Observable.create(emitter -> {
            // built on subscribe, as Retrofit's call does: a bad argument (a null path value) reaches onError
            d_2<Object> call = new d_2<>(client.okhttp.newCall(request(method, args)), type, gson);
            emitter.setCancellable(call::cancel);
            y<Object> response = call.execute();
            if (response.a()) {
                emitter.onNext(response.b);
                emitter.onComplete();
            } else {
                emitter.onError(new retrofit2.HttpException(
                        retrofit2.Response.error(response.errorBody, response.a.okhttp)));
            }
        }));
    }

    /** The request the annotations of method describe, filled from args. */
    private okhttp3.Request request(Method method, Object[] args) {
        String httpMethod = null;
        String path = null;
        boolean form = false;
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof t.f0.f_2) {
                httpMethod = "GET";
                path = ((t.f0.f_2) annotation).value();
            } else if (annotation instanceof t.f0.o_2) {
                httpMethod = "POST";
                path = ((t.f0.o_2) annotation).value();
            } else if (annotation instanceof t.f0.p_2) {
                httpMethod = "PUT";
                path = ((t.f0.p_2) annotation).value();
            } else if (annotation instanceof t.f0.e_2) {
                form = true;
            } else if (annotation instanceof t.f0.k_2) {
                for (String header : ((t.f0.k_2) annotation).value()) {
                    int colon = header.indexOf(':');
                    headers.add(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        }
        if (httpMethod == null) {
            throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, etc.). (" + method + ")");
        }
        List<String[]> queries = new ArrayList<>();
        okhttp3.FormBody.Builder fields = new okhttp3.FormBody.Builder();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof t.f0.s_2) {
                    String name = ((t.f0.s_2) annotation).value();
                    if (args[i] == null) {
                        throw new IllegalArgumentException("Path parameter \"" + name + "\" value must not be null.");
                    }
                    // '.' and '..' values go through unchecked, where Retrofit refuses them as
                    // path traversal.
                    path = path.replace("{" + name + "}", encodePathValue(String.valueOf(args[i])));
                } else if (annotation instanceof t.f0.t_2 && args[i] != null) {
                    // A list or array argument goes as one String.valueOf value, here and for
                    // fields, where Retrofit adds one entry per element.
                    queries.add(new String[]{((t.f0.t_2) annotation).value(), String.valueOf(args[i])});
                } else if (annotation instanceof t.f0.c_2 && args[i] != null) {
                    fields.add(((t.f0.c_2) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        okhttp3.HttpUrl resolved = baseUrl.okhttp.resolve(path);
        if (resolved == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + path);
        }
        okhttp3.HttpUrl.Builder url = resolved.newBuilder();
        for (String[] query : queries) {
            url.addQueryParameter(query[0], query[1]);
        }
        okhttp3.RequestBody body = null;
        if (form) {
            body = fields.build();
        } else if (httpMethod.equals("POST") || httpMethod.equals("PUT")) {
            body = okhttp3.RequestBody.create(null, new byte[0]);
        }
        return new okhttp3.Request.Builder().url(url.build()).headers(headers.build()).method(httpMethod, body).build();
    }

    // as Retrofit's path replacement: a value cannot add path segments ('/' and '%' are encoded)
    private static String encodePathValue(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte c : bytes) {
            if (c < 0x20 || c >= 0x7f || " \"<>^`{}|\\?#/%".indexOf(c) != -1) {
                out.write('%');
                out.write(Character.toUpperCase(Character.forDigit((c >> 4) & 0xf, 16)));
                out.write(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
            } else {
                out.write(c);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.US_ASCII);
    }

    /** Retrofit.Builder. */
    public static final class b {
        // the client requests go through; a default one when not set
        public e0 b;
        // converter factories (t.e0.a.a)
        public final List<Object> d;
        // call adapter factories
        public final List<Object> e;
        private a0 baseUrl;

        public b() {
            this.d = new ArrayList<>();
            this.e = new ArrayList<>();
        }

        // newBuilder(): the same client, base url and factories
        public b(z retrofit) {
            this.b = retrofit.client;
            this.baseUrl = retrofit.baseUrl;
            this.d = new ArrayList<>(retrofit.converterFactories);
            this.e = new ArrayList<>(retrofit.adapterFactories);
        }

        // baseUrl(String)
        public b a(String url) {
            a0 parsed = a0.f(url);
            List<String> segments = parsed.i;
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + parsed);
            }
            this.baseUrl = parsed;
            return this;
        }

        // client(client)
        public b c(e0 client) {
            this.b = client;
            return this;
        }

        // build()
        public z b() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new z(this, b != null ? b : new e0(new e0.a()));
        }
    }
}
