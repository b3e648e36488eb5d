/*
 * Opens the stream at index from the first episode of an AnimeDetailsResponse in MX Player,
 * sending the title, the poster and a User-Agent header bundle. A successful launch hides the
 * dialog; when MX Player is missing, its store page opens instead.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;
import app.util.text.TextBuilders;

public final class MxPlayerLauncher implements View.OnClickListener {
  public final HistoryAdapter.HistoryViewHolder.SourceHolder parent;
  
  public final AnimeDetailsResponse source;
  
  public final int index;
  
  public final Dialog dialog;
  
  public MxPlayerLauncher(HistoryAdapter.HistoryViewHolder.SourceHolder parent, AnimeDetailsResponse source, int index, Dialog dialog) {
    this.parent = parent;
    this.source = source;
    this.index = index;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    HistoryAdapter.HistoryViewHolder.SourceHolder parent = this.parent;
    AnimeDetailsResponse source = this.source;
    int index = this.index;
    Dialog dialog = this.dialog;
    Intent intent = new Intent("android.intent.action.VIEW");
    Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putUriAndGetList((StreamSource) ((Episode) source.getEpisodes()
        .get(0)).getVideos().get(index), intent, "video/*", "com.mxtech.videoplayer.ad", source).get(0), intent, "title", source,
        0), intent, "poster");
    TextBuilders.putStringBundle(parent.viewHolder.adapter.configProvider, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      parent.viewHolder.adapter.context.startActivity(intent);
      // Runs only if the launch did not throw, and hides the dialog rather than dismissing it.
      dialog.hide();
    } catch (ActivityNotFoundException e) {
      // MX Player is not installed, open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
      parent.viewHolder.adapter.context.startActivity(marketIntent);
    }
  }
}
