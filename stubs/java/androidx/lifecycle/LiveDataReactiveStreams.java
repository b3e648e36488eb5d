package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for androidx.lifecycle.LiveDataReactiveStreams, which lifecycle 2.2.0 does not serve:
 * only fromPublisher, the one member the code calls. The live data subscribes to the publisher
 * while it has an active observer, posts every item it gets, and cancels when no observer is
 * active. An error from the publisher is thrown on the main thread, since live data carries none.
 */
public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            LiveDataSubscriber s = new LiveDataSubscriber();
            subscriber.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            LiveDataSubscriber s = subscriber.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }

        private final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (!cancelled && compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                    if (cancelled) {
                        s.cancel();
                    }
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                if (!cancelled) {
                    postValue(item);
                }
            }

            @Override
            public void onError(final Throwable ex) {
                subscriber.compareAndSet(this, null);
                ArchTaskExecutor.getInstance().executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream", ex);
                    }
                });
            }

            @Override
            public void onComplete() {
                subscriber.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = get();
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
