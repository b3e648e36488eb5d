// Stand-in for the Ogury SDK's MRAID controller (shrunk into ogury.mraid): holds what it was built with.
package ogury.mraid;

import android.content.Context;

public class MraidController {
    public final Context context;
    public final MraidCommandExecutor executor;
    public final MraidViewCommands viewCommands;
    // the action the factory hands over; not run by this stand-in
    public Object producer;

    public MraidController(Context context, MraidCommandExecutor executor, MraidViewCommands viewCommands) {
        this.context = context;
        this.executor = executor;
        this.viewCommands = viewCommands;
    }
}
