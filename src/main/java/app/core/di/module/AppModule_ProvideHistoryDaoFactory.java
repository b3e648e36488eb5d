package app.core.di.module;

import app.di2.DaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.SeriesDao;

import javax.inject.Provider;

/**
 * Provides the database's SeriesDao, which keeps the watch history (and is the DAO the media
 * repository takes in this place). Its twin DaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideHistoryDaoFactory implements l.a.a<SeriesDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideHistoryDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SeriesDao get() {
        return provideHistoryDao(module, databaseProvider.get());
    }

    public static SeriesDao provideHistoryDao(AppModule module, EasyPlexDatabase database) {
        return (SeriesDao) new DaoProvider(module, () -> database).get();
    }
}
