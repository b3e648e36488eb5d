/*
 * Obtains a String from a ServiceAFactory built on the module and casts it. get() only forwards to
 * the static method, which a caller can also use directly with its own AppModule.
 */
package app.core.di.module;

import app.di2.ServiceAFactory;

/**
 * Provides the default node id. Its twin ServiceAFactory in app.di2 does the work.
 */
public final class AppModule_ProvideEmbedUrlFactory implements l.a.a<String> {
    private final AppModule module;

    public AppModule_ProvideEmbedUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEmbedUrl(module);
    }

    public static String provideEmbedUrl(AppModule module) {
        return (String) new ServiceAFactory(module).get();
    }
}
