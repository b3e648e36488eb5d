/*
 * Gets the DownloadDao out of the database: get() resolves the EasyPlexDatabase first, and
 * provideDownloadDao hands it to DownloadDaoProvider through a lambda, then casts the result.
 */
package app.core.di.module;

import app.di2.DownloadDaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.DownloadDao;

import javax.inject.Provider;

/**
 * Provides the download DAO. Its twin DownloadDaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideDownloadDaoFactory implements l.a.a<DownloadDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideDownloadDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DownloadDao get() {
        return provideDownloadDao(module, databaseProvider.get());
    }

    /**
     * The lambda always yields the database passed in here, so the DAO is tied to that instance
     * and not to whatever databaseProvider returns later.
     */
    public static DownloadDao provideDownloadDao(AppModule module, EasyPlexDatabase database) {
        return (DownloadDao) new DownloadDaoProvider(module, () -> database).get();
    }
}
