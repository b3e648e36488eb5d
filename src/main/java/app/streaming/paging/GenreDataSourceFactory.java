/*
 * Each call to a() builds a new GenreDataSource from the same genre id and settings holder, so
 * every source the factory makes starts again from page 1.
 */
package app.streaming.paging;

import app.prefs.AppSettings2;

import com.velrenor.data.local.entity.Media;

/**
 * Builds the paging source of the live channels in one category, for the category id given.
 */
public class GenreDataSourceFactory extends e.y.e_2.a<Integer, Media> {
    public final String genreId;
    public final AppSettings2 sessionProvider;

    public GenreDataSourceFactory(String genreId, AppSettings2 sessionProvider) {
        this.genreId = genreId;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public e.y.e_2<Integer, Media> a() {
        return new GenreDataSource(genreId, sessionProvider);
    }
}
