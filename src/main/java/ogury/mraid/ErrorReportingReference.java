/*
 * One-argument Kotlin function reference bound to an ErrorReporter's e(Throwable) signature. apply
 * throws ClassCastException for non-Throwables, rejects null and yields Unit.
 */
package ogury.mraid;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorReportingReference extends FunctionReferenceImpl implements Transform {
    public ErrorReportingReference(ErrorReporter errorReporter) {
        super(1, errorReporter, ErrorReporter.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        Throwable p1 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(p1, "p1");
        return Unit.INSTANCE;
    }
}
