/*
 * Prepares one download and hands it to the shared submitter. setTargetFile and enableResume
 * adjust the wrapped DownloadConfig first. start then attaches a single listener and checks the
 * context and url. Unless TaskRegistry already holds a task for that url, it builds a
 * DownloadWorker from the config, registers it under the url and queues it on the submitter's
 * executor.
 */
package app.download;

import android.text.TextUtils;
import android.util.Log;

import app.util.text.TextBuilders;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class DownloadRequest<T extends DownloadConfig> {

    public static final String logTag = TextBuilders.newBuilderFrom("Download-")
            .append(DownloadRequest.class.getSimpleName())
            .toString();

    /**
     * Every method here reads or writes this config without a null check, so it must be assigned
     * first.
     */
    public DownloadConfig request;

    /**
     * One object takes the general, completion and progress roles; an empty or null url throws
     * NullPointerException.
     */
    public void start(NoOpDownloadListener downloadJob) {
        request.listener = downloadJob;
        request.completeListener = downloadJob;
        request.progressListener = downloadJob;

        Downloader downloader = Downloader.getInstance(request.context);
        Objects.requireNonNull(downloader);
        Objects.requireNonNull(request.context, "context can't be null .");
        if (TextUtils.isEmpty(request.url)) {
            throw new NullPointerException("url can't be empty .");
        }
        DownloadSubmitter submitter = DownloadSubmitter.Holder.instance;
        Objects.requireNonNull(submitter);
        if (!TextUtils.isEmpty(request.url)) {
            // Holding submitter.lock across lookup and put means two start calls for one url
            // through this method cannot both register a worker; the later one only logs.
            synchronized (submitter.lock) {
                TaskRegistry registry = TaskRegistry.Holder.instance;
                String url = request.url;
                Objects.requireNonNull(registry);
                // a task for the same url is already registered
                if (!TextUtils.isEmpty(url) && registry.tasks.get(url) != null) {
                    Log.e(DownloadSubmitter.logTag, "task exists:" + request.url);
                } else {
                    DownloadWorker worker = new DownloadWorker();
                    worker.task = request;
                    worker.fileLength = request.fileLength;
                    worker.sizeLimit = request.sizeLimit;
                    worker.connectTimeout = request.connectTimeout;
                    worker.paused = request.paused;
                    // completeListener was just set to downloadJob, so this is true whenever
                    // downloadJob is non-null.
                    worker.reportProgress = request.allowMobileNetwork || request.completeListener != null;
                    if (request.url != null) {
                        registry.tasks.put(request.url, worker);
                    }
                    DownloadSubmitter.SubmitTask submitTask = submitter.new SubmitTask(request, worker);
                    submitter.executor.execute(new SubmitRunnable(submitter, submitTask));
                }
            }
        }
    }

    /**
     * Sets request.paused, which start copies into worker.paused, so it only matters if called
     * before start.
     */
    public DownloadRequest enableResume() {
        request.paused = true;
        return this;
    }


    /**
     * Sets the target file, creating it if it does not exist.
     *
     * @param targetFile targetFile
     * @return DownloadRequest of this
     */
    public DownloadRequest setTargetFile(File targetFile) {
        // A missing file is created with its parent directories; on IOException the method returns
        // early and request.targetFile is left unchanged.
        if (!targetFile.exists()) {
            try {
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Objects.requireNonNull(DownloadKeys.instance);
                return this;
            }
        }
        request.targetFile = targetFile;
        request.cacheFileName = "";
        String absolutePath = targetFile.getAbsolutePath();
        DownloadKeys instance = DownloadKeys.instance;
        Objects.requireNonNull(instance);
        // Ensures the download folder under the app cache exists, then compares path prefixes: a
        // target inside it gets useCacheDir false, while any other target, with cacheFileName just
        // cleared, is marked not temporary with useCacheDir true.
        File cacheDirFile = new File(request.context.getCacheDir(), "download");
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        if (absolutePath.startsWith(cacheDirFile.getAbsolutePath())) {
            this.request.useCacheDir = false;
        } else if (!TextUtils.isEmpty(this.request.cacheFileName)) {
            this.request.setTemporary(true);
            this.request.useCacheDir = true;
        } else {
            this.request.setTemporary(false);
            this.request.useCacheDir = true;
        }
        return this;
    }
}
