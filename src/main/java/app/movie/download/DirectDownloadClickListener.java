/*
 * Download option that saves the stream inside the app. A click passes the stream and its own link
 * to the holder's downloadFile, then dismisses the options dialog.
 */
package app.movie.download;

import android.app.Dialog;
import android.view.View;

import app.data.stream.EpisodeStream;

import java.util.Objects;

public final class DirectDownloadClickListener implements View.OnClickListener {
    public final EpisodeStream stream;
    public final DownloadAdapter.DownloadViewHolder session;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        DownloadAdapter.DownloadViewHolder session = this.session;
        EpisodeStream stream = this.stream;
        Dialog dialog = this.dialog;
        // A null holder fails here with NullPointerException before any download starts or the
        // dialog closes.
        Objects.requireNonNull(session);
        session.downloadFile(stream, stream.getLink());
        dialog.dismiss();
    }

    public DirectDownloadClickListener(final DownloadAdapter.DownloadViewHolder session, final EpisodeStream stream, final Dialog dialog) {
        this.session = session;
        this.stream = stream;
        this.dialog = dialog;
    }
}
