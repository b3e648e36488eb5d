/*
 * Handles a row click in a video source dialog: the row index selects a QualityOption from the
 * captured list, and that option's link plus the episode go to the owner's showDownloadOptions,
 * the same call the download selector makes.
 */
package app.anime.actions;

import android.content.DialogInterface;

import episodes.Episode;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class VideoSourceSelectListener implements DialogInterface.OnClickListener {

    public final QualityCallback2 callback;

    public final Episode episode;

    public final ArrayList options;

    public VideoSourceSelectListener(QualityCallback2 qualitySelectionCallback3, Episode episode, ArrayList arrayList) {
        this.callback = qualitySelectionCallback3;
        this.episode = episode;
        this.options = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityCallback2 qualitySelectionCallback3 = this.callback;
        Episode episode = this.episode;
        ArrayList arrayList = this.options;
        // i must be a valid index into options.
        qualitySelectionCallback3.owner.showDownloadOptions(episode, ((QualityOption) arrayList.get(i)).link);
    }
}
