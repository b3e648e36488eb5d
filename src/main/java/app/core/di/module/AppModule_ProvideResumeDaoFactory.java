/*
 * Returns the ResumeDao by calling getResumeDao on the EasyPlexDatabase directly, with no delegate
 * class. get() resolves the database from its provider first; whether the same DAO comes back each
 * time depends on the database, not on this factory.
 */
package app.core.di.module;

import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.data.local.dao.ResumeDao;

import javax.inject.Provider;

/**
 * Provides the resume DAO of the database.
 */
public final class AppModule_ProvideResumeDaoFactory implements l.a.a<ResumeDao> {
    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideResumeDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ResumeDao get() {
        return provideResumeDao(module, databaseProvider.get());
    }

    public static ResumeDao provideResumeDao(AppModule module, EasyPlexDatabase database) {
        return database.getResumeDao();
    }
}
