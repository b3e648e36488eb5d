/*
 * A CuePointTracker whose getTimeOffset is fixed at 5000 for every call; the PreferenceHelper
 * argument is dropped.
 */
package app.di2;

import network.api.AdPresenter;
import player.events.CuePointTracker;

public class RequestTimeoutPolicy extends CuePointTracker {
    public RequestTimeoutPolicy(PreferenceHelper preferenceHelper, AdPresenter adPresenter) {
        super(adPresenter);
    }

    @Override
    public int getTimeOffset() {
        return 5000;
    }
}
