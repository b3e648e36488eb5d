/*
 * Plays the chosen stream in an external video player. It builds a view intent for the stream at
 * index with the player's package, the title, the poster, and a header bundle with the User-Agent
 * from the settings. The selection dialog is hidden once the launch succeeds. When the player is
 * missing, its store page opens and the dialog stays up.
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

import java.util.ArrayList;

public final class MultiSourcePlayClickListener implements View.OnClickListener {
   public final QualityPickerCallback owner;
   public final ArrayList streams;
   public final int index;
   public final CharSequence[] titles;
   public final LatestEpisodes episode;
   public final Dialog dialog;

   public MultiSourcePlayClickListener(QualityPickerCallback owner, ArrayList streams, int index, CharSequence[] titles, LatestEpisodes episode, Dialog dialog) {
      this.owner = owner;
      this.streams = streams;
      this.index = index;
      this.titles = titles;
      this.episode = episode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      QualityPickerCallback owner = this.owner;
      ArrayList streams = this.streams;
      int index = this.index;
      CharSequence[] titles = this.titles;
      LatestEpisodes episode = this.episode;
      Dialog dialog = this.dialog;
      Intent intent = new Intent("android.intent.action.VIEW");
      // index must be valid in both streams and titles; the element's b field becomes the intent
      // data.
      TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) streams.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad");
      // Only the title entry at index is attached.
      intent.putExtra("title", String.valueOf(titles[index]));
      Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
      // Only the User-Agent header is added here, whereas the casting listener also adds Referer.
      TextBuilders.putStringBundle(owner.host.outer.settingsManager, bundle, "User-Agent");
      intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
      // The same bundle goes under both extra keys, so either key gives the receiver the headers.
      intent.putExtra("headers", bundle);
      intent.putExtra("secure_uri", true);
      try {
         owner.host.outer.context.startActivity(intent);
         // Hidden only after startActivity returns, so a failed launch leaves the dialog shown.
         dialog.hide();
      } catch (ActivityNotFoundException e) {
         // Player is not installed: open its store page instead
         Intent storeIntent = new Intent("android.intent.action.VIEW");
         storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
         owner.host.outer.context.startActivity(storeIntent);
      }
   }
}
