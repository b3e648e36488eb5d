/*
 * Supplies a String made by Base64-decoding a fixed literal and building a String from those bytes
 * with the platform default charset.
 */
package app.di2;

import android.util.Base64;

import ads.http.ApiClientsWithAccept;

import java.nio.charset.StandardCharsets;

import q.e0;

public final class EncodedValueFactory implements l.a.a {
    public final PreferenceHelper module;

    public EncodedValueFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Loads the shared HTTP client holder.
        e0 client = ApiClientsWithAccept.okHttpClient;
        // Flag 0 is Base64.DEFAULT.
        byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);

        return new String(bytes);
    }
}
