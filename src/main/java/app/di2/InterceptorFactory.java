package app.di2;

import player.state.PlayerState;

public final class InterceptorFactory implements l.a.a {
    public final PreferenceHelper module;

    public InterceptorFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call builds a new PlayerState, and the module is not consulted.
        return new PlayerState();
    }
}
