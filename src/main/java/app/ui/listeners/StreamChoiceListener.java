/*
 * Handles a source pick in a quality list for the QualityPickerCallback host. With the
 * external-players setting at 1 it shows a full-height bottom sheet where the user picks web
 * casting, one of two external players or the in-app player; any other value plays the chosen url
 * in the app at once. No cast session is checked here, unlike PlayerChoiceListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback owner;
    public final ArrayList sources;
    public final CharSequence[] titles;
    public final LatestEpisodes episode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int sourceIndex) {
        QualityPickerCallback callback = this.owner;
        ArrayList<QualityOption> sources = this.sources;
        CharSequence[] charSequences = this.titles;
        LatestEpisodes episode = this.episode;
        Dialog castToTVDialog;
        if (callback.host.outer.settingsManager
                .getSettings().getExternalPlayers() == 1) {
                castToTVDialog = new Dialog(callback.host.outer.context);
                WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(castToTVDialog, 1, R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(castToTVDialog, params);
                // Bottom gravity with MATCH_PARENT width and height makes the sheet fill the
                // screen from the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                View findViewById = castToTVDialog.findViewById(R.id.vlc);
                LinearLayout vlcLayout = (LinearLayout) findViewById;
                findViewById = castToTVDialog.findViewById(R.id.mxPlayer);
                LinearLayout mxPlayerLayout = (LinearLayout) findViewById;
                findViewById = castToTVDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout easyPlayerLayout = (LinearLayout) findViewById;

                findViewById = castToTVDialog.findViewById(R.id.webCast);
                ((LinearLayout) findViewById).setOnClickListener(new CastPlayClickListener(callback, sources, sourceIndex, charSequences, episode));
                // Of the four player options, only web casting is built without the dialog.
                vlcLayout.setOnClickListener(new PlayerChoiceClickListener(callback, sources, sourceIndex, charSequences, episode, castToTVDialog));
                mxPlayerLayout.setOnClickListener(new MultiSourcePlayClickListener(callback, sources, sourceIndex, charSequences, episode, castToTVDialog));
                // The in-app option plays the chosen source and then hides this sheet.
                easyPlayerLayout.setOnClickListener(new EpisodeSourceClickListener2(callback, episode, sources, sourceIndex, castToTVDialog));
                castToTVDialog.show();
                // Attributes go on after show so they reach the live window.
                castToTVDialog.getWindow().setAttributes(params);

                findViewById = castToTVDialog.findViewById(R.id.bt_close);
                findViewById.setOnClickListener(new CloseDialogClickListener(castToTVDialog));
                castToTVDialog.show();
                castToTVDialog.getWindow().setAttributes(params);
        } else {
            // Plays the url at sourceIndex, which comes straight from the list dialog, so sources
            // needs at least as many entries as the list shows.
            callback.host.playEpisode(episode, sources.get(sourceIndex).url, 0);

        }

    }

    public StreamChoiceListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, CharSequence[] charSequenceArr, LatestEpisodes latestEpisodes) {
        this.owner = qualityPickerCallback;
        this.sources = arrayList;
        this.titles = charSequenceArr;
        this.episode = latestEpisodes;
    }
}
