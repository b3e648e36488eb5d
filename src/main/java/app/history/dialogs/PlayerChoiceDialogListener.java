/*
 * Dialog click handler for a quality list, where which is the chosen row. When the external-player
 * setting is 1, it opens a full-size bottom sheet and gives each of its four options a listener
 * built from the quality list and the chosen row. With any other setting, it starts the TV episode
 * directly with the chosen quality's b value. The sheet's close button dismisses it.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public final class PlayerChoiceDialogListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback2 owner;
    /**
     * Raw list whose elements are cast to c.m.a.d.a; the dialog's which indexes both this list and
     * titles.
     */
    public final ArrayList qualities;

    public final CharSequence[] titles;

    public final AnimeDetailsResponse result;

    public final History history;

    /**
     * Index passed on to the episode start and to the sheet's option that carries the history
     * entry.
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityPickerCallback2 callback = this.owner;
        ArrayList arrayList = this.qualities;
        CharSequence[] titles = this.titles;
        AnimeDetailsResponse animeDetailsResponse = this.result;
        History history = this.history;
        int i = this.index;
        // player mode 1 lets the user pick a player from a bottom dialog
        if (callback.owner.holder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(callback.owner.holder.adapter.context);
            WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            // The gravity and size fields below are set on layoutParams after this copy, and they
            // reach the window only through setAttributes after show.
            TextBuilders.copyDialogParams(dialog, layoutParams);
            // The sheet covers the window from the bottom.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout1 = dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = dialog.findViewById(R.id.easyplexPlayer);
            // The cast option gets no dialog, so the sheet stays open after it runs;
            // VlcPlayerClickListener2 receives the dialog and hides it once its player starts.
            dialog.findViewById(R.id.webCast).setOnClickListener(new QualityCastClickListener(callback, arrayList, which, titles));
            linearLayout1.setOnClickListener(new VlcPlayerClickListener2(callback, arrayList, which, titles, dialog));
            linearLayout2.setOnClickListener(new MxPlayerQualityClickListener(callback, arrayList, which, titles, dialog));
            // This option carries the response, the history entry and the index in place of
            // titles.
            linearLayout3.setOnClickListener(new QualityItemClickListener(callback, animeDetailsResponse, history, i, arrayList, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Without the sheet, the chosen quality's b field goes straight to startTvEpisode
            // together with the stored index.
            HistoryAdapter.HistoryViewHolder.startTvEpisode(callback.owner.holder, animeDetailsResponse, history, i, ((c.m.a.d.a) arrayList.get(which)).b);
        }
    }

    public PlayerChoiceDialogListener(QualityPickerCallback2 qualityPickerCallback2, ArrayList arrayList, CharSequence[] titles, AnimeDetailsResponse animeDetailsResponse, History history, int n) {
        this.owner = qualityPickerCallback2;
        this.qualities = arrayList;
        this.titles = titles;
        this.result = animeDetailsResponse;
        this.history = history;
        this.index = n;
    }
}
