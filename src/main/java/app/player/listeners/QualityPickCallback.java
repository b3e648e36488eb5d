/*
 * Extraction callback for one episode in a season list, built with the view holder, the episode
 * and its index. With several qualities it builds the labels and hands them, with a
 * QualityPickListener, to a dialog builder titled with select_qualities. With one quality it plays
 * the first URL through the view holder's playEpisode. An error, or a null list when several are
 * reported, only shows a toast.
 */
package app.player.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import episodes.Episode;

import com.velrenor.R;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;

import java.util.ArrayList;

public class QualityPickCallback implements EmbedPlayer.ExtractorListener {

    public final DownloadController.SeasonViewHolder callbackOwner;
    public final Episode source;
    public final int index;

    public QualityPickCallback(DownloadController.SeasonViewHolder viewHolder, Episode episode, int streamKey) {
        this.callbackOwner = viewHolder;
        this.source = episode;
        this.index = streamKey;
    }


    @Override
    public void onExtracted(ArrayList<QualityOption> options, boolean multipleQualities) {
        if (multipleQualities) {
            if (options != null) {
                // The labels follow the order of options, so position i in the list stands for
                // options.get(i).
                CharSequence[] sources = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    sources[i] = options.get(i).label;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.callbackOwner.controller.context, R.style.MyAlertDialogTheme);
                String title = this.callbackOwner.controller.context.getString(R.string.select_qualities);
                AlertController.b params = builder.a;
                params.d = title;
                params.m = true;
                Episode episode = this.source;
                int i = this.index;
                // The listener gets this callback, the episode, options, index and labels, so a
                // later pick can be mapped back to its option.
                QualityPickListener listener = new QualityPickListener(this, episode, options, i, sources);
                params.p = sources;
                params.r = listener;
                builder.e();
            } else {
                Toast.makeText(this.callbackOwner.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch needs at least one option; its first URL is played with the stored
            // episode and index, and a null or empty list throws.
            this.callbackOwner.playEpisode(this.source, this.index, options.get(0).url);
            u.a.a.c("URL IS :%s", options.get(0).url);
        }
    }


    @Override
    public void onError() {
        Toast.makeText(this.callbackOwner.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
