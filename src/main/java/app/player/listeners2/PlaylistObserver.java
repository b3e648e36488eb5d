/*
 * Handles a response that carries random media. It shows them in a new MovieEndedAdapter stored on
 * the player, then requests details for the first item and hands them to CountdownMediaObserver,
 * which starts the next-episode countdown. Request errors are only logged, with their cause.
 */
package app.player.listeners2;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.Collections;
import java.util.List;

import app.factory.HistoryRepository;
import app.player.adapters.MovieEndedAdapter;
import content.home.AnimeDetailsResponse;
import org.jetbrains.annotations.NotNull;

public class PlaylistObserver implements k.d.o.b.h_2 {
    public final EasyPlexMainPlayer player;

    public PlaylistObserver(EasyPlexMainPlayer easyCloudMoviePlayer) {
        this.player = easyCloudMoviePlayer;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        u.a.a.d(String.format("%s : %s", "EasyPlexMainPlayer", e.getCause()));
    }

    @Override
    public void onNext(@NotNull Object obj) {
        AnimeDetailsResponse success = (AnimeDetailsResponse) obj;
        // A new adapter replaces the player's previous one on each response, and the id for the
        // next request is read from its items.
        player.downloadHelper = new MovieEndedAdapter();
        MovieEndedAdapter adapter = player.downloadHelper;
        adapter.items = success.getRandomMedia();
        adapter.notifyDataSetChanged();
        Collections.shuffle(success.getRandomMedia());
        HistoryRepository apiService = player.apiService;
        List<Media> randomVideosList = player.downloadHelper.items;
        // An empty or null list falls back to id 0, which is sent as the string "0". Otherwise the
        // first item's TMDB id is sent.
        Object id = randomVideosList != null && !randomVideosList.isEmpty()
                ? (Object) randomVideosList.get(0).getTmdbId()
                : (Object) Integer.valueOf(0);
        String key = player.settingsManager.getSettings().apiKey;
        apiService.apiService.getMediaDetail(String.valueOf(id), key).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new CountdownMediaObserver(this));
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onComplete() {

    }
}
