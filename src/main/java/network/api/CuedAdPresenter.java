package network.api;

import ads.http.AdEventData;

import player.events.CuePointTracker;
import ads.events.states.client.AdClient;

import java.util.Arrays;

/**
 * Adds cue point handling to the ad presenter, forwarding parsed points to the controller's
 * tracker.
 */
public abstract class CuedAdPresenter extends AdPresenter implements AdEventData {


    public CuedAdPresenter(AdClient serviceLocator) {
        super(serviceLocator);
    }

    /**
     * Passes the cue points to the tracker, leaving out the first one when {@code isPreroll}
     * is set and more than one point is given.
     */
    public final void applyCuePoints(long[] parsed, boolean isPreroll) {
        if (playbackController != null) {
            CuePointTracker tracker = playbackController.adTracker;
            if (tracker != null) {
                // With a preroll the first point is dropped, but a single point is kept as is;
                // nothing happens without a controller or tracker.
                if (isPreroll) {
                    long[] points =
                            parsed.length > 1 ? Arrays.copyOfRange(parsed, 1, parsed.length) : parsed;
                    tracker.setCuePoints(points);
                } else {
                    tracker.setCuePoints(parsed);
                }
            }
        }
    }
}
