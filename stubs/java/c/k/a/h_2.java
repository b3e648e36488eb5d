// Stand-in for the file downloader's listener (shrunk name c.k.a.h_2): com.downloader.core.DownloadListener
// with its callbacks under the shrunk names: a onStart, b onFailure (a null Throwable on success), c onProgress.
package c.k.a;

import android.net.Uri;

import com.downloader.core.DownloadInfo;
import com.downloader.core.DownloadListener;

public class h_2 extends DownloadListener implements x {
    public void a(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, d0 extra) {
    }

    public boolean b(Throwable throwable, Uri path, String url, d0 extra) {
        return false;
    }

    @Override
    public void c(String url, long downloaded, long length, long usedTime) {
    }

    @Override
    public final void onStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, DownloadInfo info) {
        a(url, userAgent, contentDisposition, mimeType, contentLength, new d0(info));
    }

    @Override
    public final void onProgress(String url, long loaded, long total, long usedTimeMs) {
        c(url, loaded, total, usedTimeMs);
    }

    @Override
    public final boolean onFailure(Throwable error, Uri path, String url, DownloadInfo info) {
        return b(error, path, url, new d0(info));
    }
}
