/*
 * Plays the selected stream in the app's own player and then hides the external-player bottom
 * sheet; NativeAdLoadListener attaches this listener to that sheet's easyplexPlayer row.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import content.home.AnimeDetailsResponse;

public final class StreamDialogCloseListener implements View.OnClickListener {
    public final SerieDetailsActivity.AdapterHolder owner;
    public final History history;
    public final AnimeDetailsResponse streams;
    public final Media        media;
    public final Dialog       dialogs;

    @Override
    public final void onClick(View s) {
        SerieDetailsActivity.AdapterHolder p = owner;
        History e = history;
        AnimeDetailsResponse f = streams;
        Media m = media;
        Dialog d = dialogs;

        // The same call NativeAdLoadListener makes as its final fallback, using the activity held
        // by the holder.
        SerieDetailsActivity.launchPlayer(
                p.outer,
                e,
                f,
                m);
        // hide keeps the dialog object alive instead of dismissing it.
        d.hide();
    }
    public StreamDialogCloseListener(SerieDetailsActivity.AdapterHolder e, History history, AnimeDetailsResponse f, Media m, Dialog dialog) {
        super();
        owner = e;
        this.history = history;
        streams = f;
        media = m;
        dialogs = dialog;
    }
}
