/*
 * Receives the stream links found for a video, keyed by format number, and plays the link stored
 * under the adapter's formatItag. With the external-players setting on, it shows a bottom sheet
 * whose three rows each launch that URL a different way. Otherwise the TV-episode path starts with
 * index 0. If the links are null, the format is absent or its URL is null, it opens the player
 * screen with the first video's stored link instead.
 */
package app.history.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.ui.player.activities.YoutubePlayer;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;

public class YoutubeStreamExtractor extends f.b.a.c_2 {
    public final HistoryAdapter.HistoryViewHolder.QualityItemHolder owner;
    public final AnimeDetailsResponse source;

    public YoutubeStreamExtractor(HistoryAdapter.HistoryViewHolder.QualityItemHolder owner, Context context, AnimeDetailsResponse source) {
        super(context);
        this.owner = owner;
        this.source = source;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> links, f.b.a.b callback) {
        if (links != null) {
            // The key comes from formatItag on the shared adapter: if it was set to 22 when the
            // 720p setting applied, only the link stored under 22 is used.
            f.b.a.d_2 link = links.get(owner.viewHolder.adapter.formatItag);
            if (link != null) {
                String url = link.b;
                if (url != null) {
                    if (owner.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
                        final Dialog dialog = new Dialog(owner.viewHolder.adapter.context);
                        WindowManager.LayoutParams windowParams = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                        TextBuilders.copyDialogParams(dialog, windowParams);
                        windowParams.gravity = Gravity.BOTTOM;
                        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout exoPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);

                        // All three row listeners receive the same resolved url and dialog; the
                        // third also receives owner.history.
                        vlc.setOnClickListener(new VlcWithDialogClickListener(this, url, source, dialog));
                        mxPlayer.setOnClickListener(new MxPlayerLaunchListener(this, url, source, dialog));
                        exoPlayer.setOnClickListener(new SaveHistoryAndHideListener(this, source, owner.history, url, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(windowParams);
                        (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissDialogClickListener2(dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(windowParams);
                    } else {
                        HistoryAdapter.HistoryViewHolder.startTvEpisode(owner.viewHolder, source, owner.history, 0, url);
                    }

                    // Returning here skips the fallback below, which runs whenever no usable URL
                    // was found.
                    return;
                }
            }

            // The fallback uses the first episode's first video link, not a resolved format URL.
            Intent intent = new Intent(owner.viewHolder.adapter.context, YoutubePlayer.class);
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(0).getLink());
            owner.viewHolder.adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(owner.viewHolder.adapter.context, YoutubePlayer.class);
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(0).getLink());
            owner.viewHolder.adapter.context.startActivity(intent);
        }
    }
}
