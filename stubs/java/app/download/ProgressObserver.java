// Stand-in for the file downloader library's progress callback (shrunk into app.download).
package app.download;

public interface ProgressObserver {
    void onProgress(String url, long downloaded, long length, long usedTime);
}
