/*
 * Receives quality results for one video index, then either lets the user pick from a list dialog
 * or plays the first result at once. The boolean chooses the path. In the picker path, each
 * entry's a field becomes a row label, and a PlayerChoiceDialogListener receives the list, labels,
 * source, history and index to act on the choice. onError shows a short toast.
 */
package app.history.dialogs;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

import content.home.AnimeDetailsResponse;

public class QualityPickerCallback2 implements c.m.a.c_2.a {

    public final HistoryAdapter.HistoryViewHolder.QualityItemHolder owner;
    public final AnimeDetailsResponse source;
    public final History history;
    public final int index;

    public QualityPickerCallback2(HistoryAdapter.HistoryViewHolder.QualityItemHolder owner, AnimeDetailsResponse source, History history, int index) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> list, boolean dialog) {
        if (dialog) {
            if (list != null) {
                // Labels are built in list order, so row i of the dialog matches list entry i.
                final CharSequence[] sequences = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    c.m.a.d.a item = list.get(i);
                    sequences[i] = item.a;
                }
                final e.b.c.f_2.a builder = new e.b.c.f_2.a(owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.a.d = owner.viewHolder.adapter.context.getString(R.string.select_qualities);
                builder.a.m = true;

                // The listener holds the same list and labels array that the dialog shows, which
                // keeps the chosen position aligned with its entry.
                PlayerChoiceDialogListener listener = new PlayerChoiceDialogListener(this, list, sequences, source, history, index);
                builder.a.p = sequences;
                builder.a.r = listener;
                builder.e();
            } else {
                Toast.makeText(owner.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the picker, the first entry's link is played with this callback's index.
            HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(owner.viewHolder, source, history, index, list.get(0).b);
            u.a.a.c("URL IS :%s", list.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
