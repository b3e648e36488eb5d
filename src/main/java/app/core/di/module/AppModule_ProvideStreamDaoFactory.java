/*
 * Gets the StreamDao from the EasyPlexDatabase through CategoryDaoProvider: get() resolves the
 * database first, and provideStreamDao wraps it in a lambda that always yields that same instance.
 */
package app.core.di.module;

import app.di2.CategoryDaoProvider;
import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.StreamDao;

import javax.inject.Provider;

/**
 * Provides the database's StreamDao (the favourite streams). Its twin CategoryDaoProvider in
 * app.di2 does the work.
 */
public final class AppModule_ProvideStreamDaoFactory implements l.a.a<StreamDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideStreamDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StreamDao get() {
        return provideStreamDao(module, databaseProvider.get());
    }

    /**
     * The cast to StreamDao throws ClassCastException if the delegate returns a different type, so
     * a mismatched delegate fails here.
     */
    public static StreamDao provideStreamDao(AppModule module, EasyPlexDatabase database) {
        return (StreamDao) new CategoryDaoProvider(module, () -> database).get();
    }
}
