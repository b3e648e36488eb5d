// Stand-in for Appodeal's video adapter callback (com.appodeal.ads.unified.UnifiedVideoCallback).
package com.appodeal.ads.unified;

public class UnifiedVideoCallback extends UnifiedFullscreenAdCallback {
}
