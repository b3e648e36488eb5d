/*
 * Sends a stream URL given at construction to an external player through a VIEW intent.
 * TextBuilders helpers add the title and poster extras from media, and the User-Agent from
 * settings goes into a header bundle. On success the dialog is hidden. When no activity can take
 * the intent, a market intent for the player package is started and the dialog stays visible.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class PlayerIntentListener implements View.OnClickListener {
  public final MediaActionsPresenter.MediaActions.VlcSendHost host;
  public final String url;
  public final Media media;
  public final Dialog dialog;

  public PlayerIntentListener(MediaActionsPresenter.MediaActions.VlcSendHost host, String url, Media media, Dialog dialog) {
    this.host = host;
    this.url = url;
    this.media = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent("android.intent.action.VIEW");
    Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
        TextBuilders.putMediaExtra(url, intent, "video/*", "org.videolan.vlc", media, "title"));
    TextBuilders.putStringBundle(host.actions.presenter.settings, bundle, "User-Agent");
    // The one bundle is attached under two keys, the platform HTTP headers extra and a plain
    // headers extra.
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
