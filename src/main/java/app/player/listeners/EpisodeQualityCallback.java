/*
 * Receives the stream extraction result for one episode on the episode details screen. With
 * several qualities it shows the option labels through a dialog builder, and a
 * StreamChooserDialogListener gets the options, labels and episode. With a single quality it plays
 * the first option's URL in the activity's player at once. An error, or a null list when several
 * qualities are reported, only shows a short toast.
 */
package app.player.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;

import java.util.ArrayList;

public class EpisodeQualityCallback implements EmbedPlayer.ExtractorListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeQualityCallback(EpisodeDetailsActivity activity, LatestEpisodes epi) {
        this.activity = activity;
        this.episode = epi;
    }

    @Override
    public void onExtracted(ArrayList<QualityOption> options, boolean multipleQualities) {
        if (multipleQualities) {
            if (options != null) {
                // Labels keep the order of options, so position i in the list stands for
                // options.get(i); three options give a three-entry array.
                CharSequence[] sources = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    sources[i] = options.get(i).label;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.activity, R.style.MyAlertDialogTheme);
                AlertController.b params = builder.a;
                params.d = "Select Source Quality";
                params.m = true;
                LatestEpisodes episode = this.episode;
                StreamChooserDialogListener listener = new StreamChooserDialogListener(this, options, sources, episode);
                params.p = sources;
                params.r = listener;
                builder.e();
            } else {
                Toast.makeText(this.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch needs at least one option; a null or empty list throws here instead of
            // showing a toast.
            this.activity.playInPlayer(this.episode, options.get(0).url);
        }
    }


    @Override
    public void onError() {
        Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
