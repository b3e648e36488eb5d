package app.core.di.module;

import app.di2.CategoryDaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.StreamDao;

import javax.inject.Provider;

/**
 * Provides the database's StreamDao, the DAO the media repository takes in this place. Its twin
 * CategoryDaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideSeriesDaoFactory implements l.a.a<StreamDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideSeriesDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StreamDao get() {
        return provideSeriesDao(module, databaseProvider.get());
    }

    public static StreamDao provideSeriesDao(AppModule module, EasyPlexDatabase database) {
        return (StreamDao) new CategoryDaoProvider(module, () -> database).get();
    }
}
