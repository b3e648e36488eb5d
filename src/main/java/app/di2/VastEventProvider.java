/*
 * Supplies a new EmptyBanner on each get after helper's null check; PlayerAdCallbacks.onAdResult
 * takes that type.
 */
package app.di2;

import content.banners.EmptyBanner;

public final class VastEventProvider implements l.a.a {
    public final PreferenceHelper helper;

    public VastEventProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        return new EmptyBanner();
    }
}
