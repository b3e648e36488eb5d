/*
 * Main-thread callback that runs a subscriber's Producer only if the owning DeferredAction is
 * still subscribed when it executes, so a later unsubscribe cancels it.
 */
package ogury.mraid;

public final class ActionRunnable implements Runnable {
    public final Producer action;
    public final DeferredAction deferredAction;

    public ActionRunnable(DeferredAction deferredAction, Producer action) {
        this.deferredAction = deferredAction;
        this.action = action;
    }

    @Override
    public final void run() {
        if (!this.deferredAction.unsubscribed) {
            this.action.produce();
        }
    }
}
