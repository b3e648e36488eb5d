// Stand-in for Appodeal's rewarded adapter callback (com.appodeal.ads.unified.UnifiedRewardedCallback).
package com.appodeal.ads.unified;

public class UnifiedRewardedCallback extends UnifiedFullscreenAdCallback {
}
