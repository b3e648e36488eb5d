// Stand-in for the file downloader's task details (shrunk name c.k.a.d0) handed to the listeners: a view of
// the served-by-stand-in com.downloader.core.DownloadInfo; i the download's id (the target file's name),
// j the target file's path.
package c.k.a;

import com.downloader.core.DownloadInfo;

public class d0 {
    public final DownloadInfo info;
    public final String i;
    public final String j;

    public d0(DownloadInfo info) {
        this.info = info;
        this.i = info.file.getName();
        this.j = info.file.getPath();
    }
}
