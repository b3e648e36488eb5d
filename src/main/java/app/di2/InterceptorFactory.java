package app.di2;

import app.core.data.media.ads.events.logging.LoggerInterceptor;

public final class InterceptorFactory implements l.a.a {
    public final PreferenceHelper module;

    public InterceptorFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call builds a new LoggerInterceptor, and the module is not consulted.
        return new LoggerInterceptor();
    }
}
