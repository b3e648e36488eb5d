/*
 * Unlike Retrofit's GsonConverterFactory, offers no create(Gson) and converts no request bodies;
 * it reads response bodies only.
 */
package t.e0.a;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

/**
 * Stand-in for Retrofit's GsonConverterFactory (shrunk name t.e0.a.a): reads response bodies with
 * Gson 2.8.6 into the declared type, as GsonResponseBodyConverter does.
 */
public final class a {
    private final Gson gson;

    private a(Gson gson) {
        this.gson = gson;
    }

    // create()
    public static a c() {
        return new a(new Gson());
    }

    /** Converts a response body into type; the body is closed. */
    public Object read(Type type, okhttp3.ResponseBody body) throws IOException {
        try (okhttp3.ResponseBody value = body) {
            JsonReader reader = gson.newJsonReader(value.charStream());
            Object result = gson.getAdapter(TypeToken.get(type)).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        }
    }
}
