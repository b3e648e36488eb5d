// Stand-in for AdMob's initialization status (com.google.android.gms.ads.initialization.InitializationStatus).
package com.google.android.gms.ads.initialization;

/**
 * This has no adapter status map, unlike AdMob's interface.
 */
public interface InitializationStatus {
}
