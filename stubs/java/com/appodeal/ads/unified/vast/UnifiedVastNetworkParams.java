// Stand-in for Appodeal's VAST network params (com.appodeal.ads.unified.vast.UnifiedVastNetworkParams).
package com.appodeal.ads.unified.vast;

public class UnifiedVastNetworkParams {
}
