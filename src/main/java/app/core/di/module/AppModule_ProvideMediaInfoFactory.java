/*
 * Yields a BannerPlaceholder that AdRequestProvider builds from the module. The cast turns a wrong
 * result type into a ClassCastException here, rather than at the place the placeholder is used.
 */
package app.core.di.module;

import app.di2.AdRequestProvider;
import content.banners.BannerPlaceholder;

/**
 * Provides a banner placeholder. Its twin AdRequestProvider in app.di2 does the work.
 */
public final class AppModule_ProvideMediaInfoFactory implements l.a.a<BannerPlaceholder> {
    private final AppModule module;

    public AppModule_ProvideMediaInfoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BannerPlaceholder get() {
        return provideMediaInfo(module);
    }

    public static BannerPlaceholder provideMediaInfo(AppModule module) {
        return (BannerPlaceholder) new AdRequestProvider(module).get();
    }
}
