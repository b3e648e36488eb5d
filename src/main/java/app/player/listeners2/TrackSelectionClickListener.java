/*
 * Opens the subtitle track dialog from the player's track selector. For each supported text
 * renderer, it builds and shows a TrackSelectionDialogBuilder dialog that includes a disable
 * option, then sets cancel and key listeners on it. The mapped track info and the selector
 * parameters are cached on the player first.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.Assertions;

import player.speed.TrackSelectionDialog;

public final class TrackSelectionClickListener implements View.OnClickListener {
   public final EasyPlexMainPlayer player;

   public TrackSelectionClickListener(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      EasyPlexMainPlayer player = this.player;
      // Nothing is shown while the selector has no mapped track info yet, before any tracks are
      // known.
      if (player.trackSelector.getCurrentMappedTrackInfo() == null) {
         return;
      }
      // checkNotNull only restates the null check above, and the value is stored for the loop and
      // for other code using the player.
      player.trackInfo = Assertions.checkNotNull(player.trackSelector.getCurrentMappedTrackInfo());
      player.trackParameters = player.trackSelector.getParameters();
      for (int i = 0; i < player.trackInfo.getRendererCount(); i++) {
         // only text (subtitle) renderers
         if (TrackSelectionDialog.isSupportedRenderer(player.trackInfo, i) && player.trackInfo.getRendererType(i) == 3) {
            boolean rendererDisabled = player.trackParameters.getRendererDisabled(i);
            TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(player,
                    player.getString(R.string.substitles), player.trackSelector, i);
            // Adaptive selections are allowed only when getRendererDisabled reports this renderer
            // as disabled.
            builder.setAllowAdaptiveSelections(rendererDisabled);
            builder.setShowDisableOption(true);
            Dialog dialog = builder.build();
            dialog.show();
            // The listeners are set after show, and they apply to this dialog's later cancel and
            // key events.
            dialog.setOnCancelListener(new PlayerCancelListener(player));
            // DialogKeyListener reapplies the system UI setting on each key press while the dialog
            // is open.
            dialog.setOnKeyListener(new DialogKeyListener(player));
         }
      }
      // Hidden after the dialogs are set up; the early return skips this when no track info is
      // known.
      player.castHelper.hide();
   }
}
