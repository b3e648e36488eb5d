package e.i.l;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for androidx.core.view.ViewCompat (shrunk name e.i.l.r_2): its next generated view id
 * (a), which the served class keeps private.
 */
public final class r_2 {
    public static final AtomicInteger a = new AtomicInteger(1);

    private r_2() {
    }
}
