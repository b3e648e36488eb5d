// Stand-in for Google Cast's channel listener set (cast.internal.ListenerSet): the status listeners of a channel.
package cast.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
    public final List<StatusListener> listeners = new CopyOnWriteArrayList<>();
}
