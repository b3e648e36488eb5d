package ads.events;

import ads.state.AdListener;
import network.api.AdPresenter;

public interface AdEventListener2 {
    /**
     * Returns the listener that should handle the next event.
     */
    AdEventListener2 onEvent(AdEvent event, AdListener listener);

    void bind(AdPresenter adPresenter);

}
