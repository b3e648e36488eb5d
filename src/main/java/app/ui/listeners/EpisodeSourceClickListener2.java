/*
 * Click handler that plays one chosen stream source of an episode in the in-app player and then
 * hides the dialog it was built with. The source list, index and dialog are captured in the
 * constructor, so the choice is fixed when the listener is created.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class EpisodeSourceClickListener2 implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QualityPickerCallback callback = this.owner;
        LatestEpisodes episode = this.episode;
        ArrayList<QualityOption> sources = this.sources;
        int index = this.index;
        Dialog dialog = this.dialog;
        // Plays the url of the source at the captured index, passing 0 as the last argument; the
        // dialog is hidden only after playEpisode returns, so an exception there leaves it shown.
        callback.host.playEpisode(episode, sources.get(index).url, 0);
        dialog.hide();
    }

    public EpisodeSourceClickListener2(QualityPickerCallback qualityPickerCallback, LatestEpisodes latestEpisodes, ArrayList arrayList, int i, Dialog dialog) {
        this.owner = qualityPickerCallback;
        this.episode = latestEpisodes;
        this.sources = arrayList;
        this.index = i;
        this.dialog = dialog;
    }
}
