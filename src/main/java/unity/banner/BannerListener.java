/*
 * Translates Unity Ads banner events into calls on the mediation banner callback. Each listener is
 * bound at construction to one callback. A load reports the banner view with its width and height,
 * a click is forwarded, and a failure is mapped to a loading error.
 */
package unity.banner;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class BannerListener implements BannerView.IListener {

    public final UnifiedBannerCallback callback;

    public BannerListener(UnifiedBannerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        try {
            // Reading the size or reporting it can throw; any throwable is printed and turned into
            // an internal-error load failure, so the callback still gets an outcome.
            UnityBannerSize size = bannerView.getSize();
            callback.onAdLoaded(bannerView, size.getWidth(), size.getHeight());
        } catch (Throwable t) {
            t.printStackTrace();
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        callback.onAdClicked();
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        // A null error info counts as no fill. Otherwise the message and code are printed first,
        // then the code's ordinal picks the error: 3 gives no fill, 0 to 2 give an internal error,
        // and other ordinals make no load-failed call.
        if (errorInfo != null) {
            callback.printError(errorInfo.errorMessage, errorInfo.errorCode);
            // error codes are matched by their declaration order
            switch (errorInfo.errorCode.ordinal()) {

                case 3:
                    callback.onAdLoadFailed(LoadingError.NoFill);
                    break;

                case 0:
                case 1:
                case 2:
                    callback.onAdLoadFailed(LoadingError.InternalError);
                    break;
                default:
                    break;
            }
        } else {
            callback.onAdLoadFailed(LoadingError.NoFill);
        }
    }
}
