/*
 * Handles a pick from a list of streams for an episode, where index selects the entry in both
 * streams and titles. When the external players setting is 1, it opens a bottom dialog with
 * webCast, vlc, mxPlayer and easyplexPlayer rows plus a close button, and each row's listener gets
 * the same stream data. Otherwise it passes the chosen item's b field straight to playInPlayer.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class StreamChooserDialogListener implements DialogInterface.OnClickListener {
    public final EpisodeQualityCallback host;

    public final ArrayList streams;
    public final CharSequence[] titles;
    public final LatestEpisodes episode;

    public StreamChooserDialogListener(EpisodeQualityCallback host, ArrayList streams, CharSequence[] titles, LatestEpisodes episode) {
        this.host = host;
        this.streams = streams;
        this.titles = titles;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        EpisodeQualityCallback host = this.host;
        ArrayList streams = this.streams;
        CharSequence[] titles = this.titles;
        LatestEpisodes episode = this.episode;

        if (host.activity.settings.getSettings().getExternalPlayers() == 1) {
            Dialog newDialog = new Dialog(host.activity);

            WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(newDialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(newDialog, lp);
            // The sheet fills the width at the bottom of the screen.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is MATCH_PARENT as well, so the dialog window spans the whole screen with
            // bottom gravity.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;


            LinearLayout vlc = (LinearLayout) newDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) newDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) newDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) newDialog.findViewById(R.id.webCast);
            // All four row listeners get the same index, so whichever row is tapped acts on the
            // stream picked in the list.
            webCast.setOnClickListener(new WebCastClickListener(host, streams, index, titles, episode));
            vlc.setOnClickListener(new OpenInVlcClickListener(host, streams, index, titles, episode, newDialog));
            mxPlayer.setOnClickListener(new EpisodeMxLaunchListener(host, streams, index, titles, episode, newDialog));
            easyplexPlayer.setOnClickListener(new EpisodeSelectListener(host, episode, streams, index, newDialog));
            newDialog.show();
            // setAttributes follows show(), so lp is applied to the window already on screen; show
            // and setAttributes run again after the close button is wired.
            newDialog.getWindow().setAttributes(lp);
            newDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(newDialog));
            newDialog.show();
            newDialog.getWindow().setAttributes(lp);


        } else {
            // The cast expects each list item to be c.m.a.d.a, and an index outside streams throws
            // IndexOutOfBoundsException.
            host.activity.playInPlayer(episode, ((c.m.a.d.a) streams.get(index)).b);
        }

    }
}
