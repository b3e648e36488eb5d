/*
 * Plays a URL fixed at construction through the StreamResolveTask's actions with the presenter's
 * subtitle URL, then hides the dialog.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class UrlSelectListener implements View.OnClickListener {
  public final StreamResolveTask host;
  public final Media media;
  public final String url;
  public final Dialog dialog;

  public UrlSelectListener(StreamResolveTask host, Media media, String url, Dialog dialog) {
    this.host = host;
    this.media = media;
    this.url = url;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Only the task's actions field is used, and no other state of the task takes part.
    MediaActionsPresenter.MediaActions actions = host.actions;
    actions.playAnimeStream(media, url, actions.presenter.subtitleUrl);
    dialog.hide();
  }
}
