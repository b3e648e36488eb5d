// Stand-in for Appodeal's video ad request params (com.appodeal.ads.unified.UnifiedVideoParams).
package com.appodeal.ads.unified;

public class UnifiedVideoParams extends UnifiedFullscreenAdParams {
}
