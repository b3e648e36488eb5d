/*
 * Two ad tracking callbacks: an event with its payload, and a result with event data.
 */
package ads.http;

import content.banners.BannerPlaceholder;
import content.banners.EmptyBanner;

public interface AdTrackingListener {

    void onAdEvent(BannerPlaceholder event, AdPayload data);

    void onAdResult(EmptyBanner result, AdEventData listener);

}
