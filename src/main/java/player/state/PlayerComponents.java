/*
 * Plain holder of five public fields: a JS bridge, playback listener, renderable, cue point
 * tracker and trackable; AbstractAdHandler keeps one as components.
 */
package player.state;

import player.events.CuePointTracker;
import webview.bridge.VastJsBridge;
import webview.bridge.AdRenderable;
import webview.bridge.AdTrackable;
import player.events.PlaybackListener;

public class PlayerComponents {

    public VastJsBridge mediaLoader;
    public PlaybackListener adConfig;
    public AdRenderable eventTracker;
    public CuePointTracker adTracker;
    public AdTrackable viewabilityTracker;

}
