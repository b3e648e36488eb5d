/*
 * List-dialog click handler that plays the QualityOption at the clicked position as a movie with
 * history. It calls the view holder's startMoviePlayerWithHistory, reached as
 * owner.parent.viewHolder. The stored media, index and history entry are passed unchanged; only
 * the URL depends on the click.
 */
package app.history.dialogs;

import android.content.DialogInterface;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import extractor.model.QualityOption;

public final class SourcePlayClickListener implements DialogInterface.OnClickListener {
  public final SearchFragment owner;
  
  public final Media media;
  
  public final int index;
  
  public final History history;
  
  public final ArrayList items;
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    SearchFragment qualityPickerCallback = this.owner;
    Media media = this.media;
    int i = this.index;
    History history = this.history;
    ArrayList arrayList = this.items;
    // A position beyond the list throws IndexOutOfBoundsException; there is no bounds check.
    HistoryAdapter.HistoryViewHolder.startMoviePlayerWithHistory(qualityPickerCallback.parent.viewHolder, media, i, history, ((QualityOption)arrayList.get(paramInt)).url);
  }
  
  public SourcePlayClickListener(SearchFragment paramQualityPickerCallback, Media paramMedia, int paramInt, History paramHistory, ArrayList paramArrayList) {
    this.owner = paramQualityPickerCallback;
    this.media = paramMedia;
    this.index = paramInt;
    this.history = paramHistory;
    this.items = paramArrayList;
  }
}
