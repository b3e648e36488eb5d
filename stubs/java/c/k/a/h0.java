// Stand-in for the file downloader's request (shrunk name c.k.a.h0): com.downloader.core.DownloadRequest
// under the shrunk names: c setDestination, b prepare, a start; b_3 holds the settings.
package c.k.a;

import com.downloader.core.DownloadRequest;

import java.io.File;

public class h0 {
    public final u_2 b_3 = new u_2();
    final DownloadRequest request;

    h0(DownloadRequest request) {
        this.request = request;
    }

    public h0 c(File file) {
        request.setDestination(file);
        return this;
    }

    public h0 b() {
        request.prepare();
        return this;
    }

    public void a(h_2 listener) {
        b_3.copyTo(request.config);
        request.start(listener);
    }
}
