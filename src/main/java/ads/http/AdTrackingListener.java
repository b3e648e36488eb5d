package ads.http;

import core.ads.AdEventInfo;
import core.ads.AdResult;

/**
 * Receives tracking callbacks for ad events and ad results.
 */
public interface AdTrackingListener {

    void onAdEvent(AdEventInfo event, AdPayload data);

    void onAdResult(AdResult result, AdEventData listener);

}
