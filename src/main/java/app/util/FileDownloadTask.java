/*
 * The background step builds a GET for urls[0], copies a successful body into path and returns
 * path. A failed status, a missing body or an IO error returns null instead. onPostExecute passes
 * the result to the listener unchanged, so the listener is the only place that sees success or
 * failure.
 */
package app.util;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads one URL (the first argument of execute) to the file path given at construction, on
 * AsyncTask's background thread, and hands the path to the listener on the main thread; null when
 * the download failed.
 */
public class FileDownloadTask extends AsyncTask<String, String, String> {

    /** Told on the main thread once the download has ended. */
    public interface Listener {
        void onDownloaded(String path);
    }

    /**
     * The target file; each run overwrites it.
     */
    private final String path;
    private final Listener listener;

    public FileDownloadTask(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        // execute needs at least one URL that OkHttp accepts; only the first is used and any
        // others are ignored.
        okhttp3.Request request = new okhttp3.Request.Builder().url(urls[0]).build();
        // the app's client stand-in, so the download goes where the app's other requests go
        try (okhttp3.Response response = new q.e0(new q.e0.a()).okhttp.newCall(request).execute()) {
            // A non-2xx status or a missing body returns before the file is opened, so an existing
            // file at path is left as it was.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            File file = new File(path);
            // Creates missing parent folders. Its result is not checked; if a folder can't be
            // made, FileOutputStream throws an IOException below.
            file.getParentFile().mkdirs();
            // FileOutputStream truncates an existing file, and try-with-resources closes both
            // streams even when the copy throws.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, and only n bytes are written, so the
                // last short chunk is not padded.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return path;
        } catch (IOException | IllegalArgumentException e) {
            // The caller only learns that the download failed; bytes already written before the
            // error stay in the file.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread and calls the listener unconditionally, so it must not be null.
        listener.onDownloaded(result);
    }
}
