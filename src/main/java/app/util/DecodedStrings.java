/*
 * Abstract holder with no instance members; its four static final fields are filled in one static
 * block and read directly.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Values are stored Base64-encoded and decoded once when the class loads.
public abstract class DecodedStrings {
    public static final String firstValue;
    public static final String secondValue;
    public static final String thirdValue;
    public static final String fourthValue;
    static {
        // Flag 0 selects the default Base64 mode, and new String uses the platform default
        // charset. A malformed literal makes decode throw IllegalArgumentException, which fails
        // class initialization.
        byte[] firstBytes = Base64.decode("aHR0cHM6Ly9hcGkudGhlbW92aWVkYi5vcmcvMy8=".getBytes(StandardCharsets.UTF_8), 0);
        firstValue = new String(firstBytes);
        byte[] secondBytes = Base64.decode("aHR0cHM6Ly9lYXN5Lm5hcGxheS54eXovYXBpLw".getBytes(StandardCharsets.UTF_8), 0);
        secondValue = new String(secondBytes);
        byte[] thirdBytes = Base64.decode("aHR0cHM6Ly9yZXN0Lm9wZW5zdWJ0aXRsZXMub3JnLw==".getBytes(StandardCharsets.UTF_8), 0);
        thirdValue = new String(thirdBytes);
        byte[] fourthBytes = Base64.decode("ZWFzeXBsZXhfZXhhbXBsZV9hdXRob3Jpc2F0aW9uX2JlYXJlcg==".getBytes(StandardCharsets.UTF_8), 0);
        fourthValue = new String(fourthBytes);
    }
}
