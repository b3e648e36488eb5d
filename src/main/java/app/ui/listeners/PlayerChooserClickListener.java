/*
 * Handles a pick in a list dialog of stream links, where the clicked index i selects the entry in
 * links. When the settings' external players value is 1, it builds a full-size bottom dialog with
 * four target options, each given the same links, index and episode. Otherwise it passes the
 * chosen entry straight to EpisodeListCallback.startStream.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback2 owner;

    public final ArrayList links;

    public final String streamUrl;

    public final LatestEpisodes episode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickerCallback2 qualityPickerCallback = this.owner;
        ArrayList arrayList = this.links;
        String streamUrl = this.streamUrl;
        LatestEpisodes latestEpisodes = this.episode;
        // the settings decide whether the player chooser is shown or the stream starts right away
        if (qualityPickerCallback.holder.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(qualityPickerCallback.holder.outer.context);
            // The bottom stream layout must contain the vlc, mxPlayer, easyplexPlayer, webCast and
            // bt_close views. If any is missing, findViewById returns null and the
            // setOnClickListener call on it throws.
            android.view.Window window = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, window);
            TextBuilders.copyDialogParams(dialog, layoutParams);
            // Gravity and size are set on the params after copying them, and they reach the window
            // through setAttributes after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linear_vlc = dialog.findViewById(R.id.vlc);
            LinearLayout linear_mx_player = dialog.findViewById(R.id.mxPlayer);
            LinearLayout linear_easy_player = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linear_web_cast = dialog.findViewById(R.id.webCast);
            // For example, tapping the third link (i = 2) builds every option below with index 2.
            linear_web_cast.setOnClickListener(new EpisodeCastClickListener(qualityPickerCallback, arrayList, i, streamUrl, latestEpisodes));
            linear_vlc.setOnClickListener(new VlcQualityClickListener(qualityPickerCallback, arrayList, i, streamUrl, latestEpisodes, dialog));
            linear_mx_player.setOnClickListener(new MxPlayerClickListener(qualityPickerCallback, arrayList, i, streamUrl, latestEpisodes, dialog));
            linear_easy_player.setOnClickListener(new QualityLinkClickListener(qualityPickerCallback, latestEpisodes, arrayList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button dismisses the dialog through DialogCancelClickListener.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Any setting other than 1 skips the chooser. The entry at i must exist and be of the
            // source type, or the get or the cast throws.
            LatestEpisodesAdapter.EpisodeListCallback.startStream(qualityPickerCallback.holder, latestEpisodes, ((c.m.a.d.a) arrayList.get(i)).b);
        }
    }

    public PlayerChooserClickListener(QualityPickerCallback2 qualityPickerCallback, ArrayList arrayList, String streamUrl, LatestEpisodes latestEpisodes) {
        this.owner = qualityPickerCallback;
        this.links = arrayList;
        this.streamUrl = streamUrl;
        this.episode = latestEpisodes;
    }
}
