// Stand-in for ExoPlayer's VideoListener default-method companion (shrunk name c.q.b.c.i0.h_2): b is the
// interface default of onSurfaceSizeChanged, which (as in the served ExoPlayer) does nothing.
package c.q.b.c.i0;

import com.google.android.exoplayer2.video.VideoListener;

public final class h_2 {
    private h_2() {}

    public static void b(VideoListener listener, int width, int height) {
    }
}
