/*
 * Creates a new PlayerAdCallbacks on each get, handing it the same PreferenceHelper once its null
 * check passes.
 */
package app.di2;

public final class PlayerAdCallbacksProvider implements l.a.a {
    public final PreferenceHelper helper;

    public PlayerAdCallbacksProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        preferenceHelper.getClass();
        return new PlayerAdCallbacks(preferenceHelper);
    }
}
