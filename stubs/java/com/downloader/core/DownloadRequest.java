// Stand-in for the download engine's request (com.downloader.core.DownloadRequest): start fetches config.url into
// the destination file over OkHttp on a background thread (resuming with a Range request when resumable and
// not overwriting, retrying up to three times when autoRetry), calling back the listener on the main looper.
package com.downloader.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final DownloadConfig config = new DownloadConfig();
    private final Context context;

    DownloadRequest(Context context) {
        this.context = context;
    }

    public DownloadRequest setDestination(File file) {
        config.destination = file;
        return this;
    }

    // makes the destination folder ready
    public DownloadRequest prepare() {
        if (config.destination != null && config.destination.getParentFile() != null) {
            config.destination.getParentFile().mkdirs();
        }
        return this;
    }

    public void start(DownloadListener listener) {
        if (TextUtils.isEmpty(config.url)) {
            throw new NullPointerException("url can't be empty .");
        }
        if (config.destination == null) {
            config.destination = new File(new File(context.getCacheDir(), "download"), Uri.parse(config.url).getLastPathSegment() + "");
        }
        prepare();
        final String url = config.url;
        final DownloadInfo info = new DownloadInfo(url, config.destination);
        new Thread(() -> {
            Throwable error = null;
            int attempts = config.autoRetry ? 3 : 1;
            for (int i = 0; i < attempts; i++) {
                try {
                    fetch(url, info, listener);
                    error = null;
                    break;
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
            }
            final Throwable result = error;
            MAIN.post(() -> listener.onFailure(result, Uri.fromFile(info.file), url, info));
        }, "download").start();
    }

    private void fetch(String url, DownloadInfo info, DownloadListener listener) throws IOException {
        File file = info.file;
        long offset = config.resumable && !config.overwrite && file.exists() ? file.length() : 0;
        String userAgent = System.getProperty("http.agent", "Android");
        Request.Builder request = new Request.Builder().url(url).header("User-Agent", userAgent);
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        long begin = SystemClock.elapsedRealtime();
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty response for " + url);
            }
            boolean append = offset > 0 && response.code() == 206;
            long length = body.contentLength();
            info.loaded = append ? offset : 0;
            info.total = length < 0 ? -1 : length + info.loaded;
            String disposition = response.header("Content-Disposition");
            String mimeType = body.contentType() == null ? null : body.contentType().toString();
            MAIN.post(() -> listener.onStart(url, userAgent, disposition, mimeType, info.total, info));
            byte[] buffer = new byte[8192];
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                    info.loaded += read;
                    long now = SystemClock.elapsedRealtime();
                    if (config.showProgress && now - lastReport >= 200) {
                        lastReport = now;
                        postProgress(listener, url, info, now - begin);
                    }
                }
            }
            if (config.showProgress) {
                postProgress(listener, url, info, SystemClock.elapsedRealtime() - begin);
            }
        }
    }

    private static void postProgress(DownloadListener listener, String url, DownloadInfo info, long used) {
        final long loaded = info.loaded;
        final long total = info.total;
        MAIN.post(() -> listener.onProgress(url, loaded, total, used));
    }
}
