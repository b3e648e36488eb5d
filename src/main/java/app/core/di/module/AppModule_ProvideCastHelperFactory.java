/*
 * Hands out an untyped Object that CacheHelperFactory builds from the module alone. No cast is
 * applied, so callers receive Object and must cast it themselves.
 */
package app.core.di.module;

import app.di2.CacheHelperFactory;

/**
 * Provides the cache helper. Its twin CacheHelperFactory in app.di2 does the work.
 */
public final class AppModule_ProvideCastHelperFactory implements l.a.a<Object> {
    private final AppModule module;

    public AppModule_ProvideCastHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideCastHelper(module);
    }

    public static Object provideCastHelper(AppModule module) {
        return new CacheHelperFactory(module).get();
    }
}
