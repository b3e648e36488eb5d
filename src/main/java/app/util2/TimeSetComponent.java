package app.util2;

import android.content.ComponentName;
import android.content.Context;

import com.ogury.analytics.receiver.TimeSetReceiver;

public class TimeSetComponent extends ReceiverComponent {
    // Constructor for the TimeSetComponent class.
    public TimeSetComponent(Context context, boolean isTimePatternEnabled, Object[] targetCIs) {
        super(context, isTimePatternEnabled, targetCIs);
    }

    // Gets the component type.
    @Override
    public int getType() {
        return 4;
    }

    // Gets the component name for the TimeSetReceiver class.
    @Override
    public ComponentName getComponent() {
        return new ComponentName(this.context, TimeSetReceiver.class);
    }
}
