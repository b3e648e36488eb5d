/*
 * Acts on a fetched anime detail response when an episode ends. If the current position is not the
 * last one, it finds the episode whose name matches the controller's series name and starts a
 * countdown toward the episode after it. On the last episode, or when the request fails, it leaves
 * the player through back navigation. The timer lives in the player's shared field, which the
 * dismiss listener also cancels.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import org.jetbrains.annotations.NotNull;
import player.controller.PlayerViewModel;

public class EpisodeCountdownObserver implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public EpisodeCountdownObserver(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        AnimeDetailsResponse animeDetailsResponse = (AnimeDetailsResponse) o;
        // Compares against size minus one: with 10 episodes, a value of 9 takes the else branch
        // and closes the player.
        if (((PlayerViewModel) player.getPlayerController()).episodePosition.b != (animeDetailsResponse.getEpisodes().size() - 1)) {
            for (int i = 0; i < animeDetailsResponse.getEpisodes().size(); i++) {
                // Every matching name starts a timer and cancels the previous one, so with
                // duplicate names the last match wins.
                if (((PlayerViewModel) player.getPlayerController()).getSeriesName().equals(((Episode) animeDetailsResponse.getEpisodes().get(i)).getName())) {
                    // Countdown to the following episode, delay taken from the settings in seconds;
                    // it replaces one that an earlier end of the same episode started
                    if (player.sleepTimer != null) {
                        player.sleepTimer.cancel();
                    }
                    // The settings value is multiplied by 1000, so 5 becomes 5000. The timer gets
                    // i + 1, the index after the matched episode, along with this observer.
                    player.sleepTimer = new NextEpisodeTimer(this, player.playerConfig.getSettings().getNextEpisodeTimer() * 1000, 1000L, animeDetailsResponse, i + 1);
                    player.sleepTimer.start();
                }
            }
        } else {
            player.onBackPressed();
        }

    }


    @Override
    public void onError(@NotNull Throwable p1) {
        // Any request failure closes the player instead of leaving it on the finished episode.
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
