/*
 * Each call builds a fresh data source from the genre id string and the repository's user session.
 * It then builds a paged list from the player's shared bufferConfig and two fixed executors, using
 * one for fetching and the other for notification.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import app.streaming.paging.GenreDataSourceFactory;
import app.factory.HistoryRepository;

/**
 * Maps a genre id string to a paged media list backed by a new GenreDataSourceFactory.
 */
public final class PagedListFactory2 implements e.c.a.c.a {
    public final EasyPlexMainPlayer player;

    public PagedListFactory2(EasyPlexMainPlayer EasyPlexMainPlayer) {
        this.player = EasyPlexMainPlayer;
    }

    @Override
    public final Object apply(final Object obj) {
        HistoryRepository apiService = player.apiService;
        GenreDataSourceFactory mediaDataSource = new GenreDataSourceFactory((String) obj, apiService.userSession);
        e.y.i_2.b config = player.bufferConfig;
        // bufferConfig must be assigned on the player before the first call; otherwise every call
        // throws IllegalArgumentException, and no list is built.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        Executor notifyExecutor = e.c.a.a.a.b;
        Executor fetchExecutor = e.c.a.a.a.c;
        return new e.y.f_2(fetchExecutor, null, mediaDataSource, config, notifyExecutor, fetchExecutor).b;
    }
}
