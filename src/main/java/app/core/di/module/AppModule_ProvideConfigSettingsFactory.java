/*
 * Produces the c.q.d.x.f_2 value by building a RemoteConfigProvider from the module and casting
 * its result. get() and the static method do the same work; the static one needs no instance of
 * this factory.
 */
package app.core.di.module;

import app.di2.RemoteConfigProvider;

/**
 * Provides the remote-config settings. Its twin RemoteConfigProvider in app.di2 does the work.
 */
public final class AppModule_ProvideConfigSettingsFactory implements l.a.a<c.q.d.x.f_2> {
    private final AppModule module;

    public AppModule_ProvideConfigSettingsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public c.q.d.x.f_2 get() {
        return provideConfigSettings(module);
    }

    public static c.q.d.x.f_2 provideConfigSettings(AppModule module) {
        return (c.q.d.x.f_2) new RemoteConfigProvider(module).get();
    }
}
