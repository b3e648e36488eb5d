/*
 * Holds the ExoPlayer instance and the activity whose player controls get updated, and listeners
 * read both fields directly. SpeedOption and PlaybackCallback declare no behavior.
 */
package player.speed;

import app.player.listeners2.BasePlayerActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerHolder {

    public SimpleExoPlayer player;
    public BasePlayerActivity settings;


    public class SpeedOption {
        public SpeedOption(String s, PlaybackCallback playbackCallback) {

        }
    }

    public interface PlaybackCallback {



    }
}
