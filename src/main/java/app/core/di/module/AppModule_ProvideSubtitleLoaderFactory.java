/*
 * Serves an untyped object for the graph by building a NetworkHelperFactory over the module on
 * each call and returning whatever its get yields.
 */
package app.core.di.module;

import app.di2.NetworkHelperFactory;

/**
 * Provides the network helper. Its twin NetworkHelperFactory in app.di2 does the work.
 */
public final class AppModule_ProvideSubtitleLoaderFactory implements l.a.a<Object> {
    private final AppModule module;

    public AppModule_ProvideSubtitleLoaderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideSubtitleLoader(module);
    }

    public static Object provideSubtitleLoader(AppModule module) {
        // No cast is applied, so callers receive a plain Object and must know its real type
        // themselves.
        return new NetworkHelperFactory(module).get();
    }
}
