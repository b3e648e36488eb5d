// Stand-in for the file downloader's task settings (shrunk name c.k.a.u_2): the fields of
// com.downloader.core.DownloadConfig under their shrunk names (I resumable, f showNotification,
// a_4 overwrite, b autoRetry, e showProgress, B notificationTarget, c_5 smallIcon, g url).
package c.k.a;

import com.downloader.core.DownloadConfig;

public class u_2 {
    public boolean I;
    public boolean f;
    public boolean a_4;
    public boolean b;
    public boolean e;
    public x B;
    public int c_5;
    public String g;

    void copyTo(DownloadConfig config) {
        config.resumable = I;
        config.showNotification = f;
        config.overwrite = a_4;
        config.autoRetry = b;
        config.showProgress = e;
        config.notificationTarget = B;
        config.smallIcon = c_5;
        config.url = g;
    }
}
