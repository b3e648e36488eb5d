/*
 * Dispatches a pick from a list dialog to one playback path chosen by the video's flags; which
 * indexes streams.getVideos(). The flags are checked in the order embed, YouTube link, supported
 * hosts, so a video with several flags set takes the first one. After those, the external-players
 * setting chooses between a bottom dialog of player buttons and direct playback of the raw link
 * through owner.playEpisode.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EmbedActivity;
import app.util.text.TextBuilders;
import episodes.Episode;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /** Click listener for stream selection - handles different playback modes */
    public final DownloadController.SeasonViewHolder owner;
    
    public final int position;
    public final Episode streams;
    public StreamSelectListener(DownloadController.SeasonViewHolder owner, Episode streams, int position) {
        this.owner = owner;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into the episode's videos, or get throws.
        if (streams.getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(owner.outer.context, EmbedActivity.class);
            intent.putExtra("link", streams.getVideos().get(which).getLink());
            owner.outer.context.startActivity(intent);
        } else if (streams.getVideos().get(which).getYoutubeLink() == 1) {
            // Pick the YouTube itag for the configured quality
            String quality = owner.outer.remoteConfig.getSettings().getDefaultYoutubeQuality();
            // "360p" sets itag 18 and "720p" sets 22. Any other value leaves itag at whatever it
            // held before, and a null quality throws here.
            if (quality.equals("360p")) {
                owner.outer.itag = 18;
            } else if (quality.equals("720p")) {
                owner.outer.itag = 22;
            }
            // The task gets which as its video index along with the list position. Extraction then
            // starts on the video's link, with true as the second argument.
            new StreamExtractorTask(owner, owner.outer.context, streams, which, position)
                    .b(streams.getVideos().get(which).getLink(), true);
        } else if (streams.getVideos().get(which).getSupportedHosts() == 1) {
            // The extractor is kept on outer.embedPlayer, and its b_3 callback is assigned before
            // b receives the link.
            owner.outer.embedPlayer = new c.m.a.c_2(owner.outer.context);
            c.m.a.c_2 extractor = owner.outer.embedPlayer;
            extractor.b_3 = new QualityPickCallback(owner, streams, which);
            extractor.b(streams.getVideos().get(which).getLink());
        } else if (owner.outer.remoteConfig.getSettings().getExternalPlayers() == 1) {
            // show bottom sheet ui
            Dialog streamDialog = new Dialog(owner.outer.context);
            // This is the same bottom dialog that StreamExtractorTask builds, but each button here
            // gets the video index which rather than a resolved url.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(streamDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcBtn = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxBtn = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexBtn = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webBtn = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            vlcBtn.setOnClickListener(new VlcClickListener(owner, streams, which, streamDialog));
            mxBtn.setOnClickListener(new MxPlayerClickListener3(owner, streams, which, streamDialog));
            webBtn.setOnClickListener(new OpenInCastClickListener(owner, streams, which));
            easyplexBtn.setOnClickListener(new QualitySelectListener(owner, streams, position, which, streamDialog));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
            streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(streamDialog));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
        } else {
            // Streams without any of the flags, when external players are off, go straight to
            // playEpisode.
            owner.playEpisode(streams, position, streams.getVideos().get(which).getLink());
        }
    }
}
