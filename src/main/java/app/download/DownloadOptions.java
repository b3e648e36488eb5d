/*
 * Abstract, serializable download settings kept in public mutable fields with defaults. copyTo
 * writes every field declared here into another instance and returns it, so duplicating a subclass
 * takes a new instance of that subclass plus this call. Fields a subclass adds are not copied.
 */
package app.download;

import java.io.Serializable;
import java.util.HashMap;

public abstract class DownloadOptions implements Serializable, Cloneable {

	public boolean notificationVisible = false;
	public boolean allowMobileNetwork = true;
    public int smallIcon = android.R.drawable.stat_sys_download;
    public int doneIcon = android.R.drawable.stat_sys_download_done;
    public boolean showNotification = true;
    public boolean allowRoaming = true;
    public String url, fileName;
    public long totalBytes;
    public String cookie;
    public HashMap<String, String> headers;
    public String tag = "";
	public boolean forceRedownload = false;
    public long sizeLimit = Long.MAX_VALUE;
    public long connectTimeout = 10_000L;
    /**
     * 10 * 60 * 1000 is evaluated as the int 600000 and then widened to long.
     */
    public long stallTimeout = 10 * 60 * 1000;
    public boolean paused = false;
    public String description = "";
    public String title = "";
    public int maxRetries = 3;
    public boolean resumable;


	public DownloadOptions copyTo(DownloadOptions newOptions) {
		newOptions.notificationVisible = notificationVisible;
        newOptions.allowMobileNetwork = allowMobileNetwork;
        newOptions.smallIcon = smallIcon;
        newOptions.doneIcon = doneIcon;
        newOptions.showNotification = showNotification;
        newOptions.allowRoaming = allowRoaming;
        newOptions.url = url;
        newOptions.fileName = fileName;
        newOptions.totalBytes = totalBytes;
        newOptions.cookie = cookie;
        newOptions.tag = tag;
        // The target gets its own shallow HashMap, so adding or removing entries on one object
        // leaves the other alone; if cloning throws, the error is printed and the target keeps
        // whatever headers it had.
        if (headers != null) {
        	try {
				newOptions.headers = (HashMap<String, String>) headers.clone();
			} catch (Throwable e) {
				e.printStackTrace();
			}
        } else {
        	newOptions.headers = null;
        }
        newOptions.forceRedownload = forceRedownload;
        newOptions.sizeLimit = sizeLimit;
        newOptions.connectTimeout = connectTimeout;
        newOptions.stallTimeout = stallTimeout;
        newOptions.paused = paused;
        newOptions.description = description;
        newOptions.title = title;
        newOptions.maxRetries = maxRetries;
        newOptions.resumable = resumable;
		return newOptions;
	}

    /**
     * Never returns null: a null description reads as an empty string.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }
}
