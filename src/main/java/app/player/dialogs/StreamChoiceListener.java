/*
 * Handles a pick in a stream-option list whose index which selects from options. With the
 * external-players setting equal to 1, it builds a bottom sheet from dialog_bottom_stream with
 * width and height set to MATCH_PARENT. It binds the webCast, vlc, mxPlayer and easyplexPlayer
 * rows to listeners sharing host, options, which, titles and media. Any other setting value plays
 * the chosen option's b value directly via playAnimeStream. The sheet's close button uses
 * DialogDismissClickListener.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions.QualityHost;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
  public final QualityHost host;
  public final ArrayList options;
  public final CharSequence[] titles;
  public final Media media;

  public StreamChoiceListener(QualityHost host, ArrayList options, CharSequence[] titles, Media media) {
    this.host = host;
    this.options = options;
    this.titles = titles;
    this.media = media;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The option is fetched before branching, so which must be a valid options index on both
    // paths.
    u.a.a.c("URL IS :" + ((c.m.a.d.a) options.get(which)).b);
    // Setting 1 lets the user pick a player from a bottom dialog, otherwise the stream starts directly
    if (host.actions.presenter.settings.getSettings().getExternalPlayers() == 1) {
      Dialog dialog = new Dialog(host.actions.presenter.context);
      WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
          TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
      // Gravity, width and height are assigned after the helper calls, so they replace whatever
      // those helpers left in the params.
      TextBuilders.copyDialogParams(dialog, params);
      // The sheet fills the window from the bottom edge.
      params.gravity = Gravity.BOTTOM;
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.MATCH_PARENT;
      LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
      LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
      LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
      ((LinearLayout) dialog.findViewById(R.id.webCast))
          .setOnClickListener(new WebVideoCastListener(host, options, which, titles, media));
      vlcLayout.setOnClickListener(new VlcPlayerLauncher(host, options, which, titles, media, dialog));
      mxPlayerLayout.setOnClickListener(new MxPlayerListListener(host, options, which, titles, media, dialog));
      // The easyplex row plays the option through playAnimeStream and hides this sheet, and its
      // listener takes media before options.
      easyplexLayout.setOnClickListener(new StreamLaunchListener(host, media, options, which, dialog));
      dialog.show();
      dialog.getWindow().setAttributes(params);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
      dialog.show();
      dialog.getWindow().setAttributes(params);
    } else {
      host.actions.playAnimeStream(media, ((c.m.a.d.a) options.get(which)).b, host.actions.presenter.subtitleUrl);
    }
  }
}
