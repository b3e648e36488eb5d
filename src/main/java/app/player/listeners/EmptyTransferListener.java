/*
 * A single shared instance that takes c.k.a.x callbacks and ignores every value passed to them.
 */
package app.player.listeners;

public final class EmptyTransferListener implements c.k.a.x {
    public static final EmptyTransferListener INSTANCE = new EmptyTransferListener();

    @Override // c.k.a.x
    public final void c(String str, long j, long j2, long j3) {
    }
}
