package app.player.listeners2;

import android.view.View;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.Assertions;

import player.speed.TrackSelectionDialog;

public final class VideoQualityClickListener implements View.OnClickListener {

    public final void onClick(View it) {
        EasyPlexMainPlayer player = this.player;
        // Nothing is shown while the selector has no mapped track info yet, for example before
        // tracks are known.
        if (player.trackSelector.getCurrentMappedTrackInfo() == null) {
            return;
        }
        player.trackInfo = Assertions.checkNotNull(player.trackSelector.getCurrentMappedTrackInfo());
        player.trackParameters = player.trackSelector.getParameters();

        // Opens one dialog for each supported video renderer, so several can stack.
        for (int i = 0; i < player.trackInfo.getRendererCount(); i++) {
            // renderer type 2 is video
            if (TrackSelectionDialog.isSupportedRenderer(player.trackInfo, i) && player.trackInfo.getRendererType(i) == 2) {
                boolean rendererDisabled = player.trackParameters.getRendererDisabled(i);
                TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(player, player.getString(R.string.video_qualities), player.trackSelector, i);
                // Adaptive selections are allowed only when that renderer is currently disabled.
                builder.setAllowAdaptiveSelections(rendererDisabled);
                builder.setShowDisableOption(true);
                builder.build().show();
            }
        }

        // The options sheet, when the dialogs were opened from it, is hidden after they are shown.
        if (player.castHelper != null) {
            player.castHelper.hide();
        }
    }

    public VideoQualityClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    public final EasyPlexMainPlayer player;
}
