/*
 * Reacts to an anime details result by arming the up-next countdown for the episode after the one
 * that is playing. onNext looks for episodes whose name equals the controller's series name. For
 * each match it starts an UpNextTimer aimed at the following index and keeps the newest timer in
 * the player's sleepTimer field, so a later result can cancel it. A failed fetch leaves the player
 * through onBackPressed.
 */
package app.player.listeners2;

import android.os.CountDownTimer;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import player.controller.PlayerViewModel;

import org.jetbrains.annotations.NotNull;

public class EpisodeListObserver3 implements k.d.o.b.h_2 {
    public final EasyPlexMainPlayer player;

    public EpisodeListObserver3(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {
    }

    @Override
    public void onNext(@NotNull Object anime) {
        AnimeDetailsResponse animeDetailsResponse = (AnimeDetailsResponse) anime;
        // The whole search is skipped when episodePosition.b equals the last index; with 12
        // episodes that index is 11.
        if (((PlayerViewModel) player.getPlayerController()).episodePosition.b != animeDetailsResponse.getEpisodes().size() - 1) {

            for (int epIndex = 0; epIndex < animeDetailsResponse.getEpisodes().size(); epIndex++) {
                if (((PlayerViewModel) player.getPlayerController()).getSeriesName().equals(
                        ((Episode) animeDetailsResponse.getEpisodes().get(epIndex)).getName()
                )) {
                    // The setting is taken as seconds: 10 gives a 10000 ms countdown ticking every
                    // 1000 ms, so about ten onTick calls come before onFinish.
                    CountDownTimer sleepTimer = new UpNextTimer(this, (Integer.valueOf(player.playerConfig.getSettings().getNextEpisodeTimer()) * 1000), 1000,
                            animeDetailsResponse, epIndex + 1);
                    sleepTimer.start();
                    // It replaces one that an earlier end of the same episode started.
                    if (player.sleepTimer != null) {
                        player.sleepTimer.cancel();
                    }
                    player.sleepTimer = sleepTimer;
                }
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
