package support.media.util;

/**
 * The player's scale modes as the resize control cycles them: 1 default, 2 4:3, 3 16:9, 4 full
 * screen, 5 zoom (the values AspectRatioController applies).
 */
public final class MediaListObserver {

    private static final int[] MODES = {1, 2, 3, 4, 5};
    private static final String[] LABELS = {"Default", "4:3", "16:9", "Full screen", "Zoom"};

    private MediaListObserver() {
    }

    /**
     * Throws when the mode is none of the five.
     */
    public static void requireValid(int mode) {
        if (mode < 1 || mode > MODES.length) {
            throw new IllegalArgumentException("Unknown scale mode " + mode);
        }
    }

    /**
     * The five modes in cycling order.
     */
    public static int[] com$velrenor$ui$player$enums$ScaleMode$s$values() {
        return MODES.clone();
    }

    /**
     * The label the toast shows for a mode.
     */
    public static String toDisplayString(int mode) {
        requireValid(mode);
        return LABELS[mode - 1];
    }
}
