/*
 * Extraction callback for one episode. From the extracted entries keyed by integer, it takes the
 * one at the controller's itag and, when that entry and its b field are present, starts a download
 * with that value for the stored index. A null array, a missing entry or a null b field shows a
 * failure toast instead.
 */
package app.player.listeners;

import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import episodes.Episode;

public class VideoExtractCallback extends f.b.a.c_2 {

    public final DownloadController controller;

    public final Episode episode;

    /**
     * Passed unchanged to DownloadController.startDownload.
     */
    public final int index;

    public VideoExtractCallback(DownloadController downloadController, Context context, Episode episode, int i) {
        super(context);
        this.controller = downloadController;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b meta) {
        if (sparseArray != null) {
            // SparseArray.get returns null when no entry exists for that key.
            f.b.a.d_2 link = sparseArray.get(this.controller.itag);
            if (!(link == null || link.b == null)) {
                DownloadController.startDownload(this.controller, this.episode, link.b, this.index);
                return;
            }
        }
        // Shared failure path for all three missing-data cases.
        Toast.makeText(this.controller.context, "Cannot Extract the video from the media", Toast.LENGTH_SHORT).show();
    }
}
