/*
 * Resolves a String through CuePointFactory: each get() fetches the Application, and
 * provideAppSignature hands it to a fresh delegate as a lambda, then casts the result to String.
 */
package app.core.di.module;

import android.app.Application;

import app.di2.CuePointFactory;

import javax.inject.Provider;

/**
 * Provides the stored cue point. Its twin CuePointFactory in app.di2 does the work.
 */
public final class AppModule_ProvideAppSignatureFactory implements l.a.a<String> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAppSignatureFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideAppSignature(module, applicationProvider.get());
    }

    /**
     * No instance is cached here, so every call builds a new delegate; a caller that already holds
     * an Application can call this directly.
     */
    public static String provideAppSignature(AppModule module, Application application) {
        return (String) new CuePointFactory(module, () -> application).get();
    }
}
