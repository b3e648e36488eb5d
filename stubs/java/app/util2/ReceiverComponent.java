// Stand-in for the Ogury analytics SDK's receiver component base (shrunk into app.util2): holds what a receiver
// component is built with; subclasses name their type and receiver.
package app.util2;

import android.content.ComponentName;
import android.content.Context;

public abstract class ReceiverComponent {
    public final Context context;
    public final boolean isTimePatternEnabled;
    public final Object[] targets;

    public ReceiverComponent(Context context, boolean isTimePatternEnabled, Object[] targets) {
        this.context = context;
        this.isTimePatternEnabled = isTimePatternEnabled;
        this.targets = targets;
    }

    public abstract int getType();

    public abstract ComponentName getComponent();
}
