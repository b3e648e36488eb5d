// Stand-in for the file downloader library's downloader interface (shrunk into app.download), with its listener
// type.
package app.download;

public interface DownloaderApi {
    interface Listener {
    }
}
