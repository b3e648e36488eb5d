/*
 * Supplies the MediaDao by feeding the resolved EasyPlexDatabase to FavoriteDaoProvider through a
 * lambda. get() asks databaseProvider for the database on every call, before it builds the
 * delegate.
 */
package app.core.di.module;

import app.di2.FavoriteDaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.MediaDao;

import javax.inject.Provider;

/**
 * Provides the favourite-movie DAO. Its twin FavoriteDaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideMoviesDaoFactory implements l.a.a<MediaDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideMoviesDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MediaDao get() {
        return provideMoviesDao(module, databaseProvider.get());
    }

    /**
     * The delegate's result is cast to MediaDao; the delegate sees only the database passed in
     * here and never the provider.
     */
    public static MediaDao provideMoviesDao(AppModule module, EasyPlexDatabase database) {
        return (MediaDao) new FavoriteDaoProvider(module, () -> database).get();
    }
}
