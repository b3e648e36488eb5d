// Stand-in for Appodeal's full-screen ad request params (com.appodeal.ads.unified.UnifiedFullscreenAdParams).
package com.appodeal.ads.unified;

public class UnifiedFullscreenAdParams {
}
