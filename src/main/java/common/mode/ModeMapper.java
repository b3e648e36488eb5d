/*
 * Maps the player's mode numbers to two things: a zero-based position, and the resize mode of
 * ExoPlayer's AspectRatioFrameLayout.
 */
package common.mode;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * The player's five scale modes (1 default, 2 4:3, 3 16:9, 4 full screen, 5 zoom), as
 * AspectRatioController applies them.
 */
public final class ModeMapper {

    private ModeMapper() {
    }

    /**
     * Place of the mode in AspectRatioController's choice of ratio: 0 the video's own, 1 4:3,
     * 3 the screen's; any other place (16:9, zoom, or an unknown mode) takes 16:9.
     */
    public static int toIndex(int mode) {
        // Modes 1 to 5 shift down by one, so mode 3 gives 2; 0, 6 or a negative mode gives -1.
        return mode >= 1 && mode <= 5 ? mode - 1 : -1;
    }

    /** Zoom crops the video to fill the frame; every other mode fits the video in it. */
    public static int toResizeMode(int mode) {
        // Only mode 5 returns RESIZE_MODE_ZOOM; every other value, including unknown ones, returns
        // RESIZE_MODE_FIT.
        return mode == 5 ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT;
    }
}
