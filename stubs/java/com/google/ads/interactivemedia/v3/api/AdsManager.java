// Stand-in for the IMA SDK's ads manager (com.google.ads.interactivemedia.v3.api.AdsManager).
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {
    void addAdEventListener(AdEvent.AdEventListener listener);
}
