/*
 * Builds an ApiConfig from the dependency container. The URL is the String registered under
 * "SOMA_API_URL", and the user agent comes from the DataCollector's system info.
 */
package app.request.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiConfigFactory implements ClassFactory<ApiConfig> {
    /**
     * A shared instance, since the factory keeps no fields of its own.
     */
    @NonNull
    public static final ApiConfigFactory INSTANCE = new ApiConfigFactory();

    @Override
    @NonNull
    public final ApiConfig get(@NonNull DiConstructor diConstructor) {
        final String ua = diConstructor.get(DataCollector.class).getSystemInfo().getUserAgent();
        return new ApiConfig(diConstructor.get("SOMA_API_URL", String.class), ua);
    }
}
