/*
 * Reacts to choosing stream option which in a dialog by checking flags on that video of the first
 * episode, in a fixed order. The order is embed, then the getYoutubeLink flag, then supported
 * hosts, then the external-players setting, and finally direct playback. The first match decides
 * the path, so a video with both the embed and supported-hosts flags takes the embed path. Some
 * paths write state on the shared adapter, formatItag and embedLoader, before handing off.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.ui.player.activities.EmbedActivity;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.OptionGroupHolder owner;
    public final AnimeDetailsResponse source;
    public final History history;

    public StreamOptionClickListener2(HistoryAdapter.HistoryViewHolder.OptionGroupHolder owner, AnimeDetailsResponse source, History history) {
        this.owner = owner;
        this.source = source;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A flag counts as set only when it equals 1; any other value falls through to the next
        // check.
        if (source.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(owner.viewHolder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(which).getLink());
            owner.viewHolder.adapter.context.startActivity(intent);
        } else if (source.getEpisodes().get(0).getVideos().get(which).getYoutubeLink() == 1) {
            // pick the stream format for the preferred quality
            String quality = owner.viewHolder.adapter.configProvider.getSettings().getDefaultYoutubeQuality();
            // Only 360p and 720p change formatItag, to 18 and 22. Any other setting leaves the
            // value from an earlier pick in place.
            if (quality.equals("360p")) {
                owner.viewHolder.adapter.formatItag = 18;
            } else if (quality.equals("720p")) {
                owner.viewHolder.adapter.formatItag = 22;
            }
            // StreamSourceDialog receives the option index, and its b call receives the option's
            // link with true.
            new StreamSourceDialog(owner, owner.viewHolder.adapter.context, source, history, which)
                    .b(source.getEpisodes().get(0).getVideos().get(which).getLink(), true);
        } else if (source.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
            // The extractor is kept on the adapter, and its callback is set before the call so
            // that results for this link reach QualitySelectCallback.
            owner.viewHolder.adapter.embedLoader = new extractor.EmbedPlayer(owner.viewHolder.adapter.context);
            c.m.a.c_2 extractor = owner.viewHolder.adapter.embedLoader;
            extractor.b_3 = new QualitySelectCallback(owner, source, history, which);
            extractor.b(source.getEpisodes().get(0).getVideos().get(which).getLink());
        } else if (owner.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
            Dialog streamDialog = new Dialog(owner.viewHolder.adapter.context);
            // The bottom sheet is laid out from dialog_bottom_stream, and its window params are
            // copied before they are resized.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(streamDialog, params);
            // A full-size sheet anchored to the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            // Each of the three row listeners receives the option index which and the same
            // streamDialog.
            vlc.setOnClickListener(new FileQualityLaunchListener(owner, source, which, streamDialog));
            mxPlayer.setOnClickListener(new MxPlayerLaunchClickListener(owner, source, which, streamDialog));
            easyplexPlayer.setOnClickListener(new PlayerChoiceClickListener2(owner, source, history, which, streamDialog));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
            streamDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener2(streamDialog));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
        } else {
            // With no flag set and external players off, the option's link goes straight to the
            // anime-episode start path with the same index.
            HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(owner.viewHolder, source, history, which,
                    source.getEpisodes().get(0).getVideos().get(which).getLink());
        }
    }
}
