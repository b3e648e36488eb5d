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

public final class MxPlayerLaunchListener implements View.OnClickListener {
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
    // Fails fast with NullPointerException if the callback is null.
    Objects.requireNonNull(playerOptionCallback);
    Intent intent = new Intent("android.intent.action.VIEW");   
    // Calls run innermost first. The first sets the URL, type and package; the next adds the
    // "title" extra; the last adds the "poster" extra and returns the Bundle. Each call receives
    // the response with 0, and each intermediate result is cast to Episode before it is passed on.
    Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putCastItemByUri(str, intent, "video/*",
        "com.mxtech.videoplayer.ad", animeDetailsResponse, 0), intent, "title", animeDetailsResponse, 0), intent, "poster");
    TextBuilders.putStringBundle(playerOptionCallback.owner.viewHolder.adapter.configProvider, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      playerOptionCallback.owner.viewHolder.adapter.context.startActivity(intent);
      // Hidden only when startActivity returns normally; on ActivityNotFoundException the dialog
      // stays as it is.
      dialog.hide();
    } catch (ActivityNotFoundException activityNotFoundException) {
      // Player not installed: open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
      playerOptionCallback.owner.viewHolder.adapter.context.startActivity(marketIntent);
    } 
  }
  
  public MxPlayerLaunchListener(YoutubeStreamExtractor paramPlayerOptionCallback, String paramString, AnimeDetailsResponse paramAnimeDetailsResponse, Dialog paramDialog) {
    this.owner = paramPlayerOptionCallback;
    this.url = paramString;
    this.item = paramAnimeDetailsResponse;
    this.dialog = paramDialog;
  }
}
