/*
 * Receives a list of quality entries and either asks the user to pick one or plays the first entry
 * directly, depending on the boolean flag. In the asking path it builds a themed dialog list from
 * each entry's a field. The choice goes to a PlayerChooserClickListener that carries this
 * callback, the list, the label and the episode. A null list in the asking path and onError only
 * show short toasts.
 */
package app.ui.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import app.ui.listeners.LatestEpisodesAdapter.EpisodeListCallback;

import java.util.ArrayList;

public class QualityPickerCallback2 implements c.m.a.c_2.a {
    public final EpisodeListCallback holder;
    public final String label;
    public final LatestEpisodes episodes;

    public QualityPickerCallback2(EpisodeListCallback holder, String label, LatestEpisodes episodes) {
        this.holder = holder;
        this.label = label;
        this.episodes = episodes;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> qualities, boolean shouldAskQuality) {
        if (shouldAskQuality) {
            if (qualities != null) {
                CharSequence[] qualityNames = new CharSequence[qualities.size()];
                for (int index = 0; index < qualities.size(); index++) {
                    // qualityNames[i] mirrors qualities.get(i), so the position the dialog reports
                    // selects the matching entry; three entries give slots 0 to 2.
                    qualityNames[index] = qualities.get(index).a;
                }
                e.b.c.f_2.a alertBuilder = new e.b.c.f_2.a(this.holder.outer.context,R.style.MyAlertDialogTheme);
                String selectQualities = this.holder.outer.context.getString(R.string.select_qualities);
                AlertController.b alertController = alertBuilder.a;
                alertController.d = selectQualities;
                alertController.m = true;

                String name = this.label;
                LatestEpisodes episode = this.episodes;
                PlayerChooserClickListener playerChooser = new PlayerChooserClickListener(this, qualities, name, episode);
                // The names array and its click listener are set on the same controller params as
                // the title, before e() is called.
                alertController.p = qualityNames;
                alertController.r = playerChooser;
                alertBuilder.e();
            } else {
                Toast.makeText(this.holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // When no choice is asked for, only entry 0 is used and its b field goes to
            // startStream; this branch reads qualities without a null check.
            EpisodeListCallback.startStream(this.holder,this.episodes,qualities.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
