/*
 * Opens the first video of a Media in MX Player with its title, poster and a User-Agent header. It
 * hides the player dialog on success and falls back to the MX Player store page when no app
 * handles the intent.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class MediaMxPlayerLauncher implements View.OnClickListener {
  public final HistoryAdapter.HistoryViewHolder.MediaHolder parent;
  
  public final Media media;
  
  public final Dialog dialog;
  
  public MediaMxPlayerLauncher(HistoryAdapter.HistoryViewHolder.MediaHolder parent, Media media, Dialog dialog) {
    this.parent = parent;
    this.media = media;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    HistoryAdapter.HistoryViewHolder.MediaHolder parent = this.parent;
    Media media = this.media;
    Dialog dialog = this.dialog;
    Intent intent = new Intent("android.intent.action.VIEW");
    // The helpers are nested so that each one's return feeds the next, and the outer call yields
    // the Bundle that later carries the User-Agent. Video 0 is always used, whatever row was
    // chosen elsewhere.
    Bundle bundle = TextBuilders.putMediaBundle(intent, "title",
        TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(0), intent, "video/*", "com.mxtech.videoplayer.ad", media), media,
        "poster");
    TextBuilders.putStringBundle(parent.viewHolder.adapter.configProvider, bundle, "User-Agent");
    // The same header bundle is put under both the Android HTTP headers key and the plain headers
    // key.
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      parent.viewHolder.adapter.context.startActivity(intent);
      // hide() runs only after startActivity returns without throwing, so on the store fallback
      // the dialog stays visible.
      dialog.hide();
    } catch (ActivityNotFoundException e) {
      // MX Player is not installed, open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
      parent.viewHolder.adapter.context.startActivity(marketIntent);
    }
  }
}
