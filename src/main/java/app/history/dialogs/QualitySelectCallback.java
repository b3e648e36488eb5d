/*
 * Callback that receives the quality options found for an anime episode. When isOpen is true, it
 * shows a dialog that lists each option's label and passes the choice to
 * PlayerChoiceClickListener. Otherwise it starts the episode at once with the first option. On
 * failure it shows an error toast.
 */
package app.history.dialogs;

import android.widget.Toast;

import content.home.AnimeDetailsResponse;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public class QualitySelectCallback implements c.m.a.c_2.a {

  public final HistoryAdapter.HistoryViewHolder.StreamResolver owner;
  public final AnimeDetailsResponse stream;
  public final History history;
  public final int position;

  public QualitySelectCallback(
      HistoryAdapter.HistoryViewHolder.StreamResolver owner,
      AnimeDetailsResponse stream,
      History history, int position) {
    this.owner = owner;
    this.stream = stream;
    this.history = history;
    this.position = position;
  }

  @Override
  public void a(ArrayList<c.m.a.d.a> qualityOptions, boolean isOpen) {
    if (isOpen) {
      if (qualityOptions != null) {
        // The labels stay index-aligned with qualityOptions, so the index picked in the dialog
        // maps back to the same option.
        CharSequence[] qualityOptionsLabel = new CharSequence[qualityOptions.size()];
        for (int i = 0; i < qualityOptions.size(); i++){
          qualityOptionsLabel[i] = qualityOptions.get(i).a;
        }
        e.b.c.f_2.a builder = new e.b.c.f_2.a(owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
        builder.a.d = owner.viewHolder.adapter.context.getString(R.string.select_qualities);
        builder.a.m = true;
        builder.a.p = qualityOptionsLabel;
        builder.a.r = new PlayerChoiceClickListener(this, qualityOptions, qualityOptionsLabel,stream, history, position);
        builder.e();
      } else {
        // A null list while isOpen is true only shows a toast, and no dialog is built.
        Toast.makeText(owner.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else{
      // Field b of the first option is used without a size check, so qualityOptions must be
      // non-null and non-empty on this path.
      HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(owner.viewHolder, stream, history,position, qualityOptions.get(0).b);
      u.a.a.c("URL IS :%s", qualityOptions.get(0).b);
    }
  }

  @Override
  public void onError() {
    Toast.makeText(owner.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
