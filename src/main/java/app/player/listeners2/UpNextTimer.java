/*
 * Counts down before the next anime episode starts. Each tick fills the up-next panel from the
 * episode at episodeIndex in the details response and shows it. onFinish asks
 * EasyPlexMainPlayer.selectEpisodeAnime to switch to that episode. EpisodeListObserver3 creates
 * and starts it and keeps it in the player's sleepTimer.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.download.AppUtils;
import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import player.controller.PlayerViewModel;

public class UpNextTimer extends CountDownTimer {
    /**
     * Index into episodes.getEpisodes(); every tick reads it, so an index outside the list makes
     * get throw IndexOutOfBoundsException.
     */
    public final int episodeIndex;
    public final AnimeDetailsResponse episodes;
    public final EpisodeListObserver3 observer;

    public UpNextTimer(EpisodeListObserver3 observer,long millis,long s,AnimeDetailsResponse episodes,int episodeIndex) {
        super(millis,s);
        this.observer = observer;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onFinish() {
        EasyPlexMainPlayer.selectEpisodeAnime(observer.player,episodes,episodeIndex);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 4500 ms left reads "Up Next in : 4 s".
        observer.player.binding.countText.setText(new StringBuilder("Up Next in : ").append(millisUntilFinished / 1000).append(" s").toString());
        // The value after "Seasons: " comes from the controller's getSourceId, not from the
        // episode.
        observer.player.binding.nextInfoText.setText(new StringBuilder("Seasons: ").append(((PlayerViewModel) observer.player.getPlayerController()).getSourceId()).toString());
        // The vote average is a string parsed as a float and halved for the bar, so "8.4" shows
        // 4.2. A null or non-numeric value is read as 0.
        observer.player.binding.nextRatingBar.setRating(TextBuilders.parseVoteAverage(((Episode) episodes.getEpisodes().get(episodeIndex)).getVoteAverage()) / 2);
        // This label shows the value as stored, while the bar above shows half of it.
        observer.player.binding.nextRatingText.setText(String.valueOf(((Episode) episodes.getEpisodes().get(episodeIndex)).getVoteAverage()));
        observer.player.binding.nextOverviewText.setText(((Episode) episodes.getEpisodes().get(episodeIndex)).getOverview());
        // Both views get the episode's still image; only the cover request includes the R(...)
        // step.
        AppUtils.getAppComponent(observer.player.getApplicationContext()).i()
                .loadUrl(((Episode) episodes.getEpisodes().get(episodeIndex)).getStillPath()).d()
                .u(R.drawable.placehoder_episodes).useDiskCacheStrategy(c.g.a.o.s.k_2.a_4).R(c.g.a.o.u.c.g_2.b())
                .M(observer.player.binding.nextCoverImage);
        AppUtils.getAppComponent(observer.player.getApplicationContext()).i().loadUrl(((Episode) episodes.getEpisodes().get(episodeIndex)).getStillPath()).d()
                .u(R.drawable.placehoder_episodes).useDiskCacheStrategy(c.g.a.o.s.k_2.a_4).M(observer.player.binding.nextThumbnailImage);
        // The title reads like "EP3 : Pilot", built from the episode number and name.
        observer.player.binding.nextTitleText.setText(new StringBuilder("EP").append(((Episode) episodes.getEpisodes().get(episodeIndex)).getEpisodeNumber()).append(" : ").append(((Episode) episodes.getEpisodes().get(episodeIndex)).getName()).toString());
        // The genre line is hidden for episodes, and the loader gives way to the info and button
        // rows.
        observer.player.binding.nextGenreText.setVisibility(View.GONE);
        observer.player.binding.nextEpisodeLoader.setVisibility(View.GONE);
        observer.player.binding.nextEpisodeInfo.setVisibility(View.VISIBLE);
        observer.player.binding.nextEpisodeButtons.setVisibility(View.VISIBLE);

    }
}
