// Stand-in for the file downloader library's task (shrunk into app.download): the options of one download with its
// context, target file and listeners.
package app.download;

import android.content.Context;

import java.io.File;

public class DownloadConfig extends DownloadOptions {
    public Context context;
    public DownloadListener2 listener;
    public DownloadEvents completeListener;
    public ProgressObserver progressListener;
    public long fileLength;
    public File targetFile;
    public String cacheFileName = "";
    public boolean useCacheDir;
    public boolean temporary;

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }
}
