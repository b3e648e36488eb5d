/*
 * Handles a tap on a quality in a season's episode list. It first asks TextBuilders.getCastContext
 * for a session; if one is returned and its c() is true, the chosen URL goes to
 * showCastQueuePopup. Otherwise, if the external-players setting is 1, it opens a bottom sheet of
 * external targets for the chosen item. With any other value it plays the episode in the app
 * through the view holder's playEpisode.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import episodes.Episode;
import app.util.text.TextBuilders;

import com.velrenor.R;

import c.q.b.e.c.c.c_2;

import extractor.model.QualityOption;

import java.util.ArrayList;

public final class QualityChoiceDialogListener
        implements DialogInterface.OnClickListener {
    public final DownloadController.SeasonViewHolder.DetailsSourceSelector owner;
    public final Episode source;
    public final ArrayList<QualityOption> items;
    public final CharSequence[] labels;
    public final int index;

    public QualityChoiceDialogListener(final DownloadController.SeasonViewHolder.DetailsSourceSelector owner,
                                       final Episode source,
                                       final ArrayList<QualityOption> items,
                                       final CharSequence[] labels,
                                       final int index) {
        this.owner = owner;
        this.source = source;
        this.items = items;
        this.labels = labels;
        this.index = index;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // index is the value given at construction and passes through unchanged, while which is
        // the tapped row in items; the row listeners get both.
        Episode source = this.source;
        ArrayList<QualityOption> items = this.items;
        CharSequence[] labels = this.labels;
        int index = this.index;
        c_2 castSession = TextBuilders.getCastContext(this.owner.viewHolder.controller.context);
        // A null result skips casting, so without a cast context the tap goes on to the external
        // or in-app path.
        if (castSession != null && castSession.c()) {
            DownloadController.SeasonViewHolder.showCastQueuePopup(owner.viewHolder, source, castSession,
                    items.get(which).url);
        } else {

            // As in the series flow, only the exact value 1 opens the sheet.
            if (owner.viewHolder.controller.settings2.getSettings().getExternalPlayers()
                    == 1) {
                // let the user pick an external player
                Dialog dialog = new Dialog(owner.viewHolder.controller.context);
                // The layout and window params are prepared here, and gravity and full width and
                // height are set on these same params before they are applied after show().
                WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout view2 = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout view3 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout view4 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);

                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastQualityClick(owner, items, which, labels));
                view2.setOnClickListener(new VlcPlayerClickListener(owner, items, which, labels, dialog));
                view3.setOnClickListener(new MxPlayerClickListener2(owner, items, which, labels, dialog));
                view4.setOnClickListener(new QualitySelectClickListener(owner, source, index, items, which, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                // The close button dismisses the sheet, while QualitySelectClickListener only
                // hides it after playing.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClick(dialog));

                dialog.show();

                dialog.getWindow().setAttributes(layoutParams);

            } else {
                // In-app playback uses the tapped item's URL together with the stored episode and
                // index.
                owner.viewHolder.playEpisode(source, index, items.get(which).url);
            }
        }
    }
}
