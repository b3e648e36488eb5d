/*
 * Maps a query string to a paged result for the player. It builds a data source factory from the
 * query and the API service's user session. It then joins that factory with the player's paging
 * config and executors in one builder call, whose result it returns.
 */
package app.player.listeners2;

import app.media.paging2.QueryDataSourceFactory;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

public final class PagedListMapper implements e.c.a.c.a {

    public final EasyPlexMainPlayer player;

    public PagedListMapper(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public final Object apply(Object obj) {
        EasyPlexMainPlayer activity = this.player;
        QueryDataSourceFactory factory = new QueryDataSourceFactory((String) obj, activity.apiService.userSession);
        // The paging config is a precondition; when it is null the mapping throws instead of
        // building the list.
        if (activity.loadControlConfig == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        // The same executor is passed in two argument positions of the builder call below.
        Executor ioExecutor = e.c.a.a.a.c;
        return new e.y.f_2(ioExecutor, null, factory, activity.loadControlConfig, e.c.a.a.a.b, ioExecutor).b;
    }

}
