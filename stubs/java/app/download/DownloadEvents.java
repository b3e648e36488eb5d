// Stand-in for the file downloader library's completion listener type (shrunk into app.download): the end of a
// download is reported through DownloadListener2.handleFailure, with a null error on success.
package app.download;

public interface DownloadEvents {
}
