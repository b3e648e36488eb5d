package app.di2;

import player.state.PlayerComponents;

public final class NetworkHelperFactory implements l.a.a {
    public final PreferenceHelper module;

    public NetworkHelperFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call builds a new PlayerComponents, and the module is not consulted.
        return new PlayerComponents();
    }
}
