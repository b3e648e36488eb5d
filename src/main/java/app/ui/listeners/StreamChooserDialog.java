/*
 * Handles the result of extracting stream links for one episode and chooses how to play it. If no
 * usable link exists for the outer holder's itag, the original link opens in the YoutubePlayer
 * activity. When the external-players setting is 1, a full-screen bottom dialog lets the user pick
 * among four playback options, each wired with the extracted URL. Otherwise the extracted URL is
 * streamed directly.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.player.activities.YoutubePlayer;

import app.util.text.TextBuilders;

public class StreamChooserDialog extends f.b.a.c_2 {

    public final LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost;

    public final String title;

    public final LatestEpisodes latestEpisodes;

    /**
     * Original link, used whenever no extracted stream is available.
     */
    public final String link;

    public StreamChooserDialog(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost, Context context, String str, LatestEpisodes latestEpisodes, String str2) {
        super(context);
        this.qualityPickerHost = qualityPickerHost;
        this.title = str;
        this.latestEpisodes = latestEpisodes;
        this.link = str2;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
        if (sparseArray != null) {
            f.b.a.d_2 extractedLink = sparseArray.get(this.qualityPickerHost.outer.itag);
            // A missing entry at that key, or an entry with no URL, counts the same as having no
            // result.
            if (extractedLink == null || extractedLink.b == null) {
                Intent intent = new Intent(this.qualityPickerHost.outer.context, YoutubePlayer.class);
                intent.putExtra("link", this.link);
                this.qualityPickerHost.outer.context.startActivity(intent);
                return;
            } else if (this.qualityPickerHost.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
                Dialog dialog = new Dialog(this.qualityPickerHost.outer.context);
                // TextBuilders builds the dialog from the dialog_bottom_stream layout and returns
                // the window params that are then changed below.
                WindowManager.LayoutParams a2 = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(dialog, a2);
                // The dialog fills the screen from the bottom.
                a2.gravity = Gravity.BOTTOM;
                a2.width = WindowManager.LayoutParams.MATCH_PARENT;
                a2.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastWithHeadersClickListener(this, extractedLink.b, this.title, this.latestEpisodes));
                // The player and download options each receive the dialog, so they can close it
                // when they act.
                linearLayout.setOnClickListener(new VlcIntentClickListener(this, extractedLink.b, this.title, this.latestEpisodes, dialog));
                linearLayout2.setOnClickListener(new MxPlayerDialogClickListener(this, extractedLink.b, this.title, this.latestEpisodes, dialog));
                linearLayout3.setOnClickListener(new DownloadChoiceClickListener(this, this.latestEpisodes, extractedLink.b, dialog));
                dialog.show();
                // The changed params are applied to the dialog window after show.
                dialog.getWindow().setAttributes(a2);
                // The close button only dismisses the dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(a2);
                return;
            } else {
                LatestEpisodesAdapter.EpisodeListCallback.startStream(this.qualityPickerHost, this.latestEpisodes, extractedLink.b);
                return;
            }
        } else {
            // A null result opens the original link in the YoutubePlayer activity, the same as a
            // missing entry.
            Intent intent2 = new Intent(this.qualityPickerHost.outer.context, YoutubePlayer.class);
            intent2.putExtra("link", this.link);
            this.qualityPickerHost.outer.context.startActivity(intent2);
        }
    }
}
