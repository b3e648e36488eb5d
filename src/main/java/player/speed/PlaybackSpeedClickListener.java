/*
 * Applies a speed chosen from a dialog list. The clicked index selects a value from speedValues
 * and a label from speedLabels, so both lists must line up position for position. The player's
 * speed is replaced while its pitch is kept, the speed label on the player controls is updated,
 * and the dialog is closed.
 */
package player.speed;

import android.content.DialogInterface;

import app.util.text.TextBuilders;

import player.controller.PlayerViewModel;
import player.controls.PlayerControls;

import com.google.android.exoplayer2.PlaybackParameters;

import e.l.i_2;

import java.util.ArrayList;

public final class PlaybackSpeedClickListener implements DialogInterface.OnClickListener {

        @Override
        public final void onClick(DialogInterface dialogInterface,
                                  int i) {
            // Reading the current parameters first lets the new ones carry over the existing
            // pitch.
            PlaybackParameters playbackParameters = playerHolder.player.getPlaybackParameters();
            // Raw list elements are cast to Float; any other element type fails with
            // ClassCastException.
            PlaybackParameters parameters = new PlaybackParameters(((Float) speedValues.get(i)).floatValue(),
                    playbackParameters.pitch);
            playerHolder.player.setPlaybackParameters(parameters);
            PlayerControls controls = playerHolder.settings.getPlayerControls();
            // With label "1.5x" at index i, the text becomes "Speed (1.5x)".
            String label = TextBuilders.appendTwoStrings(
                            TextBuilders.newBuilderFrom("Speed ("), (String) speedLabels.get(i), ")");
            // The controls from the settings activity are cast to PlayerViewModel to reach the
            // speed label.
            i_2 speedText = ((PlayerViewModel) controls).speedLabel;
            // Only notify observers when the label reference differs
            if (label != speedText.b) {
                speedText.b = label;
                speedText.c();
            }
            // Dismissal comes last, after the player and label have been updated.
            dialogInterface.dismiss();
        }

        /**
         * Indexed by the dialog's item position, in step with speedLabels.
         */
        public final ArrayList speedValues;

        public final ArrayList speedLabels;

        public final PlayerHolder playerHolder;

        public PlaybackSpeedClickListener(PlayerHolder playerHolder,
                                   ArrayList speedValues,
                                          ArrayList speedLabels) {
            this.playerHolder = playerHolder;
            this.speedValues = speedValues;
            this.speedLabels = speedLabels;
        }
    }
