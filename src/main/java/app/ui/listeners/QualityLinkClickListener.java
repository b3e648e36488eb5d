/*
 * Streams the quality entry the user tapped. The b field of the entry at the stored index is
 * passed as the link to startStream, along with the callback's holder and the episode; the dialog
 * is then hidden rather than dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualityLinkClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 owner;

    public final LatestEpisodes episode;

    public final ArrayList qualityList;

    public final int index;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        QualityPickerCallback2 callback = this.owner;
        LatestEpisodes latestEpisode = this.episode;
        // The index must lie within qualityList, or get throws before anything starts.
        String link = ((c.m.a.d.a) this.qualityList.get(this.index)).b;
        LatestEpisodesAdapter.EpisodeListCallback.startStream(callback.holder, latestEpisode, link);
        this.dialog.hide();
    }

    public QualityLinkClickListener(QualityPickerCallback2 owner, LatestEpisodes episode, ArrayList qualityList, int index, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.qualityList = qualityList;
        this.index = index;
        this.dialog = dialog;
    }
}
