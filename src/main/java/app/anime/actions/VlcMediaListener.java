/*
 * Plays the episode's first stream source in the external player package named in the intent. The
 * handler's media supplies the poster and the settings supply the User-Agent header. If no
 * activity handles the intent, the package's store page opens.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import episodes.Episode;
import episodes.StreamSource;

import java.util.Objects;

 public final class VlcMediaListener implements View.OnClickListener {
   public final DetailActionHandler.EpisodeViewHolder owner;
   public final Episode episode;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      DetailActionHandler.EpisodeViewHolder owner = this.owner;
      Episode e = this.episode;
      Dialog d = this.dialog;
      Objects.requireNonNull(owner);
      Intent i = new Intent("android.intent.action.VIEW");
      // Always uses index 0, so getVideos() must not be empty; whatever the helper returns is
      // stored as the title extra.
      i.putExtra("title", TextBuilders.putGetAnalyticsUri((StreamSource) e.getVideos().get(0), i, "video/*", "org.videolan.vlc", e));
      // The poster comes from the handler's media, not from the episode.
      Bundle b = TextBuilders.putMediaCodeBundle(owner.handler.media, i, "poster");
      TextBuilders.putStringBundle(owner.handler.settingsProvider, b, "User-Agent");
      i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
      i.putExtra("headers", b);
      i.putExtra("secure_uri", true);

      // hide runs only after a successful start.
      try {
         owner.handler.context.startActivity(i);
         d.hide();
      } catch (ActivityNotFoundException ex) {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
         owner.handler.context.startActivity(intent);
      }

   }

   public VlcMediaListener(DetailActionHandler.EpisodeViewHolder owner, Episode episode, Dialog dialog) {
      this.owner = owner;
      this.episode = episode;
      this.dialog = dialog;
   }
}
