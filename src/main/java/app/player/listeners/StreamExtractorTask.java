/*
 * Handles the result of a stream extraction for one video of an episode. d looks up the entry for
 * the outer controller's itag and chooses how to play its url. StreamSelectListener creates this
 * task after setting that itag from the configured YouTube quality, and passes the chosen video
 * index and the episode position. A cast session from TextBuilders.getCastContext whose c() is
 * true takes the url first. Otherwise the external-players setting decides between a bottom dialog
 * of player choices and direct playback. Whenever the results, the itag entry or its url is
 * missing, the video's raw link opens in YoutubePlayer.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.ui.player.activities.YoutubePlayer;
import app.util.text.TextBuilders;
import episodes.Episode;

public class StreamExtractorTask extends f.b.a.c_2 {
    public final DownloadController.SeasonViewHolder owner;
    public final Episode streams;
    public final int index;
    public final int position;

    /**
     * index selects the video in streams.getVideos() for the fallback link; position is only
     * passed on to playback and to the player dialog.
     */
    public StreamExtractorTask(DownloadController.SeasonViewHolder owner, Context context, Episode streams, int index, int position) {
        super(context);
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.position = position;
    }

    /**
     * When extraction is done, casts the link for the selected itag, offers the
     * player dialog or plays it; without a link the YouTube player opens instead.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> ytFiles, f.b.a.b callback) {
        // Look up the extracted link for the selected itag
        if (ytFiles != null) {
            // An itag absent from the results, such as 22 when only 18 was extracted, yields null
            // and leads to the YouTube fallback.
            f.b.a.d_2 extractedLink = ytFiles.get(owner.outer.itag);
            if (extractedLink != null) {
                String downloadUrl = extractedLink.b;
                if (downloadUrl != null) {
                    c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(owner.outer.context);
                    // A null from getCastContext, or a false c(), keeps playback local; otherwise
                    // the url goes to showCastQueuePopup.
                    if (castSession == null || !castSession.c()) {
                        // check for remote config
                        if (owner.outer.remoteConfig.getSettings().getExternalPlayers() == 1) {
                            // re-usable final stream url
                            final String streamUrl = downloadUrl;

                            // show bottom sheet ui
                            final Dialog dialog = new Dialog(owner.outer.context);
                            // The dialog uses the bottom stream layout and is pinned to the bottom
                            // at full width and height.
                            final WindowManager.LayoutParams parent_layout_params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                            TextBuilders.copyDialogParams(dialog, parent_layout_params);
                            parent_layout_params.gravity = Gravity.BOTTOM;
                            parent_layout_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            parent_layout_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            LinearLayout vlcBtn = dialog.findViewById(R.id.vlc);
                            LinearLayout mxBtn = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexBtn = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webBtn = dialog.findViewById(R.id.webCast);

                            // The player buttons get this task, the resolved url and the dialog;
                            // the web cast button gets the video index instead of the url.
                            vlcBtn.setOnClickListener(new VlcTrackLaunchListener(this, streamUrl, streams, dialog));

                            mxBtn.setOnClickListener(new MxTrackLaunchListener(this, streamUrl, streams, dialog));
                            webBtn.setOnClickListener(new ListPlayClickListener(this, streams, index));
                            easyplexBtn.setOnClickListener(new DialogActionClickListener(this, streams, position, index, streamUrl, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(parent_layout_params);

                            // The close button is wired after the first show; the second show and
                            // setAttributes then reapply the same params.
                            View close_btn = dialog.findViewById(R.id.bt_close);
                            close_btn.setOnClickListener(new DismissDialogClickListener(dialog));

                            dialog.show();
                            dialog.getWindow().setAttributes(parent_layout_params);

                        } else {
                            // With external players off, playback starts directly with the
                            // resolved url.
                            DownloadController.SeasonViewHolder.playMedia(owner, streams, position, index, downloadUrl);
                        }
                    } else {
                        DownloadController.SeasonViewHolder.showCastQueuePopup(owner, streams, castSession, downloadUrl);
                    }
                } else {
                    // Same fallback as the two below: the raw link of the selected video opens in
                    // YoutubePlayer.
                    Intent intent = new Intent(owner.outer.context, YoutubePlayer.class);
                    intent.putExtra("link", streams.getVideos().get(index).getLink());
                    owner.outer.context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(owner.outer.context, YoutubePlayer.class);
                intent.putExtra("link", streams.getVideos().get(index).getLink());
                owner.outer.context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(owner.outer.context, YoutubePlayer.class);
            intent.putExtra("link", streams.getVideos().get(index).getLink());
            owner.outer.context.startActivity(intent);
        }
    }
}
