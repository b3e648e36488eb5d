/*
 * Sends a URL fixed at construction to a web video player package through a VIEW intent with title
 * and poster extras. The header bundle carries a Referer and a User-Agent from settings. No dialog
 * is held, so nothing is hidden after launch. If no activity matches, the player's market page
 * opens.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class WebVideoAltListener implements View.OnClickListener {
  public final MediaActionsPresenter.MediaActions.VlcSendHost host;
  public final String url;
  public final Media media;

  public WebVideoAltListener(MediaActionsPresenter.MediaActions.VlcSendHost host, String url, Media media) {
    this.host = host;
    this.url = url;
    this.media = media;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent("android.intent.action.VIEW");
    Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
        TextBuilders.putMediaExtra(url, intent, "video/*", "com.instantbits.cast.webvideo", media, "title"));
    // Referer goes through putStringBundle while User-Agent goes through putStringBundleAlt, so
    // the two headers come from different helpers.
    TextBuilders.putStringBundle(host.actions.presenter.settings, bundle, "Referer");
    TextBuilders.putStringBundleAlt(host.actions.presenter.settings, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      host.actions.presenter.context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // The player app is missing, open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
      host.actions.presenter.context.startActivity(marketIntent);
    }
  }
}
