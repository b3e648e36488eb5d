/*
 * Reacts to the events of one episode's download. Method a shows a toast built from the title, and
 * method c passes the byte count and url to u.a.a.c. Method b, when reason is null, builds a new
 * Download from the episode, the owner's series fields and this listener's position and file name.
 * It then stores that record in owner.download and queues an EpisodeDownloadRunnable holding this
 * listener on owner.disposables.
 */
package app.player.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.velrenor.data.local.entity.Download;
import episodes.Episode;
import com.velrenor.R;

/**
 * Download callbacks for one episode stream: a toast on start, and on finish a new owner.download
 * record is filled and saved in the background.
 */
public class EpisodeDownloadListener extends c.k.a.h_2 {
    public final Episode streamSource;
    public final DownloadController owner;
    public final String title;
    /**
     * This value is written to the record's fileSize field in b, not to its path; the path comes
     * from the uri.
     */
    public final String fileName;
    /**
     * Written into the record's position field in b, before setPosition is called with the owner's
     * position.
     */
    public final int position;

    public EpisodeDownloadListener(DownloadController owner, String title, Episode streamSource, int position, String fileName) {

        this.owner = owner;
        this.title = title;
        this.streamSource = streamSource;
        this.position = position;
        this.fileName = fileName;
    }

    @Override
    public void a(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, c.k.a.d0 downloadInfo) {
        // The toast text is the download_for string, then the title, then has_been_started, joined
        // with no added spaces, so any spacing must come from the resources.
        Toast.makeText(this.owner.context, this.owner.context.getString(R.string.download_for)
                + this.title + this.owner.context.getString(R.string.has_been_started), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each finished download gets its own record, which the save task holds, so a download that
     * finishes before this save runs can't overwrite it.
     */
    @Override
    public boolean b(Throwable reason, Uri uri, String message, c.k.a.d0 transfer) {
        // A non-null reason returns false before any record is built or saved; the success path
        // returns false as well.
        if (reason != null) {
            return false;
        }
        // The episode id goes through String.valueOf, so an id of 42 is stored as "42". The
        // constructor already receives the id, key, still path, title and air date that the
        // setters below assign.
        this.owner.download = new Download(String.valueOf(streamSource.getId()), this.owner.mediaKey, streamSource.getStillPath(), this.title, streamSource.getAirDate());
        this.owner.download.setId(String.valueOf(streamSource.getId()));
        this.owner.download.setTmdbId(this.owner.mediaKey);
        this.owner.download.setTitle(this.title);
        this.owner.download.setBackdropPath(streamSource.getStillPath());
        this.owner.download.episodeNumber = streamSource.getEpisodeNumber();
        this.owner.download.posterPath = this.owner.posterPath;
        this.owner.download.position = this.position;
        this.owner.download.status = "1";
        this.owner.download.setUserId(this.owner.userId);
        this.owner.download.episodeId = String.valueOf(streamSource.getId());
        this.owner.download.episodeName = streamSource.getName();
        this.owner.download.episodeId = String.valueOf(streamSource.getId());
        // serieId takes the owner's userId, the same value passed to setUserId above.
        this.owner.download.serieId = this.owner.userId;
        this.owner.download.serieName = this.owner.serieName;
        this.owner.download.posterPath = this.owner.posterPath;
        this.owner.download.backdropPath = this.owner.backdropPath;
        this.owner.download.setLanguage(this.owner.language);
        this.owner.download.setPosition(this.owner.position);
        // A null or non-numeric vote average is skipped so the save is still scheduled.
        String voteAverage = this.streamSource.getVoteAverage();
        if (voteAverage != null) {
            try {
                this.owner.download.setVoteAverage(Float.parseFloat(voteAverage));
            } catch (NumberFormatException ignored) {
            }
        }
        this.owner.download.type = this.owner.mediaType;
        this.owner.download.setHls(streamSource.getHls());
        this.owner.download.setEmbed(streamSource.getEmbed());
        this.owner.download.setOverview(streamSource.getOverview());
        this.owner.download.fileSize = this.fileName;
        // String.valueOf gives the text "null" for a null uri, so filePath is never a null
        // reference.
        this.owner.download.filePath = String.valueOf(uri);
        // owner.media must be non-null here, or this line throws before the save is queued.
        this.owner.download.setImdbExternalId(this.owner.media.getImdbExternalId());

        // The save is queued only after every field above is set on owner.download.
        owner.disposables.b(new k.d.o.f.e.a.a(
                new EpisodeDownloadRunnable(this)
        )
                .d(k.d.o.h.a.b_3)
                .a());

        String path = transfer.j;
        u.a.a.c("Path is : %s",String.valueOf(uri));
        return false;
    }

    @Override
    public void c(String url,long bytesDownloaded,long bytesTotal,long speed) {
        // Only the downloaded byte count and the url go into the text; bytesTotal and speed are
        // left out.
        u.a.a.c(" progress:"+bytesDownloaded + " url:"+url);
    }
}
