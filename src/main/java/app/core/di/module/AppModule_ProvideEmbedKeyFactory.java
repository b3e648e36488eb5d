/*
 * Returns a String that StringConfigProvider builds from the module alone, with no other
 * dependency. The delegate's result is cast to String, so a null result passes through unchanged.
 */
package app.core.di.module;

import app.di2.StringConfigProvider;

/**
 * Provides a fixed config value. Its twin StringConfigProvider in app.di2 does the work.
 */
public final class AppModule_ProvideEmbedKeyFactory implements l.a.a<String> {
    private final AppModule module;

    public AppModule_ProvideEmbedKeyFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEmbedKey(module);
    }

    public static String provideEmbedKey(AppModule module) {
        return (String) new StringConfigProvider(module).get();
    }
}
