/*
 * Decides how to play a media item once stream links are delivered to d(). It looks up the entry
 * at hostActivity.selectedIndex and, when there is no array, no entry or no URL in field b, opens
 * YoutubePlayer with the media's own link. When a URL is present and session is null or its c()
 * returns false, the URL goes either to an external-player choice dialog or to the built-in
 * player. Otherwise the media is handed to the activity's playMedia.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.YoutubePlayer;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public class StreamLinkCallback extends f.b.a.c_2 {

    public final StreamingetailsActivity hostActivity;

    public final Media media;

    public StreamLinkCallback(
            StreamingetailsActivity activity, Context context, Media media) {
        super(context);
        this.hostActivity = activity;
        this.media = media;
    }

    @Override
    public void d(final SparseArray<f.b.a.d_2> sparseArray,
                  final f.b.a.b extractCallback) {
        // Without an extracted stream URL the link is opened in the YouTube player
        if (sparseArray == null) {
            final Intent intent = new Intent(hostActivity, YoutubePlayer.class);
            intent.putExtra("link", media.getLink());
            hostActivity.startActivity(intent);
            return;
        }

        // selectedIndex is read at the time of this call; SparseArray.get returns null for a
        // missing key, and the check below sends that case to YoutubePlayer.
        f.b.a.d_2 ytLink = sparseArray.get(hostActivity.selectedIndex);

        if (ytLink == null || ytLink.b == null) {
            final Intent intent = new Intent(hostActivity, YoutubePlayer.class);
            intent.putExtra("link", media.getLink());
            hostActivity.startActivity(intent);
            return;
        }

        final String dashUrl = ytLink.b;

        // The session test comes before the player choice, so when session.c() is true the
        // extracted URL is not used and playMedia receives only the media.
        if (hostActivity.session == null || !hostActivity.session.c()) {
            // Only the value 1 opens the external-player dialog; any other value, including 0,
            // plays the URL through launchPlayer.
            if (hostActivity.settingsManager.getConfig().getExternalPlayers() == 1) {
                playWithVlc(dashUrl);
            } else {
                StreamingetailsActivity.launchPlayer(hostActivity, media, dashUrl);
            }
            return;
        }

        hostActivity.playMedia(media);
    }

    private void playWithVlc(String dashUrl) {
        final Dialog vlcDialog = new Dialog(hostActivity);

        // The window params come from TextBuilders helpers applied to vlcDialog with the
        // dialog_bottom_stream layout, and are then forced to full width and height with bottom
        // gravity.
        final WindowManager.LayoutParams windowParams = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(vlcDialog, 1, R.layout.dialog_bottom_stream, false));
        TextBuilders.copyDialogParams(vlcDialog, windowParams);
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final LinearLayout vlc = (LinearLayout) vlcDialog.findViewById(R.id.vlc);
        final LinearLayout mxPlayer = (LinearLayout) vlcDialog.findViewById(R.id.mxPlayer);
        final LinearLayout easyPlexPlayer = (LinearLayout) vlcDialog.findViewById(R.id.easyplexPlayer);
        final LinearLayout webCast = (LinearLayout) vlcDialog.findViewById(R.id.webCast);

        // Every option receives the URL; the VLC, MX Player and in-app options also receive the
        // media and vlcDialog.
        webCast.setOnClickListener(new CastExternalPlayerListener(this, dashUrl));
        vlc.setOnClickListener(new VlcPlayerListener(this, dashUrl, media, vlcDialog));
        mxPlayer.setOnClickListener(new MxPlayerListener(this, dashUrl, media, vlcDialog));
        easyPlexPlayer.setOnClickListener(new StreamLaunchClickListener(this, media, dashUrl, vlcDialog));

        vlcDialog.show();
        vlcDialog.getWindow().setAttributes(windowParams);

        // bt_close dismisses vlcDialog through DialogDismissListener; show() and setAttributes
        // then run again with the same params.
        vlcDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(vlcDialog));
        vlcDialog.show();
        vlcDialog.getWindow().setAttributes(windowParams);
    }
}
