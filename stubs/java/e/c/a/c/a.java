package e.c.a.c;

import androidx.arch.core.util.Function;

/**
 * Stand-in for androidx.arch.core.util.Function (shrunk name e.c.a.c.a): the served interface.
 */
public interface a<I, O> extends Function<I, O> {
}
