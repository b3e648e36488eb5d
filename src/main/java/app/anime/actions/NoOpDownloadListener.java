/*
 * Shared stateless listener whose single callback ignores its string and three long values.
 */
package app.anime.actions;

public final class NoOpDownloadListener implements c.k.a.x {

    public static final NoOpDownloadListener instance = new NoOpDownloadListener();

    @Override
    public final void c(String str, long j2, long j3, long j4) {
    }
}
