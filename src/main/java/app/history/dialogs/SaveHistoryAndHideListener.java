/*
 * On click, starts a TV episode through the view holder's startTvEpisode, reached as
 * owner.owner.viewHolder. The call gets the stored response, history entry, 0 as the position
 * argument and the stored string, and the dialog is hidden afterwards.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;

import content.home.AnimeDetailsResponse;

public final class SaveHistoryAndHideListener implements View.OnClickListener {
  public final YoutubeStreamExtractor owner;
  
  public final AnimeDetailsResponse item;
  
  public final History history;
  
  public final String title;
  
  public final Dialog dialog;
  
  @Override
  public final void onClick(View paramView) {
    YoutubeStreamExtractor playerOptionCallback = this.owner;
    AnimeDetailsResponse animeDetailsResponse = this.item;
    History history = this.history;
    String str = this.title;
    Dialog dialog = this.dialog;
    HistoryAdapter.HistoryViewHolder.startTvEpisode(playerOptionCallback.owner.viewHolder, animeDetailsResponse, history, 0, str);
    // hide() keeps the dialog object, unlike dismiss(); the same dialog can be shown again later.
    dialog.hide();
  }
  
  public SaveHistoryAndHideListener(YoutubeStreamExtractor paramPlayerOptionCallback, AnimeDetailsResponse paramAnimeDetailsResponse, History paramHistory, String paramString, Dialog paramDialog) {
    this.owner = paramPlayerOptionCallback;
    this.item = paramAnimeDetailsResponse;
    this.history = paramHistory;
    this.title = paramString;
    this.dialog = paramDialog;
  }
}
