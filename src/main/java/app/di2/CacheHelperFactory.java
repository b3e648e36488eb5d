package app.di2;

public final class CacheHelperFactory implements l.a.a {
    public final PreferenceHelper module;

    public CacheHelperFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call builds a new NoOpVastListener around the module.
        return new NoOpVastListener(module);
    }
}
