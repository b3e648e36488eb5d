/*
 * DownloaderApi implementation holding a Context, plus a nested Listener implementation with no
 * members.
 */
package app.download;

import android.content.Context;

public class ContextDownloader implements DownloaderApi {

	public Context context;
    public static class DefaultListener implements Listener {
    }
    
    public ContextDownloader(Context cxt) {
    	this.context = cxt;
    }

}
