/*
 * Receives a quality list for a Media item and, depending on showQualitySelector, either lets the
 * user pick an entry in a dialog or plays the first entry at once. The picker shows each entry's a
 * value as a label. It hands the pick to HistoryPlayerChooserListener together with the media, the
 * holder's history and the list.
 */
package app.history.dialogs;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public class QualitySelectionCallback implements c.m.a.c_2.a {
    public final HistoryAdapter.HistoryViewHolder.MediaHolder host;

    public final Media media;

    public QualitySelectionCallback(HistoryAdapter.HistoryViewHolder.MediaHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override // c.m.a.c_2.a
    public void a(ArrayList<c.m.a.d.a> qualityList, boolean showQualitySelector) {
        // With the selector shown, a null list only produces a short toast.
        if (showQualitySelector) {
            if (qualityList != null) {
                CharSequence[] qualityLabelsForDialog = new CharSequence[qualityList.size()];
                for (int z = 0; z < qualityList.size(); z++) {
                    qualityLabelsForDialog[z] = qualityList.get(z).a;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.host.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                String string = this.host.viewHolder.adapter.context.getString(R.string.select_qualities);
                AlertController.b bVar = builder.a;
                bVar.d = string;
                bVar.m = true;
                Media media = this.media;
                History history = this.host.history;
                HistoryPlayerChooserListener onClickListener = new HistoryPlayerChooserListener(this, media, history, qualityList);
                bVar.p = qualityLabelsForDialog;
                bVar.r = onClickListener;
                builder.e();
            } else {
                Toast.makeText(this.host.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the selector, the list must be non-null and non-empty, since its first
            // entry's b is read.
            HistoryAdapter.HistoryViewHolder.startMoviePlayerWithHistory(this.host.viewHolder, this.media, 0, this.host.history, qualityList.get(0).b);
        }
    }

    @Override // c.m.a.c_2.a
    public void onError() {
        // Failures only produce a toast; nothing is retried.
        Toast.makeText(this.host.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
