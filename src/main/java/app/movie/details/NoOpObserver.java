/*
 * Observer that ignores every value it receives; the shared INSTANCE serves wherever an observer
 * must be supplied.
 */
package app.movie.details;

import androidx.lifecycle.Observer;

public final class NoOpObserver implements Observer {

    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public final void onChanged(Object obj) {
    }
}
