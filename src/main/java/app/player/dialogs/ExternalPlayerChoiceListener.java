/*
 * Responds to a choice in a stream-option list, where which indexes options. When the
 * external-players setting is 1, it shows a full-window bottom dialog and gives each of its four
 * player rows a listener built from the same host, options, index, titles and media. With any
 * other value, it plays the chosen option's b value through playAnimeStream with the presenter's
 * subtitle URL. The close button dismisses the sheet through CloseDialogClickListener.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Same flow as StreamChoiceListener, but it is reached through QualityHost, so the
 * settings and context come from host.actions.presenter.
 */
public final class ExternalPlayerChoiceListener implements DialogInterface.OnClickListener {
  public final MediaActionsPresenter.MediaActions.QualityHost host;
  public final ArrayList options;
  public final CharSequence[] titles;
  public final Media media;

  public ExternalPlayerChoiceListener(MediaActionsPresenter.MediaActions.QualityHost host, ArrayList options, CharSequence[] titles, Media media) {
    this.host = host;
    this.options = options;
    this.titles = titles;
    this.media = media;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // options.get(which) runs before either branch, so an index outside options throws before any
    // dialog is built.
    u.a.a.c("URL IS :" + ((c.m.a.d.a) options.get(which)).b);
    // Setting 1 lets the user pick a player from a bottom dialog, otherwise the stream starts directly
    if (host.actions.presenter.settings.getSettings().getExternalPlayers() == 1) {
      Dialog dialog = new Dialog(host.actions.presenter.context);
      WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
          TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
      TextBuilders.copyDialogParams(dialog, params);
      // The sheet spans the full window.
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
      easyplexLayout.setOnClickListener(new StreamLaunchListener(host, media, options, which, dialog));
      dialog.show();
      dialog.getWindow().setAttributes(params);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
      dialog.show();
      dialog.getWindow().setAttributes(params);
    } else {
      host.actions.playAnimeStream(media, ((c.m.a.d.a) options.get(which)).b, host.actions.presenter.subtitleUrl);
    }
  }
}
