/*
 * Launches an external video player for a given link. The intent carries the link, the player
 * package, the title, the episode poster and a User-Agent header bundle. The dialog is hidden once
 * the launch succeeds. If no activity matches, the player's store page opens and the dialog stays
 * shown.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class VlcPlayerClickListener3 implements View.OnClickListener {
   public final StreamLoadCallback owner;
   public final String link;
   public final String title;
   public final LatestEpisodes episode;
   public final Dialog dialog;

   public VlcPlayerClickListener3(StreamLoadCallback owner, String link, String title, LatestEpisodes episode, Dialog dialog) {
      this.owner = owner;
      this.link = link;
      this.title = title;
      this.episode = episode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StreamLoadCallback owner = this.owner;
      String link = this.link;
      String title = this.title;
      LatestEpisodes episode = this.episode;
      Dialog dialog = this.dialog;
      Intent intent = new Intent("android.intent.action.VIEW");
      // The link and title come ready-made from the constructor instead of being looked up by
      // index.
      TextBuilders.setIntentDataPackageExtra(link, intent, "video/*", "org.videolan.vlc", "title", title);
      Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
      TextBuilders.putStringBundle(owner.holder.outer.settingsManager, bundle, "User-Agent");
      intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
      // The same bundle goes under both extra keys, so either key gives the receiver the headers.
      intent.putExtra("headers", bundle);
      intent.putExtra("secure_uri", true);
      try {
         owner.holder.outer.context.startActivity(intent);
         // Hidden only after a successful launch.
         dialog.hide();
      } catch (ActivityNotFoundException e) {
         // Player is not installed: open its store page instead
         Intent storeIntent = new Intent("android.intent.action.VIEW");
         storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
         owner.holder.outer.context.startActivity(storeIntent);
      }
   }
}
