/*
 * Returns a string decoded from a constant with Android's Base64 DEFAULT flag (0) on each get,
 * after the helper null check and a read of ApiClientsWithAccept.okHttpClient.
 */
package app.di2;

import ads.http.ApiClientsWithAccept;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class StringConfigProvider implements l.a.a {
    public final PreferenceHelper helper;

    public StringConfigProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        // reading the field makes sure ApiClientsWithAccept is initialized
        q.e0 client = ApiClientsWithAccept.okHttpClient;
        return new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0));

    }
}
