/*
 * Handles a choice from the stream-source list. When the external players setting is 1, it opens a
 * bottom sheet whose web cast, VLC, MX Player and in-app options each get a listener for the
 * chosen source index. Otherwise it plays the chosen source at once with the in-app player through
 * playStream.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import extractor.model.QualityOption;
import episodes.Episode;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 holder;

    /**
     * The QualityOption list in the same order as names, so which indexes both.
     */
    public final ArrayList sources;

    public final CharSequence[] names;

    public final Episode episode;

    public final int index;

    public StreamChoiceListener(QualitySelectionCallback2 holder, ArrayList sources,
                                CharSequence[] names, Episode episode, int i) {
        this.holder = holder;
        this.sources = sources;
        this.names = names;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 1 turns on the player choice sheet; any other value skips it and plays in the app
        // directly.
        if (holder.holder.handler.settingsProvider.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(holder.holder.handler.context);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, params);
            // Placed at the bottom at full width and height once the params are applied after
            // show.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(holder, sources, which, names));
            vlc.setOnClickListener(new VlcClickListener2(holder, sources, which, names, dialog));
            mxPlayer.setOnClickListener(new MxPlayerTitleClickListener(holder, sources, which, names, dialog));
            easyplexPlayer.setOnClickListener(new SourcePlayClickListener(holder, episode, index, sources, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // The chosen source's URL and quality go straight to playStream along with the episode
            // and its index.
            holder.holder.playStream(holder.holder, episode, index,
                    ((QualityOption) sources.get(which)).url, ((QualityOption) sources.get(which)).quality);
        }
    }
}
