/*
 * Counts down to the next episode. Each tick refreshes the player's up-next panel with the
 * remaining seconds and the details of the episode at episodeIndex in episodes. When the countdown
 * finishes, the same episode is passed to EasyPlexMainPlayer.selectEpisodeSeries. The player is
 * reached through the outer observer, so the timer and the panel share that player's binding.
 * episodeIndex must be a valid position in getEpisodes(), because every tick and the finish read
 * that entry.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import content.home.AnimeDetailsResponse;

import player.controller.PlayerViewModel;

public class NextEpisodeTimer extends CountDownTimer {
    public final EpisodeCountdownObserver outer;
    public final AnimeDetailsResponse episodes;
    public final int episodeIndex;

    public NextEpisodeTimer(final EpisodeCountdownObserver outer,
                            final long millisInFuture,
                            final long countDownInterval,
                            final AnimeDetailsResponse episodes,
                            final int episodeIndex) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onFinish() {
        // Runs once when the countdown reaches zero, after the last tick; cancelling the timer
        // skips it.
        EasyPlexMainPlayer.selectEpisodeSeries(outer.player, episodes, episodeIndex);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(final long l) {
        // Integer division drops the fraction: with 9,500 ms left the text reads "Up Next in : 9
        // s", and the final ticks under one second show 0.
        outer.player.binding.countText.setText(("Up Next in : "
                + l / 1000L)
                + " s");
        outer.player.binding.nextInfoText.setText("Seasons: "
                + ((PlayerViewModel) outer.player.getPlayerController()).getSourceId());
        // The vote average is halved for the rating bar, so 8.4 shows as 4.2 while the text keeps
        // 8.4. A null average shows 0 in both places.
        if (this.episodes.getEpisodes().get(episodeIndex).getVoteAverage() != null) {
            // The value is converted to its string form before parsing, so non-numeric text would
            // make parseFloat throw.
            outer.player.binding.nextRatingBar.setRating
                    (Float.parseFloat
                                    (String.valueOf
                                            (this.episodes.getEpisodes().get(episodeIndex).getVoteAverage()))
                            / 2);
            outer.player.binding.nextRatingText
                    .setText(String
                            .valueOf(this.episodes.getEpisodes().get(episodeIndex).getVoteAverage()));
        } else {
            outer.player.binding.nextRatingBar.setRating(Float.parseFloat("0") / 2);
            outer.player.binding.nextRatingText.setText("0");
        }
        outer.player.binding.nextOverviewText.setText(this.episodes.getEpisodes().get(episodeIndex).getOverview());
        // The same still image is loaded twice: with a cross-fade into the cover, and without one
        // into the thumbnail. DiskCacheStrategy.ALL lets later ticks reuse the cached result.
        Glide
                .with(outer.player.getApplicationContext())
                .asBitmap()
                .load(this.episodes.getEpisodes().get(episodeIndex).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(outer.player.binding.nextCoverImage);
        Glide
                .with(outer.player.getApplicationContext())
                .asBitmap()
                .load(this.episodes.getEpisodes().get(episodeIndex).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(outer.player.binding.nextThumbnailImage);
        outer.player.binding.nextTitleText.setText("EP"
                + this.episodes.getEpisodes().get(episodeIndex).getEpisodeNumber()
                + " : "
                + this.episodes.getEpisodes().get(episodeIndex).getName());
        // Hides the loader and the genre line and shows the up-next details on every tick, as the
        // other up-next timers do.
        outer.player.binding.nextEpisodeLoader.setVisibility(View.GONE);
        outer.player.binding.nextGenreText.setVisibility(View.GONE);
        outer.player.binding.nextEpisodeInfo.setVisibility(View.VISIBLE);
        outer.player.binding.nextEpisodeButtons.setVisibility(View.VISIBLE);
    }
}
