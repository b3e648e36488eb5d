package app.core.di.module;

import app.di2.DaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.SeriesDao;

import javax.inject.Provider;

/**
 * Provides the database's SeriesDao for the series lookups and removals the media repository
 * makes through the DAO it takes in this place. Its twin DaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideStreamDaoFactory implements l.a.a<SeriesDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideStreamDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SeriesDao get() {
        return provideStreamDao(module, databaseProvider.get());
    }

    public static SeriesDao provideStreamDao(AppModule module, EasyPlexDatabase database) {
        return (SeriesDao) new DaoProvider(module, () -> database).get();
    }
}
