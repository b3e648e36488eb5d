/*
 * Holds the API endpoint URL and user-agent string as public final fields, each passed through
 * Objects.requireNonNull when built.
 */
package app.request.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

public class ApiConfig {

    @NonNull
    public final String url;

    @NonNull
    public final String userAgent;

    public ApiConfig(@NonNull String url, @NonNull String userAgent) {
        this.url = Objects.requireNonNull(url);
        this.userAgent = Objects.requireNonNull(userAgent);
    }
}
