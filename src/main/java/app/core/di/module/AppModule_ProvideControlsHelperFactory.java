/*
 * Returns a PlayerHolder by building a new ResourceProvider from the module and casting its
 * result. If the delegate returns another type, the cast throws ClassCastException at the point of
 * injection.
 */
package app.core.di.module;

import app.di2.ResourceProvider;
import player.speed.PlayerHolder;

/**
 * Provides a player holder. Its twin ResourceProvider in app.di2 does the work.
 */
public final class AppModule_ProvideControlsHelperFactory implements l.a.a<PlayerHolder> {
    private final AppModule module;

    public AppModule_ProvideControlsHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlayerHolder get() {
        return provideControlsHelper(module);
    }

    public static PlayerHolder provideControlsHelper(AppModule module) {
        return (PlayerHolder) new ResourceProvider(module).get();
    }
}
