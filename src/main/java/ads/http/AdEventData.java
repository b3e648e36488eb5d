/*
 * Marker interface with no members, used as the second argument of AdTrackingListener.onAdResult.
 */
package ads.http;

public interface AdEventData {
}
