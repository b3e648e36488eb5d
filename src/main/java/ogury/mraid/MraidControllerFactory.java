/*
 * Creates an MraidController for each given MraidWebView. Each controller pairs that web view's
 * command executor with the context and view commands stored here, then receives the stored
 * producer. Every controller from one factory shares the same context, commands and producer.
 */
package ogury.mraid;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class MraidControllerFactory {
    public final Context context;
    public final MraidViewCommands mraidViewCommands;
    /**
     * Unlike context and view commands, this is not null-checked, so controllers may receive a
     * null producer.
     */
    public final Producer<Unit> producer;

    public MraidControllerFactory(Context context, MraidViewCommands mraidViewCommands, Producer<Unit> producer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mraidViewCommands, "mraidViewCommands");
        this.context = context;
        this.mraidViewCommands = mraidViewCommands;
        this.producer = producer;
    }

    public final MraidController createController(MraidWebView mraidWebView) {
        Intrinsics.checkNotNullParameter(mraidWebView, "mraidWebView");
        MraidController controller = new MraidController(context, mraidWebView.getMraidCommandExecutor(), mraidViewCommands);
        controller.producer = producer;
        return controller;
    }
}
