/*
 * Maps a query string to the object held in field b of an e.y.f_2. apply builds a
 * MediaSearchDataSourceFactory from the string and the repository's userSession, then requires the
 * player's loadControlConfig. It passes both, with two executors, to e.y.f_2.
 * PlaybackSourceObserver hands an instance of this class to e.p.a.f together with titleLiveData.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import app.core.data.repository.MediaRepository;
import app.paging.MediaSearchDataSourceFactory;

public final class PagedListFactory implements e.c.a.c.a {
    public final EasyPlexMainPlayer player;

    @Override
    public final Object apply(Object input) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        
        // Input must be a String, which PlaybackSourceObserver provides as
        // String.valueOf(genreId); any other type throws ClassCastException.
        String stringNameInput = (String)input;
        MediaRepository apiService = easyPlexMainPlayer.apiService;
        MediaSearchDataSourceFactory dataSourceFactory = new MediaSearchDataSourceFactory(stringNameInput, apiService.userSession);

        e.y.i_2.b config = easyPlexMainPlayer.loadControlConfig;
        // loadControlConfig must be set before titleLiveData first gets a value. Otherwise every
        // query throws here.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }

        Executor localExecutor1 = e.c.a.a.a.b;
        Executor localIOExecutor = e.c.a.a.a.c;
        return new e.y.f_2(localIOExecutor, null,
        dataSourceFactory, config, localExecutor1, localIOExecutor).b;
    }

    public PagedListFactory(final EasyPlexMainPlayer player) {
        super();
        this.player = player;
    }
}
