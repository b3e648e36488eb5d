/*
 * Listens to one download started by DownloadAdapter and announces its start with a toast. On a
 * successful finish it fills the adapter's shared download field with a Download record, built
 * from the adapter's media and this stream, then hands a DownloadRunnable built from this callback
 * to the adapter's disposables. Progress is only logged.
 */
package app.movie.download;

import android.net.Uri;
import android.widget.Toast;

import app.data.stream.EpisodeStream;

import c.k.a.d0;
import c.k.a.h_2;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;

public class DownloadCallback
extends h_2 {
    public final EpisodeStream stream;
    public final DownloadAdapter controller;
    /**
     * Stored as the record's fileSize. The start toast uses the adapter's own title instead.
     */
    public final String title;

    public DownloadCallback(DownloadAdapter controller, EpisodeStream stream, String title) {
        this.controller = controller;
        this.stream = stream;
        this.title = title;
    }

    @Override
    public void a(String url, String fileName, String path, String mimeType, long length, d0 infoModel) {
        Toast.makeText(this.controller.context, this.controller.context.getString(R.string.download_for) + this.controller.title + this.controller.context.getString(R.string.has_been_started), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean b(Throwable throwable, Uri file, String path, d0 infoModel) {
        // A non-null throwable leaves the adapter's download untouched, and both outcomes return
        // false.
        if (throwable != null) {
            return false;
        }
        // The new record replaces whatever the adapter's download field held, so only the latest
        // finished download is kept there.
        this.controller.download = new Download(this.controller.media.getId(), this.controller.media.getId(), this.controller.media.getPosterPath(), this.controller.media.getTitle(), String.valueOf(file));
        // status and type both start as the string "0". Below, link repeats the file URI as text
        // and quality takes the stream's server value.
        this.controller.download.status = "0";
        this.controller.download.type = "0";
        this.controller.download.setHasRecap(this.controller.media.getHasRecap());
        this.controller.download.setSkipRecapStart(this.controller.media.getSkipRecapStart());
        this.controller.download.setBackdropPath(this.controller.media.getBackdropPath());
        this.controller.download.setOverview(this.controller.media.getOverview());
        this.controller.download.setReleaseDate(this.controller.media.getReleaseDate());
        this.controller.download.voteAverage = this.controller.media.getVoteAverage();
        this.controller.download.quality = this.stream.getServer();
        this.controller.download.link = String.valueOf(file);
        this.controller.download.fileSize = this.title;
        this.controller.download.genre = this.controller.genre;
        this.controller.download.setRuntime(this.controller.media.getRuntime());
        // infoModel must be non-null on success, or this dereference throws.
        this.controller.download.filePath = infoModel.i;
        this.controller.disposables.b(new k.d.o.f.e.a.a(new DownloadRunnable(this)).d(k.d.o.h.a.b_3).a());
        u.a.a.c("Path is : %s", String.valueOf(file));
        return false;
    }

    @Override
    public void c(String url, long total_bytes, long speed, long progress) {
        u.a.a.c(" progress:" + total_bytes + " url:" + url);
    }
}
