package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.Objects;

public final class VlcPlayerClickListener implements View.OnClickListener {
  public final StreamLinkResolver owner;
  
  public final String url;
  
  public final Media media;
  
  public final Dialog dialog;
  
  @Override
  public final void onClick(View paramView) {
    StreamLinkResolver streamLinkResolver = this.owner;
    String str = this.url;
    Media media = this.media;
    Dialog dialog = this.dialog;
    Objects.requireNonNull(streamLinkResolver);
    Intent intent = new Intent("android.intent.action.VIEW");
    // The inner call runs first, so the poster step sees the intent already filled with URL,
    // package and title.
    Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
        TextBuilders.putMediaExtra(str, intent, "video/*", "org.videolan.vlc", media, "title"));
    TextBuilders.putStringBundle(streamLinkResolver.parent.viewHolder.adapter.configProvider, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      streamLinkResolver.parent.viewHolder.adapter.context.startActivity(intent);
      // The dialog is hidden only after startActivity succeeds.
      dialog.hide();
    } catch (ActivityNotFoundException activityNotFoundException) {
      // Player not installed: open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
      streamLinkResolver.parent.viewHolder.adapter.context.startActivity(marketIntent);
    } 
  }
  
  public VlcPlayerClickListener(StreamLinkResolver paramStreamLinkResolver, String paramString, Media paramMedia, Dialog paramDialog) {
    this.owner = paramStreamLinkResolver;
    this.url = paramString;
    this.media = paramMedia;
    this.dialog = paramDialog;
  }
}
