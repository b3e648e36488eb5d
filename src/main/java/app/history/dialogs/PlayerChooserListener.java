/*
 * Handles the choice of a quality in a list dialog. With external players set to 1 in config, it
 * opens a bottom dialog whose webCast, vlc, mxPlayer and easyplexPlayer views each get a listener
 * bound to the same chosen index. Otherwise it plays that option's URL straight away.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import content.home.AnimeDetailsResponse;
import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public final class PlayerChooserListener implements DialogInterface.OnClickListener {
    public final SimpleQualityPickerCallback presenter;
    public final ArrayList options;
    public final CharSequence[] titles;
    public final AnimeDetailsResponse details;
    public final History history;

    public PlayerChooserListener(SimpleQualityPickerCallback presenter, ArrayList options, CharSequence[] titles, AnimeDetailsResponse details, History history) {
        this.presenter = presenter;
        this.options = options;
        this.titles = titles;
        this.details = details;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (presenter.owner.holder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
            // Let the user pick an external player for the selected quality
            Dialog dialog = new Dialog(presenter.owner.holder.adapter.context);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, params);
            // Bottom gravity with full width and height; these params take effect only once
            // setAttributes runs after show.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastWebVideoListener(presenter, options, which, titles));
            vlc.setOnClickListener(new VlcLaunchListener(presenter, options, which, titles, dialog));
            mxPlayer.setOnClickListener(new MxPlayerLaunchListener3(presenter, options, which, titles, dialog));
            easyplexPlayer.setOnClickListener(new HistoryItemActionListener(presenter, details, history, options, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button is wired after the first show, and then show and setAttributes are
            // repeated, reapplying the same params.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new HideDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct path: the 0 argument and the URL at position which are handed to the holder's
            // static helper, with no dialog shown.
            HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(presenter.owner.holder, details, history, 0,
                    ((QualityOption) options.get(which)).url);
        }
    }
}
