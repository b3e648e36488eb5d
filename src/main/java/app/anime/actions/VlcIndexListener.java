/*
 * Opens the episode's stream source at index in the external player package named in the intent.
 * Title, poster and the configured User-Agent go along as header extras. When no activity handles
 * the intent, the player's store page opens and the dialog stays visible.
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

public final class VlcIndexListener implements View.OnClickListener {
   public final DetailActionHandler.EpisodeViewHolder owner;
   public final Episode episode;
   public final int index;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      DetailActionHandler.EpisodeViewHolder owner = this.owner;
      Episode episode = this.episode;
      int index = this.index;
      Dialog dialog = this.dialog;
      // Throws NullPointerException before any intent is built if the holder is null.
      Objects.requireNonNull(owner);
      Intent i = new Intent("android.intent.action.VIEW");
      // The StreamSource at index in getVideos() supplies the uri, so that index must exist. The
      // bundle returned here then takes the User-Agent and is attached under both header keys.
      Bundle b = TextBuilders.putAnalyticsBundle(i, "title", TextBuilders.putGetAnalyticsUri((StreamSource) episode.getVideos().get(index), i, "video/*", "org.videolan.vlc", episode), episode, "poster");
      TextBuilders.putStringBundle(owner.handler.settingsProvider, b, "User-Agent");
      i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
      i.putExtra("headers", b);
      i.putExtra("secure_uri", true);

      try {
         owner.handler.context.startActivity(i);
         dialog.hide();
      } catch (ActivityNotFoundException ex) {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
         owner.handler.context.startActivity(intent);
      }

   }

   public VlcIndexListener(DetailActionHandler.EpisodeViewHolder owner, Episode episode, int index, Dialog dialog) {
      this.owner = owner;
      this.episode = episode;
      this.index = index;
      this.dialog = dialog;
   }
}
