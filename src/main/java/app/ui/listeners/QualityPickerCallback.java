/*
 * Receives the result of link extraction for an episode. When several quality options exist, it
 * shows a cancelable dialog of their quality labels and hands the choice to StreamChoiceListener.
 * With a single option, it plays the first link at once and logs its url. Errors only show a
 * toast.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import timber.log.Timber;
import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public class QualityPickerCallback implements EmbedPlayer.ExtractorListener {
    public final LatestEpisodesAdapter.EpisodeListCallback host;
    public final LatestEpisodes episodes;

    public QualityPickerCallback(LatestEpisodesAdapter.EpisodeListCallback host, LatestEpisodes episodes) {
        this.host = host;
        this.episodes = episodes;
    }

    @Override
    public void onLinksExtracted(ArrayList<QualityOption> links, boolean hasMultiple) {

        if (hasMultiple) {
            if (links != null) {
                // Labels are copied in list order, so a row index in the dialog matches the same
                // index in links.
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i)
                            .quality;
                }
                AlertDialog.Builder qualityDialog = new AlertDialog.Builder(host.outer.context, R.style.MyAlertDialogTheme);

                qualityDialog.setTitle("Select Source Quality");
                qualityDialog.setCancelable(true);
                LatestEpisodes episodes = this.episodes;
                DialogInterface.OnClickListener listener = new StreamChoiceListener(this, links, items, episodes);
                qualityDialog.setItems(items, listener);
                qualityDialog.show();
            } else {
                // The multiple-options case with a null list ends here with a toast and no
                // playback.
                Toast.makeText(host.outer.context, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {
            // This path needs links to hold at least one entry, because get(0) is called without a
            // check.
            host.playEpisode(this.episodes, links.get(0).url, 0);
            Timber.i("URL IS :" + links.get(0).url);
        }
    }

    @Override
    public void onError() {

        Toast.makeText(host.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
