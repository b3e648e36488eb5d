/*
 * Shared singleton progress listener whose callback ignores every argument and does nothing.
 */
package app.movie.download;

import c.k.a.x;

public final class EmptyProgressListener implements x {
  public static final EmptyProgressListener INSTANCE = new EmptyProgressListener();
  @Override
  public final void c(String url, long bytesDownloaded, long totalLength, long downloadSpeed) {
  }
}
