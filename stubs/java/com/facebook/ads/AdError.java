// Stand-in for Facebook Audience Network's error (com.facebook.ads.AdError).
package com.facebook.ads;

/**
 * There are no getters, unlike the SDK's getErrorCode and getErrorMessage, so code and message
 * cannot be read back.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
