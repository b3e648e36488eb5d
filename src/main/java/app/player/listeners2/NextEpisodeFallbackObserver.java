/*
 * Plays the episode after the current one with selectEpisodeAnime when the fetched response allows
 * it. Otherwise it leaves the player through onBackPressed. The player leaves when the current
 * episode is the last one, when the name check fails, or when the request errors.
 */
package app.player.listeners2;

import org.jetbrains.annotations.NotNull;

import content.home.AnimeDetailsResponse;
import episodes.Episode;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import player.controller.PlayerViewModel;

public class NextEpisodeFallbackObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public NextEpisodeFallbackObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }
    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onNext(@NotNull Object object) {
        AnimeDetailsResponse response = (AnimeDetailsResponse) object;
        // episodePosition.b is the current index. With 10 episodes, index 9 is the last one, so
        // there is no next episode and the player exits.
        if (((PlayerViewModel) player.getPlayerController()).episodePosition.b ==  response.getEpisodes().size() -1) {
            player.onBackPressed();
            return;
        }
        // The series name must equal the name of the episode at the current index. Only then is
        // the next index chosen, for example 3 becomes 4.
        if (((PlayerViewModel) player.getPlayerController()).getSeriesName().equals(((Episode) response.getEpisodes().get(((PlayerViewModel) player.getPlayerController()).episodePosition.b)).getName())) {
            int index = ((PlayerViewModel) player.getPlayerController()).episodePosition.b + 1;
            EasyPlexMainPlayer.selectEpisodeAnime(player, response, index);
        }else {
            player.onBackPressed();
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
