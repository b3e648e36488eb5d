/*
 * Makes a new PlayerHolder on each get after checking that helper is not null; no instance is
 * kept.
 */
package app.di2;

import player.speed.PlayerHolder;

public final class ResourceProvider implements l.a.a {
    public final PreferenceHelper helper;

    public ResourceProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        return new PlayerHolder();
    }
}
