// Stand-in for Appodeal's banner request params (com.appodeal.ads.unified.UnifiedBannerParams).
package com.appodeal.ads.unified;

import android.content.Context;

public class UnifiedBannerParams {
    // a leaderboard is asked for on screens at least 728dp wide
    public boolean needLeaderBoard(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 728;
    }
}
