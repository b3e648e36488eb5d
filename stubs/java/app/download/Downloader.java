// Stand-in for the file downloader library's entry point (shrunk into app.download): cancels running tasks by tag.
package app.download;

import android.content.Context;

public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public static Downloader getInstance(Context context) {
        return INSTANCE;
    }

    /** The tag of a task is its url. */
    public void cancel(String tag) {
        DownloadWorker worker = TaskRegistry.Holder.instance.tasks.remove(tag);
        if (worker != null) {
            worker.cancel();
        }
    }
}
