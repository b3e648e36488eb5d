/*
 * Delivers the String that EncodedValueFactory builds from the module, with no processing of its
 * own. The static method lets a caller get the value without creating this factory.
 */
package app.core.di.module;

import app.di2.EncodedValueFactory;

/**
 * Provides a fixed config value. Its twin EncodedValueFactory in app.di2 does the work.
 */
public final class AppModule_ProvideEmbedSecretFactory implements l.a.a<String> {
    private final AppModule module;

    public AppModule_ProvideEmbedSecretFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEmbedSecret(module);
    }

    public static String provideEmbedSecret(AppModule module) {
        return (String) new EncodedValueFactory(module).get();
    }
}
