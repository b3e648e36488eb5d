package app.di2;

import app.core.data.media.helpers.NetworkHelper;

public final class NetworkHelperFactory implements l.a.a {
    public final PreferenceHelper module;

    public NetworkHelperFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call builds a new NetworkHelper, and the module is not consulted.
        return new NetworkHelper();
    }
}
