/*
 * Returns the ApiService that NetworkClient.createService makes, after the helper's null check; a
 * null result raises NullPointerException with the message below.
 */
package app.di2;

import app.api.ApiService;
import app.api.NetworkClient;

import java.util.Objects;

public final class ApiServiceProvider implements l.a.a {
    public final PreferenceHelper helper;

    public ApiServiceProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get(){
        this.helper.getClass();
        ApiService restService = NetworkClient.createService(ApiService.class);
        Objects.requireNonNull(restService, "Cannot return null from a non-@Nullable @Provides method");
        return restService;

    }
}
