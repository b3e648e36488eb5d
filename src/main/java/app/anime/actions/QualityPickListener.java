/*
 * Plays the quality the user picked in the external player package named in the intent. The entry
 * at index in qualities supplies the stream url and titles[index] supplies the title. The
 * handler's media poster and the configured User-Agent are attached as header extras. If no
 * activity can handle the intent, the store page for that package opens instead.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;
import java.util.Objects;

public final class QualityPickListener implements View.OnClickListener {
   public final DetailActionHandler.EpisodeViewHolder.AnimeDetailsFragment host;
   /**
    * Raw list of c.m.a.d.a entries, cast on use. Index must be valid for both this list and
    * titles.
    */
   public final ArrayList qualities;
   public final int index;
   public final CharSequence[] titles;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      DetailActionHandler.EpisodeViewHolder.AnimeDetailsFragment host = this.host;
      ArrayList qualities = this.qualities;
      int e = this.index;
      CharSequence[] titles = this.titles;
      Dialog d = this.dialog;
      Objects.requireNonNull(host);
      Intent i = new Intent("android.intent.action.VIEW");
      // The chosen entry's b field is the url handed to the helper together with the video type
      // and the target package.
      TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) qualities.get(e)).b, i, "video/*", "com.mxtech.videoplayer.ad");
      i.putExtra("title", String.valueOf(titles[e]));
      Bundle b = TextBuilders.putMediaCodeBundle(host.holder.handler.media, i, "poster");
      TextBuilders.putStringBundle(host.holder.handler.settingsProvider, b, "User-Agent");
      i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
      i.putExtra("headers", b);
      i.putExtra("secure_uri", true);

      // hide is reached only after a successful start, so a missing player leaves the dialog
      // visible.
      try {
         host.holder.handler.context.startActivity(i);
         d.hide();
      } catch (ActivityNotFoundException ex) {
         Intent marketIntent = new Intent("android.intent.action.VIEW");
         marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
         host.holder.handler.context.startActivity(marketIntent);
      }
   }

   public QualityPickListener(DetailActionHandler.EpisodeViewHolder.AnimeDetailsFragment host, ArrayList qualities, int index, CharSequence[] titles, Dialog dialog) {
      this.host = host;
      this.qualities = qualities;
      this.index = index;
      this.titles = titles;
      this.dialog = dialog;
   }
}
