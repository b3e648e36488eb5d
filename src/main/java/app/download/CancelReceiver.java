/*
 * Cancels a download by tag: when the intent action equals the key DownloadKeys gives for
 * com.download.cancelled, a non-empty TAG extra is passed to Downloader.cancel.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.text.TextBuilders;

import java.util.Objects;

public class CancelReceiver extends BroadcastReceiver {
    public static final String logTag = TextBuilders.newBuilderFrom("Download-")
            .append(CancelReceiver.class.getSimpleName())
            .toString();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        DownloadKeys instance = DownloadKeys.instance;
        Objects.requireNonNull(instance);
        // Calling equals on the key keeps a null action from throwing; DownloadKeys.instance must
        // already exist, and anything thrown while cancelling is caught.
        if (instance.getKey(context, "com.download.cancelled").equals(action)) {
            try {
                String tag = intent.getStringExtra("TAG");
                if (!TextUtils.isEmpty(tag)) {
                    Downloader.getInstance(context).cancel(tag);
                } else {
                    Objects.requireNonNull(instance);
                }
            } catch (Throwable throwable) {
                Objects.requireNonNull(DownloadKeys.instance);
            }
        }
    }
}
