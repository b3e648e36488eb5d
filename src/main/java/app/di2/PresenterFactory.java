/*
 * Each get call supplies a new VastEventListener built around the module; no other dependency is
 * involved.
 */
package app.di2;

public final class PresenterFactory implements l.a.a {
    public final PreferenceHelper module;

    public PresenterFactory(PreferenceHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;

        return new VastEventListener(instance);
    }
}
