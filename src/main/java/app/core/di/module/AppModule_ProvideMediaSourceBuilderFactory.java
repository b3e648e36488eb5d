/*
 * Hands out the plain Object that PresenterFactory builds from the module. No cast is applied, so
 * whoever receives it decides its type and casts it.
 */
package app.core.di.module;

import app.di2.PresenterFactory;

/**
 * Provides the VAST event listener. Its twin PresenterFactory in app.di2 does the work.
 */
public final class AppModule_ProvideMediaSourceBuilderFactory implements l.a.a<Object> {
    private final AppModule module;

    public AppModule_ProvideMediaSourceBuilderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideMediaSourceBuilder(module);
    }

    public static Object provideMediaSourceBuilder(AppModule module) {
        return new PresenterFactory(module).get();
    }
}
