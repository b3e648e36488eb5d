/*
 * Holds one speed and its label, and a fixed list of seven choices that the speed dialog reads
 * through getAll.
 */
package player.speed;

import com.velrenor.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One choice of the player's speed dialog: the ExoPlayer speed and the label shown for it.
 */
public class PlaybackSpeed {

    /**
     * Built once, when the class loads, and wrapped as unmodifiable, so callers cannot reorder or
     * extend the choices. The entries run from 0.25 to 2, with normal speed (1f) at position 3.
     */
    private static final List<PlaybackSpeed> ALL = Collections.unmodifiableList(Arrays.asList(
            new PlaybackSpeed(0.25f, R.string.speed_0_25),
            new PlaybackSpeed(0.5f, R.string.speed_0_5),
            new PlaybackSpeed(0.75f, R.string.speed_0_75),
            new PlaybackSpeed(1f, R.string.speed_normal),
            new PlaybackSpeed(1.25f, R.string.speed_1_25),
            new PlaybackSpeed(1.5f, R.string.speed_1_5),
            new PlaybackSpeed(2f, R.string.speed_2)));

    public final float speed;
    public final int titleRes;

    public PlaybackSpeed(float speed, int titleRes) {
        this.speed = speed;
        this.titleRes = titleRes;
    }

    /** The choices in the order the dialog lists them. */
    public static List<PlaybackSpeed> getAll() {
        // Every call returns the same list instance.
        return ALL;
    }
}
