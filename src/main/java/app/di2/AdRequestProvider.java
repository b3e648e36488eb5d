/*
 * Hands out a new BannerPlaceholder on each get, after the helper's null check;
 * PlayerAdCallbacks.onAdEvent takes that type.
 */
package app.di2;

import content.banners.BannerPlaceholder;

public final class AdRequestProvider implements l.a.a {
    public final PreferenceHelper helper;

    public AdRequestProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override
    public Object get() {
        this.helper.getClass();
        return new BannerPlaceholder();
    }
}
