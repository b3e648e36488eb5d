/*
 * Plays one stream from the first episode of the media's first season, choosing the video at a
 * fixed index, then hides the dialog.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.season.EpisodeGroup;
import com.velrenor.data.local.entity.Media;

public final class StreamPickListener implements View.OnClickListener {
  public final MediaActionsPresenter.MediaActions host;
  public final Media media;
  public final int index;
  public final Dialog dialog;

  public StreamPickListener(MediaActionsPresenter.MediaActions host, Media media, int index, Dialog dialog) {
    this.host = host;
    this.media = media;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Needs at least one season holding one episode, and an index inside that episode's videos, or
    // get throws before anything plays.
    host.playAnimeStream(media,
        ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(),
        host.presenter.subtitleUrl);
    dialog.hide();
  }
}
