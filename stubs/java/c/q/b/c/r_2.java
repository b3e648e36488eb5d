// Stand-in for ExoPlayer's Player.EventListener default-method companion (shrunk name c.q.b.c.r_2): a, d and l
// are the interface defaults of onIsPlayingChanged, onPlaybackSuppressionReasonChanged and onTimelineChanged,
// which (as in the served ExoPlayer) do nothing.
package c.q.b.c;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public final class r_2 {
    private r_2() {}

    public static void a(Player.EventListener listener, boolean isPlaying) {
    }

    public static void d(Player.EventListener listener, int playbackSuppressionReason) {
    }

    public static void l(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }
}
