/*
 * Click handler that hands a stream link to one fixed external video player package through a VIEW
 * intent with a video MIME type. It passes along the first episode's title and poster and the
 * configured User-Agent as an HTTP header. If no app can handle the intent, it opens the store
 * listing for that package instead.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;

public final class ExternalPlayerClickListener implements View.OnClickListener {
  public final StreamSourceDialog parent;
  public final String link;
  public final AnimeDetailsResponse stream;
  public final Dialog dialog;

  public ExternalPlayerClickListener(
      StreamSourceDialog parent, String link, AnimeDetailsResponse stream, Dialog dialog) {
    this.parent = parent;
    this.link = link;
    this.stream = stream;
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    final StreamSourceDialog parent= this.parent;
    String link= this.link;
    AnimeDetailsResponse stream= this.stream;
    Dialog dialog= this.dialog;
    Intent i2 = new Intent("android.intent.action.VIEW");
    Uri uri = Uri.parse(link);
    i2.setDataAndType(uri, "video/*");
    i2.setPackage("com.mxtech.videoplayer.ad");
    // Title and poster come from the first episode, so the response must hold at least one
    // episode.
    i2.putExtra("title",
       stream.getEpisodes().get(0).getName());
    i2.putExtra("poster",
        stream.getEpisodes().get(0).getStillPath());
    Bundle bundle = new Bundle();
    bundle.putString("User-Agent",
        parent.owner.viewHolder.adapter.configProvider.getSettings().getUserAgent());
    i2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    // The same header bundle goes under both the platform extra and a plain "headers" key, so a
    // player that reads either key gets the User-Agent.
    i2.putExtra("headers", bundle);
    i2.putExtra("secure_uri", true);
    try {
      parent.owner.viewHolder.adapter.context.startActivity(i2);
      // The dialog is hidden only after the player starts; on the store fallback path it stays on
      // screen.
      dialog.hide();
    } catch (ActivityNotFoundException e) {
      i2 = new Intent("android.intent.action.VIEW");
      i2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
      parent.owner.viewHolder.adapter.context.startActivity(i2);
    }
  }
}
