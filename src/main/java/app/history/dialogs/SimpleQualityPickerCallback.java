/*
 * Handles quality results like the index-aware callback, but always for video 0 and with the
 * history taken from its owner. When the boolean is set, a non-null list becomes a titled dialog:
 * its rows come from each entry's a field, and the choice goes to PlayerChooserListener. Otherwise
 * the first entry's link starts the TV-episode path.
 */
package app.history.dialogs;

import android.widget.Toast;

import com.velrenor.R;

import java.util.ArrayList;

import content.home.AnimeDetailsResponse;

public class SimpleQualityPickerCallback implements c.m.a.c_2.a {

    public final HistoryAdapter.HistoryViewHolder.QualityItemHolder owner;
    public final AnimeDetailsResponse source;

    public SimpleQualityPickerCallback(HistoryAdapter.HistoryViewHolder.QualityItemHolder owner, AnimeDetailsResponse source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> list, boolean dialog) {
        if (dialog) {
            if (list != null) {
                final CharSequence[] sequences = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    c.m.a.d.a item = list.get(i);
                    sequences[i] = item.a;
                }
                final e.b.c.f_2.a builder = new e.b.c.f_2.a(owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.a.d = owner.viewHolder.adapter.context.getString(R.string.select_qualities);
                builder.a.m = true;

                // owner.history is read when the dialog is built, not when a row is picked.
                PlayerChooserListener listener = new PlayerChooserListener(this, list, sequences, source, owner.history);
                builder.a.p = sequences;
                builder.a.r = listener;
                builder.e();
            } else {
                Toast.makeText(owner.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Index 0 is passed because this callback has no video index of its own.
            HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(owner.viewHolder, source, owner.history, 0, list.get(0).b);
            u.a.a.c("URL IS :%s", list.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
