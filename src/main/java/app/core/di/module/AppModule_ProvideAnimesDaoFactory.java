/*
 * Resolves the database through its provider on each get, then has a new ContentDaoProvider
 * produce the DAO from it.
 */
package app.core.di.module;

import app.di2.ContentDaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.AnimeDao;

import javax.inject.Provider;

/**
 * Provides the anime DAO. Its twin ContentDaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideAnimesDaoFactory implements l.a.a<AnimeDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideAnimesDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AnimeDao get() {
        return provideAnimesDao(module, databaseProvider.get());
    }

    public static AnimeDao provideAnimesDao(AppModule module, EasyPlexDatabase database) {
        // The lambda wraps the database that was already resolved, so ContentDaoProvider gets the
        // supplier form it takes. A result that is not an AnimeDao throws ClassCastException.
        return (AnimeDao) new ContentDaoProvider(module, () -> database).get();
    }
}
