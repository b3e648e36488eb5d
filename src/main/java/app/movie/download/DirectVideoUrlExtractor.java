/*
 * Handles extraction results when the external-app setting is off. The entry picked by
 * owner.selectedIndex goes straight to the holder's downloadFile; otherwise a toast reports
 * failure.
 */
package app.movie.download;

import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import app.data.stream.EpisodeStream;

public class DirectVideoUrlExtractor
extends f.b.a.c_2 {
    public final EpisodeStream stream;
    public final DownloadAdapter.DownloadViewHolder session;

    public DirectVideoUrlExtractor(DownloadAdapter.DownloadViewHolder session, Context context, EpisodeStream stream) {
        super(context);
        this.session = session;
        this.stream = stream;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> extractedLinks, f.b.a.b callback) {
        if (extractedLinks != null) {
            // DownloadOptionsClickListener sets this key to 18 for "360p" or 22 for "720p". If the
            // array lacks the key, or the entry's b is null, the toast below is shown instead.
            f.b.a.d_2 extractedLink = extractedLinks.get(this.session.owner.selectedIndex);
            String url = (extractedLink != null ? extractedLink.b : null);
            if (url != null) {
                this.session.downloadFile(this.stream, url);
                return;
            }
            Toast.makeText(this.session.owner.context, "Cannot Extract the video from the media", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.session.owner.context, "Cannot Extract the video from the media", Toast.LENGTH_SHORT).show();
        }
    }
}
