/*
 * Yields the c.q.d.x.b value by giving FirebaseInstanceProvider the module and the c.q.d.x.f_2
 * settings wrapped in a lambda. get() queries configSettingsProvider on each call, before the
 * delegate is built, and the result is cast on the way out.
 */
package app.core.di.module;

import app.di2.FirebaseInstanceProvider;

import javax.inject.Provider;

/**
 * Provides the remote config. Its twin FirebaseInstanceProvider in app.di2 does the work.
 */
public final class AppModule_ProvideConfigFactory implements l.a.a<c.q.d.x.b> {
    private final AppModule module;
    private final Provider<c.q.d.x.f_2> configSettingsProvider;

    public AppModule_ProvideConfigFactory(AppModule module, Provider<c.q.d.x.f_2> configSettingsProvider) {
        this.module = module;
        this.configSettingsProvider = configSettingsProvider;
    }

    @Override
    public c.q.d.x.b get() {
        return provideConfig(module, configSettingsProvider.get());
    }

    public static c.q.d.x.b provideConfig(AppModule module, c.q.d.x.f_2 configSettings) {
        return (c.q.d.x.b) new FirebaseInstanceProvider(module, () -> configSettings).get();
    }
}
