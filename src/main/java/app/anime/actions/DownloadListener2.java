/*
 * Reacts to one episode download's lifecycle: it shows a toast when the download starts and logs
 * progress. On success it fills a Download record from the episode and the handler's anime details
 * and queues a background save task. The record is stored on the shared handler before that task
 * is queued.
 */
package app.anime.actions;

import android.net.Uri;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import app.util.text.TextBuilders;
import episodes.Episode;

public class DownloadListener2 extends c.k.a.h_2 {
    public final app.anime.actions.DetailActionHandler.EpisodeViewHolder owner;
    public final String title;
    public final Episode episode;
    public final String url;

    public DownloadListener2(app.anime.actions.DetailActionHandler.EpisodeViewHolder owner, String title, Episode episode, String url) {
        super();
        this.owner = owner;
        this.title = title;
        this.episode = episode;
        this.url = url;
    }

    @Override
    public void a(String link, String agent, String disposition, String type, long length, c.k.a.d0 options) {
        Toast.makeText(this.owner.handler.context, owner.handler.context.getString(R.string.download_for) + this.title + owner.handler.context.getString(R.string.has_started), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean b(Throwable error, Uri uri, String link, c.k.a.d0 options) {
        // Fill the download record with the episode's and the anime's details
        DetailActionHandler handler = owner.handler;
        // Each finished download gets its own item, which the save task holds. A failed download
        // leaves it untouched.
        if (error != null) {
            return false;
        }
        // A new record is built on each successful completion, and several of its constructor
        // values are overwritten by the setters below.
        handler.downloadItem = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), title, episode.getLink());
        Download dl = handler.downloadItem;
        Episode e = episode;
        DetailActionHandler h = handler;
        // Season 2, episode 5 named "Intro" gives "S02E5 : Intro"; the "S0" prefix is literal.
        String title2 = TextBuilders.newBuilderFrom("S0").append(h.seasonNumber).append("E").append(e.getEpisodeNumber()).append(" : ").append(e.getName()).toString();
        dl.setId(String.valueOf(e.getId()));
        dl.setPosterPath(h.imageUrl);
        dl.setTitle(title2);
        dl.setBackdropPath(e.getStillPath());
        dl.progress = e.getEpisodeNumber();
        dl.downloadStatus = h.animeUrl;
        dl.downloadState = 0;
        dl.type = "anime";
        dl.setTmdbId(h.animeId);
        dl.localPath = String.valueOf(e.getId());
        dl.createdTime = e.getName();
        dl.errorMessage = String.valueOf(e.getId());
        dl.audioPath = h.animeId;
        dl.subtitlePath = h.animeName;
        dl.setOverview(e.getOverview());
        dl.mimeType = h.seasonNumber;
        dl.downloadStatus = h.animeUrl;
        dl.totalBytes = h.mediaType;
        dl.setImdbExternalId(h.thumbnail);
        dl.setPremium(h.mediaId);
        dl.setHls(e.getHls());
        dl.setHasRecap(e.getHasRecap());
        dl.setSkipRecapStart(e.getSkipRecapStartIn());
        dl.episodeCount = h.referrer;
        dl.previewPath = String.valueOf(uri);
        dl.fileSize = url;
        // Replaces the episode overview set above, so the record ends up with the anime's
        // overview.
        dl.setOverview(h.media.getOverview());
        // Queues DownloadRunnable, which receives this listener, and adds the subscription to the
        // handler's disposables.
        TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new DownloadRunnable(this)), k.d.o.h.a.b_3, owner.handler.disposables);
        return false;
    }

    @Override
    public void c(String link, long progress, long total, long time) {
        u.a.a.c(" progress:" + progress + " url:" + link);
    }
}
