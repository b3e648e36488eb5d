// Stand-in for the Ogury consent SDK's event bus holder (shrunk into app.consent).
package app.consent;

import app.core.EventBuses;

public final class EventBusHolder {
    public static EventBuses eventBuses;

    private EventBusHolder() {
    }
}
