/*
 * Sends a url already resolved by SourceResolver to the external player package named in the
 * intent. The episode's title, a poster and the configured User-Agent are passed as extras. If the
 * player is missing, its store page opens instead.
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

import java.util.Objects;

public final class VlcLaunchListener implements View.OnClickListener {
   public final SourceResolver host;
   public final String url;
   public final Episode episode;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      SourceResolver host = this.host;
      String url = this.url;
      Episode e = this.episode;
      Dialog d = this.dialog;
      Objects.requireNonNull(host);
      Intent i = new Intent("android.intent.action.VIEW");
      // Unlike VlcIndexListener, the url comes straight from the constructor rather than from the
      // episode's video list.
      Bundle b = TextBuilders.putExtraBundle(i, "poster", TextBuilders.putAnalyticsExtra(url, i, "video/*", "org.videolan.vlc", e, "title"));
      TextBuilders.putStringBundle(host.owner.handler.settingsProvider, b, "User-Agent");
      i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
      i.putExtra("headers", b);
      i.putExtra("secure_uri", true);

      // The sheet is hidden only after a successful launch; the store fallback leaves it open.
      try {
         host.owner.handler.context.startActivity(i);
         d.hide();
      } catch (ActivityNotFoundException ex) {
         Intent marketIntent = new Intent("android.intent.action.VIEW");
         marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
         host.owner.handler.context.startActivity(marketIntent);
      }
   }

   public VlcLaunchListener(SourceResolver host, String url, Episode episode, Dialog dialog) {
      this.host = host;
      this.url = url;
      this.episode = episode;
      this.dialog = dialog;
   }
}
