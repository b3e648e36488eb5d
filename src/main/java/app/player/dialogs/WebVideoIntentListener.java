/*
 * Opens the first stream option in a web video player package through a VIEW intent with title and
 * poster extras. The header bundle holds a Referer and a User-Agent from settings. A market intent
 * for the same package runs when no activity can take the intent, and no dialog is involved.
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

import java.util.ArrayList;

public final class WebVideoIntentListener implements View.OnClickListener {
  public final MediaActionsPresenter.MediaActions.WebCastPlayerAction host;
  public final ArrayList options;
  public final Media media;

  public WebVideoIntentListener(MediaActionsPresenter.MediaActions.WebCastPlayerAction host, ArrayList options, Media media) {
    this.host = host;
    this.options = options;
    this.media = media;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent("android.intent.action.VIEW");
    Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
        TextBuilders.putMediaExtra(((c.m.a.d.a) options.get(0)).b, intent, "video/*", "com.instantbits.cast.webvideo", media, "title"));
    // Referer comes from putStringBundle and User-Agent from putStringBundleAlt.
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
