/*
 * Handles a pick in the stream list. If external players are enabled in settings, it shows a
 * full-size bottom dialog with four player options. Each option gets its own listener built from
 * the sources, the picked index, the title and the episode. Otherwise it streams the picked
 * source's url directly through the episode callback.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class SourceSelectDialogListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback2 owner;
    public final ArrayList<QualityOption> sources;
    public final String title;
    public final LatestEpisodes episodes;

    public SourceSelectDialogListener(QualityChoiceCallback2 owner, ArrayList<QualityOption> sources, String title, LatestEpisodes episodes) {
        this.owner = owner;
        this.sources = sources;
        this.title = title;
        this.episodes = episodes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        QualityChoiceCallback2 owner = this.owner;
        ArrayList<QualityOption> sources = this.sources;
        String title = this.title;
        LatestEpisodes episodes = this.episodes;

        // A setting of 1 shows the player chooser; any other value streams directly.
        if (owner.presenter.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
            Dialog dialog2 = new Dialog(owner.presenter.outer.context);

            // The helper shows and configures the dialog with the bottom-stream layout and returns
            // its window params. These params are copied, then set to bottom gravity at full width
            // and height.
            WindowManager.LayoutParams playerExternal = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog2, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog2, playerExternal);


            playerExternal.gravity = Gravity.BOTTOM;
            playerExternal.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playerExternal.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastPlayer = dialog2.findViewById(R.id.webCast);
            // Each option receives index so it can read sources.get(index) itself. The VLC, MX and
            // save options also receive dialog2; the web cast option does not.
            webCastPlayer.setOnClickListener(new WebVideoCastClickListener(owner, sources, index, title, episodes));
            vlc.setOnClickListener(new VlcPlayerClickListener(owner, sources, index, title, episodes, dialog2));
            mxPlayer.setOnClickListener(new MxPlayerClickListener4(owner, sources, index, title, episodes, dialog2));
            easyPlexPlayer.setOnClickListener(new EpisodeSaveClickListener(owner, episodes, sources, index, dialog2));

            dialog2.show();

            dialog2.getWindow().setAttributes(playerExternal);

            dialog2.findViewById(R.id.bt_close)

                    .setOnClickListener(new DismissDialogClickListener2(dialog2));

            // show() and setAttributes run a second time with the same params, after the close
            // button is wired.
            dialog2.show();
            dialog2.getWindow().setAttributes(playerExternal);


        } else {
            // index must be a valid position in sources, because get(index) is called directly.
            LatestEpisodesAdapter.EpisodeListCallback.startStream(owner.presenter, episodes, sources.get(index).url);
        }
    }


}
