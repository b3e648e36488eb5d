// Stand-in for the file downloader library's submitter (shrunk into app.download): runs submitted tasks on its own
// threads.
package app.download;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DownloadSubmitter {
    public static final String logTag = "Download-DownloadSubmitter";

    public final Object lock = new Object();
    public final Executor executor = Executors.newCachedThreadPool();

    public static final class Holder {
        public static final DownloadSubmitter instance = new DownloadSubmitter();
    }

    public final class SubmitTask {
        public final DownloadConfig task;
        public final DownloadWorker worker;

        public SubmitTask(DownloadConfig task, DownloadWorker worker) {
            this.task = task;
            this.worker = worker;
        }

        public void run() {
            worker.run();
        }
    }
}
