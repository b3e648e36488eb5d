// Stand-in for Unity Ads' banner size (com.unity3d.services.banners.UnityBannerSize).
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // the widest standard banner that fits the screen
    public static UnityBannerSize getDynamicSize(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 728 ? new UnityBannerSize(728, 90) : new UnityBannerSize(320, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
