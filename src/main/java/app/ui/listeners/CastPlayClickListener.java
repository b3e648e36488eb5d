/*
 * Sends the selected stream to an external casting app. It builds a view intent for the stream at
 * index, addressed to that app's package, with the quality title, the episode poster, and a header
 * bundle holding the Referer and User-Agent from the settings. If no activity can handle the
 * intent, the store page for the same package opens instead. No dialog is passed in, so nothing is
 * hidden after the launch.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class CastPlayClickListener implements View.OnClickListener {
   public final QualityPickerCallback owner;
   public final ArrayList streams;
   public final int index;
   public final CharSequence[] titles;
   public final LatestEpisodes episode;

   public CastPlayClickListener(QualityPickerCallback owner, ArrayList streams, int index, CharSequence[] titles, LatestEpisodes episode) {
      this.owner = owner;
      this.streams = streams;
      this.index = index;
      this.titles = titles;
      this.episode = episode;
   }

   @Override
   public final void onClick(View view) {
      QualityPickerCallback owner = this.owner;
      ArrayList streams = this.streams;
      int index = this.index;
      CharSequence[] titles = this.titles;
      LatestEpisodes episode = this.episode;
      Intent intent = new Intent("android.intent.action.VIEW");
      // The element at index is cast to c.m.a.d.a and its b field becomes the intent data, so
      // index must be valid in both streams and titles.
      TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) streams.get(index)).b, intent, "video/*", "com.instantbits.cast.webvideo");
      intent.putExtra("title", String.valueOf(titles[index]));
      Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
      TextBuilders.putStringBundle(owner.host.outer.settingsManager, bundle, "Referer");
      TextBuilders.putStringBundleAlt(owner.host.outer.settingsManager, bundle, "User-Agent");
      // The same header bundle goes under both extra keys, so a receiver reading either key finds
      // it.
      intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
      intent.putExtra("headers", bundle);
      intent.putExtra("secure_uri", true);
      // startActivity throws ActivityNotFoundException when no installed activity matches the
      // package, which sends control to the store fallback.
      try {
         owner.host.outer.context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // Cast app is not installed: open its store page instead
         Intent storeIntent = new Intent("android.intent.action.VIEW");
         storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
         owner.host.outer.context.startActivity(storeIntent);
      }
   }
}
