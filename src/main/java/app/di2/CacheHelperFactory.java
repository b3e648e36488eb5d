package app.di2;

import app.core.data.media.helpers.CacheHelper;

public final class CacheHelperFactory implements l.a.a {
    public final PreferenceHelper module;

    public CacheHelperFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call builds a new CacheHelper, and the module is not consulted.
        return new CacheHelper();
    }
}
