// Stand-in for Google Cast's session base (shrunk c.q.b.e.c.c.i_2 = Session): never connected, since no device
// is found; c() is the shrunk isConnected.
package c.q.b.e.c.c;

public abstract class i_2 {
    /**
     * Always false, unlike Cast's live session state.
     */
    public boolean isConnected() {
        return false;
    }

    public boolean c() {
        return isConnected();
    }
}
