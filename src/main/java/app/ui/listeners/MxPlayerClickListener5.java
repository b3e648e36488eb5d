/*
 * Starts an external video player for one stream of a media item. The stream is picked from the
 * media's video list by position. The intent gets the player's package, the title, the poster and
 * a User-Agent header bundle. On success the dialog is hidden; if no activity handles the intent,
 * the player's store page opens instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerClickListener5 implements View.OnClickListener {
   public final StreamLoader.AnimeDetailsFragmentHolder owner;
   public final Media media;
   public final int position;
   public final Dialog dialog;

   public MxPlayerClickListener5(StreamLoader.AnimeDetailsFragmentHolder owner, Media media, int position, Dialog dialog) {
      this.owner = owner;
      this.media = media;
      this.position = position;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StreamLoader.AnimeDetailsFragmentHolder owner = this.owner;
      Media media = this.media;
      int position = this.position;
      Dialog dialog = this.dialog;
      Intent intent = new Intent("android.intent.action.VIEW");
      // The element at position must be an EpisodeStream or the cast throws. putMediaUri's return
      // value feeds putMediaBundle, whose returned bundle then receives the headers.
      Bundle bundle = TextBuilders.putMediaBundle(intent, "title",
            TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(position), intent, "video/*", "com.mxtech.videoplayer.ad", media), media,
            "poster");
      TextBuilders.putStringBundle(owner.outer.settingsManager, bundle, "User-Agent");
      intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
      intent.putExtra("headers", bundle);
      intent.putExtra("secure_uri", true);
      try {
         owner.outer.context.startActivity(intent);
         // Hidden only after the launch succeeds; the store fallback leaves the dialog shown.
         dialog.hide();
      } catch (ActivityNotFoundException e) {
         // Player is not installed: open its store page instead
         Intent storeIntent = new Intent("android.intent.action.VIEW");
         storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
         owner.outer.context.startActivity(storeIntent);
      }
   }
}
