/*
 * Ad video listener that, once the video completes, opens the options screen matching the stored
 * action code for the stored media.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import com.velrenor.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class VideoCompletionListener implements VideoListener {
  public final MediaActionsPresenter.MediaActions host;
  public final String action;
  public final Media media;

  public VideoCompletionListener(MediaActionsPresenter.MediaActions host, String action, Media media) {
    this.host = host;
    this.action = action;
    this.media = media;
  }

  @Override
  public final void onVideoCompleted() {
    // Run the action that was waiting for the video ad to finish
    if (action.equals("0")) {
      host.openEpisodeOptions(media);
    } else if (action.equals("1")) {
      host.openSerieOptions(media);
    } else if (action.equals("2")) {
      host.openMediaOptions(media);
    }
    // streaming is tested apart from the digit codes, but since it equals none of them at most one
    // open call runs, and other values do nothing.
    if (action.equals("streaming")) {
      host.openStreamingOptions(media);
    }
  }
}
