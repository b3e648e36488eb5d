/*
 * Reacts to a pick in a list whose positions index videoList. When the app settings' external
 * players value is 1, it opens a full-window sheet from dialog_bottom_stream, where the web cast,
 * VLC, MX and easyplex entries each get a listener carrying the same list, position and history.
 * Otherwise it plays the picked entry at once through SerieDetailsActivity.launchPlayerWithSource.
 * host supplies the activity whose settings and context are used.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback2 host;

    public final ArrayList videoList;

    public final History history;

    public final AnimeDetailsResponse meta;

    public final Media media;

    /**
     * which is the position of the picked entry and is passed on unchanged as the index into
     * videoList, so the list must be the one the chooser was built from.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityPickerCallback2 host = this.host;
        ArrayList videoList = this.videoList;
        History history = this.history;
        AnimeDetailsResponse meta = this.meta;
        Media media = this.media;

        // Let the user pick the player when the settings ask for it
        if (host.activityHolder.activity.appSettings.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(host.activityHolder.activity);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, params);
            // The sheet fills the window from the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The layout must contain vlc, mxPlayer, easyplexPlayer, webCast and bt_close, since
            // each lookup is cast and used without a null check.
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastWebVideoClickListener(host, videoList, which, history));
            // Unlike the web cast listener above, the VLC, MX and easyplex listeners also receive
            // the dialog, and easyplex alone gets meta and media as well.
            vlc.setOnClickListener(new VlcQualityClickListener(host, videoList, which, history, dialog));
            mxPlayer.setOnClickListener(new MxPlayerHistoryClickListener(host, videoList, which, history, dialog));
            easyplexPlayer.setOnClickListener(new SerieOpenClickListener(host, videoList, which, history, meta, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Any setting other than 1, including 0, skips the sheet and passes field b of the
            // picked element as the source.
            SerieDetailsActivity.launchPlayerWithSource(host.activityHolder.activity, ((c.m.a.d.a) videoList.get(which)).b, history, meta, media);
        }
    }

    public PlayerChooserClickListener(QualityPickerCallback2 host, ArrayList videoList, History history, AnimeDetailsResponse meta, Media media) {
        this.host = host;
        this.videoList = videoList;
        this.history = history;
        this.meta = meta;
        this.media = media;
    }

}
