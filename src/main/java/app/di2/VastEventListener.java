/*
 * An AdClient whose constructor throws NullPointerException when the helper is null; the helper is
 * not kept.
 */
package app.di2;

import ads.events.states.client.AdClient;

/**
 * The state source the module hands to the preroll presenter; the helper is only null-checked.
 */
public class VastEventListener extends AdClient {
    public VastEventListener(PreferenceHelper preferenceHelper) {
        preferenceHelper.getClass();
    }
}
