/*
 * Gives a new PlayerViewModel on each get, once helper has passed its null check; nothing is
 * cached.
 */
package app.di2;

import player.controller.PlayerViewModel;

public final class CacheProvider implements l.a.a {
    public final PreferenceHelper helper;

    public CacheProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        return new PlayerViewModel();
    }
}
