package e.s;

import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.Observer (shrunk name e.s.e0): the served interface, so these
 * observers go to any served LiveData.
 */
public interface e0<T> extends Observer<T> {
}
