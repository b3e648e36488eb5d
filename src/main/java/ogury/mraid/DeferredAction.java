/*
 * Runs a Producer on TaskRunner's background handler and reports the outcome on the main handler.
 * Success posts an ActionRunnable with the subscriber's action, and failure posts a
 * ValueActionRunnable with the error consumer. Both runnables read the shared unsubscribed flag,
 * so unsubscribe cancels callbacks that have not yet run. The consumer is read only when the
 * background action throws, so setErrorConsumer must be called before that point.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeferredAction implements Subscription {
    public static final Factory FACTORY = new Factory((byte) 0);
    public final Producer<Unit> action;
    /**
     * Set only by unsubscribe and never reset; the posted runnables check it on the main thread
     * just before invoking a callback.
     */
    public boolean unsubscribed;
    public Transform<? super Throwable, Unit> errorConsumer;

    public DeferredAction(Producer action, byte b) {
        this.action = action;
    }

    @Override
    public final void unsubscribe() {
        // Once cleared, a failure raised after this point finds no consumer and posts nothing.
        errorConsumer = null;
        unsubscribed = true;
    }

    // Runs the action in the background, then posts either the subscribed action or the error consumer.
    public final Subscription subscribe(final Producer<Unit> subscribedAction) {
        Intrinsics.checkNotNullParameter(subscribedAction, "subscribedAction");
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        TaskRunner.getBackground().post(new Runnable() {
            @Override
            public final void run() {
                try {
                    DeferredAction.this.action.produce();
                    TaskRunner.getMain().post(new ActionRunnable(DeferredAction.this, subscribedAction));
                } catch (Throwable e) {
                    Transform<? super Throwable, Unit> consumer = DeferredAction.this.errorConsumer;
                    // With no consumer set, the exception is dropped and nothing reaches the main
                    // thread.
                    if (consumer == null) {
                        return;
                    }
                    TaskRunner.getMain().post(new ValueActionRunnable(DeferredAction.this, consumer, e));
                }
            }
        });
        return this;
    }

    public final DeferredAction setErrorConsumer(Transform<? super Throwable, Unit> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        errorConsumer = consumer;
        return this;
    }

    public static final class Factory {
        public Factory(byte b) {
        }

        public static DeferredAction create(Producer<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            return new DeferredAction(action, (byte) 0);
        }
    }
}
