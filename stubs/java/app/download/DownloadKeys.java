// Stand-in for the file downloader library's key helper (shrunk into app.download): keys are made unique per app by
// the package name.
package app.download;

import android.content.Context;

public final class DownloadKeys {
    public static final DownloadKeys instance = new DownloadKeys();

    public String getKey(Context context, String key) {
        return context.getPackageName() + "." + key;
    }
}
