// Stand-in for Appodeal's rewarded ad request params (com.appodeal.ads.unified.UnifiedRewardedParams).
package com.appodeal.ads.unified;

public class UnifiedRewardedParams extends UnifiedFullscreenAdParams {
}
