/*
 * Handles a choice in a quality list dialog: the clicked row index picks a QualityOption from the
 * list captured at construction, and its link goes with the episode to the owner's
 * showDownloadOptions.
 */
package app.anime.actions;

import android.content.DialogInterface;

import episodes.Episode;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class DownloadSourceSelectListener implements DialogInterface.OnClickListener {

    public final QualityCallback2 callback;

    public final Episode episode;

    public final ArrayList options;

    public DownloadSourceSelectListener(QualityCallback2 episodeCallback, Episode episode, ArrayList arrayList) {
        this.callback = episodeCallback;
        this.episode = episode;
        this.options = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityCallback2 episodeCallback = this.callback;
        Episode episode = this.episode;
        ArrayList arrayList = this.options;
        // Index i must match the order of the list the dialog rows were built from.
        episodeCallback.owner.showDownloadOptions(episode, ((QualityOption) arrayList.get(i)).link);
    }
}
