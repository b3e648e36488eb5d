/*
 * Download option bound to an explicit URL. A click queues that URL, not the stream's own link,
 * through DownloadAdapter.queueDownload for the holder's owner, then dismisses the dialog.
 */
package app.movie.download;

import android.app.Dialog;
import android.view.View;

import app.data.stream.EpisodeStream;

public final class DownloadClickListener implements View.OnClickListener {
    public final EpisodeStream stream;
    public final DownloadAdapter.DownloadViewHolder session;
    public final String url;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        DownloadAdapter.DownloadViewHolder session = this.session;
        EpisodeStream stream = this.stream;
        String url = this.url;
        Dialog dialog = this.dialog;
        // There is no null check here, so a null holder fails while reading its owner, before the
        // dialog is dismissed.
        DownloadAdapter.queueDownload(session.owner, stream, url);
        dialog.dismiss();
    }

    public DownloadClickListener(final DownloadAdapter.DownloadViewHolder session, final EpisodeStream stream, final String url, final Dialog dialog) {
        this.session = session;
        this.stream = stream;
        this.url = url;
        this.dialog = dialog;
    }
}
