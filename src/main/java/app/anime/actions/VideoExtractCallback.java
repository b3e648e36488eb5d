/*
 * Turns the extraction result for one episode into a download choice. It picks the format stored
 * under the handler's itag and takes its b string as the URL. It then builds a bottom dialog whose
 * three rows each get a listener carrying that URL. A missing map, format or URL leads only to a
 * toast.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import app.util.text.TextBuilders;
import episodes.Episode;

/**
 * Extraction callback for an episode's YouTube link picked for download. When a stream exists for
 * the handler's itag, it offers the three download targets (ADM, 1DM, the app) in a bottom dialog.
 */
public class VideoExtractCallback extends f.b.a.c_2 {
    public final DetailActionHandler.EpisodeViewHolder holder;
    public final Media media;
    public final Episode episode;

    public VideoExtractCallback(DetailActionHandler.EpisodeViewHolder holder, Context context, Media media, Episode episode) {
        super(context);
        this.holder = holder;
        this.media = media;
        this.episode = episode;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> formats, f.b.a.b details) {
        // Only the entry stored under the handler's itag is used. With itag 18, for example,
        // nothing but key 18 is looked up, and no other format is tried.
        f.b.a.d_2 video = formats != null ? formats.get(holder.handler.itag) : null;
        if (video == null || video.b == null) {
            Toast.makeText(holder.handler.context, "Cannot Extract the video from the media", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = video.b;
        Dialog dialog = new Dialog(holder.handler.context);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_download_options, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        // The withAdm and with1DM rows receive the URL and the media. The withApp row receives the
        // episode instead of the media.
        withAdm.setOnClickListener(new AdmDownloadClickListener2(this, url, media, dialog));
        with1DM.setOnClickListener(new IdmDownloadClickListener2(this, url, media, dialog));
        withApp.setOnClickListener(new DefaultPlayerLaunchListener(this, episode, url, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
