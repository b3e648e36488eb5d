/*
 * Handles the events of a series episode download. Method a toasts the title between two string
 * resources, and c passes the byte count and url to u.a.a.c. Method b, on a null reason, fills a
 * new owner.download with a built title, position 0 and the owner's series fields. It then hands a
 * DownloadRunnable holding this listener to TextBuilders.subscribeWithDisposable with
 * owner.disposables.
 */
package app.player.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.velrenor.data.local.entity.Download;
import episodes.Episode;
import app.util.text.TextBuilders;
import com.velrenor.R;

public class SeriesDownloadListener extends c.k.a.h_2 {

    public final Episode streamSource;
    public final DownloadController owner;
    public final String title;
    public final String fileName;

    public SeriesDownloadListener(DownloadController owner, String title, Episode streamSource, String fileName) {


        this.owner = owner;
        this.title = title;
        this.streamSource = streamSource;
        this.fileName = fileName;
    }

    @Override
    public void a(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, c.k.a.d0 downloadInfo) {
        Toast.makeText(this.owner.context, this.owner.context.getString(R.string.download_for)
                + this.title + this.owner.context.getString(R.string.has_started), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean b(Throwable reason, Uri uri, String message, c.k.a.d0 transfer) {
        // A non-null reason returns false before any record is built; success also returns false.
        if (reason != null) {
            return false;
        }
        // Example: series name "Show" and episode 3 named "Pilot" give "S0ShowE3 : Pilot"; the
        // series name sits between "S0" and "E".
        String title1 = TextBuilders.newBuilderFrom("S0").append(this.owner.serieName)
                .append("E").append(streamSource.getEpisodeNumber()).append(" : ").append(streamSource.getName()).toString();
        // Each finished download gets its own record, which the save task holds.
        this.owner.download = new Download(String.valueOf(streamSource.getId()), this.owner.mediaKey, streamSource.getStillPath(), title1, streamSource.getAirDate());
        this.owner.download.setId(String.valueOf(streamSource.getId()));
        this.owner.download.setTmdbId(this.owner.mediaKey);
        this.owner.download.setTitle(title1);
        this.owner.download.setBackdropPath(streamSource.getStillPath());
        this.owner.download.episodeNumber = streamSource.getEpisodeNumber();
        this.owner.download.posterPath = this.owner.posterPath;
        this.owner.download.position = 0;
        this.owner.download.status = "1";
        this.owner.download.setUserId(this.owner.userId);
        this.owner.download.episodeId = String.valueOf(streamSource.getId());
        this.owner.download.episodeName = streamSource.getName();
        this.owner.download.episodeId = String.valueOf(streamSource.getId());
        this.owner.download.serieId = this.owner.userId;
        // The value kept in serieName is owner.serieName, assigned two lines below.
        this.owner.download.serieName = this.owner.serieTitle;
        // A later call passes owner.media.getImdbExternalId() to this same setter.
        this.owner.download.setImdbExternalId(streamSource.getExternalId());
        this.owner.download.serieName = this.owner.serieName;
        this.owner.download.posterPath = this.owner.posterPath;
        this.owner.download.backdropPath = this.owner.backdropPath;
        this.owner.download.setLanguage(this.owner.language);
        this.owner.download.setPosition(this.owner.position);
        this.owner.download.setHls(streamSource.getHls());
        this.owner.download.setEmbed(streamSource.getEmbed());
        this.owner.download.setOverview(streamSource.getOverview());
        this.owner.download.type = this.owner.mediaType;
        // String.valueOf stores the text "null" for a null uri.
        this.owner.download.filePath = String.valueOf(uri);
        this.owner.download.fileSize = this.fileName;
        this.owner.download.setImdbExternalId(this.owner.media.getImdbExternalId());
        // Queued only after every field is set; owner.media must be non-null on the line above, or
        // the call throws before this runs.
        TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new DownloadRunnable(this)), k.d.o.h.a.b_3, this.owner.disposables);

        return false;
    }

    @Override
    public void c(String url,long bytesDownloaded,long bytesTotal,long speed) {
        u.a.a.c(" progress:"+bytesDownloaded + " url:"+url);
    }
}
