/*
 * Returns the Object built by InterceptorFactory from the module, with no cast, so the receiver
 * must know its real type. Each get() creates a new delegate.
 */
package app.core.di.module;

import app.di2.InterceptorFactory;

/**
 * Provides the ad event logger. Its twin InterceptorFactory in app.di2 does the work.
 */
public final class AppModule_ProvidePlaybackEventBusFactory implements l.a.a<Object> {
    private final AppModule module;

    public AppModule_ProvidePlaybackEventBusFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return providePlaybackEventBus(module);
    }

    public static Object providePlaybackEventBus(AppModule module) {
        return new InterceptorFactory(module).get();
    }
}
