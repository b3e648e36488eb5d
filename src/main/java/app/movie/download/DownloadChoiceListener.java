/*
 * Click handler for a choice in a dialog built around VideoUrlExtractor. It starts the in-app
 * download of the held stream through the extractor's session holder, using key as the URL, and
 * only then dismisses the dialog.
 */
package app.movie.download;

import android.app.Dialog;
import android.view.View;

import app.data.stream.EpisodeStream;

public final class DownloadChoiceListener implements View.OnClickListener {

    public final VideoUrlExtractor owner;
    public final EpisodeStream item;
    public final String key;
    public final Dialog dialog;

    public DownloadChoiceListener(VideoUrlExtractor owner, EpisodeStream item, String key, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.key = key;
        this. dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        VideoUrlExtractor extractor = owner;
        extractor. session.downloadFile(item,key);
        dialog. dismiss();
    }
}
