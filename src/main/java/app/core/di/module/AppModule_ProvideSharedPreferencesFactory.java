/*
 * Supplies SharedPreferences through SharedPreferencesFactory: get() resolves the Application, and
 * provideSharedPreferences hands it to the delegate in a lambda, casting the result.
 */
package app.core.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import app.di2.SharedPreferencesFactory;

import javax.inject.Provider;

/**
 * Provides the app preferences. Its twin SharedPreferencesFactory in app.di2 does the work.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements l.a.a<SharedPreferences> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, applicationProvider.get());
    }

    /**
     * A null Application reaches the delegate unchecked, since the lambda only returns what was
     * passed; the cast throws ClassCastException if the delegate returns another type.
     */
    public static SharedPreferences provideSharedPreferences(AppModule module, Application application) {
        return (SharedPreferences) new SharedPreferencesFactory(module, () -> application).get();
    }
}
