// Stand-in for Unity Ads' legacy banner helper (com.unity3d.services.banners.UnityBanners): nothing to free.
package com.unity3d.services.banners;

public class UnityBanners {
    public static void destroy() {
    }
}
