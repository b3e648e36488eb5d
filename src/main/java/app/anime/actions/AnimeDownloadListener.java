/*
 * Download callback for one episode. It shows a toast when a download starts and passes progress
 * to u.a.a.c. On completion it fills the parent's downloadItem from the episode, the parent's
 * anime fields and the saved file path, then queues a DownloadSaveTask built around this listener.
 * downloadItem lives on DetailActionHandler, so it is state shared through the parent.
 */
package app.anime.actions;

import android.net.Uri;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;

import episodes.Episode;

public class AnimeDownloadListener extends c.k.a.h_2 {

    public final DetailActionHandler parent;
    public final String animeTitle;
    public final Episode source;
    public final int index;
    public final String downloadPath;


    public AnimeDownloadListener(DetailActionHandler parent, String animeTitle, Episode source, int index, String downloadPath) {
        this.parent = parent;
        this.animeTitle = animeTitle;
        this.source = source;
        this.index = index;
        this.downloadPath = downloadPath;
    }

    @Override
    public void a(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, c.k.a.d0 downloadOptions) {
        // The toast joins the download_for string, the title and has_been_started with no added
        // spaces, so any spacing must come from the resources.
        Toast.makeText(parent.context, this.parent.context.getString(R.string.download_for) + this.animeTitle +  this.parent.context.getString(R.string.has_been_started), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c(String url, long bytesDownloaded, long totalBytes, long timeLeft) {
        u.a.a.c(" progress:" + bytesDownloaded + " url:" + url);
    }

    @Override
    public boolean b(Throwable e, Uri path, String url, c.k.a.d0 downloadOptions) {
        // Runs only when e is not set, so a failed download is neither filled in nor saved.
        if (e != null) {
            return false;
        }
        // Each finished download gets its own item, which the save task holds.
        this.parent.downloadItem = new Download(String.valueOf(this.source.getId()), String.valueOf(this.source.getId()), this.source.getStillPath(), this.animeTitle, this.source.getLink());
        this.parent.downloadItem.setId(String.valueOf(this.source.getId()));
        this.parent.downloadItem.setPosterPath(this.parent.imageUrl);
        this.parent.downloadItem.setTitle(this.animeTitle);
        this.parent.downloadItem.subtitlePath = this.parent.animeName;

        this.parent.downloadItem.setBackdropPath(this.source.getStillPath());

        this.parent.downloadItem.episodeNumber = this.source.getEpisodeNumber();
        this.parent.downloadItem.downloadStatus = this.parent.animeUrl;
        this.parent.downloadItem.downloadState = this.index;
        this.parent.downloadItem.type = "anime";
        this.parent.downloadItem.setTmdbId(this.parent.animeId);
        this.parent.downloadItem.localPath = String.valueOf(this.source.getId());
        this.parent.downloadItem.createdTime = this.source.getName();
        // Several fields hold values unrelated to their names: createdTime gets the episode name,
        // mimeType the season number and audioPath the anime id. Code reading a saved Download
        // must use this same mapping.
        this.parent.downloadItem.errorMessage = String.valueOf(this.source.getId());
        this.parent.downloadItem.audioPath = this.parent.animeId;
        this.parent.downloadItem.mimeType = this.parent.seasonNumber;
        this.parent.downloadItem.downloadStatus = this.parent.animeUrl;
        this.parent.downloadItem.totalBytes = this.parent.mediaType;
        this.parent.downloadItem.setImdbExternalId(parent.thumbnail);
        this.parent.downloadItem.setPremium(this.parent.mediaId);
        // A null or non-numeric vote average is left unset rather than stopping the save.
        if (this.source.getVoteAverage() != null) {
            try {
                this.parent.downloadItem.setVoteAverage(Float.parseFloat(this.source.getVoteAverage()));
            } catch (NumberFormatException ignored) {
            }
        }
        this.parent.downloadItem.episodeCount = this.parent.referrer;
        this.parent.downloadItem.setHls(this.source.getHls());
        this.parent.downloadItem.setHasRecap(this.source.getHasRecap());
        this.parent.downloadItem.setSkipRecapStart(this.source.getSkipRecapStartIn());
        this.parent.downloadItem.fileSize = this.downloadPath;
        // String.valueOf gives the Uri's string form, or "null" when no path was passed.
        this.parent.downloadItem.previewPath = String.valueOf(path);
        this.parent.downloadItem.setOverview(this.parent.media.getOverview());
        // The save task is wrapped in k.d.o.f.e.a.a, given the scheduler k.d.o.h.a.b_3 and
        // registered with the parent's disposables.
        this.parent.disposables.b(new k.d.o.f.e.a.a(new DownloadSaveTask(this)).d(k.d.o.h.a.b_3).a());
        // downloadOptions must be non-null here, since its field j is read.
        String cookie = downloadOptions.j;
        u.a.a.c("Path is : %s", String.valueOf(path));
        // The success path returns false, as the error path does.
        return false;
    }
}
