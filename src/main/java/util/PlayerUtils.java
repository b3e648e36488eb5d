/*
 * Stateless static helpers. One turns milliseconds into clock text through ExoPlayer's
 * Util.getStringForTime; the other maps a seek bar's progress back to a playback position.
 */
package util;

import android.widget.SeekBar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;
import java.util.Locale;

/**
 * Time text and seek-bar arithmetic for the player's controls.
 */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    /**
     * Formats a time in milliseconds as [h:]mm:ss. A remaining time is rounded up to the next
     * second, so a countdown reads 00:00 only at the end; an elapsed time is rounded down. An
     * unknown or negative time reads as 00:00.
     */
    public static String formatTime(long timeMs, boolean remaining) {
        // C.TIME_UNSET is a negative sentinel, so both conditions together clamp any unknown or
        // negative time to 0.
        if (timeMs == C.TIME_UNSET || timeMs < 0) {
            timeMs = 0;
        }
        if (remaining) {
            // Integer division rounds up to whole seconds: 1001 ms becomes (1001 + 999) / 1000 *
            // 1000 = 2000 ms, and 1000 ms stays 1000.
            timeMs = (timeMs + 999) / 1000 * 1000;
        }
        StringBuilder builder = new StringBuilder();
        // A new builder and Formatter are made on each call, so no buffer is shared between
        // callers.
        return Util.getStringForTime(builder, new Formatter(builder, Locale.getDefault()), timeMs);
    }

    /**
     * The position in milliseconds that the seek bar's thumb stands for, as the same share of the
     * duration as the progress is of the bar's maximum; 0 while the duration is unknown.
     */
    public static long getSeekPosition(long durationMs, SeekBar seekBar) {
        if (durationMs == C.TIME_UNSET || durationMs <= 0 || seekBar.getMax() <= 0) {
            return 0;
        }
        // Multiplying before dividing keeps precision: a duration of 90000 ms with progress 250 of
        // max 1000 gives 90000 * 250 / 1000 = 22500 ms.
        return durationMs * seekBar.getProgress() / seekBar.getMax();
    }
}
