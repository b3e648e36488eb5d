/*
 * Handles a pick in a list dialog of quality options for an anime episode. When the settings'
 * external-player mode equals 1, it builds a bottom dialog with four rows, each wired to its own
 * launch listener, plus a close button. Otherwise it plays the chosen option's URL directly
 * through the view holder's startAnimeEpisodeSource. The clicked position selects the
 * QualityOption and its title, while the stored index is only forwarded.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;

import content.home.AnimeDetailsResponse;
import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
  public final QualitySelectCallback owner;
  
  public final ArrayList items;
  
  public final CharSequence[] titles;
  
  public final AnimeDetailsResponse item;
  
  public final History history;
  
  public final int index;
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    QualitySelectCallback qualitySelectCallback = this.owner;  
    ArrayList arrayList = this.items;
    CharSequence[] arrayOfCharSequence = this.titles;
    AnimeDetailsResponse animeDetailsResponse = this.item;
    History history = this.history;
    int i = this.index;
    // Mode 1 lets the user pick an external player; otherwise play directly
    if (qualitySelectCallback.owner.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
      Dialog dialog = new Dialog(qualitySelectCallback.owner.viewHolder.adapter.context);
      // The nested helpers are given the dialog, the dialog_bottom_stream layout and flag values,
      // and return window layout params. Those params are then set to match the parent in both
      // directions and to sit at the bottom.
      WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
      TextBuilders.copyDialogParams(dialog, layoutParams);
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      LinearLayout mx = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
      LinearLayout vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
      LinearLayout easyplex = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
      LinearLayout webcast = (LinearLayout)dialog.findViewById(R.id.webCast);
      // The web-cast row gets no Dialog, so the sheet stays open after it launches; the other
      // three rows receive the dialog.
      webcast.setOnClickListener(new WebCastClickListener(qualitySelectCallback, arrayList, paramInt, arrayOfCharSequence));
      vlc.setOnClickListener(new VlcItemClickListener(qualitySelectCallback, arrayList, paramInt, arrayOfCharSequence, dialog));
      mx.setOnClickListener(new MxPlayerItemClickListener(qualitySelectCallback, arrayList, paramInt, arrayOfCharSequence, dialog));
      easyplex.setOnClickListener(new StreamOptionClickListener(qualitySelectCallback, animeDetailsResponse, history, i, arrayList, paramInt, dialog));
      dialog.show();
      // Window attributes are applied after each show() call; the show-and-apply pair runs twice,
      // the second time after the close button is wired.
      dialog.getWindow().setAttributes(layoutParams);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));
      dialog.show();
      dialog.getWindow().setAttributes(layoutParams);
    } else {
      // Direct path: no dialog is built. The URL of the option at the clicked position is played
      // with the response, history entry and stored index.
      HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(qualitySelectCallback.owner.viewHolder, animeDetailsResponse, history, i, ((QualityOption)arrayList.get(paramInt)).url);
    } 
  }
  
  public PlayerChoiceClickListener(QualitySelectCallback paramQualitySelectCallback, ArrayList paramArrayList, CharSequence[] paramArrayOfCharSequence, AnimeDetailsResponse paramAnimeDetailsResponse, History paramHistory, int paramInt) {
    this.owner = paramQualitySelectCallback;
    this.items = paramArrayList;
    this.titles = paramArrayOfCharSequence;
    this.item = paramAnimeDetailsResponse;
    this.history = paramHistory;
    this.index = paramInt;
  }
}
