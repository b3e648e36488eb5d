// Stand-in for the file downloader library's running-task map (shrunk into app.download): workers by url.
package app.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskRegistry {
    public final Map<String, DownloadWorker> tasks = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final TaskRegistry instance = new TaskRegistry();
    }
}
