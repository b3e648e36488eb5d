/*
 * Row listener that plays the option at a fixed index through playAnimeStream with the presenter's
 * subtitle URL, then hides its dialog.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamLaunchListener implements View.OnClickListener {
  public final MediaActionsPresenter.MediaActions.QualityHost host;
  public final Media media;
  public final ArrayList options;
  public final int index;
  public final Dialog dialog;

  public StreamLaunchListener(MediaActionsPresenter.MediaActions.QualityHost host, Media media, ArrayList options, int index, Dialog dialog) {
    this.host = host;
    this.media = media;
    this.options = options;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    host.actions.playAnimeStream(media, ((c.m.a.d.a) options.get(index)).b, host.actions.presenter.subtitleUrl);
    // hide keeps the dialog instance, so it can be shown again rather than rebuilt.
    dialog.hide();
  }
}
