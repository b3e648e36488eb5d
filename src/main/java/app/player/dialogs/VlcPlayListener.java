package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import app.season.EpisodeGroup;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class VlcPlayListener implements View.OnClickListener {
  public final StreamResolveTask host;
  public final String url;
  public final Media media;
  public final Dialog dialog;

  public VlcPlayListener(StreamResolveTask host, String url, Media media, Dialog dialog) {
    this.host = host;
    this.url = url;
    this.media = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setDataAndType(Uri.parse(url), "video/*");
    intent.setPackage("org.videolan.vlc");
    // Uses the first episode of the first season, so media must have both or get throws.
    Episode firstEpisode = (Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0);
    // putMediaItem's result is cast to EpisodeGroup, and that group's first episode is what
    // putAnalyticsKeyBundle receives.
    EpisodeGroup season = (EpisodeGroup) TextBuilders.putMediaItem(firstEpisode, intent, "title", media, 0);
    Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) season.getEpisodes().get(0), intent, "poster");
    TextBuilders.putStringBundle(host.actions.presenter.settings, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      host.actions.presenter.context.startActivity(intent);
      dialog.hide();
    } catch (ActivityNotFoundException e) {
      // VLC is missing, open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
      host.actions.presenter.context.startActivity(marketIntent);
    }
  }
}
