/*
 * Supplies the EasyPlexDatabase: get() takes the Application from its provider, and
 * provideDatabase passes it to a new DatabaseProvider as a lambda, casting the result. The DAO
 * factories in this package take this database as their input, so it is resolved before any of
 * them.
 */
package app.core.di.module;

import android.app.Application;

import app.di2.DatabaseProvider;
import com.velrenor.data.local.EasyPlexDatabase;

import javax.inject.Provider;

/**
 * Provides the Room database. Its twin DatabaseProvider in app.di2 does the work.
 */
public final class AppModule_ProvideDatabaseFactory implements l.a.a<EasyPlexDatabase> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EasyPlexDatabase get() {
        return provideDatabase(module, applicationProvider.get());
    }

    public static EasyPlexDatabase provideDatabase(AppModule module, Application application) {
        return (EasyPlexDatabase) new DatabaseProvider(module, () -> application).get();
    }
}
