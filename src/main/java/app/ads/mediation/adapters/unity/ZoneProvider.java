/*
 * Lets callers read the zone from any adapter through one interface.
 */
package app.ads.mediation.adapters.unity;

/**
 * A Unity ad adapter that names the zone its placements report under.
 */
public interface ZoneProvider {
    String getZone();
}
