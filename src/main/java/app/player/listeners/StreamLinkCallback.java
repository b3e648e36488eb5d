/*
 * Receives the stream links for one video and decides how to play it. It looks up the entry keyed
 * by the activity's itag. With no links, no entry or no URL, it opens YoutubePlayer with the link
 * at index in the first episode of source. With a URL, it shows a sheet from dialog_bottom_stream
 * when external players is 1, or else hands the URL to
 * SerieDetailsActivity.launchPlayerWithSource.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.YoutubePlayer;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;

public class StreamLinkCallback extends f.b.a.c_2 {
    public final SerieDetailsActivity.EpisodeLoader detailsHost;
    public final AnimeDetailsResponse source;
    public final History history;
    public final Media media;
    /**
     * Position in the first episode's video list of source; only the YouTube fallback reads it, so
     * it must be in range there.
     */
    public final int index;

    public StreamLinkCallback(SerieDetailsActivity.EpisodeLoader detailsHost, Context context, AnimeDetailsResponse source, History history, Media media, int index) {
        super(context);
        this.detailsHost = detailsHost;
        this.source = source;
        this.history = history;
        this.media = media;
        this.index = index;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> links, f.b.a.b callback) {
        // A null links array takes the same fallback as a missing format below, reading only
        // episode 0 of source, so source needs at least one episode.
        if (links == null) {
            Intent intent = new Intent(detailsHost.activity, YoutubePlayer.class);
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(index).getLink());
            detailsHost.activity.startActivity(intent);
            return;
        }

        // SparseArray.get returns null for a key it does not hold, so an itag with no stream lands
        // in the fallback below.
        f.b.a.d_2 link = links.get(detailsHost.activity.itag);

        // No stream for the wanted format: fall back to the YouTube player
        if (link == null || link.b == null) {
            Intent intent = new Intent(detailsHost.activity, YoutubePlayer.class);
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(index).getLink());
            detailsHost.activity.startActivity(intent);
            return;
        }

        String videoUrl = link.b;


        // Setting 1 shows the sheet; any other value starts playback directly with the resolved
        // URL.
        if (detailsHost.activity.appSettings.getSettings().getExternalPlayers() == 1) {
            final Dialog bottomSheetDialog = new Dialog(detailsHost.activity);
            WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(bottomSheetDialog, lp);
            // The sheet covers the window from the bottom.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Unlike PlayerChooserClickListener, no webCast listener is set here. The layout must
            // still hold vlc, mxPlayer, easyplexPlayer and bt_close.
            LinearLayout vlc = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout mx = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            vlc.setOnClickListener(new VlcLaunchListener(this, videoUrl, source, bottomSheetDialog));
            mx.setOnClickListener(new MxLaunchListener(this, videoUrl, source, bottomSheetDialog));
            // The easyplex option alone also receives history and media; all three get the dialog
            // and the resolved URL.
            easyplex.setOnClickListener(new ResumeWatchClickListener(this, videoUrl, history, source, media, bottomSheetDialog));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(lp);
            View close = bottomSheetDialog.findViewById(R.id.bt_close);
            close.setOnClickListener(new DismissOtherDialogListener(bottomSheetDialog));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(lp);
        } else {
            SerieDetailsActivity.launchPlayerWithSource(detailsHost.activity, videoUrl, history, source, media);
        }

    }
}
