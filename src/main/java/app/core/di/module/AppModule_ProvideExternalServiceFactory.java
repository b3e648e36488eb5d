/*
 * Returns the HostsApi made by RetrofitFactory from the module, cast to HostsApi. get() needs no
 * dependency beyond the module, and every call constructs a fresh delegate instead of reusing a
 * stored one.
 */
package app.core.di.module;

import app.di2.RetrofitFactory;
import app.hosts.remote.HostsApi;

/**
 * Provides the hosts API. Its twin RetrofitFactory in app.di2 does the work.
 */
public final class AppModule_ProvideExternalServiceFactory implements l.a.a<HostsApi> {
    private final AppModule module;

    public AppModule_ProvideExternalServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public HostsApi get() {
        return provideExternalService(module);
    }

    public static HostsApi provideExternalService(AppModule module) {
        return (HostsApi) new RetrofitFactory(module).get();
    }
}
