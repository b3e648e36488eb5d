/*
 * Supplies a String by delegating to CuePointUrlFactory: get() pulls the Application from its
 * provider, and the static method wraps it in a lambda and casts the delegate's result.
 */
package app.core.di.module;

import android.app.Application;

import app.di2.CuePointUrlFactory;

import javax.inject.Provider;

/**
 * Provides the stored cue point URL. Its twin CuePointUrlFactory in app.di2 does the work.
 */
public final class AppModule_ProvideAppPackageNameFactory implements l.a.a<String> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAppPackageNameFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideAppPackageName(module, applicationProvider.get());
    }

    /**
     * The cast throws ClassCastException if the delegate returns anything other than a String,
     * while a null result passes through unchanged.
     */
    public static String provideAppPackageName(AppModule module, Application application) {
        return (String) new CuePointUrlFactory(module, () -> application).get();
    }
}
