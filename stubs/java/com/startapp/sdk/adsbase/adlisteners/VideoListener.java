// Stand-in for StartApp's rewarded video listener (com.startapp.sdk.adsbase.adlisteners.VideoListener).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
