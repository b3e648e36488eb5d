// Stand-in for Unity Ads' show listener (com.unity3d.ads.IUnityAdsShowListener): told when a shown ad completed.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowComplete(String placementId);
}
