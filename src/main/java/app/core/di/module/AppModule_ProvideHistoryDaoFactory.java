/*
 * Pulls the HistoryDao out of the EasyPlexDatabase through WatchHistoryDaoProvider. get() resolves
 * the database first, and provideHistoryDao then wraps it in a lambda so the delegate reads
 * exactly that instance.
 */
package app.core.di.module;

import app.di2.WatchHistoryDaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.HistoryDao;

import javax.inject.Provider;

/**
 * Provides the database's HistoryDao, the watch history the media repository keeps in its
 * historyDao field. Its twin WatchHistoryDaoProvider in app.di2 does the work.
 */
public final class AppModule_ProvideHistoryDaoFactory implements l.a.a<HistoryDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideHistoryDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public HistoryDao get() {
        return provideHistoryDao(module, databaseProvider.get());
    }

    /**
     * Callers outside the graph can invoke this with their own database; the cast to HistoryDao
     * throws ClassCastException if the delegate returns another type.
     */
    public static HistoryDao provideHistoryDao(AppModule module, EasyPlexDatabase database) {
        return (HistoryDao) new WatchHistoryDaoProvider(module, () -> database).get();
    }
}
