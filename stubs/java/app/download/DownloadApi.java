// Stand-in for a file downloader library interface (shrunk into app.download): no members are called.
package app.download;

public interface DownloadApi {
}
