/*
 * Receives the details of an anime and picks how to play one episode. Nothing happens unless the
 * first episode in the response has at least one video. Then the server-selection setting, the
 * embed flag, the YouTube flag and the supported-hosts flag are tested in that order, and the
 * first match decides whether to show a source picker, open an embed player, play through YouTube,
 * start a download or stream the episode's link. Errors and completion are ignored.
 */
package app.ui.listeners;

import android.content.Intent;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.player.activities.EmbedActivity;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;
import app.util.DialogPresenter;

import org.jetbrains.annotations.NotNull;

public class StreamSourceObserver implements k.d.o.b.h_2 {

    public final LatestEpisodesAdapter.EpisodeListCallback presenter;
    public final LatestEpisodes episode;
    /**
     * Link passed to the embed and YouTube paths; the plain stream path uses the episode's own
     * link instead.
     */
    public final String link;

    public StreamSourceObserver(LatestEpisodesAdapter.EpisodeListCallback presenter,
                                LatestEpisodes episode,
                                String link) {
        this.presenter = presenter;
        this.episode = episode;
        this.link = link;
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        AnimeDetailsResponse animeDetailsResponse = (AnimeDetailsResponse) o;
        // Only the first episode in the response is read; a null or empty video list shows the
        // no-stream dialog instead.
        if (((Episode) animeDetailsResponse.getEpisodes().get(0)).getVideos() != null && !((Episode) animeDetailsResponse.getEpisodes().get(0)).getVideos().isEmpty()) {
            // Server choice 1 lets the user choose a source, and this check comes before the embed,
            // YouTube and host flags, so those flags are ignored in that mode.
            if (presenter.outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] sourceQualities = new String[((Episode) animeDetailsResponse.getEpisodes().get(0)).getVideos().size()];
                for (int i = 0; i < ((Episode) animeDetailsResponse.getEpisodes().get(0)).getVideos().size(); i++) {
                    // String.valueOf turns each video's server into a label, so a null server
                    // shows as "null". Index i in the dialog matches index i in the videos list.
                    sourceQualities[i] = String.valueOf(((StreamSource) ((Episode) animeDetailsResponse.getEpisodes().get(0)).getVideos().get(i)).getServer());
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(presenter.outer.context, R.style.MyAlertDialogTheme);
                builder.d(R.string.source_quality);
                builder.a.m = true;
                builder.a.p = sourceQualities;
                // The listener gets the whole response and the episode, so a picked index can be
                // mapped back to a video.
                builder.a.r = new EpisodeSourceDialogListener(this, episode, animeDetailsResponse);
                builder.e();
            } else if (episode.getEmbed().equals("1")) {

                Intent videosPlayerIntent = new Intent(presenter.outer.context, EmbedActivity.class);
                videosPlayerIntent.putExtra("link", link);
                presenter.outer.context.startActivity(videosPlayerIntent);
            } else if (episode.getYoutubeLink().intValue() == 1) {
                LatestEpisodesAdapter.EpisodeListCallback.playYoutube(presenter, episode, link);
            } else if (episode.getSupportedHosts() == 1) {
                LatestEpisodesAdapter.EpisodeListCallback.startDownload(presenter, episode);
            } else {
                // When no flag matches, the stream uses the episode's own link, not the link
                // field.
                LatestEpisodesAdapter.EpisodeListCallback.startStream(presenter, episode, episode.getLink());
            }
        } else {
            DialogPresenter.showNoStreamDialog(presenter.outer.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
