/*
 * Shared singleton progress listener whose callback only reads DownloadViewHolder's static
 * viewType into a local and reports nothing.
 */
package app.movie.download;

import c.k.a.x;

public final class IgnoringProgressListener implements x {
    public static final IgnoringProgressListener INSTANCE = new IgnoringProgressListener();

    @Override
    public final void c(String url, long bytesDownloaded, long totalLength, long downloadSpeed) {
        int position = DownloadAdapter.DownloadViewHolder.viewType;
    }
}
