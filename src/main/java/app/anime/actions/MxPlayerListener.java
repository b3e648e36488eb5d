/*
 * Opens a url already resolved by SourceResolver in the external player package named in the
 * intent. Title, poster and the configured User-Agent go along as extras. If no activity can
 * handle the intent, the store page for that package opens instead.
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

public final class MxPlayerListener implements View.OnClickListener {
   public final SourceResolver host;
   public final String url;
   public final Episode episode;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      SourceResolver host = this.host;
      String url = this.url;
      Episode episode = this.episode;
      Dialog dialog = this.dialog;
      Objects.requireNonNull(host);
      Intent i = new Intent("android.intent.action.VIEW");
      // The helper's returned bundle gets the poster entry here, then the User-Agent, and is then
      // attached under both header extra keys.
      Bundle b = TextBuilders.putExtraBundle(i, "poster", TextBuilders.putAnalyticsExtra(url, i, "video/*", "com.mxtech.videoplayer.ad", episode, "title"));
      TextBuilders.putStringBundle(host.owner.handler.settingsProvider, b, "User-Agent");
      i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
      i.putExtra("headers", b);
      i.putExtra("secure_uri", true);

      // The sheet is hidden only when the player starts. On ActivityNotFoundException it stays
      // open while the market page for the package is launched.
      try {
         host.owner.handler.context.startActivity(i);
         dialog.hide();
      } catch (ActivityNotFoundException ex) {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
         host.owner.handler.context.startActivity(intent);
      }

   }

   public MxPlayerListener(SourceResolver host, String url, Episode episode, Dialog dialog) {
      this.host = host;
      this.url = url;
      this.episode = episode;
      this.dialog = dialog;
   }
}
