package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class VlcWithDialogClickListener implements View.OnClickListener {
  public final YoutubeStreamExtractor owner;
  
  public final String url;
  
  public final AnimeDetailsResponse item;
  
  public final Dialog dialog;
  
  @Override
  public final void onClick(View paramView) {
    YoutubeStreamExtractor playerOptionCallback = this.owner;
    String str = this.url;
    AnimeDetailsResponse animeDetailsResponse = this.item;
    Dialog dialog = this.dialog;
    // A null callback throws NullPointerException before anything is built.
    Objects.requireNonNull(playerOptionCallback);
    Intent intent = new Intent("android.intent.action.VIEW");
    // Innermost first: the URL with type and package, then "title", then "poster". Each call is
    // given the response and 0; each intermediate result is cast to Episode, and the last call
    // returns the Bundle.
    Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putCastItemByUri(str, intent, "video/*",
        "org.videolan.vlc", animeDetailsResponse, 0), intent, "title", animeDetailsResponse, 0), intent, "poster");
    TextBuilders.putStringBundle(playerOptionCallback.owner.viewHolder.adapter.configProvider, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      playerOptionCallback.owner.viewHolder.adapter.context.startActivity(intent);
      // Reached only if the launch did not throw, so a missing player leaves the dialog visible.
      dialog.hide();
    } catch (ActivityNotFoundException activityNotFoundException) {
      // Player not installed: open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
      playerOptionCallback.owner.viewHolder.adapter.context.startActivity(marketIntent);
    } 
  }
  
  public VlcWithDialogClickListener(YoutubeStreamExtractor paramPlayerOptionCallback, String paramString, AnimeDetailsResponse paramAnimeDetailsResponse, Dialog paramDialog) {
    this.owner = paramPlayerOptionCallback;
    this.url = paramString;
    this.item = paramAnimeDetailsResponse;
    this.dialog = paramDialog;
  }
}
