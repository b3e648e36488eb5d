package ogury.mraid;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shared producer that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Producer<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit produce() {
        return Unit.INSTANCE;
    }
}
