/*
 * Builds an EmptyBanner for the graph by making a new VastEventProvider over the module on each
 * call and casting its result. Both get and the static method take this one path.
 */
package app.core.di.module;

import app.di2.VastEventProvider;
import content.banners.EmptyBanner;

/**
 * Provides an empty banner. Its twin VastEventProvider in app.di2 does the work.
 */
public final class AppModule_ProvideStreamInfoFactory implements l.a.a<EmptyBanner> {
    private final AppModule module;

    public AppModule_ProvideStreamInfoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EmptyBanner get() {
        return provideStreamInfo(module);
    }

    public static EmptyBanner provideStreamInfo(AppModule module) {
        // Nothing is cached here, and the cast throws ClassCastException if the provider returns
        // anything other than an EmptyBanner.
        return (EmptyBanner) new VastEventProvider(module).get();
    }
}
