// Stand-in for Unity Ads' load listener (com.unity3d.ads.IUnityAdsLoadListener): told when a placement loaded.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}
