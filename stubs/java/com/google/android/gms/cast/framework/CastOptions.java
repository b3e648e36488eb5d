// Stand-in for Google Cast's options (com.google.android.gms.cast.framework.CastOptions): holds what it is built with.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

/**
 * Stores its arguments as given in public fields; Cast builds options through CastOptions.Builder
 * and reads them through getters such as getReceiverApplicationId.
 */
public class CastOptions {
    public final String receiverApplicationId;
    public final List<String> supportedNamespaces;
    public final boolean stopReceiverApplicationWhenEndingSession;
    public final LaunchOptions launchOptions;
    public final boolean resumeSavedSession;
    public final CastMediaOptions castMediaOptions;
    public final boolean enableReconnectionService;
    public final double volumeDeltaBeforeIceCreamSandwich;
    public final boolean enableIpv6Support;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
                       LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions,
                       boolean enableReconnectionService, double volumeDelta, boolean enableIpv6Support) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDelta;
        this.enableIpv6Support = enableIpv6Support;
    }
}
