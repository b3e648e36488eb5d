// Stand-in for the Ogury SDK's ad controller (shrunk into ogury.mraid): close() only records that it is closed.
package ogury.mraid;

public class AdController {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
