// Stand-in for the file downloader library's submit runnable (shrunk into app.download).
package app.download;

public final class SubmitRunnable implements Runnable {
    public final DownloadSubmitter submitter;
    public final DownloadSubmitter.SubmitTask submitTask;

    public SubmitRunnable(DownloadSubmitter submitter, DownloadSubmitter.SubmitTask submitTask) {
        this.submitter = submitter;
        this.submitTask = submitTask;
    }

    @Override
    public void run() {
        submitTask.run();
    }
}
