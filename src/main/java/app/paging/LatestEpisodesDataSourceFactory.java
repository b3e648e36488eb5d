/*
 * Builds LatestEpisodesDataSource instances: each call to a() returns a new one holding the
 * factory's current category and repository, so reassigning the public category field only affects
 * sources made afterwards.
 */
package app.paging;

import app.prefs.AppSettings2;
import com.velrenor.data.model.episode.LatestEpisodes;
import e.y.e_2;

public class LatestEpisodesDataSourceFactory extends e_2.a<Integer, LatestEpisodes> {
    public final AppSettings2 repository;
    public String category;

    public LatestEpisodesDataSourceFactory(String category, AppSettings2 repository) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public e_2<Integer, LatestEpisodes> a() {
        return new LatestEpisodesDataSource(category, repository);
    }
}
