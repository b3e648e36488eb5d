/*
 * Runs when an entry of a quality list dialog is picked, with i as the picked position in items
 * and labels. When the external players setting is 1, it builds a bottom sheet whose four options
 * each receive the host, items and i. Otherwise it starts playback at once from entry i through
 * HistoryViewHolder.startAnimeEpisodeSource.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import content.home.AnimeDetailsResponse;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 host;

    /**
     * A raw list whose entries are read back by casting to c.m.a.d.a, so other element types fail
     * at click time.
     */
    public final ArrayList items;

    public final CharSequence[] labels;

    public final AnimeDetailsResponse source;

    public final History history;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.host.holder.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(this.host.holder.viewHolder.adapter.context);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easy = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebVideoLauncher(this.host, this.items, i, this.labels));
            vlc.setOnClickListener(new VlcLaunchDialogListener(this.host, this.items, i, this.labels, dialog));
            mx.setOnClickListener(new MxPlayerDialogLauncher(this.host, this.items, i, this.labels, dialog));
            easy.setOnClickListener(new HistoryRemoveActionListener(this.host, this.source, this.history, this.items, i, dialog));
            dialog.show();
            // The params changed above take effect only through setAttributes after show().
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener5(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Passes a fixed 0 as the index argument, along with the b of the picked entry. An i
            // outside items throws IndexOutOfBoundsException.
            HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(this.host.holder.viewHolder, this.source, this.history, 0, ((c.m.a.d.a) this.items.get(i)).b);
        }
    }

    public PlayerChoiceListener(QualitySelectionCallback2 host, ArrayList items, CharSequence[] labels, AnimeDetailsResponse source, History history) {
        this.host = host;
        this.items = items;
        this.labels = labels;
        this.source = source;
        this.history = history;
    }
}
