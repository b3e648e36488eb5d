package e.s;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider.Factory (shrunk name e.s.p0): the served
 * factory interface, so one factory serves both names.
 */
public interface p0 extends ViewModelProvider.Factory {
}
