/*
 * Supplies the SeriesDao: get() resolves the EasyPlexDatabase, and provideSeriesDao gives it to
 * DaoProvider through a lambda that always returns that instance, then casts the result.
 */
package app.core.di.module;

import app.di2.DaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.SeriesDao;

import javax.inject.Provider;

/**
 * Provides the database's SeriesDao (the favourite series, which the media repository also reads
 * as its EpisodeDao). Its twin DaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideSeriesDaoFactory implements l.a.a<SeriesDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideSeriesDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SeriesDao get() {
        return provideSeriesDao(module, databaseProvider.get());
    }

    /**
     * Calling this directly with a database lets a caller skip the provider; the delegate still
     * receives the database only through the lambda.
     */
    public static SeriesDao provideSeriesDao(AppModule module, EasyPlexDatabase database) {
        return (SeriesDao) new DaoProvider(module, () -> database).get();
    }
}
