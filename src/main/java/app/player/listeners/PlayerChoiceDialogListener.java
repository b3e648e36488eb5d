/*
 * Handles a tap on a source in a series quality list, where which is the tapped position in items.
 * If the external-players setting equals 1, it opens a bottom sheet whose rows each get their own
 * listener for that same source. Otherwise it starts in-app playback straight away through
 * SerieDetailsActivity.launchPlayerWithSource.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import content.home.AnimeDetailsResponse;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import extractor.model.QualityOption;

import java.util.ArrayList;

public final class PlayerChoiceDialogListener
        implements DialogInterface.OnClickListener {
    public final SourceListHolder owner;
    public final ArrayList<QualityOption> items;
    public final History history;
    public final AnimeDetailsResponse source;
    public final Media media;

    public PlayerChoiceDialogListener(final SourceListHolder owner,
                                      final ArrayList<QualityOption> items,
                                      final History history,
                                      final AnimeDetailsResponse source,
                                      final Media media) {
        this.owner = owner;
        this.items = items;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Only the exact value 1 opens the sheet; any other value, 0 included, plays in the app.
        if (this.owner.parent.activity.appSettings.getSettings().getExternalPlayers() == 1) {
            // let the user pick an external player
            Dialog dialog = new Dialog(this.owner.parent.activity);
            // These are the params that get the bottom gravity and full size below, and they are
            // applied to the window after show().
            WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // The sheet fills the window and is anchored at the bottom.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Every row listener gets the same items, position and history, so all targets play
            // the same source.
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(
                    new WebCastClickListener2(this.owner, this.items, which, this.history));
            vlcLayout.setOnClickListener(new OpenInVlcHistoryClickListener(this.owner, this.items, which, this.history, dialog));
            mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(this.owner, this.items, which, this.history, dialog));
            // The easyplexPlayer row also gets source and media, the same values the in-app branch
            // passes to launchPlayerWithSource.
            easyPlexLayout.setOnClickListener(new EasyplexPlayerClick(this.owner, this.items, which,
                    this.history, this.source, this.media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button gets a CloseDialogListener for this dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // The URL comes from the tapped item, so which must be within items.
            SerieDetailsActivity.launchPlayerWithSource(this.owner.parent.activity, this.items.get(which).url,
                    this.history, this.source, this.media);
        }
    }
}
