/*
 * Main-thread callback that applies a Transform to a stored value, which DeferredAction supplies
 * as the caught Throwable, unless the owning DeferredAction was unsubscribed first. The
 * transform's result is discarded.
 */
package ogury.mraid;

public final class ValueActionRunnable implements Runnable {
    public final DeferredAction deferredAction;
    public final Transform transform;
    public final Object value;

    public ValueActionRunnable(DeferredAction deferredAction, Transform transform, Object obj) {
        this.deferredAction = deferredAction;
        this.transform = transform;
        this.value = obj;
    }

    @Override
    public final void run() {
        if (!this.deferredAction.unsubscribed) {
            this.transform.apply(this.value);
        }
    }
}
