/*
 * Receives the result list for an episode and either lets the user choose an entry or plays the
 * first one directly. With startPlayer set, each entry's a field becomes a dialog item handled by
 * a StreamChoiceListener; otherwise the first entry's b and a go straight to playStream.
 */
package app.anime.actions;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;

import episodes.Episode;

import java.util.ArrayList;

public class QualitySelectionCallback2 implements c.m.a.c_2.a {

    public final DetailActionHandler.EpisodeViewHolder holder;
    public final Episode info;
    public final int position;

    public QualitySelectionCallback2(DetailActionHandler.EpisodeViewHolder host, Episode mediaModel, int position) {
        this.holder = host;
        this.info = mediaModel;
        this.position = position;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> list, boolean startPlayer) {
        if (startPlayer) {
            // Only the dialog branch checks for null; a null list there shows a short toast
            // instead.
            if (list != null) {
                CharSequence[] items = new CharSequence[list.size()];
                for (int index = 0; index < list.size(); index++) {
                    items[index] = list.get(index).a;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.holder.handler.context, R.style.MyAlertDialogTheme);
                builder.a.d = this.holder.handler.context.getString(R.string.select_qualities);
                builder.a.m = true;
                StreamChoiceListener streamChoiceListener = new StreamChoiceListener(this, list, items, this.info, this.position);
                AlertController.b params = builder.a;
                params.p = items;
                params.r = streamChoiceListener;
                builder.e();
                return;
            }
            Toast.makeText(this.holder.handler.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // This branch needs a non-null list with at least one entry; b is also written to the log.
        this.holder.playStream(this.holder, this.info, this.position, list.get(0).b, list.get(0).a);
        u.a.a.c("URL IS :" + list.get(0).b);
    }

    @Override
    public void onError() {
        Toast.makeText(this.holder.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
