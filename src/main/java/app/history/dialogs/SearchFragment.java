/*
 * Receives EmbedPlayer results for a Media stream. A successful, non-null list is shown as a
 * quality picker whose rows are the options' quality labels in list order, handed to
 * SourcePlayClickListener along with media, index and history. A failed result plays the first
 * option's url directly through the movie player with history.
 */
package app.history.dialogs;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;

import java.util.ArrayList;

public class SearchFragment implements EmbedPlayer.ExtractorListener {
  public final HistoryAdapter.HistoryViewHolder.MediaHolder parent;
  
  public final Media media;
  
  public final int index;
  
  public final History history;
  
  public SearchFragment(HistoryAdapter.HistoryViewHolder.MediaHolder parent, Media media, int index, History history) {
    this.parent = parent;
    this.media = media;
    this.index = index;
    this.history = history;
  }
  
  @Override
  public void onResult(ArrayList<QualityOption> options, boolean success) {
    if (success) {
      if (options != null) {
        // several qualities: let the user choose one
        CharSequence[] arrayOfCharSequence = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++)
          arrayOfCharSequence[i] = options.get(i).quality; 
        String str = parent.viewHolder.adapter.context.getString(R.string.select_qualities);
        e.b.c.f_2.a builder = new e.b.c.f_2.a(parent.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
        AlertController.b params = builder.a;
        params.d = str;
        params.m = true;
        SourcePlayClickListener listener = new SourcePlayClickListener(this, media, index, history, options);
        params.p = arrayOfCharSequence;
        params.r = listener;
        builder.e();
      } else {
        // A successful result with a null list only shows this toast.
        Toast.makeText(parent.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
      } 
    } else {
      HistoryAdapter.HistoryViewHolder.startMoviePlayerWithHistory(parent.viewHolder, media, index, history, options.get(0).url);
    } 
  }
  
  @Override
  public void onError() {
    // onError only shows a toast; no player is started.
    Toast.makeText(parent.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
