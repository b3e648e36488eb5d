/*
 * Opens one of the media's own streams in an external player. The stream is chosen by index from
 * media.getVideos(), and the VIEW intent gets title and poster extras plus a header bundle holding
 * the User-Agent from settings. If the activity starts, the dialog is hidden. Otherwise a market
 * intent for the player package is launched instead.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class VlcIntentListener implements View.OnClickListener {
  public final MediaActionsPresenter.MediaActions host;
  public final Media media;
  public final int index;
  public final Dialog dialog;

  public VlcIntentListener(MediaActionsPresenter.MediaActions host, Media media, int index, Dialog dialog) {
    this.host = host;
    this.media = media;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent("android.intent.action.VIEW");
    // putMediaUri runs first on the selected EpisodeStream, and its result feeds putMediaBundle,
    // which returns the header bundle.
    Bundle bundle = TextBuilders.putMediaBundle(intent, "title",
        TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(index), intent, "video/*", "org.videolan.vlc", media), media, "poster");
    TextBuilders.putStringBundle(host.presenter.settings, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    // The bundle goes under two header keys so both extras carry the same values.
    intent.putExtra("secure_uri", true);
    try {
      host.presenter.context.startActivity(intent);
      dialog.hide();
    } catch (ActivityNotFoundException e) {
      // VLC is missing, open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
      host.presenter.context.startActivity(marketIntent);
    }
  }
}
