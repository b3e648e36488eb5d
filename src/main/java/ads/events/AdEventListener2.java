/*
 * Contract for ad handlers: bind to a presenter and map each event plus client to an
 * AdEventListener2.
 */
package ads.events;

import ads.events.states.client.AdClient;
import network.api.AdPresenter;

public interface AdEventListener2 {
    AdEventListener2 onEvent(AdEvent event, AdClient listener);

    void bind(AdPresenter adPresenter);

}
