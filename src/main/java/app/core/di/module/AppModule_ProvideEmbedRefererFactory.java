/*
 * Produces a String from ServiceBFactory using only the module. Each get() builds a new delegate
 * and casts its result, so this factory keeps no value between calls.
 */
package app.core.di.module;

import app.di2.ServiceBFactory;

/**
 * Provides the settings key. Its twin ServiceBFactory in app.di2 does the work.
 */
public final class AppModule_ProvideEmbedRefererFactory implements l.a.a<String> {
    private final AppModule module;

    public AppModule_ProvideEmbedRefererFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEmbedReferer(module);
    }

    public static String provideEmbedReferer(AppModule module) {
        return (String) new ServiceBFactory(module).get();
    }
}
