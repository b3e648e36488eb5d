/*
 * Handles a pick in a list of a media's video sources. The clicked index selects an EpisodeStream
 * from media.getVideos(), and its flags decide whether it opens in EmbedActivity, goes to
 * LinkPlayerHandler, takes the supported-hosts path, is cast, plays in the app, or offers a sheet
 * of external players. Flags are checked in a fixed order and the first equal to 1 wins, so a
 * stream with both embed and supported-hosts set opens EmbedActivity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EmbedActivity;

public final class MediaSourceChoiceListener implements DialogInterface.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder adapter;
    public final Media media;

    public MediaSourceChoiceListener(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter, Media media) {
        this.adapter = streamSelectorAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter = this.adapter;
        Media media = this.media;
        // The dialog index i must be valid for media.getVideos(). Each branch reads that same
        // element again.
        if (((EpisodeStream) media.getVideos().get(i)).getEmbed() == 1) {
            Intent intent = new Intent(streamSelectorAdapter.outer.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeStream) media.getVideos().get(i)).getLink());
            streamSelectorAdapter.outer.context.startActivity(intent);
            dialogInterface.dismiss();
        } else if (((EpisodeStream) media.getVideos().get(i)).getYoutubeLink() == 1) {
            // Map the preferred quality setting to a numeric format code
            String quality = streamSelectorAdapter.outer.settingsManager.getSettings().getDefaultYoutubeQuality();
            // Only "360p" and "720p" change selectedQuality. Any other setting leaves whatever
            // value an earlier choice stored.
            if (quality.equals("360p")) {
                streamSelectorAdapter.outer.selectedQuality = 18;
            } else if (quality.equals("720p")) {
                streamSelectorAdapter.outer.selectedQuality = 22;
            }
            new LinkPlayerHandler(streamSelectorAdapter, streamSelectorAdapter.outer.context, media, i).b(((EpisodeStream) media.getVideos().get(i)).getLink(), true);
        } else if (((EpisodeStream) media.getVideos().get(i)).getSupportedHosts() == 1) {
            streamSelectorAdapter.openHostStream(media, i);
        } else {
            // Casting is used only when getCastContext returns an object whose c() is true. A null
            // result or false keeps playback on the device.
            c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(streamSelectorAdapter.outer.context);
            if (castSession == null || !castSession.c()) {
                // Any external-players value other than 1 plays the stream through playStream.
                // Only 1 opens the chooser sheet.
                if (streamSelectorAdapter.outer.settingsManager.getSettings().getExternalPlayers() != 1) {
                    streamSelectorAdapter.playStream(media, i, ((EpisodeStream) media.getVideos().get(i)).getLink());
                } else {
                    // Let the user pick an external player
                    Dialog chooserDialog = new Dialog(streamSelectorAdapter.outer.context);
                    // TextBuilders applies the bottom-stream layout to the dialog and returns
                    // params. The gravity and size changes below reach the window only through the
                    // setAttributes calls made after show.
                    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(chooserDialog, 1, R.layout.dialog_bottom_stream, false));
                    TextBuilders.copyDialogParams(chooserDialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout externalvlc = (LinearLayout) chooserDialog.findViewById(R.id.vlc);
                    LinearLayout externalMXPlayer = (LinearLayout) chooserDialog.findViewById(R.id.mxPlayer);
                    LinearLayout externalEPlayer = (LinearLayout) chooserDialog.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) chooserDialog.findViewById(R.id.webCast)).setOnClickListener(new WebVideoPlayClickListener(streamSelectorAdapter, media, i));
                    externalvlc.setOnClickListener(new VlcLaunchClickListener2(streamSelectorAdapter, media, i, chooserDialog));
                    externalMXPlayer.setOnClickListener(new MxPlayerClickListener5(streamSelectorAdapter, media, i, chooserDialog));
                    externalEPlayer.setOnClickListener(new MediaQualityConfirmListener(streamSelectorAdapter, media, i, chooserDialog));
                    chooserDialog.show();
                    chooserDialog.getWindow().setAttributes(params);
                    chooserDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogOkClickListener(chooserDialog));
                    chooserDialog.show();
                    chooserDialog.getWindow().setAttributes(params);
                }
            } else {
                streamSelectorAdapter.castStream(media, castSession, ((EpisodeStream) media.getVideos().get(i)).getLink());
            }
        }
        // Runs after every branch, so the source list closes whichever path was taken, including
        // after the chooser sheet opens.
        dialogInterface.dismiss();
    }
}
