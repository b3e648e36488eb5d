// Stand-in for Appodeal's VAST mediation network (com.appodeal.ads.adapters.vast.VASTNetwork, shrunk
// nested params class a).
package com.appodeal.ads.adapters.vast;

import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public class VASTNetwork {
    public static class a extends UnifiedVastNetworkParams {
    }
}
